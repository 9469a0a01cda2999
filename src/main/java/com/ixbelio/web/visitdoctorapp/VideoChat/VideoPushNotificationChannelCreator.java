/*
 * Registers one high-importance notification channel for doctor video calls on Android 8.0 (API
 * 26) and later. Callers get the lazily created singleton from getInstance and then call
 * processPushNotificationHandler with a Context. That method stores the context first and, on API
 * 26 and above, calls createNotificationChannels, which needs that context to fetch the
 * NotificationManager. The inner VisitNotificationChannel's constructor does the actual creation
 * and registration.
 */
package com.ixbelio.web.visitdoctorapp.VideoChat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

public class VideoPushNotificationChannelCreator {
    public static final String CHANNEL_ID_DOCTOR_VIDEO = "doctor_video";
    private static final String CHANNEL_DESCRIPTION_DOCTOR_VIDEO = "Video call with a User";
    private static final String CHANNEL_NAME_DOCTOR_VIDEO = "Video call with a User";
    private static VideoPushNotificationChannelCreator sInstance;
    /**
     * Overwritten on every processPushNotificationHandler call, so the singleton holds the most
     * recently passed Context.
     */
    Context context;
    private String TAG = "PushNoteHandler";

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannels() {
        CharSequence name = CHANNEL_NAME_DOCTOR_VIDEO;
        //Channel id should be unique
        String channelId = CHANNEL_ID_DOCTOR_VIDEO;
        String channelDescription = CHANNEL_DESCRIPTION_DOCTOR_VIDEO;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The instance is discarded; constructing it registers the channel as a side effect.
        new VisitNotificationChannel(channelId, name, channelDescription, notificationManager);
    }

    /**
     * Creates the instance on the first call and returns that same instance on later calls.
     */
    public static VideoPushNotificationChannelCreator getInstance() {
        if (sInstance != null)
            return sInstance;
        sInstance = new VideoPushNotificationChannelCreator();
        return sInstance;
    }

    public void processPushNotificationHandler(Context context) {
        this.context = context;

        //if os version is android 8 or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            //create notification channels
            createNotificationChannels();
    }


    /**
     * This is an inner (non-static) class, so an outer instance is needed to build it. Its
     * constructor registers the channel, and its getters return the id, name and description it
     * was given.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public class VisitNotificationChannel {
        String channelId, channelDescription;
        CharSequence channelName;

        VisitNotificationChannel(String channelId, CharSequence channelName, String channelDescription, NotificationManager manager) {
            this.channelId = channelId;
            this.channelName = channelName;
            this.channelDescription = channelDescription;
            // IMPORTANCE_HIGH lets the channel's notifications make sound and appear as heads-up
            // alerts.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            notificationChannel.setDescription(channelDescription);
            // Registering an ID that already exists does not create a duplicate channel. The
            // system keeps the existing importance and only updates the name and description.
            manager.createNotificationChannel(notificationChannel);
        }

        public String getDescription() {
            return channelDescription;
        }

        public String getId() {
            return channelId;
        }

        public CharSequence getName() {
            return channelName;
        }

    }
}
