// Stand-in for the Rx Android Networking library (RxJava 1 companion of Fast Android Networking):
// its entry point. Not the library; written from how this app calls it.
package com.rxandroidnetworking;

public class RxAndroidNetworking {

    private RxAndroidNetworking() {
    }

    public static RxANRequest.GetRequestBuilder get(String url) {
        return new RxANRequest.GetRequestBuilder(url);
    }

    public static RxANRequest.PostRequestBuilder post(String url) {
        return new RxANRequest.PostRequestBuilder(url);
    }

    /** A multipart/form-data POST. */
    public static RxANRequest.MultiPartBuilder upload(String url) {
        return new RxANRequest.MultiPartBuilder(url);
    }
}
