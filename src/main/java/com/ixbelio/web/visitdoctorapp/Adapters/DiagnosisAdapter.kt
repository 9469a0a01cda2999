/*
 * Shows a list of diagnoses as Epoxy models that all report taps to the same listener, and always
 * ends the list with an extra "Others" entry.
 */
package com.ixbelio.web.visitdoctorapp.Adapters

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.web.visitdoctorapp.epoxy.DiagnosisEpoxyModel_
import com.ixbelio.web.visitdoctorapp.model.Diagnosis

class DiagnosisAdapter(var listener: OnDiseaseListener) : EpoxyAdapter() {

    fun addDiseases(list: List<Diagnosis>) {

        // Clearing first makes each call replace the shown set instead of adding to it, so an
        // empty list leaves only the "Others" row.
        removeAllModels()

        list.forEach {
            addModel(DiagnosisEpoxyModel_().disease(it).listener(listener))
        }

        //add in options
        addModel(
            DiagnosisEpoxyModel_()
                .disease(
                    Diagnosis(
                        "OTHERS",
                        "Others"
                    )
                )
                .listener(listener)
        )

    }

    fun removeAll() {
        removeAllModels()
    }

}
