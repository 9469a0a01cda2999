// Stand-in for the Android Upload Service library (4.x): its global configuration, as far as this
// app uses it (one initialisation call from the Application). Not the library.
package net.gotev.uploadservice;

import android.app.Application;

public final class UploadServiceConfig {

    private UploadServiceConfig() {
    }

    /** Nothing in this app uploads through the library, so the settings are not kept. */
    public static void initialize(Application context, String defaultNotificationChannel, boolean debug) {
    }
}
