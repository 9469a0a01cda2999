/*
 * Lets the user search diagnoses and returns the chosen one to the caller as an activity result.
 * Search keys go into a PublishSubject. After a 500 ms debounce, switchMap sends a network search
 * for the newest key and drops any earlier request still in flight. Results come back on the main
 * thread to one subscriber, which fills the adapter and hides the spinner. Tapping an item returns
 * it, unless its code is "OTHERS", which opens a dialog instead; setDiagnosis returns a diagnosis
 * the same way.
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
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ixbelio.web.visitdoctorapp.Adapters.DiagnosisAdapter
import com.ixbelio.web.visitdoctorapp.Adapters.OnDiseaseListener
import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests
import com.ixbelio.web.visitdoctorapp.R
import com.ixbelio.web.visitdoctorapp.makeStatusBarTransparent
import com.ixbelio.web.visitdoctorapp.config.Api
import com.ixbelio.web.visitdoctorapp.databinding.ChooseDiagnosisActivityBinding
import com.ixbelio.web.visitdoctorapp.dialogs.EnterDiagnosisDialog
import com.ixbelio.web.visitdoctorapp.dialogs.EnterDiagnosisListener
import com.ixbelio.web.visitdoctorapp.model.Diagnosis
import com.ixbelio.web.visitdoctorapp.model.DiagnosisResponse
import java.util.concurrent.TimeUnit
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

class ChooseDiagnosisActivity : AppCompatActivity(), OnDiseaseListener, EnterDiagnosisListener {

    var TAG = "ChooseDiagnosisActivity"
    lateinit var binding: ChooseDiagnosisActivityBinding
    lateinit var adapter: DiagnosisAdapter

    /**
     * Replaced each time initSearchSubscriber runs, including after an error, so onDestroy
     * unsubscribes whichever subscriber is current.
     */
    private lateinit var needleSearchSub: Subscriber<DiagnosisResponse>
    private lateinit var needleSource: PublishSubject<String>

    override fun onDestroy() {
        needleSearchSub.unsubscribe()
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_diagnosis)
        makeStatusBarTransparent()

        // Must exist before initSearchNeedle subscribes to it, or the lateinit access throws.
        needleSource = PublishSubject.create()
        initSearchNeedle()
        // Seeds the list before the user types; this default key also waits out the 500 ms
        // debounce.
        needleSource.onNext("fever")

        binding.closeButton.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top)
        }

        // Returning true consumes every editor action; the search key only hides the keyboard
        // because the text watcher already drives searching.
        binding.searchEditText.setOnEditorActionListener() { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                this@ChooseDiagnosisActivity.hideKeyboard(binding.searchEditText)
            }
            true
        }

        // The spinner stays visible until a successful response or an error hides it.
        binding.progress.visibility = View.VISIBLE

        // Passing this as the OnDiseaseListener routes item taps to onDiseaseSelected.
        adapter = DiagnosisAdapter(this)
        binding.recyclerView.adapter = adapter


        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // The list is cleared at once on every change, while new results arrive only after the
            // debounce and the request finish.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.count() > 0) {
                    adapter.removeAll()
                    binding.progress.visibility = View.VISIBLE
                    // Typing "f", "fe", "fev" within 500 ms produces a single request, for "fev".
                    needleSource.onNext(s.toString())
                } else if (s.count() == 0) {
                    adapter.removeAll()
                    // Clearing the field falls back to the default query without showing the
                    // spinner.
                    needleSource.onNext("fever")
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }


    override fun onDiseaseSelected(disease: Diagnosis) {
        Log.d(TAG, disease.toString())



        // An "OTHERS" item is handed to EnterDiagnosisDialog instead of being returned directly.
        if (disease.code == "OTHERS") {
            val dialog = EnterDiagnosisDialog.newInstance(disease)
            dialog.show(supportFragmentManager, "EnterDiagnosisDialog")
        } else {
            val i = Intent()
            // ChooseDiagnosisContract reads this extra back with getParcelableExtra under the same
            // key.
            i.putExtra(SELECTED_DIAGNOSIS, disease)
            setResult(Activity.RESULT_OK, i)
            finish()
            overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top)
        }
    }

    companion object {
        var SELECTED_DIAGNOSIS = "selected_diagnosis"
    }


    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The subscriber must be built first because subscribe below uses it; the network call runs on
     * the io scheduler and results are delivered on the main thread for UI updates.
     */
    private fun initSearchNeedle() {
        initSearchSubscriber()
        needleSource.debounce(500, TimeUnit.MILLISECONDS)
                .switchMap { key ->
                    NewOkHttpRequests.getRequest(Api.SEARCH_DIAGNOSIS(key),
                            DiagnosisResponse::class.java)
                            .subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(needleSearchSub)
    }

    private fun initSearchSubscriber() {
        needleSearchSub = object : Subscriber<DiagnosisResponse>() {

            // Under the Rx contract an error terminates the chain, so no later search reaches this
            // subscriber; a new subscription is made for later searches.
            override fun onError(e: Throwable) {

                // needleSource is a PublishSubject and does not replay the failed key, so after
                // resubscribing nothing loads until the text changes again.
                e.printStackTrace()
                binding.progress.visibility = View.GONE
                Toast.makeText(this@ChooseDiagnosisActivity, "Search failed", Toast.LENGTH_SHORT).show()
                initSearchNeedle()
            }

            override fun onCompleted() {

            }

            override fun onNext(response: DiagnosisResponse?) {

                // A null response or a message other than "success" (any case) adds nothing and
                // leaves the spinner showing.
                if (response != null && response.message.equals("success", true)) {
                    adapter.addDiseases(response.result)
                    binding.progress.visibility = View.GONE
                }


            }
        }
    }

    /**
     * Returns the diagnosis exactly as the non-"OTHERS" branch of onDiseaseSelected does.
     */
    override fun setDiagnosis(disease: Diagnosis) {
        val i = Intent()
        i.putExtra(SELECTED_DIAGNOSIS, disease)
        setResult(Activity.RESULT_OK, i)
        finish()
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top)
    }
}
