/*
 * Wraps a diagnosis list with a message and an optional error text.
 */
package com.ixbelio.web.visitdoctorapp.model

data class DiagnosisResponse(
    val message: String,
    val result: List<Diagnosis>,
    val errorMessage: String?
)
