// Stand-in for the Rx Android Networking library: a request whose result is an RxJava 1 Observable,
// and its GET, POST and multipart builders. Not the library; written from how this app calls it.
package com.rxandroidnetworking;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import rx.Emitter;
import rx.Observable;

public class RxANRequest extends ANRequest {

    RxANRequest(Request request) {
        super(request);
    }

    /**
     * Runs the request on the subscribing thread and emits the 2xx JSON object body, then completes;
     * any other outcome is an ANError. Unsubscribing cancels the call; a cancelled call emits nothing.
     */
    public Observable<JSONObject> getJSONObjectObservable() {
        return Observable.create(emitter -> {
            Call call = newCall();
            emitter.setCancellation(call::cancel);
            JSONObject json;
            try {
                json = readJSONObject(call.execute());
            } catch (ANError e) {
                if (!call.isCanceled()) {
                    emitter.onError(e);
                }
                return;
            } catch (IOException e) {
                if (!call.isCanceled()) {
                    emitter.onError(new ANError(e));
                }
                return;
            }
            if (!call.isCanceled()) {
                emitter.onNext(json);
                emitter.onCompleted();
            }
        }, Emitter.BackpressureMode.BUFFER);
    }

    public static class GetRequestBuilder extends ANRequest.Builder {

        public GetRequestBuilder(String url) {
            super("GET", url);
        }

        @Override
        public GetRequestBuilder addHeaders(String name, String value) {
            super.addHeaders(name, value);
            return this;
        }

        @Override
        public GetRequestBuilder setTag(Object tag) {
            super.setTag(tag);
            return this;
        }

        @Override
        public GetRequestBuilder setPriority(Priority priority) {
            super.setPriority(priority);
            return this;
        }

        public RxANRequest build() {
            return new RxANRequest(request(null));
        }
    }

    public static class PostRequestBuilder extends ANRequest.PostRequestBuilder {

        public PostRequestBuilder(String url) {
            super(url);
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

        @Override
        public RxANRequest build() {
            return new RxANRequest(postRequest());
        }
    }

    /** multipart/form-data POST; each file part's type is guessed from its name. */
    public static class MultiPartBuilder extends ANRequest.Builder {
        private final MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);

        public MultiPartBuilder(String url) {
            super("POST", url);
        }

        public MultiPartBuilder addMultipartFile(String key, File file) {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.get(type != null ? type : "application/octet-stream");
            parts.addFormDataPart(key, file.getName(), RequestBody.create(file, mediaType));
            return this;
        }

        @Override
        public MultiPartBuilder addHeaders(String name, String value) {
            super.addHeaders(name, value);
            return this;
        }

        @Override
        public MultiPartBuilder setTag(Object tag) {
            super.setTag(tag);
            return this;
        }

        @Override
        public MultiPartBuilder setPriority(Priority priority) {
            super.setPriority(priority);
            return this;
        }

        public RxANRequest build() {
            return new RxANRequest(request(parts.build()));
        }
    }
}
