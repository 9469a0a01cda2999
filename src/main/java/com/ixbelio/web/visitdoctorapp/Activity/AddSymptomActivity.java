package com.ixbelio.web.visitdoctorapp.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.web.visitdoctorapp.Adapters.AddSymptomAdapter;
import com.ixbelio.web.visitdoctorapp.Application.Visit;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.AddSymptomInterface;
import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.model.OptionGroup;
import com.ixbelio.web.visitdoctorapp.model.ResponseQuestion;
import com.ixbelio.web.visitdoctorapp.model.SaveSymptomResponse;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shows the questions of one symptom (extra "responseQuestion"), takes the answers and saves the
 * symptom with them for the consultation. Reached from the symptom search (new symptom) and from
 * the symptoms list (edit, with the extra "consultationId").
 */
public class AddSymptomActivity extends AppCompatActivity implements AddSymptomInterface {

    ResponseQuestion responseQuestion;
    ProgressDialog progressDialog;
    Subscription saveSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_symptom);
        responseQuestion = (ResponseQuestion) getIntent().getSerializableExtra("responseQuestion");
        // The search screen has already stamped the consultation on the symptom; the list screen
        // sends it as an extra.
        int consultationId = getIntent().getIntExtra("consultationId", 0);
        if (consultationId > 0) {
            responseQuestion.consultationId = consultationId;
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Saving");

        ((TextView) findViewById(R.id.symptomName)).setText(responseQuestion.symptomName);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        AddSymptomAdapter adapter = new AddSymptomAdapter(this, this);
        recyclerView.setAdapter(adapter);
        adapter.addModel(responseQuestion.questions);

        findViewById(R.id.backArrow).setOnClickListener(v -> finish());
        findViewById(R.id.save).setOnClickListener(v -> saveSymptom());
    }

    /**
     * The answer rows change the option group in place; this keeps it as the first group of the
     * question at that list index.
     */
    @Override
    public void addOption(int questionId, OptionGroup optionGroup, int index) {
        responseQuestion.questions.get(index).optionGroups.set(0, optionGroup);
    }

    @Override
    protected void onDestroy() {
        if (saveSubscription != null) {
            saveSubscription.unsubscribe();
        }
        progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Posts the whole symptom with its answers. "success" closes the screen (the list reloads on
     * return); any other message shows the server's error text.
     */
    private void saveSymptom() {
        progressDialog.show();
        saveSubscription = NewOkHttpRequests.postRequest(Api.SAVE_SYMP, Visit.gson.toJson(responseQuestion), SaveSymptomResponse.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    progressDialog.dismiss();
                    if ("success".equals(response.getMessage())) {
                        finish();
                    } else {
                        Toast.makeText(this, response.getErrorMessage(), Toast.LENGTH_LONG).show();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    progressDialog.dismiss();
                    Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
                });
    }
}
