/*
 * Reply holding a message and a list of consultations.
 */
package com.ixbelio.web.visitdoctorapp.model;

import java.util.List;

public class ResponseConsultation {
    public String message;
    public List<Consultation> consultations;
}
