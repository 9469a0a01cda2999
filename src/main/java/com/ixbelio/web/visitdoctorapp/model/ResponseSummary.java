/*
 * Consultation summary reply combining prescriptions, attachments, patient info, consultation
 * info, symptoms and past treatments, with message or error text.
 */
package com.ixbelio.web.visitdoctorapp.model;

import java.util.List;

public class ResponseSummary {

    public List<Prescription> prescriptions;
    public List<Attachment> attachments;
    public User userInfo;
    public ConsultationInfo consultationInfo;
    public String message;
    public String errorMessage;
    public List<Symptom> symptoms;
    public List<PastTreatment> pastTreatments;
}
