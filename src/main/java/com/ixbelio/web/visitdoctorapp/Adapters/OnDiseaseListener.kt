/*
 * Callback that reports which diagnosis the user picked from the list.
 */
package com.ixbelio.web.visitdoctorapp.Adapters

import com.ixbelio.web.visitdoctorapp.model.Diagnosis

interface OnDiseaseListener {
    fun onDiseaseSelected(disease: Diagnosis)
}
