/*
 * Drives symptom search and saving through the network service. Text written to searchQuery, which
 * starts as symptomName, passes through the symptoms pipeline into search requests, and collectors
 * receive their results. saveSymptom sends one item and reports progress through saveSymptomState,
 * which starts at Empty and moves to Loading, then Success or Error.
 */
package com.ixbelio.web.visitdoctorapp.viewModel

import android.util.Log
import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbelio.web.visitdoctorapp.model.ResponseQuestion
import com.ixbelio.web.visitdoctorapp.network.NetworkService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

@Keep
class SearchSymptomViewModel(
    var apiService: NetworkService,
    var symptomName: String,
) : ViewModel() {

    var searchQuery: MutableStateFlow<String> = MutableStateFlow(symptomName)
    private val _saveSymptomState = MutableStateFlow<SaveSymptomState>(SaveSymptomState.Empty)
    val saveSymptomState = _saveSymptomState.asStateFlow()


    val symptoms: Flow<List<ResponseQuestion>>
        get() {
            Log.d("mytag", "searchQuery: ${searchQuery.value}")
            // Each read builds a new pipeline. It waits 500 ms after the last keystroke, skips a
            // query equal to the previous one, cancels an in-flight search when a newer query
            // arrives, and turns any failure into an empty list.
            return searchQuery
                .debounce(500L)
                .distinctUntilChanged()
                .flatMapLatest { query ->
                    searchSymptoms(query)
                        .catch { emit(listOf()) }
                }
                .flowOn(Dispatchers.IO)

        }

    private fun searchSymptoms(str: String?) = flow<List<ResponseQuestion>> {

        val response = apiService.searchForSymptoms(str ?: "")

        // Only a "success" message yields data; any other message emits an empty list.
        if (response.message == "success") {

            emit(response.data)
        } else {
            emit(listOf())
        }

    }

    fun saveSymptom(responseQuestion: ResponseQuestion) {
        viewModelScope.launch {

            _saveSymptomState.value = SaveSymptomState.Loading

            try {
                val response = apiService.saveSymptoms(responseQuestion)

                when (response.message) {
                    "success" -> _saveSymptomState.value = SaveSymptomState.Success
                    else -> _saveSymptomState.value = SaveSymptomState.Error(response.errorMessage)
                }


            } catch (e: Exception) {
                // If the exception has no message, toString on the null gives the text "null".
                _saveSymptomState.value = SaveSymptomState.Error(e.message.toString())

            }
        }

    }

    sealed class SaveSymptomState {
        object Loading : SaveSymptomState()
        object Success : SaveSymptomState()
        object Empty : SaveSymptomState()
        data class Error(val errorMessage: String?) : SaveSymptomState()
    }

}
