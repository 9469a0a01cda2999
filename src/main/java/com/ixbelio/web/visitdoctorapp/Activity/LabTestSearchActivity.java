/*
 * Searches lab tests as the user types and builds a list of tests picked for a prescription. Each
 * text change pushes the query into needleSource; after 1.5 s without new input the latest query
 * goes to the search endpoint, and needleSearchSub shows the results. addSelectedTest and
 * removeSelectedTest update the cart strip and ask LabTestPresenter to add or remove the test on
 * the server, and setPrescriptionId replaces the id used for later calls. The continue button
 * reopens AddPrescriptionActivity with the same extras and finishes both the earlier prescription
 * screen and this one.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.web.visitdoctorapp.Adapters.LabTestAddSearchResultAdapter;
import com.ixbelio.web.visitdoctorapp.Adapters.LabTestSearchAdapter;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.LabTestSearchInterface;
import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.model.Diagnosis;
import com.ixbelio.web.visitdoctorapp.model.Lab;
import com.ixbelio.web.visitdoctorapp.model.ResponseLab;
import com.ixbelio.web.visitdoctorapp.presenter.LabTestPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class LabTestSearchActivity extends AppCompatActivity implements LabTestSearchInterface {

    @BindView(R.id.search_bar)
    EditText search_bar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.selectedRecyclerView)
    RecyclerView selectedRecyclerView;

    @BindView(R.id.progress)
    ProgressBar progressBar;

    @BindView(R.id.continueBtn)
    TextView button;

    @BindView(R.id.text)
    TextView textView;

    @BindView(R.id.cart)
    View cartLayout;
    ProgressDialog progressDialog;

    LabTestSearchAdapter searchAdapter;
    String patientName;
    LabTestAddSearchResultAdapter selectedAdapter;

    boolean isAssistant;
    List<Lab> selectedLabs;
    List<Lab> labs;

    LabTestPresenter presenter;
    /**
     * Receives every non-empty query; it is subscribed in initSearchNeedle, and subscribed again
     * after each error.
     */
    private PublishSubject<String> needleSource;
    private Subscriber<ResponseLab> needleSearchSub;

    /**
     * Both maps are rebuilt on each successful search; idsByLab maps each lab to its row position
     * in that response.
     */
    HashMap<Integer, Lab> labsById;
    HashMap<Lab, Integer> idsByLab;

    String diagnosis;
    Diagnosis selectedDiagnosis;

    int consultationId;
    int prescriptionId;
    int templateId;
    boolean isPublic;


    /**
     * Typing "cbc" quickly queues three queries, but only "cbc" is sent once 1500 ms pass with no
     * new text; if a newer query arrives while a request runs, switchMap drops the older request
     * so its result never shows.
     */
    private void initSearchNeedle() {
        // A fresh subscriber is built each time, because an RxJava Subscriber that has received
        // onError is unsubscribed and cannot be reused.
        initSearchSubscriber();
        needleSource
                .debounce(1500, TimeUnit.MILLISECONDS)
                .switchMap(new Func1<String, Observable<ResponseLab>>() {
                    @Override
                    public Observable<ResponseLab> call(String search_String) {
                        return NewOkHttpRequests.getRequest(Api.SEARCH_TEST(search_String), ResponseLab.class).subscribeOn(Schedulers.io());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(needleSearchSub);
    }

    private void initSearchSubscriber() {
        this.needleSearchSub = new Subscriber<ResponseLab>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                progressBar.setVisibility(View.GONE);
                // An error ends the whole chain, so it is rebuilt on the same needleSource; a
                // PublishSubject does not replay, so queries typed before the resubscription are
                // lost.
                initSearchNeedle();
            }

            @Override
            public void onNext(ResponseLab responseLab) {

                // Only responses with message "success" fill the list; any other hides the
                // progress bar.
                if (responseLab.message.equalsIgnoreCase("success")) {

                    recyclerView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    labs = new ArrayList<>();
                    labs.addAll(responseLab.labs);
                    // The header counts one more than the server results because addLastResult
                    // appends a row for the typed text: 4 labs give "5 Search Results".
                    searchAdapter.addSearchResult(responseLab.labs, (responseLab.labs.size() + 1) + " Search Results");
                    labsById = new HashMap<>();
                    idsByLab = new HashMap<>();

                    Lab lab = new Lab();
                    // The extra row is a Lab that carries only the raw search text as its name.
                    lab.name = search_bar.getText().toString();
                    searchAdapter.addLastResult(lab);

                    for (int i = 0; i < responseLab.labs.size(); i++) {
                        labsById.put(responseLab.labs.get(i).id, responseLab.labs.get(i));
                        idsByLab.put(responseLab.labs.get(i), i);
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }
        };
    }

    @Override
    public void addSelectedTest(Lab lab) {
        cartLayout.setVisibility(View.VISIBLE);
        // The test is added locally first, then the presenter is asked to add it for this
        // consultation and prescription; after the third pick the label reads "3 tests added".
        selectedLabs.add(lab);
        presenter.addTestToCart(lab.name, consultationId, prescriptionId, isAssistant, lab.code, lab.id);
        selectedAdapter.addTests(lab);
        textView.setText(selectedLabs.size() + " tests added");
    }

    @Override
    public void removeSelectedTest(Lab lab) {
        // Uses the current prescriptionId, which setPrescriptionId may have changed since the test
        // was added.
        presenter.removeLabTest(lab.id, prescriptionId);
        // The result row shows the lab unselected again, also when the chip's cross removed it.
        lab.isSelected = false;
        searchAdapter.notifyDataSetChanged();
        selectedLabs.remove(lab);
        selectedAdapter.removeTests(selectedLabs);
        // The cart strip disappears once the last selected test is removed.
        if (selectedLabs.size() > 0) {
            cartLayout.setVisibility(View.VISIBLE);
        } else {
            cartLayout.setVisibility(View.GONE);
        }
        textView.setText(selectedLabs.size() + " tests added");
    }

    @Override
    public void showToast(String message) {

        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgressDialog(String message) {
        progressDialog.setMessage(message);
    }

    @Override
    public void setPrescriptionId(int prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lab_test_search);
        ButterKnife.bind(this);

        progressDialog = new ProgressDialog(this);
        progressBar.setVisibility(View.GONE);
        patientName = getIntent().getStringExtra("name");
        diagnosis = getIntent().getStringExtra("diagnosis");
        selectedDiagnosis = getIntent().getParcelableExtra("selectedDiagnosis");
        // Missing int extras fall back to 0 and missing flags to false.
        consultationId = getIntent().getIntExtra("consultationId", 0);
        prescriptionId = getIntent().getIntExtra("prescriptionId", 0);
        isAssistant = getIntent().getBooleanExtra("isAssistant", false);
        templateId = getIntent().getIntExtra("templateId", 0);
        isPublic = getIntent().getBooleanExtra("isPublic", false);
        search_bar.requestFocus();
        // Keeps the keyboard open on entry so the user can type into the focused search bar at
        // once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        selectedLabs = new ArrayList<>();
        needleSource = PublishSubject.create();
        presenter = new LabTestPresenter(this, this);
        searchAdapter = new LabTestSearchAdapter(this, this);
        selectedAdapter = new LabTestAddSearchResultAdapter(this);
        recyclerView.setAdapter(searchAdapter);
        selectedRecyclerView.setAdapter(selectedAdapter);
        // Must run after needleSource is created, because initSearchNeedle subscribes to it.
        initSearchNeedle();

        search_bar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Non-empty text clears the old results and shows the progress bar before the
                // query is queued; an empty field queues nothing.
                if (charSequence.length() > 0) {
                    searchAdapter.remove();
                    progressBar.setVisibility(View.VISIBLE);
                    needleSource.onNext(charSequence.toString());
                } else {
                    if (charSequence.length() == 0) {

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes on the current ids, including any prescriptionId set through
                // setPrescriptionId, and finishes the instance held in
                // AddPrescriptionActivity.addPrescription so that only the new one remains.
                Intent intent = new Intent(LabTestSearchActivity.this, AddPrescriptionActivity.class);
                intent.putExtra("consultationId", consultationId);
                intent.putExtra("name", patientName);
                intent.putExtra("isAssistant", isAssistant);
                intent.putExtra("prescriptionId", prescriptionId);
                intent.putExtra("diagnosis", diagnosis);
                intent.putExtra("templateId", templateId);
                intent.putExtra("isPublic", isPublic);
                intent.putExtra("selectedDiagnosis", selectedDiagnosis);
                startActivity(intent);
                AddPrescriptionActivity.addPrescription.finish();
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Detaches the results subscriber from needleSource so that no search result touches views
        // after destroy.
        needleSearchSub.unsubscribe();
        super.onDestroy();
    }
}
