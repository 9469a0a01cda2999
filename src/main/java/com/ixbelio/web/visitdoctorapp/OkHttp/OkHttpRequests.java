/*
 * Enqueues the app's cookie-and-token authenticated OkHttp calls, each returning its Call so
 * callers can cancel it. Session state lives in three instance fields that start empty and are
 * filled through setAuth, which ApiCallbackCompat calls on the shared Visit instance after an auth
 * response; until then requests carry a Cookie of ";" and an Authorization of "Bearer ". Every
 * request except postLogin attaches both headers, and tagged requests can be cancelled together
 * with cancelCallWithTag.
 */
package com.ixbelio.web.visitdoctorapp.OkHttp;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OkHttpRequests  {

    /**
     * Has no interceptors; timeouts match NewOkHttpRequests, with 100 seconds to connect and 300
     * to read or write.
     */
    OkHttpClient client;
    public static final MediaType JSON
            = MediaType.parse("application/json; charset=utf-8");
    public static final MediaType MEDIA_TYPE_MARKDOWN
            = MediaType.parse("text/x-markdown; charset=utf-8");
    private static final MediaType MEDIA_TYPE_IMAGE = MediaType.parse("image/*");
    /**
     * Combined as auth + ";" + sentinel for the Cookie header; with one Set-Cookie header seen at
     * login, for example, auth stays empty and the header becomes ";" followed by that cookie.
     */
    private String auth = "";
    /**
     * Holds the raw token without a scheme; each request prefixes it with "Bearer ".
     */
    private String authToken = "";
    private String sentinel = "";
    private static final String IMGUR_CLIENT_ID = "...";

    public OkHttpRequests() {

        client = new OkHttpClient.Builder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Identical to NewOkHttpRequests.cancelCallWithTag: cancels queued, then running, calls whose
     * tag equals tag.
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


    public Call downloadFile(String url, Callback callback) throws IOException {

        Request request = new Request.Builder()
                .addHeader("Cookie", auth + ";" + sentinel)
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

    public Call getJsonTagged(String url, Callback callback, String tag) throws IOException {

        Request request = new Request.Builder()
                .url(url)
                .addHeader("Content-type", "application/json")
                .addHeader("Cookie", auth + ";" + sentinel)
                .addHeader("Authorization", "Bearer " + authToken)
                .tag(tag)
                .build();

        Call call = client.newCall(request);
        call.enqueue(callback);

        return call;
    }


    /**
     * Always labels the uploaded part as application/pdf, whatever the file; the form carries
     * channelName plus the file as "upfile" under fileName. This upload is untagged, so
     * cancelCallWithTag cannot find it.
     */
    public Call postFile(String url, String filePath, String channelName, String fileName, Callback callback) throws IOException {


        String fileType = "application/pdf";


        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("channelName", channelName)
                .addFormDataPart("upfile", fileName, RequestBody.create(MediaType.parse(fileType), new File(filePath)))
                .build();

        Request request = new Request.Builder()
                .addHeader("Cookie", auth + ";" + sentinel)
                .addHeader("Authorization", "Bearer " + authToken)
                .url(url)
                .post(requestBody)
                .build();

        Call call = client.newCall(request);
        call.enqueue(callback);

        return call;
    }

    public Call postImageTaggedRequest(String url, String filePath, String channelName, String fileName, Callback callback, String tag) throws IOException {


        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("channelName", channelName)
                .addFormDataPart("upfile", fileName, RequestBody.create(MEDIA_TYPE_IMAGE, new File(filePath)))
                .build();


        Request request = new Request.Builder()
                .addHeader("Cookie", auth + ";" + sentinel)
                .addHeader("Authorization", "Bearer " + authToken)
                .url(url)
                .tag(tag)
                .post(requestBody)
                .build();

        Call call = client.newCall(request);
        call.enqueue(callback);

        return call;
    }

    /**
     * Takes tag before callback, the reverse of NewOkHttpRequests.postLogin, and sends no Cookie
     * or Authorization header.
     */
    public Call postLogin(String url, String json, String tag, Callback callback) throws IOException {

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

    public Call postStringTagged(String url, String json, Callback callback, String tag) throws IOException {

        RequestBody body = RequestBody.create(JSON, json);
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Content-type", "application/json")
                .addHeader("Cookie", auth + ";" + sentinel)
                .addHeader("Authorization", "Bearer " + authToken)
                .post(body)
                .tag(tag)
                .build();

        Call call = client.newCall(request);
        call.enqueue(callback);

        return call;
    }

    /**
     * Replaces all three session values at once; requests built afterwards use them, while calls
     * already built keep their old headers.
     */
    public void setAuth(String auth, String authToken, String sentinel) {
        this.auth = auth;
        this.authToken = authToken;
        this.sentinel = sentinel;
    }
}
