/*
 * Reply holding the parts of a prescription: symptoms with their questions, medicines, labs,
 * advices and the diagnosis detail.
 */
package com.ixbelio.web.visitdoctorapp.model;

import java.util.List;

public class ResponsePrescription {
    public String message;
    public List<ResponseQuestion> symptoms;
    public List<Medicine> medicines;
    public List<Lab> labs;
    public List<Advice> advices;
    public RxDetail rxDetails;
}
