/*
 * Collects a patient's name, phone and email, a practice chosen from a spinner and a consult type
 * from a radio group, and posts them as an invite. onCreate reads the practice list passed by the
 * previous screen and fills the spinner with centre names; onItemSelected keeps practiceId in step
 * with the chosen row. sendInvite builds a JSON body, shows a progress dialog and sends the
 * request on an io thread. A reply whose message is "serverError" shows the server's error text,
 * while any other reply logs an analytics event, shows a toast and closes the form. onDestroy
 * unsubscribes compositeSubscription, which also dismisses the dialog.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.Utils.AmplitudeTracker;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.model.Practices;
import com.ixbelio.web.visitdoctorapp.model.ResponseCart;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class InvitePatientFormActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.name)
    EditText name;

    @BindView(R.id.phoneNumber)
    EditText phone;

    @BindView(R.id.email)
    EditText email;

    @BindView(R.id.invite)
    Button invite;

    @BindView(R.id.vertical_spinner)
    Spinner verticalSpinner;

    @BindView(R.id.back_button)
    RelativeLayout back_button;


    /**
     * Set by onItemSelected; before the spinner reports a selection it holds the int default of 0.
     */
    int practiceId;
    List<Practices> practices;
    /**
     * Assigned in sendInvite and read again in the success callback, so the analytics event logs
     * the same consult type that was sent.
     */
    RadioButton consultTypeButton;
    RadioGroup consultTypeGroup;

    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    private void sendInvite() {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("name", name.getText().toString());
        jsonObject.addProperty("phone", phone.getText().toString());

        jsonObject.addProperty("email", email.getText().toString());
        jsonObject.addProperty("practiceId", practiceId);

        int selectedId = consultTypeGroup.getCheckedRadioButtonId();
        consultTypeButton = findViewById(selectedId);

        // The checked radio button's label text is sent as consultType, so the button captions are
        // the values the server receives.
        jsonObject.addProperty("consultType", consultTypeButton.getText().toString());


        // Each tap on invite creates its own dialog and its own dismiss hook.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Sending Invite, Please wait.");
        progressDialog.show();
        // Adding a dismiss action as a subscription ties the dialog to the activity:
        // compositeSubscription.unsubscribe() in onDestroy runs it and closes the dialog even if
        // the request has not finished.
        compositeSubscription.add(Subscriptions.create(new Action0() {
            @Override
            public void call() {
                progressDialog.dismiss();
            }
        }));

        compositeSubscription.add(NewOkHttpRequests.postRequest(Api.INVITE_USER, jsonObject, ResponseCart.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Runs before the error subscriber below, which dismisses again and shows
                        // the failure toast.
                        progressDialog.dismiss();
                    }
                })
                .subscribe(new Action1<ResponseCart>() {
                    @Override
                    public void call(ResponseCart responseCart) {
                        progressDialog.dismiss();

                        // Only the message field decides the outcome: "serverError", compared
                        // case-insensitively, keeps the form open with errorMessage; every other
                        // message counts as success.
                        if (responseCart.message.equalsIgnoreCase("serverError")) {
                            Toast.makeText(InvitePatientFormActivity.this, responseCart.errorMessage, Toast.LENGTH_LONG).show();
                        } else {

                            // The analytics payload repeats name, phone, practice and consult
                            // type, leaving out the email.
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("name", name.getText().toString());
                                jsonObject.put("phone", phone.getText().toString());
                                jsonObject.put("practiceId", practiceId);
                                jsonObject.put("consultType", consultTypeButton.getText().toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            AmplitudeTracker.trackEvent("Invite Sent", jsonObject);
                            Toast.makeText(InvitePatientFormActivity.this, "Invite Sent", Toast.LENGTH_LONG).show();
                            finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        progressDialog.dismiss();
                        throwable.printStackTrace();
                        Toast.makeText(InvitePatientFormActivity.this, "Could not send invite, please try again.", Toast.LENGTH_LONG).show();
                    }
                }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_patient_form);
        ButterKnife.bind(this);

        // Expects InviteLinkListActivity to have put a List of Practices under the key "practice";
        // the cast is unchecked.
        practices = (List<Practices>) getIntent().getSerializableExtra("practice");
        // Looked up directly by the id radioGender rather than through a bound field.
        consultTypeGroup = findViewById(R.id.radioGender);

        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Spinner row i shows practices.get(i).centerName, so a row position indexes straight back
        // into practices; with practices A and B, choosing the second row sets practiceId to B's
        // practiceId.
        String[] centerNames = new String[practices.size()];
        for (int i = 0; i < practices.size(); i++) {
            centerNames[i] = practices.get(i).centerName;
        }
        List<String> centerNameList = Arrays.asList(centerNames);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, centerNameList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        verticalSpinner.setAdapter(adapter);
        // A Spinner reports its initial selection to this listener after layout, so practiceId
        // normally takes the first practice's id without a tap.
        verticalSpinner.setOnItemSelectedListener(this);

        invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendInvite();
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        practiceId = practices.get(i).practiceId;
    }

    @Override
    protected void onDestroy() {
        // Also runs the dismiss hook added in sendInvite, closing any dialog still showing.
        compositeSubscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
