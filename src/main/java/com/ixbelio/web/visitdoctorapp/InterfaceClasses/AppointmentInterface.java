package com.ixbelio.web.visitdoctorapp.InterfaceClasses;

public interface AppointmentInterface {
    void openImage(String url);

    void cancelledSuccessfully();

    void rescheduledSuccessfully(long timeStamp);

    /**
     * Carries the card's message id and who cancelled the call besides the consultation id, the
     * cancelled flag and the timestamp.
     */
    void setCancellationStatus(int consultationId, boolean cancelled, String messageId, long timeStamp, String cancelledBy);
}
