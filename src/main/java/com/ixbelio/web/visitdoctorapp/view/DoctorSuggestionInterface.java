package com.ixbelio.web.visitdoctorapp.view;

/**
 * Told which doctor was tapped in the doctor search list.
 */
public interface DoctorSuggestionInterface {
    void selectDoctor(int doctorId);
}
