/*
 * Callbacks a prescription screen implements to receive loader state, error text, a new
 * prescription request id with its lab list, a prescription, a cart-based advice response, and a
 * prescription template response.
 */
package com.ixbelio.web.visitdoctorapp.InterfaceClasses;

import com.ixbelio.web.visitdoctorapp.model.Lab;
import com.ixbelio.web.visitdoctorapp.model.ResponseCart;
import com.ixbelio.web.visitdoctorapp.model.ResponsePrescription;
import com.ixbelio.web.visitdoctorapp.model.ResponsePrescriptionTemplate;

import java.util.List;

public interface AddPrescriptionInterface {

    public void removeLoader(boolean status);

    public void showError(String err);

    public void setPrescriptionId(int prescriptionRequestId, List<Lab> lab);

    public void showPrescription(ResponsePrescription prescription);

    public void showAdvice(ResponseCart body);

    public void showCovidPrescription(ResponsePrescriptionTemplate body);
}
