/*
 * Creates the requested view model by reflection, calling its public constructor that takes
 * (NetworkService, String) with the stored values.
 */
package com.ixbelio.web.visitdoctorapp.Activity

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixbelio.web.visitdoctorapp.network.NetworkService

@Keep
class SearchSymptomViewModelFactory(val networkService: NetworkService, val symptomName: String?):ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // getConstructor throws NoSuchMethodException when modelClass has no constructor with
        // exactly this signature.
        return modelClass.getConstructor(NetworkService::class.java, String::class.java).newInstance(
            networkService, symptomName
        )
    }
}
