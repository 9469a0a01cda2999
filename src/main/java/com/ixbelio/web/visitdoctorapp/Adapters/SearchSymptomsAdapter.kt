/*
 * Shows symptom search results as Epoxy models that share one selection listener. Each addSymptoms
 * call replaces the earlier results, and removeAll empties the list.
 */
package com.ixbelio.web.visitdoctorapp.Adapters

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.web.visitdoctorapp.epoxy.SearchSymptomEpoxyModel_
import com.ixbelio.web.visitdoctorapp.model.ResponseQuestion

class SearchSymptomsAdapter(var listener: OnChooseSymptomListener) : EpoxyAdapter() {

    fun addSymptoms(list: List<ResponseQuestion>) {

        // to make sure older data is been removed
        removeAllModels()

        list.forEach {
            addModel(
                SearchSymptomEpoxyModel_().symptom(it).listener(listener)
            )
        }
    }

    fun removeAll() {
        removeAllModels()
    }
}
