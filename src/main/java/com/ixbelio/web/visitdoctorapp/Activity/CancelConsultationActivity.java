/*
 * Loads the end reasons from the server into a radio group, remembers the label of the one the
 * doctor checks, and posts that label with the consultation id to close the consultation as
 * cancelled. Both requests run on the IO scheduler and answer on the main thread. They share one
 * CompositeSubscription, which onDestroy unsubscribes so neither callback reaches a destroyed
 * screen. The radio group's check listener is what enables the submit button.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.model.EndReason;
import com.ixbelio.web.visitdoctorapp.model.ResponseCart;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Started by NewChatActivity when the doctor cancels a consultation (extra consultationId). Lists
 * the server's end reasons and closes the consultation with the one chosen.
 */
public class CancelConsultationActivity extends AppCompatActivity {

    /**
     * Holds both requests so onDestroy can cancel them together.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Read from the intent and posted unchanged; it is 0 when the extra is missing.
     */
    private int consultationId;
    private RadioGroup reasonsGroup;
    private Button submitButton;
    private ProgressBar progress;
    /**
     * The label of the checked radio button, which is the server's own reason string; it is sent
     * back as the reason.
     */
    private String selectedReason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_consultation);
        setTitle("Cancel consultation");
        consultationId = getIntent().getIntExtra("consultationId", 0);
        reasonsGroup = findViewById(R.id.reasons_group);
        submitButton = findViewById(R.id.submit_button);
        progress = findViewById(R.id.progress);

        // The buttons are created at run time, so the checked id is looked up in the group to read
        // its label.
        reasonsGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton button = group.findViewById(checkedId);
                selectedReason = button.getText().toString();
                submitButton.setEnabled(true);
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelConsultation(selectedReason);
            }
        });
        getReasons();
    }

    private void getReasons() {
        // The progress bar is hidden on both answer and failure. On success, each reason string
        // becomes one radio button, in the order received. A non-success message or a missing list
        // shows the server's error text instead.
        subscriptions.add(NewOkHttpRequests.getRequest(Api.CANCEL_REASON, EndReason.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<EndReason>() {
                    @Override
                    public void call(EndReason endReason) {
                        progress.setVisibility(View.GONE);
                        if (endReason.message.equalsIgnoreCase("success") && endReason.results != null) {
                            for (String reason : endReason.results) {
                                RadioButton button = new RadioButton(CancelConsultationActivity.this);
                                // RadioGroup tracks its checked button by id, so each generated
                                // button needs a unique one to uncheck the others and to be
                                // reported in onCheckedChanged.
                                button.setId(View.generateViewId());
                                button.setText(reason);
                                reasonsGroup.addView(button);
                            }
                        } else {
                            Toast.makeText(CancelConsultationActivity.this, endReason.errorMessage, Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        progress.setVisibility(View.GONE);
                        throwable.printStackTrace();
                        Toast.makeText(CancelConsultationActivity.this, "Could not load the reasons, please try again", Toast.LENGTH_LONG).show();
                    }
                }));
    }

    /**
     * Closes the consultation as cancelled, with the chosen reason. Success closes this screen.
     */
    private void cancelConsultation(String reason) {
        // The dialog covers the screen and Back can't dismiss it, so the submit button can't be
        // pressed again until the close request answers.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Submitting");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The body holds consultationId, closedType "cancel" and the reason text, and is posted to
        // the CLOSE endpoint.
        JsonObject obj = new JsonObject();
        obj.addProperty("consultationId", consultationId);
        obj.addProperty("closedType", "cancel");
        obj.addProperty("reason", reason);
        subscriptions.add(NewOkHttpRequests.postRequest(Api.CLOSE, obj, ResponseCart.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseCart>() {
                    @Override
                    public void call(ResponseCart response) {
                        progressDialog.dismiss();
                        // A non-success answer without error text leaves the screen open with no
                        // message.
                        if (response.message.equalsIgnoreCase("success")) {
                            Toast.makeText(CancelConsultationActivity.this, "Consultation cancelled", Toast.LENGTH_LONG).show();
                            finish();
                        } else if (response.errorMessage != null) {
                            Toast.makeText(CancelConsultationActivity.this, response.errorMessage, Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        progressDialog.dismiss();
                        throwable.printStackTrace();
                        Toast.makeText(CancelConsultationActivity.this, "Could not cancel the consultation, please try again", Toast.LENGTH_LONG).show();
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending request so that its callback never touches this activity after it is
        // destroyed.
        subscriptions.unsubscribe();
        super.onDestroy();
    }
}
