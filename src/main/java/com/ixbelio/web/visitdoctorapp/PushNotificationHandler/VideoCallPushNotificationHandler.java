package com.ixbelio.web.visitdoctorapp.PushNotificationHandler;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.ixbelio.web.visitdoctorapp.Activity.NewRequestActivity;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.VideoChat.VideoPushNotificationChannelCreator;
import com.ixbelio.web.visitdoctorapp.config.Config;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A patient's request for a visit (a call with the doctor): opens the request screen
 * (NewRequestActivity, extra "newVisitRequest" = the push's JSON) and posts it on the video
 * channel, full-screen over the lock screen, with an Accept action that the open screen receives
 * as the "SET_ACCEPT_VIEW" broadcast. The alert goes away with the request's 120 s countdown.
 */
public class VideoCallPushNotificationHandler extends PushNotificationHandler {

    @SuppressLint("StaticFieldLeak")
    private static VideoCallPushNotificationHandler sInstance;

    public static VideoCallPushNotificationHandler getInstance() {
        if (sInstance != null) return sInstance;
        sInstance = new VideoCallPushNotificationHandler();
        return sInstance;
    }

    /**
     * Reads appointmentId (numeric string, the notification id), message and patientName; the
     * screen reads patientId and patientAge too.
     */
    public void processNotification(Context context, JSONObject data) {
        VideoPushNotificationChannelCreator.getInstance().processPushNotificationHandler(context);
        try {
            int appointmentId = Integer.parseInt(data.getString("appointmentId"));
            Intent screen = new Intent(context, NewRequestActivity.class);
            screen.putExtra("newVisitRequest", data.toString());
            screen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent open = PendingIntent.getActivity(context, appointmentId, screen,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Intent accept = new Intent("SET_ACCEPT_VIEW").setPackage(context.getPackageName());
            PendingIntent acceptIntent = PendingIntent.getBroadcast(context, appointmentId, accept,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                    VideoPushNotificationChannelCreator.CHANNEL_ID_DOCTOR_VIDEO)
                    .setSmallIcon(R.drawable.whitelogo)
                    .setContentTitle(data.getString("message"))
                    .setContentText(data.getString("patientName"))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_CALL)
                    .setContentIntent(open)
                    .setFullScreenIntent(open, true)
                    .addAction(0, context.getString(R.string.new_request_accept), acceptIntent)
                    .setTimeoutAfter(Config.NEW_REQUEST_TIMER_DURATION)
                    .setAutoCancel(true);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(appointmentId, builder.build());

            // Shown at once where the system lets a push open a screen; elsewhere the
            // full-screen notification opens it.
            context.startActivity(screen);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
