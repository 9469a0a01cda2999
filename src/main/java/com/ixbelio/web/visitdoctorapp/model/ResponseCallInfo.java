/*
 * Reply that wraps a message and the CallInfo for a call.
 */
package com.ixbelio.web.visitdoctorapp.model;

public class ResponseCallInfo {
    public String message;
    public CallInfo callInfo;
}
