/*
 * Result of a reschedule request: message or error, whether it was cancelled, by whom, and the
 * schedule id.
 */
package com.ixbelio.web.visitdoctorapp.model;

public class RescheduleStatus {
    public String message;
    public boolean isCancelled;
    public String errorMessage;
    public int scheduleId;
    public String cancelledBy;
}
