// Stand-in for the Fast Android Networking library: a built request, its callbacks and the request
// builders. Not the library; written from how this app calls it. Real HTTP through OkHttp.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.OkHttpResponseAndJSONObjectRequestListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.functions.Action1;
import rx.functions.Action2;

public class ANRequest {

    private static Handler mainHandler;
    private final Request request;

    protected ANRequest(Request request) {
        this.request = request;
    }

    /** Runs the request; a 2xx JSON object body goes to onResponse, anything else to onError. */
    public void getAsJSONObject(JSONObjectRequestListener listener) {
        enqueue((response, json) -> listener.onResponse(json), listener::onError);
    }

    /** As getAsJSONObject, also handing over the OkHttp response (code, headers). */
    public void getAsOkHttpResponseAndJSONObject(OkHttpResponseAndJSONObjectRequestListener listener) {
        enqueue(listener::onResponse, listener::onError);
    }

    /** A new call of this request on the client set by AndroidNetworking.initialize. */
    protected Call newCall() {
        return AndroidNetworking.getClient().newCall(request);
    }

    /**
     * Reads and closes the body. Returns it as a JSON object if the status is 2xx and the body is
     * one; otherwise throws an ANError with detail "responseFromServerError" or "parseError"
     * ("connectionError" if the body cannot be read).
     */
    protected static JSONObject readJSONObject(Response response) throws ANError {
        String body;
        try (ResponseBody responseBody = response.body()) {
            body = responseBody == null ? "" : responseBody.string();
        } catch (IOException e) {
            throw new ANError(e);
        }
        if (!response.isSuccessful()) {
            throw new ANError("responseFromServerError", response.code(), body);
        }
        try {
            return new JSONObject(body);
        } catch (JSONException e) {
            throw new ANError("parseError", response.code(), body);
        }
    }

    private void enqueue(Action2<Response, JSONObject> onResponse, Action1<ANError> onError) {
        newCall().enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, () -> onError.call(new ANError(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    JSONObject json = readJSONObject(response);
                    deliver(call, () -> onResponse.call(response, json));
                } catch (ANError e) {
                    deliver(call, () -> onError.call(e));
                }
            }
        });
    }

    /** Runs the callback on the main thread, unless the call is cancelled before it runs. */
    private static void deliver(Call call, Runnable callback) {
        synchronized (ANRequest.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        if (!call.isCanceled()) {
            mainHandler.post(() -> {
                if (!call.isCanceled()) {
                    callback.run();
                }
            });
        }
    }

    /** What every request builder keeps: method, URL, headers and tag (the OkHttp request tag). */
    public static class Builder {
        private final String method;
        private final String url;
        private final Headers.Builder headers = new Headers.Builder();
        private Object tag;

        protected Builder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        /** A null value (e.g. a token not stored yet) sends no header. */
        public Builder addHeaders(String name, String value) {
            if (value != null) {
                headers.add(name, value);
            }
            return this;
        }

        public Builder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        /** Accepted only: OkHttp's dispatcher runs calls without priorities. */
        public Builder setPriority(Priority priority) {
            return this;
        }

        protected Request request(RequestBody body) {
            return new Request.Builder().url(url).headers(headers.build()).method(method, body).tag(tag).build();
        }
    }

    /** POST with a JSON object or array body, sent as "application/json; charset=utf-8" by default. */
    public static class PostRequestBuilder extends Builder {
        private String contentType = "application/json; charset=utf-8";
        private String body = "";

        public PostRequestBuilder(String url) {
            super("POST", url);
        }

        @Override
        public PostRequestBuilder addHeaders(String name, String value) {
            super.addHeaders(name, value);
            return this;
        }

        @Override
        public PostRequestBuilder setTag(Object tag) {
            super.setTag(tag);
            return this;
        }

        @Override
        public PostRequestBuilder setPriority(Priority priority) {
            super.setPriority(priority);
            return this;
        }

        public PostRequestBuilder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        /** A null object is sent as the JSON literal null. */
        public PostRequestBuilder addJSONObjectBody(JSONObject jsonObject) {
            body = String.valueOf(jsonObject);
            return this;
        }

        public PostRequestBuilder addJSONArrayBody(JSONArray jsonArray) {
            body = String.valueOf(jsonArray);
            return this;
        }

        public ANRequest build() {
            return new ANRequest(postRequest());
        }

        protected Request postRequest() {
            return request(RequestBody.create(body, MediaType.get(contentType)));
        }
    }
}
