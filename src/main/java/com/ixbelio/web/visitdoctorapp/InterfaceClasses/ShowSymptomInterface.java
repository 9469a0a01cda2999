/*
 * Callback handing a ResponseSymptom to the screen that displays it.
 */
package com.ixbelio.web.visitdoctorapp.InterfaceClasses;

import com.ixbelio.web.visitdoctorapp.model.ResponseSymptom;

public interface ShowSymptomInterface {

    public void showSymptom(ResponseSymptom body);
}
