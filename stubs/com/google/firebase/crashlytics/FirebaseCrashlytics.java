// Stand-in for Firebase Crashlytics. Not the library; no crash service is reachable, so reports go to
// android.util.Log under the tag "FirebaseCrashlytics".
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.e(TAG, "recorded exception", throwable);
    }

    public void log(String message) {
        Log.i(TAG, message);
    }
}
