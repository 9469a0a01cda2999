/*
 * Holds one HTTP result: headers, status code, body text and request URL, logging the URL when
 * built.
 */
package com.ixbelio.web.visitdoctorapp.OkHttp;

import android.util.Log;

import okhttp3.Headers;

public class ApiResponse {
    private Headers headers;
    private String response, requestUrl;
    /**
     * ApiCallbackCompat also stores -1 here for a transport failure and -100 when its response
     * handling hit a NullPointerException.
     */
    private int responseCode;

    public ApiResponse(Headers headers, int responseCode, String response, String requestUrl) {
        this.headers = headers;
        this.requestUrl = requestUrl;
        Log.d("loginPresenter", "ApiResponse: "+requestUrl);
        this.responseCode = responseCode;
        this.response = response;
    }

    public Headers getHeaders() {
        return headers;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public String getResponse() {
        return response;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
