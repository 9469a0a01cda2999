package com.ixbelio.web.visitdoctorapp.InterfaceClasses;

public interface CancelAppoinmentInterface {
    public void getScheduleStatus(int appointmentId, String s, long timeStamp);

    /**
     * Passes both the appointment id and the consultation id, plus the patient name and time.
     */
    public void showCancelCallDialog(int appointmentId, int consultationId, String patientName, long timeStamp);
}
