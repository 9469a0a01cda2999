/*
 * Session reply with room details, a message, the call status and a text message.
 */
package com.ixbelio.web.visitdoctorapp.model;

public class SessionRoom {
    public RoomDetails roomDetails;
    public String message;
    public String callStatus;
    public String textMessage;
}
