/*
 * Screen for searching symptoms and attaching one to a consultation. Each text edit is pushed into
 * the view model's searchQuery, and the symptoms flow feeds results into the adapter. Picking a
 * row calls back into onSymptomSelected, which tags the symptom with the consultation id and asks
 * the view model to save it. setUpObserver then watches saveSymptomState: it shows progress while
 * loading, toasts on error, and on success returns RESULT_OK and closes.
 */
package com.ixbelio.web.visitdoctorapp.Activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ixbelio.web.visitdoctorapp.Adapters.OnChooseSymptomListener
import com.ixbelio.web.visitdoctorapp.Adapters.SearchSymptomsAdapter
import com.ixbelio.web.visitdoctorapp.Application.Visit
import com.ixbelio.web.visitdoctorapp.R
import com.ixbelio.web.visitdoctorapp.config.Api
import com.ixbelio.web.visitdoctorapp.databinding.ActivitySearchSymptomsBinding
import com.ixbelio.web.visitdoctorapp.makeStatusBarTransparent
import com.ixbelio.web.visitdoctorapp.model.ResponseQuestion
import com.ixbelio.web.visitdoctorapp.network.NetworkService
import com.ixbelio.web.visitdoctorapp.network.RetrofitBuilder
import com.ixbelio.web.visitdoctorapp.viewModel.SearchSymptomViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SearchSymptomActivity : AppCompatActivity(), OnChooseSymptomListener {

    lateinit var binding: ActivitySearchSymptomsBinding
    lateinit var adapter: SearchSymptomsAdapter

    companion object {
        const val REQUEST_CODE = 3432
    }

    /**
     * Filled from the intent extras, defaulting to 0 when absent; only consultationId is copied
     * onto a chosen symptom, while prescriptionId is only logged.
     */
    var consultationId: Int? = 0
    var prescriptionId: Int? = 0
    lateinit var viewModel: SearchSymptomViewModel
    private var saveObserverJob: Job? = null
    /**
     * Cancels any earlier collector first, so repeated selections leave just one job reacting to
     * save states.
     */
    private fun setUpObserver(symptom: ResponseQuestion) {
        saveObserverJob?.cancel()
        // launchWhenCreated suspends collection while the lifecycle is below CREATED.
        saveObserverJob = lifecycleScope.launchWhenCreated {
                    viewModel.saveSymptomState.collect {
                when(it){

                    is SearchSymptomViewModel.SaveSymptomState.Error -> {
                        binding.progress.visibility = View.GONE
                        // Progress is hidden on every error, but a toast appears only when
                        // errorMessage is non-null.
                        it.errorMessage?.let {
                            Toast.makeText(this@SearchSymptomActivity, it, Toast.LENGTH_SHORT).show()
                        }
                    }
                    is SearchSymptomViewModel.SaveSymptomState.Loading ->{
                        binding.progress.visibility = View.VISIBLE
                    }
                    is SearchSymptomViewModel.SaveSymptomState.Success -> {
                            // The result carries no extras; the caller learns only that a save
                            // succeeded.
                            val intent = Intent()
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                    }
                    else -> {}
                }
            }
        }
    }
    /**
     * Builds the service against Api.API_URL with the session's current auth token.
     */
    fun getApiService(context: Context): NetworkService {
        val sessionManager = Visit.getInstance().sessionManager
        // The token is read once here and passed by value, so this service keeps the token that
        // was current when it was built.
        return RetrofitBuilder.getRetrofit(
            Api.API_URL + "/",
            context,
            sessionManager.authToken,
            true
        ).create(NetworkService::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_search_symptom)
        setContentView(binding.root)
        makeStatusBarTransparent()
        consultationId = intent.getIntExtra("consultationId", 0)
        prescriptionId = intent.getIntExtra("prescriptionId", 0)

        Log.i("consultationId", "consultationID $consultationId, prescriptionId: $prescriptionId")
        binding.closeButton.setOnClickListener {
            onBackPressed()
        }
        adapter = SearchSymptomsAdapter(this)
        binding.recyclerView.adapter = adapter

        // ViewModelProvider reuses an existing view model for this activity, so the factory and
        // the "fever" name take effect only when none exists yet.
        viewModel = ViewModelProvider(
            this,
            SearchSymptomViewModelFactory(getApiService(this), "fever")
        ).get(SearchSymptomViewModel::class.java)

        val editText = binding.searchEditText
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit, including clearing the field, shows progress and pushes the full current
            // text; progress is hidden again only when symptoms emits a non-null list.
            override fun afterTextChanged(s: Editable?) {
                binding.progress.visibility = View.VISIBLE
                viewModel.searchQuery.value = s.toString()
            }

        })

        // Null emissions are skipped, which leaves the spinner visible; any exception ends this
        // collection after its stack trace is printed.
        lifecycleScope.launch {

            try {
                binding.progress.visibility = View.VISIBLE
                viewModel.symptoms.collect {
                    if(it != null) {
                        binding.progress.visibility = View.GONE
                        adapter.addSymptoms(it)
                    }
                }
            }catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun onSymptomSelected(symptom: ResponseQuestion) {
        // The fallback to 0 mirrors the default used when the intent has no consultationId.
        symptom.consultationId = consultationId ?: 0
        // Every selection made from this screen is marked as added from a prescription.
        symptom.isAddedFromPrescription = true
        viewModel.saveSymptom(symptom)
        setUpObserver(symptom)
    }
}
