/*
 * Searches medicines as the user types. Each non-empty text change shows the progress bar and
 * pushes the text into a PublishSubject, which is debounced for 1500 ms and switch-mapped to a GET
 * on Api.SEARCH_MEDICINE run on the io scheduler. Results are delivered on the main thread to a
 * Subscriber that hides the progress bar and hands them to the adapter, built from the intent
 * extras describing the consultation, prescription and diagnosis. needleSource must exist before
 * initSearchNeedle subscribes to it, and onDestroy unsubscribes.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.web.visitdoctorapp.Adapters.MedicineSearchAdapter;
import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.model.Diagnosis;
import com.ixbelio.web.visitdoctorapp.model.ResponseMedicine;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class MedicineSearchActivity extends AppCompatActivity {

    @BindView(com.ixbelio.web.visitdoctorapp.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.ixbelio.web.visitdoctorapp.R.id.progress)
    ProgressBar progressBar;
    @BindView(com.ixbelio.web.visitdoctorapp.R.id.search_bar)
    EditText search_bar;

    String name;
    int consultationId, prescriptionId, templateId;
    boolean isAssistant;
    Diagnosis selectedDiagnosis;
    /**
     * Static handle set to each new instance in onCreate, so other code can reach the current
     * search screen.
     */
    public static Activity medicineSearch;
    MedicineSearchAdapter adapter;

    private Subscriber<ResponseMedicine> needleSearchSub;
    private PublishSubject<String> needleSource;
    String diagnosis;
    boolean isPublic;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.ixbelio.web.visitdoctorapp.R.layout.activity_search_medicine);

        ButterKnife.bind(this);

        medicineSearch = this;

        search_bar.requestFocus();
        // Keeps the keyboard up with focus in the search bar when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        name = getIntent().getStringExtra("name");
        consultationId = getIntent().getIntExtra("consultationId", 0);
        prescriptionId = getIntent().getIntExtra("prescriptionId", 0);
        isAssistant = getIntent().getBooleanExtra("isAssistant",false);
        diagnosis = getIntent().getStringExtra("diagnosis");
        templateId = getIntent().getIntExtra("templateId", 0);
        isPublic = getIntent().getBooleanExtra("isPublic", false);
        selectedDiagnosis = getIntent().getParcelableExtra("selectedDiagnosis");

        Log.d("mytag","selectedDiagnosis: " +selectedDiagnosis);

        adapter = new MedicineSearchAdapter(this, name, consultationId, isAssistant, prescriptionId, diagnosis, templateId, isPublic, selectedDiagnosis);

        needleSource = PublishSubject.create();
        initSearchNeedle();

        recyclerView.setAdapter(adapter);

        search_bar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text sends no query, so clearing the bar leaves the previous results on
                // screen.
                if (s.length() > 0) {
                    progressBar.setVisibility(View.VISIBLE);
                    needleSource.onNext(s.toString());
                } else {
                    s.length();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }



    private void initSearchNeedle() {

        initSearchSubscriber();

        // Example: typing "par" then "para" within 1.5 s sends one request, for "para"; switchMap
        // drops the response of an older request once a newer query arrives.
        needleSource.debounce(1500, TimeUnit.MILLISECONDS)
                .switchMap(new Func1<String, Observable<ResponseMedicine>>() {
                    @Override
                    public Observable<ResponseMedicine> call(String s) {
                        return NewOkHttpRequests.getRequest(Api.SEARCH_MEDICINE(s), ResponseMedicine.class)
                                .subscribeOn(Schedulers.io());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(needleSearchSub);

    }


    private void initSearchSubscriber() {

        needleSearchSub = new Subscriber<ResponseMedicine>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                progressBar.setVisibility(View.GONE);
                // An error ends the stream, so a new subscriber and chain are built here and later
                // typing still searches.
                initSearchNeedle();
            }

            @Override
            public void onNext(ResponseMedicine response) {
                progressBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // The header counts the results, e.g. 12 items give "12 Search Results".
                adapter.addSearchResult(response.result, response.result.size() + " Search Results");
            }
        };
    }

    @Override
    protected void onDestroy() {
        // Stops result delivery to views of a destroyed activity.
        needleSearchSub.unsubscribe();
        super.onDestroy();
    }
}
