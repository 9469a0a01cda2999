package com.ixbelio.web.visitdoctorapp.InterfaceClasses;

public interface AppointmentInterface {
    void openImage(String profilePic);

    void cancelledSuccessfully();

    void rescheduledSuccessfully(long timeStamp);

    /**
     * Carries two separate message strings besides the id, flag and timestamp.
     */
    void setCancellationStatus(int appointmentId, boolean cancellable, String message, long timeStamp, String message1);
}
