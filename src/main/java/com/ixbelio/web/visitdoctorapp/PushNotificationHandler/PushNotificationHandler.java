/*
 * Gives the push handlers a static map from notification id to that conversation's message lines,
 * so repeated pushes for one id build up into a single notification. clearConversationMessages
 * drops a list and cancels the notification with the same id. initialize stores the context and
 * payload and, on Android 8 and later, registers a chat channel ("my_channel_01") and a video
 * channel. A subclass must call initialize before posting, so that its channel exists.
 */
package com.ixbelio.web.visitdoctorapp.PushNotificationHandler;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class PushNotificationHandler {

    public static final String CHANNEL_ID_DOCTOR_VIDEO = "doctor_video";
    private static final String CHANNEL_NAME_DOCTOR_VIDEO = "Video call with a User";
    private static final String CHANNEL_DESCRIPTION_DOCTOR_VIDEO = "Video call with a User";
    private static final String CHANNEL_DESCRIPTION_DOCTOR_CHAT = "Messages from Users";
    private static final String CHANNEL_NAME_DOCTOR_CHAT = "Messages from Users";
    /**
     * The key is the id later passed to notify and the value holds the lines in arrival order;
     * being static, the map is shared by every handler instance.
     */
    static HashMap<Integer, List<String>> messagesByNotificationId = new HashMap<>();
    private String TAG = "PushNoteHandler";
    Context context;
    private JSONObject notifData;

    /**
     * Removing the list as well as cancelling means the next message for this id starts a fresh
     * list with a count of one.
     */
    public static void clearConversationMessages(int mConversationNotificationId, Context context) {
        messagesByNotificationId.remove(mConversationNotificationId);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(mConversationNotificationId);
    }

    /**
     * NotificationChannel exists only from API 26, hence the annotation and the SDK check in
     * initialize.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannels() {

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Each call to initialize runs this again, and the platform accepts re-registering an
        // existing channel id.
        VisitNotificationChannel chatChannel = new VisitNotificationChannel(
                "my_channel_01",
                CHANNEL_NAME_DOCTOR_CHAT,
                CHANNEL_DESCRIPTION_DOCTOR_CHAT,
                notificationManager
        );

        VisitNotificationChannel videoChannel = new VisitNotificationChannel(
                CHANNEL_ID_DOCTOR_VIDEO,
                CHANNEL_NAME_DOCTOR_VIDEO,
                CHANNEL_DESCRIPTION_DOCTOR_VIDEO,
                notificationManager
        );



    }

    void initialize(Context context, JSONObject data) {
        notifData = data;
        this.context = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannels();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public class VisitNotificationChannel {

        String channelId;
        CharSequence channelName;
        String description;

        /**
         * Building the object registers the channel with the NotificationManager; the getters only
         * return what was passed in.
         */
        VisitNotificationChannel(String channelId, CharSequence name, String description, NotificationManager notificationManager) {
            this.channelId = channelId;
            channelName = name;
            this.description = description;
            // High importance is fixed for both channels, so their notifications may show as
            // heads-up alerts.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, name, importance);
            notificationChannel.setDescription(description);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return channelId;
        }

        public CharSequence getName() {
            return channelName;
        }
    }


}
