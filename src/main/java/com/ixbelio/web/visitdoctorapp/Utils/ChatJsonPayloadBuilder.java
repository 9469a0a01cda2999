/*
 * Builds the JSON payload for a doctor's text chat message: a top-level message object plus nested
 * push-notification sections, with random alphanumeric message ids drawn from one shared
 * SecureRandom. buildTextMessage calls randomString twice, so the top-level messageId and the one
 * inside the push data differ.
 */
package com.ixbelio.web.visitdoctorapp.Utils;

import com.google.gson.JsonObject;

import java.security.SecureRandom;

public class ChatJsonPayloadBuilder {

    static SecureRandom rnd = new SecureRandom();

    public static JsonObject buildTextMessage(String senderName, String notificationText, String doctorId, int consultationId) {


        // notificationText must be non-null and non-empty, because substring(0, 1) throws on an
        // empty string. The first character is upper-cased and the rest lower-cased, so "hELLO dR"
        // becomes "Hello dr".
        notificationText = notificationText.substring(0, 1).toUpperCase() + notificationText.substring(1).toLowerCase();

        JsonObject rootObject = new JsonObject();
        rootObject.addProperty("name", senderName);
        rootObject.addProperty("text", notificationText);
        rootObject.addProperty("senderId", doctorId);
        rootObject.addProperty("notificationType", "chat");
        rootObject.addProperty("userType", "doctor");
        rootObject.addProperty("cardType", "text");
        rootObject.addProperty("type", "chat");
        rootObject.addProperty("consultationId", consultationId);
        rootObject.addProperty("messageId", randomString(16));

        JsonObject pnGcmDataObject = new JsonObject();
        rootObject.add("pn_gcm", pnGcmDataObject);

        JsonObject pnGcmDataChildObject = new JsonObject();
        pnGcmDataChildObject.addProperty("name", senderName);
        pnGcmDataChildObject.addProperty("text", notificationText);
        pnGcmDataChildObject.addProperty("senderId", doctorId);
        pnGcmDataChildObject.addProperty("notificationType", "chat");
        pnGcmDataChildObject.addProperty("userType", "doctor");
        pnGcmDataChildObject.addProperty("cardType", "text");
        pnGcmDataChildObject.addProperty("type", "chat");
        pnGcmDataChildObject.addProperty("receiverId", doctorId);
        pnGcmDataChildObject.addProperty("consultationId", consultationId);
        pnGcmDataChildObject.addProperty("messageId", randomString(16));

        pnGcmDataObject.add("data", pnGcmDataChildObject);

        JsonObject pnApnsObject = new JsonObject();
        rootObject.add("pn_apns", pnApnsObject);
        // This is the same object already attached under pn_gcm.data, and it is attached again
        // under pn_apns.aps below. As a result, badge and alert appear in both sections, and the
        // two sections share every other field.
        pnGcmDataChildObject.addProperty("badge", 1);
        pnGcmDataChildObject.addProperty("alert", senderName + " : " + notificationText);

        pnApnsObject.add("aps", pnGcmDataChildObject);

        return rootObject;
    }


    /**
     * Picks each of the len characters uniformly from the 62 digits and letters; a len of 0 gives
     * an empty string.
     */
    public static String randomString(int len) {
        final String ALPHANUMERIC = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++)
            sb.append(ALPHANUMERIC.charAt(rnd.nextInt(ALPHANUMERIC.length())));
        return sb.toString();
    }
}
