/*
 * Callbacks for lab test search: add or remove a selected Lab, show a message or progress text,
 * and receive a prescription request id.
 */
package com.ixbelio.web.visitdoctorapp.InterfaceClasses;

import com.ixbelio.web.visitdoctorapp.model.Lab;

public interface LabTestSearchInterface {

    public void removeSelectedTest(Lab lab);

    public void addSelectedTest(Lab lab);

    void showToast(String message);

    void setPrescriptionId(int prescriptionRequestId);

    void showProgressDialog(String s);
}
