/*
 * Lets the user recommend a specialist for a consultation: the spinner is filled with verticals
 * from the login-info endpoint, radio buttons choose an online or offline visit, and the button
 * posts userId, vertical, consultationId and type to the suggest endpoint. userId and
 * consultationId come from intent extras and default to 0 when absent. Both requests are kept in
 * one CompositeSubscription that onDestroy unsubscribes, so replies arriving after the screen is
 * gone are dropped. A server error reply is shown as a toast; any other reply closes the screen.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.model.ResponseCart;
import com.ixbelio.web.visitdoctorapp.model.ResponseUserInfo;
import com.ixbelio.web.visitdoctorapp.model.Vertical;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class RecommendSpecialistActivity extends AppCompatActivity {

    /**
     * Holds both network subscriptions so onDestroy can end them together.
     */
    CompositeSubscription subscriptions;

    @BindView(R.id.vertical)
    Spinner verticalSpinner;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup1;

    @BindView(R.id.online)
    RadioButton online;

    @BindView(R.id.offline)
    RadioButton offline;

    @BindView(R.id.button)
    Button button;

    /**
     * Loaded verticals, in the same order as the spinner entries, so a spinner position indexes
     * straight into this list.
     */
    ArrayList<Vertical> verticals;

    String visitType;
    int userId, consultationId;
    /**
     * Zero until a vertical is selected; the button treats any value not above zero as no
     * selection.
     */
    int selectedVerticalId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_specialist);
        // Must run after setContentView, since the bindings look the views up in the layout just
        // set.
        ButterKnife.bind(this);

        userId = getIntent().getIntExtra("userId", 0);
        consultationId = getIntent().getIntExtra("consultationId", 0);

        subscriptions = new CompositeSubscription();

        verticalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is mapped to the vertical's id through verticals, which is assigned
                // before the adapter is set, so the list exists whenever the spinner has items to
                // select.
                int pos = verticalSpinner.getSelectedItemPosition();
                selectedVerticalId = verticals.get(pos).verticalId;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        online.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each button writes only when it becomes checked, so visitType holds the last
                // checked choice and stays null until one is checked.
                if (isChecked)
                    visitType = "online";
            }
        });

        offline.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    visitType = "offline";
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends nothing until both a vertical and a visit type are chosen; for example
                // with no radio button checked visitType is null and the tap is ignored.
                if (selectedVerticalId > 0 && visitType != null && !visitType.isEmpty()) {
                    recommend();
                }
            }
        });

        getAllVerticals();
    }

    /**
     * Fetches the user info on an IO thread and delivers it on the main thread, where the spinner
     * may be updated; a failure prints the trace and shows a toast.
     */
    public void getAllVerticals() {
        subscriptions.add(NewOkHttpRequests.getRequest(
                Api.LOGIN_INFO,
                ResponseUserInfo.class)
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
                        throwable.printStackTrace();
                    }
                })
                .subscribe(new Action1<ResponseUserInfo>() {
                    @Override
                    public void call(ResponseUserInfo data) {
                        // A new list replaces any earlier one, and the names are copied in the
                        // same order so positions match between the two lists.
                        verticals = new ArrayList<>();
                        verticals.addAll(data.verticals);
                        List<String> verticalNamelist = new ArrayList<>();
                        for (int i = 0; i < verticals.size(); i++) {
                            verticalNamelist.add(verticals.get(i).verticalName);
                        }
                        ArrayAdapter adapter = new ArrayAdapter(RecommendSpecialistActivity.this,
                                android.R.layout.simple_spinner_dropdown_item, verticalNamelist);
                        verticalSpinner.setAdapter(adapter);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Toast.makeText(RecommendSpecialistActivity.this, "Could not load verticals", Toast.LENGTH_LONG).show();
                    }
                }));
    }

    /**
     * Builds the JSON body from the current selection and posts it; the reply is handled on the
     * main thread.
     */
    public void recommend() {
        JsonObject object = new JsonObject();
        object.addProperty("userId", userId);
        object.addProperty("vertical", selectedVerticalId);
        object.addProperty("consultationId", consultationId);
        object.addProperty("type", visitType);

        subscriptions.add(NewOkHttpRequests.postRequest(
                Api.SUGGEST,
                object,
                ResponseCart.class)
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

                    }
                })
                .subscribe(new Action1<ResponseCart>() {
                    @Override
                    public void call(ResponseCart data) {
                        // A message of "serverError", in any letter case, keeps the screen open
                        // and shows the server's errorMessage; any other message counts as sent
                        // and closes the screen.
                        if (data.message.equalsIgnoreCase("serverError")) {
                            Toast.makeText(RecommendSpecialistActivity.this, data.errorMessage, Toast.LENGTH_LONG).show();
                        } else {
                            finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Toast.makeText(RecommendSpecialistActivity.this, "Could not send recommendation", Toast.LENGTH_LONG).show();
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing keeps pending replies from reaching this activity's views after it is
        // destroyed.
        subscriptions.unsubscribe();
        super.onDestroy();
    }

}
