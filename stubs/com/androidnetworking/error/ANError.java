// Stand-in for the Fast Android Networking library: the error handed to error callbacks.
// Not the library. The message carries the error detail, the HTTP code and the response body.
package com.androidnetworking.error;

public class ANError extends Exception {

    private static final long serialVersionUID = 1L;

    /** A response that arrived but cannot be delivered (e.g. "responseFromServerError", "parseError"). */
    public ANError(String errorDetail, int errorCode, String errorBody) {
        super(errorDetail + " (" + errorCode + "): " + errorBody);
    }

    /** A request that got no response: detail "connectionError", code 0. */
    public ANError(Throwable cause) {
        super("connectionError (0): " + cause, cause);
    }
}
