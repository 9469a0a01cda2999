/*
 * ApiServer: a stand-in replacement of the app's REST API for local runs and tests.
 *
 * It serves the v3 API, the legacy /apiv2 calls and the /user-images files on 127.0.0.1 from
 * in-memory state seeded from /stubserver/api-seed.json (stubs/stubserver/api-seed.json on the
 * class path). Every answer is computed from that state and the request, and the calls change the
 * state as the app expects (prescriptions, symptoms, calls, templates, tokens...).
 * Conventions kept from the real API: app-level errors are HTTP 200 with "message" (for example
 * "serverError") and "errorMessage"; login returns the token in the Authorization response header,
 * and every other v3 call but forgot password and the treatment plan page needs it back, raw, in
 * the Authorization request header, else HTTP 401. The legacy /apiv2 client sends no usable
 * token, so /apiv2 is open. The app finds this server through the system property visit.api.url,
 * which start() sets (config/Api.java and config/Server.java read it).
 */
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.regex.*;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class ApiServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String JSON = "application/json; charset=utf-8", TIME = "dd MMM yyyy, hh:mm a", DAY = "dd MMM yyyy";
    private static final int PAGE = 10;

    private static HttpServer server;
    private static String baseUrl;
    /** The whole state: the seed file as parsed, then changed by the calls. */
    private static JsonObject db;
    private static final Map<String, Integer> tokens = new HashMap<>();
    private static final Map<String, byte[]> files = new HashMap<>();
    private static final Map<String, String> fileTypes = new HashMap<>();
    private static long nextId;

    private ApiServer() {
    }

    /** Starts the server once per JVM and returns its base URL (the same one on later calls). */
    public static synchronized String start() {
        if (server != null) return baseUrl;
        if (db == null) reset();
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"),
                    Integer.getInteger("stub.api.port", 0)), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", ApiServer::handle);
        // Started from a daemon thread: the dispatcher thread, which also runs the handler,
        // inherits the flag and so never keeps a test JVM alive.
        Thread starter = new Thread(server::start, "stub-api-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        if (System.getProperty("visit.api.url") == null) System.setProperty("visit.api.url", baseUrl);
        return baseUrl;
    }

    /** Drops every change: state reseeded from the data file, tokens and uploaded files forgotten. */
    public static synchronized void reset() {
        try (InputStream in = ApiServer.class.getResourceAsStream("/stubserver/api-seed.json")) {
            if (in == null) throw new IllegalStateException("/stubserver/api-seed.json is not on the class path");
            db = JsonParser.parseString(new String(in.readAllBytes(), UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        tokens.clear();
        files.clear();
        fileTypes.clear();
        nextId = num(db, "nextId");
        long now = now();
        // The seed gives times relative to now ("agoMinutes", "inDays", "inMinutes").
        for (String list : List.of("consultations", "callbacks", "followUps", "prescriptions", "visitRequests")) {
            for (JsonObject o : each(arr(db, list))) {
                o.addProperty("at", now - num(o, "agoMinutes") * 60000);
                if (o.has("inDays")) o.addProperty("followUpDate", fmt(now + num(o, "inDays") * 86400000, DAY));
                if (bool(o, "attended")) o.addProperty("doctorAt", num(o, "at") + 60000);
                JsonObject s = o.getAsJsonObject("schedule");
                if (s != null) s.addProperty("datetime", now + num(s, "inMinutes") * 60000);
            }
        }
        // The app's option views need a non-null answer.
        for (JsonObject s : each(arr(db, "symptoms")))
            for (JsonObject q : each(arr(s, "questions")))
                for (JsonObject g : each(arr(q, "optionGroups")))
                    for (JsonObject o : each(arr(g, "options"))) if (!o.has("answer")) o.addProperty("answer", "");
    }

    /** One list of the state as JSON, for tests of calls whose effect the app never reads back. */
    public static synchronized String list(String name) {
        return GSON.toJson(arr(db, name));
    }

    /** Standalone: port from args[0] or 8089; prints the base URL and serves until killed. */
    public static void main(String[] args) throws InterruptedException {
        System.setProperty("stub.api.port", args.length > 0 ? args[0] : "8089");
        System.out.println(start());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- plumbing

    private record Res(int code, String type, byte[] body, String token) {
    }

    /** Thrown by a handler to answer at once (an app-level error or a bad request). */
    private static final class Halt extends RuntimeException {
        final Res res;

        Halt(Res res) {
            super(null, null, false, false);
            this.res = res;
        }
    }

    /** A route: the doctor is null on the open /apiv2 routes; id is the path's first number. */
    private interface Handler {
        JsonObject on(Req r, JsonObject doctor, long id);
    }

    private static final class Req {
        final String method, path, base;
        final Headers headers;
        final byte[] raw;
        final JsonObject body;
        final Map<String, String> q = new HashMap<>();

        Req(HttpExchange ex, byte[] raw) {
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            path = ex.getRequestURI().getPath();
            headers = ex.getRequestHeaders();
            this.raw = raw;
            String host = headers.getFirst("Host");
            base = host != null ? "http://" + host : baseUrl;
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String kv : query.split("&")) {
                    int i = kv.indexOf('=');
                    q.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
                }
            }
            String text = new String(raw, UTF_8).trim();
            try {
                body = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
            } catch (JsonParseException | IllegalStateException e) {
                throw new Halt(json(400, obj("message", "badRequest", "errorMessage", "Malformed JSON body: " + e.getMessage())));
            }
        }

        /** A value from the JSON body, else from the query string. */
        String s(String key) {
            String v = str(body, key);
            return v != null ? v : q.get(key);
        }

        long n(String key) {
            return toLong(s(key));
        }

        boolean flag(String key) {
            return "true".equals(q.get(key));
        }

        String url(String path) {
            return path == null || path.isEmpty() ? path : base + path;
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            synchronized (ApiServer.class) {
                res = route(new Req(ex, raw));
            }
        } catch (Halt h) {
            res = h.res;
        } catch (RuntimeException e) {
            res = json(500, obj("message", "serverError", "errorMessage", "Stub server failure: " + e));
        }
        if (res.token != null) ex.getResponseHeaders().set("Authorization", res.token);
        ex.getResponseHeaders().set("Content-Type", res.type);
        ex.sendResponseHeaders(res.code, res.body.length == 0 ? -1 : res.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(res.body);
        }
    }

    private static Res route(Req r) {
        String p = r.path.replaceAll("(.)/$", "$1");
        if (r.method.equals("GET") && p.startsWith("/user-images/")) return file(p.substring(13));
        Matcher number = Pattern.compile("/(\\d+)(?=/|$)").matcher(p);
        long id = number.find() ? Long.parseLong(number.group(1)) : 0;
        String key = r.method + " " + p.replaceAll("/\\d+(?=/|$)", "/#").replaceAll("(/doctor/summary/)[^/]+$", "$1*");
        if (key.equals("POST /v3/new-auth/doctor/login")) return login(r);
        if (key.equals("GET /v3/appointments/treatmentPlan/view/#")) return plan(id);
        Handler h = ROUTES.get(key);
        if (h == null) return json(404, obj("message", "notFound", "errorMessage", "No such endpoint: " + r.method + " " + r.path));
        JsonObject d = null;
        if (p.startsWith("/v3/") && !key.equals("POST /v3/doctors/forgotPassword")) {
            Integer doctorId = tokens.get(token(r));
            if (doctorId == null || (d = find("doctors", "doctorId", doctorId)) == null)
                return json(401, obj("message", "unauthorized", "code", "401", "errorMessage", "Missing or expired Authorization token"));
        }
        return json(200, h.on(r, d, id));
    }

    private static Res json(int code, JsonObject o) {
        return new Res(code, JSON, GSON.toJson(o).getBytes(UTF_8), null);
    }

    private static Halt stop(String error) {
        return new Halt(json(200, fail(error)));
    }

    /** The token as sent: raw, or as "Bearer X". */
    private static String token(Req r) {
        String t = String.valueOf(r.headers.getFirst("Authorization")).trim();
        if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
        return t;
    }

    // ---------------------------------------------------------------- JSON helpers

    /** An object from key/value pairs; null values are left out. */
    private static JsonObject obj(Object... kv) {
        return put(new JsonObject(), kv);
    }

    private static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v != null) o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    /** The listed fields of o, copied. */
    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject copy = new JsonObject();
        for (String k : keys) if (o.has(k)) copy.add(k, o.get(k).deepCopy());
        return copy;
    }

    private static JsonObject ok(Object... kv) {
        return put(obj("message", "success"), kv);
    }

    private static JsonObject fail(String error) {
        return obj("message", "serverError", "errorMessage", error);
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String text(JsonObject o, String k) {
        String s = str(o, k);
        return s == null ? "" : s;
    }

    private static long num(JsonObject o, String k) {
        return toLong(str(o, k));
    }

    private static boolean bool(JsonObject o, String k) {
        return "true".equalsIgnoreCase(str(o, k));
    }

    private static long toLong(String s) {
        try {
            return s == null ? 0 : (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    /** The array under k, created (empty) when missing. */
    private static JsonArray arr(JsonObject o, String k) {
        if (!(o.get(k) instanceof JsonArray)) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    private static List<JsonObject> each(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject()) list.add(e.getAsJsonObject());
        return list;
    }

    private static JsonObject find(String list, String key, long id) {
        for (JsonObject o : each(arr(db, list))) if (num(o, key) == id) return o;
        return null;
    }

    private static boolean remove(JsonArray a, String key, long id) {
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i).isJsonObject() && num(a.get(i).getAsJsonObject(), key) == id) {
                a.remove(i);
                return true;
            }
        }
        return false;
    }

    private static boolean has(String text, String needle) {
        return blank(needle) || text != null && text.toLowerCase(Locale.ROOT).contains(needle.trim().toLowerCase(Locale.ROOT));
    }

    /** One page (0-based, PAGE long) of a list. */
    private static <T> List<T> page(List<T> list, String page) {
        int from = (int) Math.min(list.size(), Math.max(0, toLong(page)) * PAGE);
        return list.subList(from, Math.min(list.size(), from + PAGE));
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static String fmt(long ms, String pattern) {
        return DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH).format(Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()));
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---------------------------------------------------------------- domain helpers

    private static String drName(JsonObject d) {
        return d == null ? "" : "Dr. " + str(d, "doctorName") + " " + str(d, "doctorLastName");
    }

    private static String docImage(Req r, long doctorId) {
        return r.url("/user-images/doctor-" + doctorId + ".png");
    }

    /** The doctor's own consultation with this id, else an app-level error. */
    private static JsonObject cons(JsonObject d, long id) {
        JsonObject c = find("consultations", "consultationId", id);
        if (c == null || num(c, "doctorId") != num(d, "doctorId")) throw stop("Consultation " + id + " not found");
        return c;
    }

    private static JsonObject consOf(Req r, JsonObject d) {
        return cons(d, r.n("consultationId"));
    }

    /** The request's consultation, which must still be open. */
    private static JsonObject open(Req r, JsonObject d) {
        JsonObject c = consOf(r, d);
        if (bool(c, "closed")) throw stop("Consultation " + num(c, "consultationId") + " is closed");
        return c;
    }

    /** A doctor acted on the consultation: it is attended from now on. */
    private static void touch(JsonObject c) {
        c.addProperty("attended", true);
        c.addProperty("doctorAt", now());
    }

    /**
     * Posts a card ({"data": {...}}) into the consultation's chat on the PubNub stand-in named by
     * visit.pubnub.origin (under the app's subscribe key), as the real API does; no origin, no card.
     */
    private static void card(JsonObject c, String cardType, Object... kv) {
        String origin = System.getProperty("visit.pubnub.origin"), key = URLEncoder.encode("<pubnub-subscribe-key>", UTF_8);
        if (origin == null) return;
        JsonObject data = put(obj("cardType", cardType, "consultationId", num(c, "consultationId"), "messageId", "card-" + UUID.randomUUID(),
                "userType", "bot", "time", fmt(now(), "hh:mm a")), kv);
        try {
            HttpURLConnection http = (HttpURLConnection) new URL("http://" + origin + "/publish/" + key + "/" + key + "/0/"
                    + URLEncoder.encode(str(c, "channel"), UTF_8) + "/0?store=1").openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.getOutputStream().write(GSON.toJson(obj("data", data)).getBytes(UTF_8));
            http.getResponseCode();
            http.disconnect();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonObject user(JsonObject c) {
        JsonObject u = find("patients", "userId", num(c, "userId"));
        return u != null ? u : new JsonObject();
    }

    private static String sponsorName(JsonObject u) {
        return str(find("sponsors", "sponsorId", num(u, "sponsorId")), "sponsorName");
    }

    private static String patientName(JsonObject c) {
        JsonObject rel = c.getAsJsonObject("relative");
        return rel != null ? str(rel, "relativeName") : str(user(c), "userName");
    }

    private static JsonObject userJson(Req r, JsonObject c) {
        JsonObject u = user(c), rel = c.getAsJsonObject("relative"), who = rel != null ? rel : u;
        long id = num(u, "userId");
        return put(pick(u, "userId", "userName", "userPhone"), "id", id, "name", str(u, "userName"), "patientName", patientName(c),
                "relativeName", str(rel, "relativeName"), "gender", str(who, "gender"), "age", num(who, "age"),
                "sponsor", sponsorName(u), "profileImg", r.url("/user-images/patient-" + id + ".jpg"));
    }

    private static List<JsonObject> followUpsOf(JsonObject c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : each(arr(db, "followUps"))) if (num(f, "consultationId") == num(c, "consultationId")) list.add(f);
        return list;
    }

    private static boolean scheduled(JsonObject c) {
        JsonObject s = c.getAsJsonObject("schedule");
        return s != null && !bool(s, "isCancelled");
    }

    private static JsonObject label(String text, String color) {
        return obj("text", text, "color", color);
    }

    private static JsonArray labels(JsonObject c) {
        JsonArray a = new JsonArray();
        if (!bool(c, "closed")) a.add(bool(c, "attended") ? label("Ongoing", "#2E7D32") : label("New", "#1565C0"));
        else a.add("cancel".equalsIgnoreCase(str(c, "closedType")) ? label("Cancelled", "#C62828") : label("Completed", "#616161"));
        if (scheduled(c)) a.add(label("Call scheduled", "#6A1B9A"));
        if (!followUpsOf(c).isEmpty()) a.add(label("Follow-up", "#EF6C00"));
        if (!arr(c, "referrals").isEmpty()) a.add(label("Referred", "#00838F"));
        return a;
    }

    /** Symptom answers as tags: the chosen options' texts and the typed answers. */
    private static List<String> tags(JsonObject symptom) {
        List<String> tags = new ArrayList<>();
        for (JsonObject q : each(arr(symptom, "questions")))
            for (JsonObject g : each(arr(q, "optionGroups")))
                for (JsonObject o : each(arr(g, "options"))) {
                    String a = str(o, "answer");
                    if ("true".equalsIgnoreCase(a)) tags.add(str(o, "optionText"));
                    else if (!blank(a) && "text".equalsIgnoreCase(str(g, "type"))) tags.add(a);
                }
        return tags;
    }

    private static JsonArray symptomCards(JsonObject c) {
        JsonArray a = new JsonArray();
        for (JsonObject s : each(arr(c, "symptoms"))) a.add(obj("title", str(s, "symptomName"), "tags", tags(s)));
        return a;
    }

    private static JsonObject rxOf(JsonObject c) {
        for (JsonObject p : each(arr(db, "prescriptions"))) if (num(p, "consultationId") == num(c, "consultationId")) return p;
        return null;
    }

    /** The request's prescription (its prescriptionId, else the consultation's), created when missing. */
    private static JsonObject rx(Req r, JsonObject c) {
        long pid = r.n("prescriptionId");
        JsonObject p = pid > 0 ? find("prescriptions", "prescriptionId", pid) : rxOf(c);
        if (pid > 0 && (p == null || num(p, "consultationId") != num(c, "consultationId")))
            throw stop("Prescription " + pid + " does not belong to consultation " + num(c, "consultationId"));
        if (p == null) {
            p = obj("prescriptionId", nextId++, "consultationId", num(c, "consultationId"), "doctorType", r.s("doctorType"),
                    "status", "draft", "at", now());
            arr(db, "prescriptions").add(p);
        }
        return p;
    }

    /** The prescription with this id, if it is on one of the doctor's consultations. */
    private static JsonObject ownRx(JsonObject d, long id) {
        JsonObject p = find("prescriptions", "prescriptionId", id);
        if (p == null) throw stop("Prescription " + id + " not found");
        cons(d, num(p, "consultationId"));
        return p;
    }

    /** A catalogue lab in every shape the app reads (search row, prescription row, template row). */
    private static JsonObject labJson(JsonObject lab) {
        long id = num(lab, "id");
        return put(pick(lab, "id", "name", "code", "sampleType"), "labId", id, "labTestId", id, "value", str(lab, "name"));
    }

    private static String planUrl(Req r, JsonObject p) {
        return r.url("/v3/appointments/treatmentPlan/view/" + num(p, "prescriptionId"));
    }

    private static String medLine(JsonObject m) {
        return (text(m, "dosage") + " for " + num(m, "duration") + " " + text(m, "durationType")).trim();
    }

    /** Prescription lines as the case file and the treatment plan page show them. */
    private static List<String> rxLines(JsonObject p) {
        List<String> lines = new ArrayList<>();
        if (!blank(str(p, "diagnosis"))) lines.add("Diagnosis: " + str(p, "diagnosis"));
        for (JsonObject m : each(arr(p, "medicines"))) lines.add(str(m, "name") + ": " + medLine(m));
        for (JsonObject l : each(arr(p, "labs"))) lines.add("Test: " + str(l, "name"));
        for (JsonObject a : each(arr(p, "advices"))) lines.add("Advice: " + str(a, "advice"));
        return lines;
    }

    /** The patient's other consultations that were closed or got a prescription, newest first. */
    private static JsonArray pastTreatments(Req r, JsonObject c) {
        List<JsonObject> past = new ArrayList<>();
        for (JsonObject o : each(arr(db, "consultations")))
            if (num(o, "userId") == num(c, "userId") && o != c && (bool(o, "closed") || rxOf(o) != null)) past.add(o);
        past.sort(Comparator.comparingLong(o -> -num(o, "at")));
        JsonArray a = new JsonArray();
        for (JsonObject o : past) {
            JsonObject doc = find("doctors", "doctorId", num(o, "doctorId")), p = rxOf(o);
            a.add(obj("consultationId", num(o, "consultationId"), "consultationTime", fmt(num(o, "at"), TIME),
                    "consultationType", str(o, "issues"), "doctorName", drName(doc), "doctorProfilePic", docImage(r, num(o, "doctorId")),
                    "doctorVertical", str(doc, "verticalName"), "doctorInfo", str(doc, "degrees"),
                    "symptoms", symptomCards(o), "prescription", p == null ? List.of() : rxLines(p)));
        }
        return a;
    }

    private static JsonObject summary(Req r, JsonObject d, JsonObject c) {
        JsonObject u = user(c), rel = c.getAsJsonObject("relative");
        JsonObject info = put(pick(c, "consultationId", "vertical"), "services", arr(c, "services"), "doctorId", str(d, "doctorId"),
                "doctorName", drName(d), "requestedOn", fmt(num(c, "at"), TIME), "isOver", bool(c, "closed"),
                "userId", num(u, "userId"), "orgName", sponsorName(u), "chatChannel", str(c, "channel"),
                "relativeId", num(rel, "relativeId"), "relativeName", str(rel, "relativeName"),
                "relativeRelation", rel == null ? "Self" : str(rel, "relativeRelation"));
        JsonArray prescriptions = new JsonArray();
        JsonObject p = rxOf(c);
        if (p != null) {
            JsonArray drugs = new JsonArray(), labs = new JsonArray(), advices = new JsonArray();
            for (JsonObject m : each(arr(p, "medicines"))) drugs.add(obj("drugName", str(m, "name"), "drugLabel", medLine(m)));
            for (JsonObject l : each(arr(p, "labs"))) labs.add(str(l, "name"));
            for (JsonObject a : each(arr(p, "advices"))) advices.add(str(a, "advice"));
            prescriptions.add(obj("prescriptionId", num(p, "prescriptionId"), "prescriptionUrl", planUrl(r, p),
                    "doctorName", drName(d), "date", fmt(num(p, "at"), DAY), "diagnosis", str(p, "diagnosis"),
                    "drugs", drugs, "labs", labs, "advices", advices));
        }
        return ok("consultationInfo", info, "userInfo", userJson(r, c), "prescriptions", prescriptions,
                "symptoms", symptomCards(c), "pastTreatments", pastTreatments(r, c));
    }

    // ---------------------------------------------------------------- account

    private static Res login(Req r) {
        String email = r.s("email"), password = r.s("password");
        if (blank(email) || blank(password)) return json(200, fail("Email and password are required"));
        for (JsonObject d : each(arr(db, "doctors"))) {
            if (email.trim().equalsIgnoreCase(str(d, "email")) && password.equals(str(d, "password"))) {
                String token = UUID.randomUUID().toString();
                tokens.put(token, (int) num(d, "doctorId"));
                return new Res(200, JSON, GSON.toJson(loginInfo(r, d)).getBytes(UTF_8), token);
            }
        }
        return json(200, obj("message", "invalidCredentials", "errorMessage", "Incorrect email or password"));
    }

    /**
     * The login answer and login-info: the doctor as both parsers read it (UserInfo needs every key
     * it reads, signatureImg too), plus the lists the screens take from it.
     */
    private static JsonObject loginInfo(Req r, JsonObject d) {
        long id = num(d, "doctorId");
        String image = docImage(r, id), code = str(d, "referralCode");
        JsonObject doctor = put(pick(d, "doctorId", "doctorName", "doctorLastName", "countryCode", "doctorPhone", "doctorUuid",
                        "canReschedule", "organizations", "expYears", "knownLanguages", "verticalId", "verticalName", "isInhouseDoctor"),
                "doctorEmail", str(d, "email"), "profileImage", image, "profileImg", image, "doctorProfileImage", image,
                "signatureImg", blank(str(d, "signatureImg")) ? "" : r.url(str(d, "signatureImg")), "deviceTokens", arr(d, "deviceTokens"));
        JsonArray practices = new JsonArray(), invites = new JsonArray();
        for (JsonObject p : each(arr(d, "practices")))
            practices.add(put(p.deepCopy(), "shareImageUrl", r.url("/user-images/practice-" + num(p, "practiceId") + ".png")));
        for (JsonObject i : each(arr(db, "invites"))) if (num(i, "doctorId") == id) invites.add(i);
        return obj("message", "loggedIn", "doctor", doctor, "pubnubChannelGroup", "cg-doctor-" + id, "isActive", bool(d, "isActive"),
                "referral", obj("referralCode", code, "qrCodeLink", r.url("/user-images/referral-" + code + ".png"),
                        "shareText", "Consult " + drName(d) + " online with the code " + code),
                "verticals", arr(db, "verticals"), "sponsors", arr(db, "sponsors"), "prescriptions", obj("dosages", arr(db, "dosages")),
                "endReasons", arr(db, "endReasons"), "practices", practices, "invites", invites);
    }

    private static void invite(JsonObject d, String name, String phone, String email, long practiceId, String type) {
        arr(db, "invites").add(obj("inviteId", nextId++, "doctorId", num(d, "doctorId"), "practiceId", practiceId, "name", name,
                "phone", phone, "email", email, "consultType", type, "sentAt", fmt(now(), TIME)));
    }

    // ---------------------------------------------------------------- video

    private static JsonObject room(Req r, JsonObject s) {
        JsonObject c = find("consultations", "consultationId", num(s, "consultationId"));
        JsonObject d = find("doctors", "doctorId", num(c, "doctorId"));
        long at = num(s, "at"), secs = ((bool(s, "ended") ? num(s, "endedAt") : now()) - at) / 1000;
        return put(pick(s, "roomName", "token", "sessionId", "consultationId"), "duration", String.format("%02d:%02d", secs / 60, secs % 60),
                "userName", patientName(c), "createdAt", fmt(at, TIME), "doctorName", drName(d),
                "doctorProfileImage", docImage(r, num(d, "doctorId")));
    }

    private static JsonObject session(JsonObject d, long sessionId) {
        JsonObject s = find("videoSessions", "sessionId", sessionId);
        if (s == null) throw stop("Video session " + sessionId + " not found");
        cons(d, num(s, "consultationId"));
        return s;
    }

    /** Opens a room for the consultation, or gives back the one still open. */
    private static JsonObject startVideo(Req r, JsonObject d, long consultationId) {
        JsonObject c = cons(d, consultationId), s = null;
        if (bool(c, "closed")) throw stop("Consultation " + consultationId + " is closed");
        for (JsonObject o : each(arr(db, "videoSessions")))
            if (num(o, "consultationId") == consultationId && !bool(o, "ended")) s = o;
        if (s == null) {
            long id = nextId++;
            // The room token is an unsigned string, not a Twilio access token (a signed JWT). The
            // real SDK fails to connect with it, while the Room in this app's stubs only checks
            // that the token is not empty.
            s = obj("sessionId", id, "consultationId", consultationId, "roomName", "consult-" + consultationId + "-" + id,
                    "token", "video-" + id + "-" + UUID.randomUUID().toString().replace("-", ""), "at", now());
            arr(db, "videoSessions").add(s);
        }
        touch(c);
        return ok("callStatus", "initiated", "roomDetails", room(r, s), "callInfo", obj("token", str(s, "token"), "sessionId", str(s, "sessionId")));
    }

    /** Rating tags: a JSON array of texts (none: no tags); anything else is an app-level error. */
    private static List<String> tagList(JsonElement e) {
        List<String> tags = new ArrayList<>();
        if (e != null && !e.isJsonNull() && !e.isJsonArray()) throw stop("tags must be a JSON array");
        if (e != null && e.isJsonArray()) for (JsonElement t : e.getAsJsonArray()) tags.add(t.getAsString());
        return tags;
    }

    // ---------------------------------------------------------------- uploads and pages

    private static Res file(String key) {
        byte[] data = files.get(key);
        // The pictures the answers name but nobody uploaded (doctors, patients, practices' share
        // images, referral codes) are one small plain PNG.
        if (data == null && key.matches("(doctor|patient|practice|referral)-[^/]+\\.(png|jpg)"))
            return new Res(200, "image/png", Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mNQaziEFTEMLQkAA9VaAVPLGAQAAAAASUVORK5CYII="), null);
        if (data == null) return json(404, obj("message", "notFound", "errorMessage", "No image " + key));
        return new Res(200, fileTypes.get(key), data, null);
    }

    /** The multipart parts: name to {file name or null, content type or null, bytes}. */
    private static Map<String, Object[]> multipart(Req r) {
        Map<String, Object[]> parts = new HashMap<>();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(r.headers.getFirst("Content-Type")));
        if (!b.find()) return parts;
        for (String part : new String(r.raw, ISO_8859_1).split(Pattern.quote("--" + b.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), data = part.substring(split + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            Matcher n = Pattern.compile("(?<![a-z])name=\"([^\"]*)\"").matcher(head);
            Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            Matcher t = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
            if (n.find()) parts.put(n.group(1), new Object[]{f.find() ? f.group(1) : null, t.find() ? t.group(1).trim() : null, data.getBytes(ISO_8859_1)});
        }
        return parts;
    }

    /** Keeps the posted signature in memory, served under /user-images/. */
    private static JsonObject upload(Req r, JsonObject d) {
        Map<String, Object[]> parts = multipart(r);
        Object[] file = parts.get("file");
        for (Object[] p : parts.values()) if (file == null && p[0] != null) file = p;
        if (file == null || file[0] == null) throw stop("No file received (multipart/form-data with a file part expected)");
        String name = ((String) file[0]).replaceAll("[^A-Za-z0-9._-]", "_"), type = URLConnection.guessContentTypeFromName(name);
        if (type == null) type = file[1] != null ? (String) file[1] : "application/octet-stream";
        String key = "signature-" + num(d, "doctorId") + "-" + nextId++ + "-" + name, path = "/user-images/" + key;
        files.put(key, (byte[]) file[2]);
        fileTypes.put(key, type);
        d.addProperty("signatureImg", path);
        return ok("signatureImg", r.url(path));
    }

    /** The treatment plan page that preview and send link to (HTML, opened in a browser). */
    private static Res plan(long id) {
        JsonObject p = find("prescriptions", "prescriptionId", id);
        if (p == null) return json(404, obj("message", "notFound", "errorMessage", "No prescription " + id));
        JsonObject c = find("consultations", "consultationId", num(p, "consultationId"));
        StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Treatment plan</title></head><body>")
                .append("<h1>Treatment plan</h1><p>").append(esc(drName(find("doctors", "doctorId", num(c, "doctorId")))))
                .append("<br>Patient: ").append(esc(patientName(c))).append("<br>").append(fmt(num(p, "at"), DAY)).append("</p><ul>");
        for (String line : rxLines(p)) h.append("<li>").append(esc(line)).append("</li>");
        return new Res(200, "text/html; charset=utf-8", h.append("</ul></body></html>").toString().getBytes(UTF_8), null);
    }

    // ---------------------------------------------------------------- legacy /apiv2 (open)

    private static List<JsonObject> pendingVisits() {
        List<JsonObject> pending = new ArrayList<>();
        for (JsonObject o : each(arr(db, "visitRequests"))) if ("pending".equals(str(o, "status"))) pending.add(o);
        return pending;
    }

    /** Accept or decline (acceptvisit, JSON body) or cancel (cancelvisit, the bare id as body). */
    private static JsonObject visitAnswer(Req r, boolean accept) {
        String id = accept ? r.s("appointmentId") : new String(r.raw, UTF_8).trim().replace("\"", "");
        JsonObject visit = null;
        for (JsonObject o : pendingVisits()) if (String.valueOf(str(o, "appointmentId")).equals(id)) visit = o;
        if (visit == null) return obj("message", "requestNotFound", "errorMessage", "No pending visit request " + id);
        if (!accept || !bool(r.body, "visitAction")) {
            visit.addProperty("status", accept ? "declined" : "cancelled");
            return obj("message", accept ? "visitDeclined" : "visitCancelled", "appointmentId", id);
        }
        // An accepted visit becomes a consultation of the accepting doctor.
        JsonObject d = find("doctors", "doctorId", r.n("doctorId"));
        long cid = nextId++;
        JsonObject c = put(pick(visit, "issues", "vertical"), "consultationId", cid, "userId", num(visit, "patientId"),
                "doctorId", num(d != null ? d : each(arr(db, "doctors")).get(0), "doctorId"), "channel", "visit-consult-" + cid,
                "doctorType", "specialist", "services", List.of("chat", "voice", "video"), "at", now());
        touch(c);
        arr(db, "consultations").add(c);
        visit.addProperty("status", "accepted");
        return obj("message", "visitAccepted", "appointmentId", id, "consultationId", cid);
    }

    // ---------------------------------------------------------------- routes ("METHOD path", numbers as #)

    private static final Map<String, Handler> ROUTES = new HashMap<>();

    private static void on(String key, Handler h) {
        ROUTES.put(key.replaceFirst(" ", " /v3"), h);
    }

    static {
        // account
        on("GET /new-auth/doctor/login-info", (r, d, id) -> loginInfo(r, d));
        on("POST /doctors/forgotPassword", (r, d, id) -> {
            if (blank(r.s("email"))) return fail("Email is required");
            for (JsonObject doc : each(arr(db, "doctors")))
                if (r.s("email").trim().equalsIgnoreCase(str(doc, "email"))) return obj("message", "passwordResetMailSent");
            return obj("message", "invalidUserId", "errorMessage", "No doctor account uses " + r.s("email").trim());
        });
        on("POST /doctors/deviceToken", (r, d, id) -> {
            if (blank(r.s("deviceToken"))) throw stop("deviceToken is required");
            JsonPrimitive t = new JsonPrimitive(r.s("deviceToken").trim());
            if (!arr(d, "deviceTokens").contains(t)) arr(d, "deviceTokens").add(t);
            return ok();
        });
        on("POST /doctors/logout", (r, d, id) -> {
            tokens.remove(token(r));
            return obj("message", "loggedOut");
        });
        for (String status : List.of("active", "inactive", "inhouse-active", "inhouse-inactive")) {
            on("POST /new-doctor/" + status, (r, d, id) -> {
                if (status.startsWith("inhouse") && num(d, "isInhouseDoctor") == 0) throw stop("Only in-house doctors use this status");
                d.addProperty("isActive", !status.endsWith("inactive"));
                return ok();
            });
        }
        on("POST /doctors/#/inviteUser", (r, d, id) -> {
            if (id != num(d, "doctorId")) return obj("status", 403, "errorMessage", "Not your account");
            if (blank(r.s("userPhone"))) return obj("status", 400, "errorMessage", "A phone number is required");
            invite(d, r.s("userName"), r.s("userPhone"), null, 0, null);
            return obj("status", 200, "message", "Invite sent to " + (blank(r.s("userName")) ? r.s("userPhone") : r.s("userName")));
        });
        on("POST /telehealth/invite", (r, d, id) -> {
            if (blank(r.s("name")) || blank(r.s("phone"))) throw stop("Name and phone number are required");
            boolean known = false;
            for (JsonObject p : each(arr(d, "practices"))) known |= num(p, "practiceId") == r.n("practiceId");
            if (!known) throw stop("Choose one of your practices");
            invite(d, r.s("name").trim(), r.s("phone").trim(), r.s("email"), r.n("practiceId"), r.s("consultType"));
            return ok();
        });

        // cases, follow-ups, callbacks
        on("GET /new-doctor/get-all-recent-cases", (r, d, id) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : each(arr(db, "consultations"))) {
                if (num(c, "doctorId") != num(d, "doctorId")
                        || r.flag("unattented") && (bool(c, "attended") || bool(c, "closed"))
                        || r.q.containsKey("closed") && bool(c, "closed") != r.flag("closed")
                        || r.flag("followupsOnly") && followUpsOf(c).isEmpty()
                        || r.flag("callScheduledConsultsOnly") && !scheduled(c)
                        || r.q.containsKey("sponsorId") && num(user(c), "sponsorId") != toLong(r.q.get("sponsorId"))
                        || !has(patientName(c), r.q.get("name")) && !has(str(user(c), "userName"), r.q.get("name"))) continue;
                list.add(c);
            }
            list.sort(Comparator.comparingLong(c -> -num(c, "at")));
            JsonArray out = new JsonArray();
            for (JsonObject c : page(list, r.q.get("page")))
                out.add(put(pick(c, "consultationId", "channel", "issues", "doctorType"), "labels", labels(c),
                        "createdAt", num(c, "at") / 1000, "userTimetoken", num(c, "at") * 10000,
                        "doctorTimetoken", num(c, "doctorAt") * 10000, "user", userJson(r, c)));
            return ok("consultations", out);
        });
        on("GET /new-doctor/get-all-follow-ups", (r, d, id) -> {
            JsonArray out = new JsonArray();
            for (JsonObject f : each(arr(db, "followUps"))) {
                JsonObject c = find("consultations", "consultationId", num(f, "consultationId"));
                if (c == null || num(c, "doctorId") != num(d, "doctorId")) continue;
                String status = str(f, "status");
                out.add(put(pick(f, "consultationId", "status", "followUpDate"), "timestamp", fmt(num(f, "at"), TIME),
                        "labels", List.of(label(status, "Pending".equals(status) ? "#EF6C00" : "Booked".equals(status) ? "#2E7D32" : "#616161")),
                        "patientName", patientName(c), "text", "<b>" + esc(str(c, "issues")) + "</b><br>" + esc(str(f, "text"))));
            }
            return ok("followUps", out, "doctorLabelHTML", "Follow-ups of <b>" + esc(drName(d)) + "</b>: " + out.size());
        });
        on("GET /opd/follow-up-invite/#/status", (r, d, id) -> {
            JsonObject f = find("followUps", "inviteId", id);
            JsonObject c = f == null ? null : find("consultations", "consultationId", num(f, "consultationId"));
            if (c == null || num(c, "doctorId") != num(d, "doctorId"))
                return put(fail("Follow-up " + id + " not found"), "status", "Not found", "doctorLabelHTML", "");
            return ok("status", str(f, "status"), "followUpDate", str(f, "followUpDate"),
                    "doctorLabelHTML", "Follow-up with <b>" + esc(drName(d)) + "</b> on <b>" + esc(str(f, "followUpDate")) + "</b>");
        });
        on("GET /opd/get-pending-callbacks", (r, d, id) -> {
            JsonArray out = new JsonArray();
            for (JsonObject cb : each(arr(db, "callbacks"))) {
                JsonObject c = find("consultations", "consultationId", num(cb, "consultationId"));
                if (c == null || num(c, "doctorId") != num(d, "doctorId") || !"pending".equals(str(cb, "status"))) continue;
                long waited = now() - num(cb, "at"), mins = waited / 60000;
                String since = mins < 60 ? mins + " min" : mins < 1440 ? mins / 60 + " h " + mins % 60 + " min" : mins / 1440 + " days";
                out.add(put(pick(cb, "callType", "consultationId", "connectionRequestId"), "userName", patientName(c),
                        "orgName", sponsorName(user(c)) == null ? "Individual" : sponsorName(user(c)),
                        "requestedAt", fmt(num(cb, "at"), TIME), "pendingSince", waited,
                        "pendingMessageObject", obj("mainText", "Pending since", "time", since,
                                "color", mins < 30 ? "#2E7D32" : mins < 60 ? "#F9A825" : "#C62828")));
            }
            return ok("results", out);
        });
        on("POST /opd/mark-callback-status-as-completed", (r, d, id) -> {
            JsonObject cb = find("callbacks", "connectionRequestId", r.n("connectionRequestId"));
            if (cb == null || !"pending".equals(str(cb, "status"))) throw stop("No pending callback request " + r.s("connectionRequestId"));
            cons(d, num(cb, "consultationId"));
            cb.addProperty("status", "completed");
            return ok();
        });

        // consultation screen
        on("GET /opd/consultation/#/doctor/summary/*", (r, d, id) -> summary(r, d, cons(d, id)));
        on("GET /new-doctor/consultations/#/pastTreatments", (r, d, id) -> ok("pastTreatments", pastTreatments(r, cons(d, id))));
        on("POST /new-doctor/consultations/voice/call", (r, d, id) -> {
            JsonObject c = open(r, d);
            arr(c, "voiceCalls").add(now());
            touch(c);
            return ok();
        });
        on("GET /consultations/schedule-status/#", (r, d, id) -> {
            JsonObject s = cons(d, id).getAsJsonObject("schedule");
            if (s == null) throw stop("No call has been scheduled for consultation " + id);
            return ok("scheduleId", num(s, "scheduleId"), "datetime", num(s, "datetime"), "isCancelled", bool(s, "isCancelled"),
                    "cancelledBy", str(s, "cancelledBy"));
        });
        on("POST /consultations/schedule-a-call", (r, d, id) -> {
            JsonObject c = open(r, d);
            if (r.n("datetime") <= 0) throw stop("A date and time is required");
            JsonObject s = obj("scheduleId", nextId++, "datetime", r.n("datetime"), "isCancelled", false);
            c.add("schedule", s);
            touch(c);
            card(c, "reschedule-card", "scheduleId", num(s, "scheduleId"), "rescheduleTime", num(s, "datetime"));
            return ok("scheduleId", num(s, "scheduleId"), "datetime", num(s, "datetime"));
        });
        on("POST /consultations/cancel-a-scheduled-call", (r, d, id) -> {
            JsonObject c = consOf(r, d);
            if (!scheduled(c)) throw stop("No scheduled call to cancel");
            put(c.getAsJsonObject("schedule"), "isCancelled", true, "cancelledBy", blank(r.s("cancelledBy")) ? "specialist" : r.s("cancelledBy"));
            return ok();
        });
        on("GET /new-doctor/get-cancel-consultation-reasons", (r, d, id) -> ok("results", arr(db, "cancelReasons")));
        on("POST /new-doctor/close-consult-new", (r, d, id) -> {
            JsonObject c = open(r, d);
            put(c, "closed", true, "closedType", blank(r.s("closedType")) ? "end" : r.s("closedType"),
                    "closedReason", r.s("reason") != null ? r.s("reason") : r.s("cancelReason"), "closedAt", now());
            touch(c);
            return ok();
        });
        on("POST /partner/add-post-consultation-data-new", (r, d, id) -> {
            if (blank(r.s("Patient Name")) || blank(r.s("Diagnosis"))) throw stop("Patient Name and Diagnosis are required");
            arr(db, "postConsultationData").add(put(r.body.deepCopy(), "recordId", nextId++, "doctorId", num(d, "doctorId")));
            return ok();
        });

        // video calls
        on("POST /video-call/doctor-initiate", (r, d, id) -> startVideo(r, d, r.n("consultationId")));
        on("POST /video-call/doc-end-call", (r, d, id) -> {
            JsonObject s = null;
            for (JsonObject o : each(arr(db, "videoSessions")))
                if (num(o, "sessionId") == r.n("sessionId") || str(o, "roomName").equals(r.s("roomName"))
                        || r.n("sessionId") == 0 && num(o, "consultationId") == r.n("consultationId") && !bool(o, "ended")) s = o;
            if (s == null) throw stop("No such video call");
            cons(d, num(s, "consultationId"));
            if (!bool(s, "ended")) put(s, "ended", true, "endedAt", now());
            return ok("callStatus", "ended", "roomDetails", room(r, s));
        });
        on("GET /video-call/video-session-doc-info", (r, d, id) -> {
            JsonObject s = session(d, r.n("sessionId")), room = room(r, s);
            if (r.n("consultationId") > 0 && r.n("consultationId") != num(s, "consultationId"))
                throw stop("Video session " + r.s("sessionId") + " is not in consultation " + r.s("consultationId"));
            boolean ended = bool(s, "ended");
            return ok("callStatus", ended ? "ended" : "initiated", "roomDetails", room, "rating", s.get("rating"), "tags", s.get("tags"),
                    "textMessage", ended ? "Video call ended after " + str(room, "duration") : "Video call in progress, tap to join");
        });
        on("POST /video-call/doctor-feedback", (r, d, id) -> {
            JsonObject s = session(d, r.n("sessionId"));
            if (r.n("rating") < 1 || r.n("rating") > 5) throw stop("A rating from 1 to 5 is required");
            put(s, "rating", r.n("rating"), "tags", tagList(r.body.get("tags")));
            return ok();
        });

        // symptoms
        on("GET /new-doctor/consultations/symptoms", (r, d, id) -> {
            if (r.q.containsKey("consultationId")) return ok("data", arr(consOf(r, d), "symptoms"));
            JsonArray out = new JsonArray();
            for (JsonObject s : each(arr(db, "symptoms")))
                if (has(str(s, "symptomName"), r.q.get("query")))
                    out.add(put(s.deepCopy(), "consultationId", 0, "isEditable", true, "isAddedFromPrescription", false));
            return ok("data", out);
        });
        on("POST /new-doctor/consultations/symptoms/save", (r, d, id) -> {
            JsonObject c = open(r, d), s = r.body.deepCopy();
            if (num(s, "symptomId") <= 0 || blank(str(s, "symptomName"))) throw stop("symptomId and symptomName are required");
            put(s, "consultationId", num(c, "consultationId"), "isEditable", true);
            remove(arr(c, "symptoms"), "symptomId", num(s, "symptomId"));
            arr(c, "symptoms").add(s);
            touch(c);
            return ok();
        });
        on("POST /new-doctor/consultations/symptoms/delete", (r, d, id) -> {
            if (!remove(arr(consOf(r, d), "symptoms"), "symptomId", r.n("symptomId")))
                throw stop("Symptom " + r.s("symptomId") + " is not on this consultation");
            return ok();
        });
        on("POST /new-doctor/consultations/symptoms/send", (r, d, id) -> {
            JsonObject c = consOf(r, d);
            if (arr(c, "symptoms").isEmpty()) throw stop("There are no symptoms to send");
            c.addProperty("symptomsSentAt", now());
            card(c, "case-summary", "caseDetails", symptomCards(c));
            touch(c);
            return ok();
        });

        // prescription (one per consultation, made by the first thing added to it)
        on("POST /prescriptions/medicines/add", (r, d, id) -> {
            JsonObject c = consOf(r, d);
            if (blank(r.s("name"))) throw stop("The medicine name is required");
            JsonObject p = rx(r, c), drug = find("medicines", "dimDrugId", r.n("dimDrugId"));
            long medicineId = nextId++;
            arr(p, "medicines").add(obj("medicineId", medicineId, "name", r.s("name").trim(),
                    "genericName", blank(r.s("genericName")) ? str(drug, "generic_name") : r.s("genericName"), "dimDrugId", r.n("dimDrugId"),
                    "dosage", r.s("dosage"), "duration", r.n("duration"), "durationType", r.s("durationType"), "meal", r.s("meal"),
                    "notes", r.s("notes"), "prescribedQuantity", r.s("prescribedQuantity")));
            touch(c);
            return ok("prescriptionId", num(p, "prescriptionId"), "medicineId", medicineId);
        });
        on("POST /prescriptions/#/medicines/remove", (r, d, id) -> {
            if (!remove(arr(ownRx(d, id), "medicines"), "medicineId", r.n("medicineId")))
                throw stop("Medicine " + r.s("medicineId") + " is not on prescription " + id);
            return ok();
        });
        // A prescription's lab tests are keyed by the lab's id; a typed name that is not in the
        // catalogue becomes a custom lab with a new id.
        on("POST /prescriptions/labs/add", (r, d, id) -> {
            JsonObject c = consOf(r, d), lab = r.n("labId") > 0 ? find("labs", "id", r.n("labId")) : null;
            String name = r.s("labName");
            for (JsonObject l : each(arr(db, "labs"))) if (lab == null && !blank(name) && name.trim().equalsIgnoreCase(str(l, "name"))) lab = l;
            if (lab == null && blank(name)) throw stop("The lab test name is required");
            if (lab == null) arr(db, "labs").add(lab = obj("id", nextId++, "name", name.trim(), "code", r.s("code"), "custom", true));
            JsonObject p = rx(r, c);
            remove(arr(p, "labs"), "id", num(lab, "id"));
            arr(p, "labs").add(lab.deepCopy());
            touch(c);
            return ok("prescriptionId", num(p, "prescriptionId"), "labId", num(lab, "id"));
        });
        on("POST /prescriptions/#/labs/remove", (r, d, id) -> {
            if (!remove(arr(ownRx(d, id), "labs"), "id", r.n("labId"))) throw stop("Lab test " + r.s("labId") + " is not on prescription " + id);
            return ok();
        });
        on("POST /prescriptions/advices/add", (r, d, id) -> {
            JsonObject c = consOf(r, d);
            if (blank(r.s("advice"))) throw stop("The advice text is required");
            JsonObject p = rx(r, c);
            long adviceId = nextId++;
            arr(p, "advices").add(obj("adviceId", adviceId, "advice", r.s("advice").trim()));
            touch(c);
            return ok("prescriptionId", num(p, "prescriptionId"), "adviceId", adviceId, "advice", r.s("advice").trim());
        });
        on("POST /prescriptions/preview", (r, d, id) -> {
            JsonObject p = rx(r, consOf(r, d));
            if (!blank(r.s("diagnosis"))) p.addProperty("diagnosis", r.s("diagnosis").trim());
            return ok("prescriptionId", num(p, "prescriptionId"), "treatmentPlanPdfLink", planUrl(r, p));
        });
        on("POST /prescriptions/send", (r, d, id) -> {
            JsonObject c = consOf(r, d);
            if (blank(r.s("diagnosis"))) throw stop("A diagnosis is required");
            JsonObject p = put(rx(r, c), "diagnosis", r.s("diagnosis").trim(), "status", "sent", "sentAt", now());
            if (!blank(r.s("icdCode"))) p.addProperty("icdCode", r.s("icdCode"));
            touch(c);
            card(c, "treatmentPlanCard", "prescriptionLink", planUrl(r, p), "documentFileName", "Treatment plan " + num(p, "prescriptionId") + ".pdf");
            return ok("prescriptionId", num(p, "prescriptionId"), "treatmentPlanPdfLink", planUrl(r, p));
        });
        on("GET /prescriptions/details/#", (r, d, id) -> {
            JsonObject p = rxOf(cons(d, id));
            if (p == null) throw stop("Consultation " + id + " has no prescription");
            JsonArray meds = new JsonArray(), labs = new JsonArray();
            for (JsonObject m : each(arr(p, "medicines"))) meds.add(put(m.deepCopy(), "generic", str(m, "genericName")));
            for (JsonObject l : each(arr(p, "labs"))) labs.add(labJson(l));
            return ok("symptoms", arr(find("consultations", "consultationId", num(p, "consultationId")), "symptoms"),
                    "medicines", meds, "labs", labs, "advices", arr(p, "advices"),
                    "rxDetails", obj("diagnosis", text(p, "diagnosis"), "icdCode", str(p, "icdCode")));
        });

        // templates: the public ones and the doctor's own, newest first, by 0-based batches
        on("GET /prescriptions/prescription_templates", (r, d, id) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : each(arr(db, "templates"))) if (bool(t, "isPublic") || num(t, "ownerId") == num(d, "doctorId")) list.add(t);
            list.sort(Comparator.comparingLong(t -> -num(t, "id")));
            JsonArray out = new JsonArray();
            for (JsonObject t : page(list, r.q.get("batch"))) out.add(put(pick(t, "id", "title", "isPublic"), "name", str(t, "title")));
            return ok("hasMore", (toLong(r.q.get("batch")) + 1) * PAGE < list.size(), "results", out);
        });
        on("GET /prescriptions/prescription_templates/id/#", (r, d, id) -> {
            JsonObject t = find("templates", "id", id);
            if (t == null || !bool(t, "isPublic") && num(t, "ownerId") != num(d, "doctorId"))
                return put(fail("Template " + id + " not found"), "results", new JsonArray());
            JsonArray labs = new JsonArray(), advice = new JsonArray();
            for (JsonElement lab : arr(t, "labs")) {
                JsonObject l = find("labs", "id", lab.getAsLong());
                if (l != null) labs.add(labJson(l));
            }
            for (JsonElement a : arr(t, "advices")) advice.add(obj("advice", a.getAsString()));
            return ok("results", List.of(put(pick(t, "title", "diagnosis", "icdCode", "medicines"), "name", str(t, "title"),
                    "symptoms", new JsonArray(), "labsTests", labs, "generalAdvice", advice)));
        });
        on("POST /prescriptions/prescription_templates/create", (r, d, id) -> {
            arr(db, "templates").add(fillTemplate(obj("id", nextId++, "ownerId", num(d, "doctorId"), "isPublic", false), r));
            return ok();
        });
        on("PUT /prescriptions/prescription_templates", (r, d, id) -> {
            fillTemplate(ownTemplate(d, r.n("templateId")), r);
            return ok();
        });
        on("DELETE /prescriptions/prescription_templates/#", (r, d, id) -> {
            arr(db, "templates").remove(ownTemplate(d, id));
            return ok();
        });

        // catalogue searches
        on("GET /prescriptions/medicines/search", (r, d, id) -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : each(arr(db, "medicines")))
                if (has(str(m, "brand_name"), r.q.get("s")) || has(str(m, "generic_name"), r.q.get("s")))
                    out.add(put(m.deepCopy(), "name", str(m, "brand_name"), "genericName", str(m, "generic_name")));
            return ok("result", out);
        });
        on("GET /labs/all", (r, d, id) -> {
            JsonArray out = new JsonArray();
            for (JsonObject lab : each(arr(db, "labs")))
                if (!bool(lab, "custom") && (has(str(lab, "name"), r.q.get("s")) || has(str(lab, "code"), r.q.get("s")))) out.add(labJson(lab));
            return ok("labs", out);
        });
        on("GET /network/practice/search-disease", (r, d, id) -> {
            JsonArray out = new JsonArray();
            for (JsonObject x : each(arr(db, "diseases"))) if (has(str(x, "name"), r.q.get("q")) || has(str(x, "code"), r.q.get("q"))) out.add(x);
            return ok("result", out);
        });

        // specialist recommendation (shown as the "Referred" label of the case)
        on("GET /new-doctor/search/recommendation", (r, d, id) -> {
            consOf(r, d);
            String key = r.q.get("searchKey");
            JsonArray out = new JsonArray();
            for (JsonObject s : each(arr(db, "specialists")))
                if (has(str(s, "doctorName"), key) || has(str(s, "verticalName"), key) || has(str(s, "organizations"), key))
                    out.add(put(s.deepCopy(), "profileImg", docImage(r, num(s, "doctorId")), "doctorProfileImage", docImage(r, num(s, "doctorId")),
                            "isInhouseDoctor", 0));
            return ok("doctors", out);
        });
        on("POST /new-doctor/recommend-specialist", (r, d, id) -> {
            JsonObject c = consOf(r, d), s = find("specialists", "doctorId", r.n("doctorId"));
            if (s == null) throw stop("Doctor " + r.s("doctorId") + " not found");
            remove(arr(c, "referrals"), "doctorId", num(s, "doctorId"));
            arr(c, "referrals").add(put(pick(s, "doctorId", "doctorName"), "type", "specialist", "at", now()));
            card(c, "specialist-recommendation", "doctorInfo", put(s.deepCopy(), "profileImg", docImage(r, num(s, "doctorId"))));
            touch(c);
            return ok();
        });
        on("POST /opd/suggest", (r, d, id) -> {
            JsonObject c = consOf(r, d), vertical = find("verticals", "verticalId", r.n("vertical"));
            if (vertical == null) throw stop("Choose a speciality");
            if (!"online".equals(r.s("type")) && !"offline".equals(r.s("type"))) throw stop("The visit type must be online or offline");
            if (r.n("userId") > 0 && r.n("userId") != num(c, "userId")) throw stop("The patient is not on this consultation");
            arr(c, "referrals").add(put(vertical.deepCopy(), "type", "speciality", "mode", r.s("type"), "at", now()));
            card(c, "sp-suggest", "verticalId", num(vertical, "verticalId"), "searchType", "offline".equals(r.s("type")) ? "clinic" : "online");
            touch(c);
            return ok();
        });

        // signature upload (multipart)
        on("POST /new-doctor/signature", (r, d, id) -> upload(r, d));

        // legacy /apiv2, open (its client sends "Bearer " with no token)
        ROUTES.put("GET /apiv2/loginDetails", (r, d, id) -> {
            JsonObject doc = find("doctors", "doctorId", r.n("doctorId"));
            if (doc == null) return obj("message", "invalidUserId", "errorMessage", "Unknown doctor " + r.s("doctorId"));
            return put(pick(doc, "doctorId", "isQDoctor", "poolId"), "message", "success", "role", "doctor", "firstName", str(doc, "doctorName"),
                    "lastName", str(doc, "doctorLastName"), "activeRequest", !pendingVisits().isEmpty(), "userUUID", str(doc, "doctorUuid"),
                    "verticals", arr(db, "verticals"), "QPoolsInfo", arr(doc, "pools"));
        });
        ROUTES.put("GET /apiv2/doctors/activeRequests", (r, d, id) ->
                obj("message", pendingVisits().isEmpty() ? "noRequests" : "requestsFound", "requests", pendingVisits()));
        ROUTES.put("GET /apiv2/doctors/profile/#", (r, d, id) -> {
            JsonObject doc = find("doctors", "doctorId", id);
            if (doc == null) return obj("message", "invalidUserId", "errorMessage", "Unknown doctor " + id);
            return obj("message", "success", "profileInfo", put(pick(doc, "email", "degrees", "verticalName"), "id", str(doc, "doctorId"),
                    "firstName", str(doc, "doctorName"), "lastName", str(doc, "doctorLastName"), "phone", str(doc, "doctorPhone"),
                    "profileImage", docImage(r, id)));
        });
        ROUTES.put("POST /apiv2/visitQ/doctors/login", (r, d, id) -> {
            JsonObject doc = find("doctors", "doctorId", r.n("doctorId"));
            if (doc == null) return obj("message", "invalidUserId", "errorMessage", "Unknown doctor " + r.s("doctorId"));
            boolean known = "0".equals(r.s("poolId"));
            for (JsonObject pool : each(arr(doc, "pools"))) known |= r.s("poolId").equals(str(pool, "poolId"));
            if (!known) return obj("message", "invalidPool", "errorMessage", "Not a pool of this doctor: " + r.s("poolId"));
            doc.addProperty("poolId", r.s("poolId"));
            return obj("message", "success", "poolId", r.s("poolId"));
        });
        ROUTES.put("POST /apiv2/acceptvisit", (r, d, id) -> visitAnswer(r, true));
        ROUTES.put("POST /apiv2/cancelvisit", (r, d, id) -> visitAnswer(r, false));
    }

    private static JsonObject ownTemplate(JsonObject d, long id) {
        JsonObject t = find("templates", "id", id);
        if (t == null || bool(t, "isPublic") || num(t, "ownerId") != num(d, "doctorId")) throw stop("Template " + id + " is not one of yours");
        return t;
    }

    /** Template fields from a create or update body; a list the app left out is empty. */
    private static JsonObject fillTemplate(JsonObject t, Req r) {
        if (blank(r.s("title"))) throw stop("A template name is required");
        JsonArray meds = new JsonArray(), labs = new JsonArray(), advices = new JsonArray();
        for (JsonObject x : each(arr(r.body, "medicines")))
            meds.add(put(pick(x, "name", "genericName", "dosage", "durationType", "meal", "notes"),
                    "dimDrugId", num(x, "dimDrugId"), "duration", num(x, "duration")));
        for (JsonObject x : each(arr(r.body, "labsTests"))) if (find("labs", "id", num(x, "id")) != null) labs.add(num(x, "id"));
        for (JsonObject x : each(arr(r.body, "generalAdvice"))) if (!blank(str(x, "advice"))) advices.add(str(x, "advice"));
        if (!blank(r.s("icdCode"))) t.addProperty("icdCode", r.s("icdCode"));
        return put(t, "title", r.s("title").trim(), "diagnosis", r.s("diagnosis"), "medicines", meds, "labs", labs, "advices", advices);
    }
}
