package com.ixbelio.web.visitdoctorapp.InterfaceClasses;

public interface CancelAppoinmentInterface {
    public void getScheduleStatus(int scheduleId, String messageId, long timeStamp);

    /**
     * Passes the consultation id and the schedule id, plus the card's message id and time.
     */
    public void showCancelCallDialog(int consultationId, int scheduleId, String messageId, long timeStamp);
}
