/*
 * Reply holding a session's room details and a message.
 */
package com.ixbelio.web.visitdoctorapp.model;

public class ResponseRoomDetails {
    public RoomDetails roomDetails;
    public String message;

}
