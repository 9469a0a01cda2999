package com.ixbelio.web.visitdoctorapp.Services;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ixbelio.web.visitdoctorapp.PushNotificationHandler.SpecialistChatPushNotificationHandler;
import com.ixbelio.web.visitdoctorapp.PushNotificationHandler.VideoCallPushNotificationHandler;

import org.json.JSONObject;

/**
 * Receives the pushes (data messages) and hands each to its handler by "notificationType":
 * "chat" (a patient's chat message, the payload ChatJsonPayloadBuilder makes), "newAppointment"
 * (an appointment booked by a patient) and "newVisitRequest" (a patient asks for a visit).
 * Other types are not shown.
 */
public class VisitMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        JSONObject data = new JSONObject(remoteMessage.getData());
        String type = data.optString("notificationType");
        if (type.equals("chat")) {
            SpecialistChatPushNotificationHandler.getInstance().processNotification(this, data);
        } else if (type.equals("newAppointment")) {
            SpecialistChatPushNotificationHandler.getInstance().processNewAppointment(this, data);
        } else if (type.equals("newVisitRequest")) {
            VideoCallPushNotificationHandler.getInstance().processNotification(this, data);
        }
    }
}
