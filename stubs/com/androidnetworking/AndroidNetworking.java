// Stand-in for the Fast Android Networking library: its entry point (set-up and plain POST builder).
// Not the library; written from how this app calls it. Requests run on the OkHttpClient given to
// initialize (a default client if never initialised).
package com.androidnetworking;

import android.content.Context;
import android.util.Log;

import com.androidnetworking.common.ANRequest;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AndroidNetworking {

    private static final String TAG = "AndroidNetworking";
    private static volatile OkHttpClient client;
    private static volatile boolean logging;

    private AndroidNetworking() {
    }

    /**
     * Uses the given client for every request. The copy adds only a logging interceptor and shares
     * the client's dispatcher and connection pool, so tags set on requests are seen by code that
     * cancels calls through the original client. The context is not needed.
     */
    public static void initialize(Context context, OkHttpClient okHttpClient) {
        client = okHttpClient.newBuilder().addInterceptor(AndroidNetworking::log).build();
    }

    /** Logs method, URL and status of each request at debug level from now on. */
    public static void enableLogging() {
        logging = true;
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }

    /** The client the requests of this stand-in run on. */
    public static OkHttpClient getClient() {
        if (client == null) {
            initialize(null, new OkHttpClient());
        }
        return client;
    }

    private static Response log(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (!logging) {
            return chain.proceed(request);
        }
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        Log.d(TAG, "<-- " + response.code() + " " + request.url());
        return response;
    }
}
