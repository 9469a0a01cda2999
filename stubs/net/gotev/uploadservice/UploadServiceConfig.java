// Stand-in for the Android Upload Service library (4.x): its global configuration, as far as this
// app uses it (one initialisation call from the Application). Not the library.
package net.gotev.uploadservice;

import android.app.Application;
import android.util.Log;

public final class UploadServiceConfig {

    private static Application context;
    private static String defaultNotificationChannel;
    private static boolean debug;

    private UploadServiceConfig() {
    }

    /** Keeps the application and the id of the notification channel uploads would report on. */
    public static void initialize(Application context, String defaultNotificationChannel, boolean debug) {
        UploadServiceConfig.context = context;
        UploadServiceConfig.defaultNotificationChannel = defaultNotificationChannel;
        UploadServiceConfig.debug = debug;
        if (debug) {
            Log.d("UploadServiceConfig", "initialized, notification channel " + defaultNotificationChannel);
        }
    }
}
