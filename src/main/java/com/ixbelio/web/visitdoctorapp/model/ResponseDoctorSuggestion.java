/*
 * Reply holding a message and a list of suggested doctors.
 */
package com.ixbelio.web.visitdoctorapp.model;

import java.util.List;

public class ResponseDoctorSuggestion {
    public String message;
    public List<Doctor> doctors;
}
