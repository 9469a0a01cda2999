/*
 * Reply to the symptom save and delete calls, both fields optional.
 */
package com.ixbelio.web.visitdoctorapp.model

data class SaveSymptomResponse(
    val message: String? = null,
    val errorMessage: String? = null
)
