/*
 * Reply carrying a message or error, plus prescription, lab and advice ids, the advice text and a
 * treatment plan PDF link.
 */
package com.ixbelio.web.visitdoctorapp.model;

public class ResponseCart {
    public String message;

    public int prescriptionId;
    public String errorMessage;
    public int labId;
    public String treatmentPlanPdfLink;
    public String advice;
    public int adviceId;
}
