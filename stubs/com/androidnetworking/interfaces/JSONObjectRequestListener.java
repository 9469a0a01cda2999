// Stand-in for the Fast Android Networking library: JSON object result callback.
// Not the library. Both methods are called on the Android main thread.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

public interface JSONObjectRequestListener {

    void onResponse(JSONObject response);

    void onError(ANError anError);
}
