/*
 * Hands a tapped callback row's action to its owner; markCompleted takes a connection request id,
 * not a consultation.
 */
package com.ixbelio.web.visitdoctorapp.view;

/**
 * Row actions of the callback-request list.
 */
public interface CallbackSelectedListener {
    void openConsultation(long consultationId);

    void startVideoCall(long consultationId);

    void makeAudioCallRequest(long consultationId);

    void markCompleted(long connectionRequestId);
}
