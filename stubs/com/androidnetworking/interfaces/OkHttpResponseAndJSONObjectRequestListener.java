// Stand-in for the Fast Android Networking library: callback with the OkHttp response (code,
// headers; its body already read) and the parsed JSON object. Not the library. Both methods are
// called on the Android main thread.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

import okhttp3.Response;

public interface OkHttpResponseAndJSONObjectRequestListener {

    void onResponse(Response okHttpResponse, JSONObject response);

    void onError(ANError anError);
}
