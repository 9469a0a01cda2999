/*
 * Serializable symptom entry for a consultation, with its questions and flags for whether it is
 * editable and whether it was added from a prescription.
 */
package com.ixbelio.web.visitdoctorapp.model;

import java.io.Serializable;
import java.util.List;

public class ResponseQuestion implements Serializable {
    public String symptomName;
    public int symptomId;
    public int consultationId;
    public boolean isEditable;
    public boolean isAddedFromPrescription;
    public List<Question> questions;
}
