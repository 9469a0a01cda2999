/*
 * Collects the app's HTTP helpers in three styles. Static Observable methods build a request, run
 * it synchronously on subscription and map the JSON with Visit.gson. Static methods built on
 * RxAndroidNetworking emit a JSONObject. Instance methods enqueue a request on this object's
 * OkHttpClient and hand the result to an OkHttp Callback. The token lives in a static field shared
 * by all instances; it is reloaded each time an instance is constructed and on a successful
 * postRequestHandlerWithHeaders call, while addHeadersToBuilder reads it straight from the
 * SessionManager instead.
 */
package com.ixbelio.web.visitdoctorapp.OkHttp;

import android.content.Context;
import android.util.Log;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndJSONObjectRequestListener;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.ixbelio.web.visitdoctorapp.Application.Visit;
import com.ixbelio.web.visitdoctorapp.config.Config;
import com.ixbelio.web.visitdoctorapp.model.BaseException;
import com.google.gson.JsonObject;
import com.rxandroidnetworking.RxANRequest;
import com.rxandroidnetworking.RxAndroidNetworking;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NewOkHttpRequests {
    /**
     * Built once per instance with Chucker's inspection interceptor; the static Observable helpers
     * create a fresh instance, or an OkHttpRequests, for each call.
     */
    private OkHttpClient client;
    public static final MediaType JSON
            = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType MEDIA_TYPE_IMAGE = MediaType.parse("image/*");

    public static int RESPONSE_CODE_ERROR = 401;
    Context context;
    /**
     * Static, so every instance and every static helper shares one value; the RxAndroidNetworking
     * methods send it as given, while the enqueuing instance methods prefix it with "Bearer ".
     */
    private static String authToken;
    private static final String IMGUR_CLIENT_ID = "...";

    public NewOkHttpRequests() {

        // Connect waits up to 100 seconds, and reads and writes up to 300 seconds each.
        client = new OkHttpClient.Builder()
                .addInterceptor(new ChuckerInterceptor(Visit.getInstance()))
                .connectTimeout(100, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .build();

        context = context;
        // Access Token
        authToken = Visit.getInstance().getSessionManager().getAuthToken();
    }

    /**
     * Adds JSON content-type and Authorization headers and builds the request, returning null for
     * a null builder. The token is read from the SessionManager at call time, not from the static
     * field, and is sent without a "Bearer " prefix, unlike the enqueuing methods below.
     */
    private static Request addHeadersToBuilder(Request.Builder builder) {


        if (builder == null) {
            return null;
        }

        builder.addHeader("Content-type", "application/json");
        builder.addHeader("Authorization", Visit.getInstance().getSessionManager().getAuthToken());

        return builder.build();

    }

    /**
     * Cancels every queued and then every running call on the given client whose request tag
     * equals tag, skipping requests with no tag. Tags come from Request.Builder.tag, as set by
     * getJsonTagged, postLogin and postStringTagged.
     */
    public static void cancelCallWithTag(OkHttpClient client, String tag) {

        for (Call call : client.dispatcher().queuedCalls()) {
            if (call.request().tag() != null && call.request().tag().equals(tag)) {
                call.cancel();
            }
        }

        for (Call call : client.dispatcher().runningCalls()) {
            if (call.request().tag() != null && call.request().tag().equals(tag)) {
                call.cancel();

            }
        }
    }

    public static <E> Observable<E> deleteRequest(String url, Class<E> returnType) {

        // fromCallable defers all work until subscription and runs the call synchronously on the
        // subscribing thread, so a caller needing background execution must add subscribeOn. The
        // request goes through an OkHttpRequests client, which has no Chucker interceptor, and
        // bypasses the HTTP cache via noCache.
        return Observable.fromCallable(new Callable<E>() {
            @Override
            public E call() throws Exception {

                Request request = addHeadersToBuilder(new Request.Builder()
                        .cacheControl(new CacheControl.Builder().noCache().build())
                        .url(url).delete());

                Response response = new OkHttpRequests().getClient().newCall(request).execute();
                String txt = response.body().string();
                // A 2xx body is parsed into returnType. Otherwise the body is parsed as
                // BaseException and thrown when it has a message, so subscribers receive the
                // server's error; a body lacking a message, or one that parses to null as an empty
                // body does, becomes a generic Exception.
                if (response.isSuccessful()) {
                    return Visit.gson.fromJson(txt, returnType);
                } else {
                    BaseException baseException = Visit.gson.fromJson(txt, BaseException.class);
                    if (baseException != null && baseException.message != null)
                        throw baseException;
                    else
                        throw new Exception("Error occurred");

                }
            }

        });

    }

    /**
     * Follows the same flow as deleteRequest but sends a GET through a new NewOkHttpRequests
     * client, whose constructor also reloads the static authToken from the SessionManager.
     */
    public static <E> Observable<E> getRequest(String url, Class<E> returnType) {
        return Observable.fromCallable(new Callable<E>() {
            @Override
            public E call() throws Exception {
                Request request = addHeadersToBuilder(
                        new Request.Builder()
                                .cacheControl(
                                        new CacheControl.Builder()
                                                .noCache()
                                                .build()
                                )
                                .url(url)
                                .get()
                );

                Response response = new NewOkHttpRequests().getClient().newCall(request).execute();
                String txt = response.body().string();
                if (response.isSuccessful()) {
                    return Visit.gson.fromJson(txt, returnType);
                } else {
                    BaseException baseException = Visit.gson.fromJson(txt, BaseException.class);
                    if (baseException != null && baseException.message != null)
                        throw baseException;
                    else
                        throw new Exception("Error occurred");

                }
            }
        });
    }

    /**
     * Emits the parsed JSON object of a GET made with RxAndroidNetworking on the io scheduler. The
     * Authorization value is the static authToken as of the last construction or successful
     * postRequestHandlerWithHeaders, not a fresh SessionManager read.
     */
    public static Observable<JSONObject> getRequestHandler(String url, String tag) {

        Log.d(tag, "getRequestHandler");

        return RxAndroidNetworking.get(url)
                .addHeaders("Content-type", "application/json")
                .addHeaders("Authorization", authToken)
                .setTag(tag)
                .setPriority(Priority.HIGH)
                .build()
                .getJSONObjectObservable()
                .subscribeOn(Schedulers.io());
    }

    /**
     * Uploads file as a multipart part named "file" with the same static token; no content type is
     * set explicitly here.
     */
    public static Observable<JSONObject> postProfileImage(String url, File file, String tag) {

        Log.d(tag, "postProfileImage");

       return RxAndroidNetworking.upload(url)
                .addMultipartFile("file",file)
                .addHeaders("Authorization", authToken)
                .setPriority(Priority.HIGH)
                .setTag(tag)
                .build()
                .getJSONObjectObservable()
                .subscribeOn(Schedulers.io());

    }


    /**
     * Serializes the Gson object to text and delegates to the String overload.
     */
    public static <P> Observable<P> postRequest(String url, JsonObject object, Class<P> returnType) {
        return postRequest(url, object.toString(), returnType);
    }

    public static Observable<JSONObject> postRequestHandler(String url, Object body, String tag) {
        ANRequest.PostRequestBuilder requestBuilder = RxAndroidNetworking.post(url);

        // Any non-null body that is not a JSONObject is cast to JSONArray, so another type fails
        // here with a ClassCastException before any request is built.
        if (body instanceof JSONObject)
            requestBuilder.addJSONObjectBody((JSONObject) body);
        else
            requestBuilder.addJSONArrayBody((JSONArray) body);

        // requestBuilder is typed as the base builder, so the cast is needed to reach
        // getJSONObjectObservable; it holds at run time because RxAndroidNetworking.post created
        // the builder.
        return ((RxANRequest.PostRequestBuilder) requestBuilder.addHeaders("Content-type", "application/json"))
                .addHeaders("Authorization", authToken)
                .setTag(tag)
                .setPriority(Priority.HIGH)
                .build()
                .getJSONObjectObservable()
                .subscribeOn(Schedulers.io());
    }

    public static Observable<JSONObject> postRequestHandlerWithHeaders(String url, JSONObject body, String tag) {

        // Wraps a callback-style POST in an Observable with a buffering emitter. This request
        // sends no Authorization header; instead, on a 200 it stores the response's Authorization
        // header in the static authToken and the SessionManager. In every status branch the parsed
        // body is emitted unchanged and the stream completes, even if a JSONException was caught;
        // only an ANError becomes onError.
        return Observable.create(new Action1<Emitter<JSONObject>>() {
            @Override
            public void call(Emitter<JSONObject> emitter) {

                RxAndroidNetworking.post(url)
                        .addJSONObjectBody(body)
                        .addHeaders("Content-type", "application/json")
                        .setTag(tag)
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsOkHttpResponseAndJSONObject(new OkHttpResponseAndJSONObjectRequestListener() {
                            @Override
                            public void onResponse(Response response, JSONObject okHttpResponse) {

                                Log.d(tag, "onResponse: " + response.code());
                                try {

                                    if (response.code() == 200) {
                                        // make use of headers here
                                        authToken = response.header("Authorization");
                                        Visit.getInstance().getSessionManager().setAuthToken(authToken);
                                        emitter.onNext(okHttpResponse);
                                    } else if (response.code() == Config.RESPONSE_CODE_ERROR) {
                                        new JSONObject().put("error", "Please enter valid credentials");
                                        emitter.onNext(okHttpResponse);
                                    } else {
                                        new JSONObject().put("UnAuthorized", "Internal server error, please try again...");
                                        emitter.onNext(okHttpResponse);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                emitter.onCompleted();
                            }

                            @Override
                            public void onError(ANError anError) {
                                emitter.onError(anError);
                            }
                        });

            }
        }, Emitter.BackpressureMode.BUFFER).subscribeOn(Schedulers.io());


    }

    /**
     * Serializes the Gson object and delegates to the String overload.
     */
    public static <P> Observable<P> putRequest(String url, JsonObject object, Class<P> returnType) {
        return putRequest(url, object.toString(), returnType);
    }

    /**
     * Enqueues a GET with a "Bearer "-prefixed token and returns at once; the callback runs on a
     * background thread, and the returned Call lets the caller cancel it.
     */
    public Call downloadFile(String url, Callback callback) throws IOException {

        Request request = new Request.Builder()
                .addHeader("Authorization", "Bearer " + authToken)
                .url(url)
                .build();

        Call call = client.newCall(request);
        call.enqueue(callback);

        return call;
    }

    public OkHttpClient getClient() {
        return this.client;
    }

    /**
     * Works like downloadFile but adds a JSON content type and the tag that cancelCallWithTag
     * matches on.
     */
    public Call getJsonTagged(String url, Callback callback, String tag) throws IOException {

        Request request = new Request.Builder()
                .url(url)
                .addHeader("Content-type", "application/json")
                .addHeader("Authorization", "Bearer " + authToken)
                .tag(tag)
                .build();

        Call call = client.newCall(request);
        call.enqueue(callback);

        return call;
    }

    public Call postImage(String url, String filePath, String channelName, String fileName, Callback callback, String tag) throws IOException {


        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("channelName", channelName)
                .addFormDataPart("upfile", fileName, RequestBody.create(MEDIA_TYPE_IMAGE, new File(filePath)))
                .build();


        Request request = new Request.Builder()
                .addHeader("Authorization", "Bearer " + authToken)
                .url(url)
                .post(requestBody)
                .build();

        Call call = client.newCall(request);
        call.enqueue(callback);

        return call;
    }

    /**
     * Carries no Authorization or Cookie header; only the tag is attached.
     */
    public Call postLogin(String url, String json, Callback callback, String tag) throws IOException {

        RequestBody body = RequestBody.create(JSON, json);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .tag(tag)
                .build();

        Call call = client.newCall(request);
        call.enqueue(callback);

        return call;
    }

    /**
     * Posts json with the bearer token and a tag for cancelCallWithTag.
     */
    public Call postStringTagged(String url, String json, Callback callback, String tag) throws IOException {

        RequestBody body = RequestBody.create(JSON, json);
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Content-type", "application/json")
                .addHeader("Authorization", "Bearer " + authToken)
                .post(body)
                .tag(tag)
                .build();

        Call call = client.newCall(request);
        call.enqueue(callback);

        return call;
    }


    /**
     * Runs synchronously on subscription through a new NewOkHttpRequests client, which reloads the
     * static token, and logs the full response body before mapping it exactly as deleteRequest
     * does.
     */
    public static <P> Observable<P> postRequest(String url, String body, Class<P> returnType) {
        return Observable.fromCallable(new Callable<P>() {
            @Override
            public P call() throws Exception {

                RequestBody requestBody = RequestBody.create(JSON, body);

                Request request = addHeadersToBuilder(
                        new Request.Builder()
                                .url(url)
                                .post(requestBody)
                );

                Response response = new NewOkHttpRequests()
                        .getClient()
                        .newCall(request).execute();


                String responseBody = response.body().string();
                Log.d("Post response ", responseBody);
                if (response.isSuccessful()) {
                    return Visit.gson.fromJson(responseBody, returnType);
                } else {
                    BaseException baseException = Visit.gson.fromJson(responseBody, BaseException.class);
                    if (baseException != null && baseException.message != null)
                        throw baseException;
                    else
                        throw new Exception("Error occurred");

                }
            }

        });
    }

    /**
     * Works like the String postRequest but sends a PUT on an OkHttpRequests client, so it skips
     * the Chucker interceptor and leaves the static token untouched.
     */
    public static <P> Observable<P> putRequest(String url, String body, Class<P> returnType) {
        return Observable.fromCallable(new Callable<P>() {
            @Override
            public P call() throws Exception {

                RequestBody requestBody = RequestBody.create(JSON, body);

                Request request = addHeadersToBuilder(
                        new Request.Builder()
                                .url(url)
                                .put(requestBody)
                );

                Response response = new OkHttpRequests()
                        .getClient()
                        .newCall(request).execute();


                String responseBody = response.body().string();
                Log.d("Post response ", responseBody);
                if (response.isSuccessful()) {
                    return Visit.gson.fromJson(responseBody, returnType);
                } else {
                    BaseException baseException = Visit.gson.fromJson(responseBody, BaseException.class);
                    if (baseException != null && baseException.message != null)
                        throw baseException;
                    else
                        throw new Exception("Error occurred");

                }
            }

        });
    }

}
