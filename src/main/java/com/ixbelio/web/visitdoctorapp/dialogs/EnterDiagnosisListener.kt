/*
 * Callback through which EnterDiagnosisDialog returns the named Diagnosis to its host activity.
 */
package com.ixbelio.web.visitdoctorapp.dialogs

import com.ixbelio.web.visitdoctorapp.model.Diagnosis

interface EnterDiagnosisListener {
	fun setDiagnosis(disease: Diagnosis)
}
