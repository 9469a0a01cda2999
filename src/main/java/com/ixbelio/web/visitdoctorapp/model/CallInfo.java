/*
 * Holds a call token and a session id as public fields.
 */
package com.ixbelio.web.visitdoctorapp.model;

public class CallInfo {
    public String token;
    public String sessionId;
}
