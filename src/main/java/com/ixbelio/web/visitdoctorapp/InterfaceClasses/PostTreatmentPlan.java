/*
 * Callback requesting a prescription call with its text, a TextView and a length.
 */
package com.ixbelio.web.visitdoctorapp.InterfaceClasses;

import android.widget.TextView;

public interface PostTreatmentPlan {


    public void addPrescriptionApiRequest(String prescription, TextView textView, int prefLength);
}
