/*
 * Server reply to adding a medicine: message or error, plus prescription and medicine ids.
 */
package com.ixbelio.web.visitdoctorapp.model;

public class ResponseAddMedcine {
    public String message;
    public String errorMessage;

    public int prescriptionId;
    public int medicineId;

}
