/*
 * Callbacks the summary screen implements: one takes error text, and two take a ResponseSummary.
 */
package com.ixbelio.web.visitdoctorapp.InterfaceClasses;

import com.ixbelio.web.visitdoctorapp.model.ResponseSummary;

public interface SummaryInterface {

    void showMessage(String err);

    void setSummary(ResponseSummary body);

    void setPastTreatment(ResponseSummary body);

}
