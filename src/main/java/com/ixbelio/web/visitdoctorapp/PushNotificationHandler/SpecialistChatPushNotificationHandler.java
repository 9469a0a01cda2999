/*
 * Turns chat and new-appointment push payloads into inbox-style notifications, one per sender or
 * patient id. processNotification drops payloads sent by a doctor and the bot's
 * consultation-closed message, turns cardType into a preview line, then calls
 * createNewNotification; processNewAppointment builds its line and calls
 * createNewAppointmentNotification. Both append to the shared list for the id and re-post under
 * that id, so the shown notification grows. For example, "Hi" then "Ok" from sender 42 gives the
 * title "Ann(2 messages)" with both lines. Each process method calls initialize first so channels
 * and context are set before building.
 */
package com.ixbelio.web.visitdoctorapp.PushNotificationHandler;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.Html;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.ixbelio.web.visitdoctorapp.Activity.MainActivity;
import com.ixbelio.web.visitdoctorapp.Activity.StartActivity;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.model.UserData;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SpecialistChatPushNotificationHandler extends PushNotificationHandler {
    private final String TAG = "SpeChatNotifHandler";
    @SuppressLint("StaticFieldLeak")
    private static SpecialistChatPushNotificationHandler sInstance;
    private UserData userData;
    /**
     * This is separate from the base class field of the same name; the process methods set both
     * before anything is built.
     */
    private Context context;

    /**
     * Same list handling as createNewNotification, but a tap opens only MainActivity, with no
     * consultation screen.
     */
    private void createNewAppointmentNotification(String notificationType, int senderId, String name, String message) {
        List<String> messages;
        // The first message only creates the list; later ones append and add the count to the
        // title, e.g. a third message gives "Ann(3 messages)".
        if (messagesByNotificationId.containsKey(senderId)) {
            messages = messagesByNotificationId.get(senderId);
            messages.add(message);
            name += "(" + messages.size() + " messages)";
        } else {
            messages = new ArrayList<>();
            messages.add(message);
            messagesByNotificationId.put(senderId, messages);
        }

        // The cast requires ic_launcher to resolve to a BitmapDrawable.
        Bitmap icon = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.ic_launcher)).getBitmap();
        // This channel id must match the chat channel that initialize registers on Android 8 and
        // later.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "my_channel_01")
                .setSmallIcon(R.drawable.whitelogo)
                .setLargeIcon(icon)
                .setContentTitle(name)
                .setContentText(message);

        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();
        style.setBigContentTitle(name);
        // Every stored line is re-added, because each post rebuilds the notification from scratch.
        for (int i = 0; i < messages.size(); i++) {
            style.addLine(messages.get(i));
        }
        notificationBuilder.setStyle(style);
        notificationBuilder.setOngoing(false);
        // Auto-cancel removes the notification on tap but leaves the stored list, so the next
        // message still continues the old count.
        notificationBuilder.setAutoCancel(true);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        Intent mainIntent = new Intent(context, MainActivity.class);
        // The parent stack defines where back navigation goes once the task is opened from the
        // notification.
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(mainIntent);

        // Request code 0 means all appointment notifications share one PendingIntent, which is
        // updated in place. From Android 12 on a PendingIntent must say it is immutable.
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        notificationBuilder.setContentIntent(resultPendingIntent);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Using senderId as the notification id replaces the earlier notification for this sender
        // instead of adding another.
        notificationManager.notify(senderId, notificationBuilder.build());

    }

    /**
     * A tap opens StartActivity above MainActivity, with isPush and consultationId as extras, so
     * back returns to MainActivity.
     */
    private void createNewNotification(String notificationType, int senderId, String name, String message, int consultationId) {
        List<String> messages;
        if (messagesByNotificationId.containsKey(senderId)) {
            messages = messagesByNotificationId.get(senderId);
            messages.add(message);
            name += "(" + messages.size() + " messages)";
        } else {
            messages = new ArrayList<>();
            messages.add(message);
            messagesByNotificationId.put(senderId, messages);
        }


        Bitmap icon = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.ic_launcher)).getBitmap();
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "my_channel_01")
                .setSmallIcon(R.drawable.whitelogo)
                .setLargeIcon(icon)
                .setContentTitle(name)
                .setContentText(message);

        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();
        style.setBigContentTitle(name);
        for (int i = 0; i < messages.size(); i++) {
            style.addLine(messages.get(i));
        }
        notificationBuilder.setStyle(style);
        notificationBuilder.setOngoing(false);
        notificationBuilder.setAutoCancel(true);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        Intent mainIntent = new Intent(context, MainActivity.class);
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(mainIntent);

        Intent resultIntent = new Intent(context, StartActivity.class);
        resultIntent.putExtra("isPush", true);
        resultIntent.putExtra("consultationId", consultationId);
        stackBuilder.addNextIntent(resultIntent);


        PendingIntent resultPendingIntent = null;
        // FLAG_IMMUTABLE only exists from API 23. The sender id as request code keeps one
        // PendingIntent per sender, updated so it opens the latest consultation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            resultPendingIntent = stackBuilder.getPendingIntent(
                    senderId, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
            );
        } else {
            resultPendingIntent =
                    stackBuilder.getPendingIntent(
                            senderId,
                            PendingIntent.FLAG_UPDATE_CURRENT
                    );
        }
        notificationBuilder.setContentIntent(resultPendingIntent);


        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(senderId, notificationBuilder.build());
    }

    /**
     * Lazily creates one shared instance; later calls return the same object.
     */
    public static SpecialistChatPushNotificationHandler getInstance() {
        if (sInstance != null) return sInstance;
        sInstance = new SpecialistChatPushNotificationHandler();
        return sInstance;
    }

    /**
     * This is a check-and-consume: it returns true once and drops the list, so it gives false
     * until a new message arrives. The shown notification is not cancelled.
     */
    public boolean hasNotificationWithSenderId(int senderId) {
        boolean hasNotification = messagesByNotificationId.containsKey(senderId);
        if (hasNotification) {
            messagesByNotificationId.remove(senderId);
        }
        return hasNotification;
    }

    /**
     * A missing patientName or patientId is logged and nothing is posted.
     */
    public void processNewAppointment(Context context, JSONObject data) {
        initialize(context, data);
        this.context = context;

        try {
            String name = data.getString("patientName");
            String message = "New Appointment booked by " + name;
            // patientId must be a numeric string. It shares the static map and notification ids
            // with chat ids, so an equal number lands in the same list and notification.
            int senderId = Integer.parseInt(data.getString("patientId"));
            createNewAppointmentNotification(data.getString("notificationType"), senderId, name, message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The checks run in order: reject doctor senders, reject the bot's closing message, then build
     * and post the preview.
     */
    public void processNotification(Context context, JSONObject data) {
        String message = "Content not available, Please click to view";
        initialize(context, data);
        this.context = context;
        try {
            // A payload without userType is also dropped, since its exception leads to a return.
            if (data.getString("userType").equals("doctor")) return;
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        try {
            // Only bot messages whose text contains the closing phrase are skipped; other bot
            // messages are posted.
            if (data.getString("userType").equals("bot")) {
                if (data.has("text")) {
                    String textMessage = data.getString("text");
                    if (textMessage.contains("Your consultation has been closed")
                    ) {
                        return;
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        try {


            Log.d(TAG, "SpecialistChatPushNotificationHandler: " + data.toString());

            // name and senderId are required; a missing one ends in the outer catch with nothing
            // posted, and senderId must be numeric.
            String name = data.getString("name");
            int senderId = Integer.parseInt(data.getString("senderId"));

            // a missing card field keeps the default message and still posts the notification
            try {
                // An unknown cardType keeps the default "Content not available" line. A missing
                // drugName or discountName also leaves that line, because the inner catch swallows
                // the error.
                switch (data.getString("cardType")) {
                    case "chatImage":
                        try {
                            // The emoji string resource is URL-decoded and parsed as HTML before
                            // the label is added; on a decoding error the plain label is used.
                            message = Html.fromHtml(URLDecoder.decode(context.getString(R.string.emoji_camera), "UTF-8"))+ " Photo";
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            message = "Photo";
                        }
                        break;
                    case "notes":
                        message = "Added notes for you!";
                        break;
                    case "drugCard":
                        message = "I have sent you information about " + data.getString("drugName");
                        break;
                    case "giftCard":
                        message = "I have sent you " + data.getString("discountName");
                        break;
                    case "text":
                        message = data.getString("text");
                        break;
                    case "documentCard":
                        try {
                            message = Html.fromHtml(URLDecoder.decode(context.getString(R.string.emoji_document), "UTF-8")) + " Document";
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            message = "Document";
                        }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // consultationId must be present as an int; otherwise the outer catch is hit before
            // the list or notification changes.
            createNewNotification(data.getString("notificationType"), senderId, name, message, data.getInt("consultationId"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
