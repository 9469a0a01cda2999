/*
 * Wrapper whose data field carries a single PubnubMessage.
 */
package com.ixbelio.web.visitdoctorapp.model;

public class ResponsePubnubMessage {

    public PubnubMessage data;
}
