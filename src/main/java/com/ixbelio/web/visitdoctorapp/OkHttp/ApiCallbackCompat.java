/*
 * Turns an OkHttp asynchronous callback into RxJava 1 emitter events, delivering either
 * ApiResponse wrappers or raw body strings. The ApiResponse emitter is checked first, and the
 * string emitter is used only when it is absent. For an auth call, it also copies Set-Cookie
 * values and the bearer token from the response into the SessionManager and the shared
 * OkHttpRequests, so later requests send them.
 */
package com.ixbelio.web.visitdoctorapp.OkHttp;

import com.ixbelio.web.visitdoctorapp.Application.Visit;
import com.ixbelio.web.visitdoctorapp.Utils.SessionManager;
import com.ixbelio.web.visitdoctorapp.config.Config;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import rx.Emitter;

public class ApiCallbackCompat implements Callback {
    private Emitter<ApiResponse> emitter;

    /**
     * Only the two-argument constructor can set this to true, and it is also the only constructor
     * that fills sessionManager and okHttpRequests.
     */
    private boolean isAuthCall = false;
    private Emitter<String> stringEmitter;
    private SessionManager sessionManager;
    private OkHttpRequests okHttpRequests;

    public ApiCallbackCompat() {
    }

    @Override
    public void onFailure(Call call, IOException e) {

        // A transport failure reaches an ApiResponse subscriber as code -1 with null fields,
        // followed by completion, not as an error.
        if(emitter!=null) {
        emitter.onNext(new ApiResponse(null,-1,null, null));
        emitter.onCompleted();
        } else if(stringEmitter!=null)
            stringEmitter.onError(e);

    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try {


        if (response.code() == Config.RESPONSE_CODE_ERROR) {

            if(emitter!=null)
            emitter.onError(new Throwable("error code 401"));

            else
                stringEmitter.onError(new Throwable("error code 401"));

        } else {
            try {


                if (isAuthCall) {

                    String auth = "";
                    String sentinel = "";
                    // With one Set-Cookie header, that header is the sentinel and auth stays
                    // empty. With two or more, the first is auth and the second is the sentinel.
                    // With none, both stay empty.
                    List<String> cookies = response.headers("Set-Cookie");
                    if (cookies.size() == 1)
                        sentinel = cookies.get(0);
                    else if (cookies.size() > 1) {
                        auth = cookies.get(0);
                        sentinel = cookies.get(1);
                    }

                    sessionManager.setCookie(auth);

                    //parsing auth token from header
                    String auth_token = response.header("Authorization").split(" ")[1];
                    //access token
                    sessionManager.setAuthToken(auth_token);
                    sessionManager.setSentinel(sentinel);
                    // The token is the second space-separated word of the Authorization header, so
                    // "Bearer abc" gives "abc", which OkHttpRequests later prefixes with "Bearer "
                    // again.
                    okHttpRequests.setAuth(auth, auth_token,sentinel );

                }
                // Reading the body into a string consumes its stream, and the URL comes from the
                // request of the network response.
                if(emitter!=null)
                emitter.onNext(new ApiResponse(response.headers(), response.code(), response.body().string(), response.networkResponse().request().url().uri().toString()));

                else
                    stringEmitter.onNext(response.body().string());

            } catch (NullPointerException e) {
                // A NullPointerException from the block above, for example an absent Authorization
                // header making header() return null, is reported as code -100.
                if(emitter!=null)
                emitter.onNext(new ApiResponse(response.headers(), -100, response.body().string(), response.networkResponse().request().url().uri().toString()));
                else
                    stringEmitter.onError(e);

            }
        }
        if(emitter!=null)
        emitter.onCompleted();
        else
            stringEmitter.onCompleted();


        } finally {
        // Closing the body in finally releases the connection even when an emitter call throws.
        response.body().close();
        }
    }

    /**
     * Returns this so it can be chained after the no-argument constructor.
     */
    public ApiCallbackCompat setStringEmitter(Emitter<String> stringEmitter) {
        this.stringEmitter = stringEmitter;
        return this;
    }

    public ApiCallbackCompat(Emitter<ApiResponse> emitter) {
        this.emitter = emitter;
    }

    public ApiCallbackCompat(Emitter<ApiResponse> emitter, boolean isAuthCall) {
        this.emitter = emitter;
        this.isAuthCall = isAuthCall;
        sessionManager = Visit.getInstance().getSessionManager();
        okHttpRequests = Visit.getInstance().okHttpRequests;
    }
}
