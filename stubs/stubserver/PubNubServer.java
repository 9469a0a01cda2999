/*
 * Stand-in replacement of the PubNub service's REST endpoints, for local runs and tests (the
 * service itself can't be had). It serves what the Java SDK com.pubnub:pubnub-gson 6.4.5 calls
 * for the chat: time, publish (GET and POST, with meta and store), the v2 subscribe long-poll
 * (timetoken/region handshake, channels), history v2 (history()) and presence leave. State lives
 * in memory per subscribe key: messages per channel with 17-digit timetokens.
 * Plain HTTP on 127.0.0.1; keys and auth are taken as given.
 *
 * start() runs it once per JVM (port: system property stub.pubnub.port, 0 = a free port) and sets
 * visit.pubnub.origin, which DataManager uses as the client's origin (non-TLS); main() runs it
 * alone (port args[0], default 8090).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class PubNubServer {

    /** Longest time a subscribe call is held open before an empty answer. */
    static final long WAIT_MS = 5000;
    static final int MAX_PER_SUBSCRIBE = 100;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    static final Object LOCK = new Object();
    /** Key: subscribeKey + "/" + channel. Ascending timetokens. */
    static final Map<String, List<Msg>> CHANNELS = new HashMap<>();
    static long lastTimetoken;
    static String origin;

    record Msg(long tt, String channel, JsonElement message, JsonElement meta, String uuid, boolean stored) {
    }

    /**
     * Starts the server once per JVM and returns its own origin "127.0.0.1:PORT". Sets the system
     * property visit.pubnub.origin to it unless that property is already set.
     */
    public static synchronized String start() {
        if (origin == null) {
            try {
                origin = serve(Integer.getInteger("stub.pubnub.port", 0), true);
            } catch (IOException e) {
                throw new IllegalStateException("PubNub stand-in could not start", e);
            }
            if (System.getProperty("visit.pubnub.origin") == null) {
                System.setProperty("visit.pubnub.origin", origin);
            }
        }
        return origin;
    }

    public static void main(String[] args) throws Exception {
        String o = serve(args.length > 0 ? Integer.parseInt(args[0]) : 8090, false);
        System.out.println("PubNub stand-in on http://" + o);
        Thread.currentThread().join();
    }

    static String serve(int port, boolean daemon) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "pubnub-stub");
            t.setDaemon(daemon);
            return t;
        }));
        server.createContext("/", PubNubServer::handle);
        // The dispatcher thread takes its daemon flag from the thread that starts the server.
        Thread starter = new Thread(server::start);
        starter.setDaemon(daemon);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    /** A new timetoken (10^-7 s since the epoch), larger than every one given before. */
    static long nextTimetoken() {
        synchronized (LOCK) {
            lastTimetoken = Math.max(System.currentTimeMillis() * 10_000L, lastTimetoken + 1);
            return lastTimetoken;
        }
    }

    static void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object body;
        try {
            String[] p = ex.getRequestURI().getRawPath().split("/", -1);
            for (int i = 0; i < p.length; i++) {
                p[i] = decode(p[i]);
            }
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String path = String.join("/", p);
            if (p.length == 3 && p[1].equals("time")) {
                body = List.of(nextTimetoken());
            } else if (p.length >= 7 && p[1].equals("publish")) {
                String raw = p.length >= 8 ? p[7] : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                body = publish(p[3], p[5], raw, q);
                if (body == null) {
                    code = 400;
                    body = List.of(0, "Invalid JSON", String.valueOf(nextTimetoken()));
                }
            } else if (p.length == 6 && path.startsWith("/v2/subscribe/")) {
                body = subscribe(p[3], p[4], q);
            } else if (p.length == 7 && path.startsWith("/v2/history/sub-key/")) {
                body = history(p[4], p[6], q);
            } else if (p.length == 8 && path.startsWith("/v2/presence/sub-key/") && p[7].equals("leave")) {
                body = presence();
            } else {
                code = 404;
                body = status(404, "Not Found: " + ex.getRequestMethod() + " " + path, "stand-in");
            }
        } catch (RuntimeException e) {
            code = 400;
            body = status(400, "Invalid request: " + e.getMessage(), "stand-in");
        }
        byte[] out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        try {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            ex.sendResponseHeaders(code, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (IOException gone) {
            // the client gave up on the call (e.g. a cancelled subscribe)
        } finally {
            ex.close();
        }
    }

    /** publish/{pub}/{sub}/0/{channel}/0[/{message}]: answers [1,"Sent","timetoken"], or null for bad JSON. */
    static Object publish(String subKey, String channel, String raw, Map<String, String> q) {
        JsonElement message;
        JsonElement meta = null;
        try {
            message = strictJson(raw);
            if (q.containsKey("meta")) {
                meta = strictJson(q.get("meta"));
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
        long tt;
        synchronized (LOCK) {
            tt = nextTimetoken();
            CHANNELS.computeIfAbsent(subKey + "/" + channel, k -> new ArrayList<>())
                    .add(new Msg(tt, channel, message, meta, q.get("uuid"), !"0".equals(q.get("store"))));
            LOCK.notifyAll();
        }
        return List.of(1, "Sent", String.valueOf(tt));
    }

    /**
     * v2/subscribe/{sub}/{channels}/0?tt=&tr=: tt 0 (or none) is the handshake and gets the current
     * timetoken at once; otherwise the messages newer than tt on the channels, waiting up to
     * WAIT_MS for one.
     */
    static Object subscribe(String subKey, String channelCsv, Map<String, String> q) {
        long since = Long.parseLong(q.getOrDefault("tt", "0"));
        long deadline = System.currentTimeMillis() + WAIT_MS;
        synchronized (LOCK) {
            while (true) {
                List<JsonObject> found = new ArrayList<>();
                long tt = 0;
                if (since != 0) {
                    List<Msg> news = new ArrayList<>();
                    for (String c : split(channelCsv)) {
                        for (Msg m : CHANNELS.getOrDefault(subKey + "/" + c, List.of())) {
                            if (m.tt() > since) {
                                news.add(m);
                            }
                        }
                    }
                    news.sort(Comparator.comparingLong(Msg::tt));
                    for (Msg m : news.subList(0, Math.min(news.size(), MAX_PER_SUBSCRIBE))) {
                        found.add(envelopeMessage(subKey, m));
                        tt = m.tt();
                    }
                }
                long left = deadline - System.currentTimeMillis();
                if (since == 0 || !found.isEmpty() || left <= 0) {
                    JsonObject t = new JsonObject();
                    t.addProperty("t", String.valueOf(found.isEmpty() ? nextTimetoken() : tt));
                    t.addProperty("r", Integer.parseInt(q.getOrDefault("tr", "1")));
                    JsonObject res = new JsonObject();
                    res.add("t", t);
                    res.add("m", GSON.toJsonTree(found));
                    return res;
                }
                try {
                    LOCK.wait(left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    deadline = 0;
                }
            }
        }
    }

    static JsonObject envelopeMessage(String subKey, Msg m) {
        JsonObject o = new JsonObject();
        o.addProperty("a", "1");
        o.addProperty("f", 0);
        if (m.uuid() != null) {
            o.addProperty("i", m.uuid());
        }
        JsonObject p = new JsonObject();
        p.addProperty("t", String.valueOf(m.tt()));
        p.addProperty("r", 1);
        o.add("p", p);
        o.addProperty("k", subKey);
        o.addProperty("c", m.channel());
        o.addProperty("b", m.channel());
        o.add("d", m.message());
        if (m.meta() != null) {
            o.add("u", m.meta());
        }
        return o;
    }

    /** v2/history/sub-key/{sub}/channel/{ch}?count=&reverse=&start=&end=&include_token=&include_meta= */
    static Object history(String subKey, String channel, Map<String, String> q) {
        boolean reverse = Boolean.parseBoolean(q.get("reverse"));
        boolean withToken = Boolean.parseBoolean(q.get("include_token"));
        boolean withMeta = Boolean.parseBoolean(q.get("include_meta"));
        int count = Math.max(1, Math.min(100, Integer.parseInt(q.getOrDefault("count", "100"))));
        List<Msg> range = range(subKey, channel, q, reverse);
        List<Msg> page = reverse ? range.subList(0, Math.min(count, range.size()))
                : range.subList(Math.max(0, range.size() - count), range.size());
        JsonArray items = new JsonArray();
        for (Msg m : page) {
            if (!withToken && !withMeta) {
                items.add(m.message());
                continue;
            }
            JsonObject o = new JsonObject();
            o.add("message", m.message());
            if (withToken) {
                o.addProperty("timetoken", m.tt());
            }
            if (withMeta && m.meta() != null) {
                o.add("meta", m.meta());
            }
            items.add(o);
        }
        JsonArray res = new JsonArray();
        res.add(items);
        res.add(page.isEmpty() ? 0 : page.get(0).tt());
        res.add(page.isEmpty() ? 0 : page.get(page.size() - 1).tt());
        return res;
    }

    /**
     * The stored messages of a channel between start (exclusive) and end (inclusive), ascending.
     * start alone bounds from above, or from below when reverse; end alone bounds from below.
     */
    static List<Msg> range(String subKey, String channel, Map<String, String> q, boolean reverse) {
        Long start = q.containsKey("start") ? Long.valueOf(q.get("start")) : null;
        Long end = q.containsKey("end") ? Long.valueOf(q.get("end")) : null;
        boolean startIsLower = start != null && (end != null ? start < end : reverse);
        List<Msg> in = new ArrayList<>();
        synchronized (LOCK) {
            for (Msg m : CHANNELS.getOrDefault(subKey + "/" + channel, List.of())) {
                boolean out = !m.stored()
                        || start != null && (startIsLower ? m.tt() <= start : m.tt() >= start)
                        || end != null && (startIsLower ? m.tt() > end : m.tt() < end);
                if (!out) {
                    in.add(m);
                }
            }
        }
        return in;
    }

    /** v2/presence/sub-key/{sub}/channel/{ch}/leave: acknowledged. */
    static Object presence() {
        JsonObject res = status(200, "OK", "Presence");
        res.addProperty("action", "leave");
        return res;
    }

    static JsonObject status(int code, String message, String service) {
        JsonObject o = new JsonObject();
        o.addProperty("status", code);
        if (message != null) {
            o.addProperty("message", message);
        }
        o.addProperty("service", service);
        o.addProperty("error", code != 200);
        return o;
    }

    /** One JSON value, nothing lenient (no unquoted strings), nothing after it. */
    static JsonElement strictJson(String s) throws IOException {
        JsonReader r = new JsonReader(new StringReader(s));
        JsonElement e = GSON.getAdapter(JsonElement.class).read(r);
        if (r.peek() != JsonToken.END_DOCUMENT || e.isJsonNull()) {
            throw new IOException("not one JSON value");
        }
        return e;
    }

    /** Percent-decoding that keeps '+' as '+' (the SDK encodes spaces as %20). */
    static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    q.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
                }
            }
        }
        return q;
    }

    /** Comma-separated names; presence channels (-pnpres) carry no messages here. */
    static List<String> split(String csv) {
        List<String> out = new ArrayList<>();
        if (csv != null) {
            for (String s : Arrays.asList(csv.split(","))) {
                if (!s.isEmpty() && !s.endsWith("-pnpres")) {
                    out.add(s);
                }
            }
        }
        return out;
    }
}
