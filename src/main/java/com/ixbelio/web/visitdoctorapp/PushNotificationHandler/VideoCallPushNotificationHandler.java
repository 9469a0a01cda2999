package com.ixbelio.web.visitdoctorapp.PushNotificationHandler;

/**
 * Defines nothing of its own; it behaves exactly as the base handler.
 */
public class VideoCallPushNotificationHandler extends PushNotificationHandler {
}
