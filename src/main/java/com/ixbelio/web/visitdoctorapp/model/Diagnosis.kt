/*
 * Carries a diagnosis code and mutable name, parcelable for passing between Android components.
 */
package com.ixbelio.web.visitdoctorapp.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Parcelize()
@Keep
data class Diagnosis(
    val code: String,
    var name: String,
) : Parcelable
