/*
 * Serializable details of a call room: name, token, duration, user name and creation time, the
 * doctor's name and picture, and session and consultation ids.
 */
package com.ixbelio.web.visitdoctorapp.model;

import java.io.Serializable;

public class RoomDetails implements Serializable {
    public String roomName;
    public String duration;
    public String token;
    public String userName;
    public String createdAt;
    public String doctorName;
    public String doctorProfileImage;
    public int sessionId;
    public int consultationId;

}
