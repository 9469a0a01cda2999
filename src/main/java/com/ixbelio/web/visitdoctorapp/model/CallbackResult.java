/*
 * Serializable entry for one callback request: names, call type, consultation and connection ids,
 * request time and pending details.
 */
package com.ixbelio.web.visitdoctorapp.model;

import java.io.Serializable;

public class CallbackResult implements Serializable {
    public String userName;
    public String orgName;
    public String callType;
    public long consultationId;
    public long connectionRequestId;
    public String requestedAt;
    /**
     * Boxed Long, so unlike the primitive ids it can be null when no value is set.
     */
    public Long pendingSince;
    public PendingMessageObject pendingMessageObject;
}
