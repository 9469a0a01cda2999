/*
 * Callback that reports which symptom question the user picked.
 */
package com.ixbelio.web.visitdoctorapp.Adapters

import com.ixbelio.web.visitdoctorapp.model.ResponseQuestion

interface OnChooseSymptomListener {
    fun onSymptomSelected(symptom: ResponseQuestion)
}
