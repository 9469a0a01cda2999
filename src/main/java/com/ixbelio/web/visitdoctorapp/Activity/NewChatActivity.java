/*
 * Runs the doctor's screen for one consultation, whose id comes from the launching intent.
 * onCreate wires the toolbar buttons, logs an analytics event and asks SummaryPresenter for the
 * summary. The presenter reports back through setSummary, which stores consultationInfo and user,
 * builds the two-tab pager and shows the voice and video buttons the consultation allows. Closing
 * goes through closeConsultation, which may chain into sendPostConsultationData. Both of those
 * requests are held in one CompositeSubscription that onDestroy unsubscribes.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.web.visitdoctorapp.Application.Visit;
import com.ixbelio.web.visitdoctorapp.Fragments.AppointmentFragment;
import com.ixbelio.web.visitdoctorapp.Fragments.SummaryFragment;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.SummaryInterface;
import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.Utils.AmplitudeTracker;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.dialogs.CompleteAndCancelConsultationDialog;
import com.ixbelio.web.visitdoctorapp.model.ConsultationInfo;
import com.ixbelio.web.visitdoctorapp.model.ResponseCart;
import com.ixbelio.web.visitdoctorapp.model.ResponseSummary;
import com.ixbelio.web.visitdoctorapp.model.User;
import com.ixbelio.web.visitdoctorapp.presenter.SummaryPresenter;
import com.google.gson.JsonObject;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.kekstudio.dachshundtablayout.indicators.LineMoveIndicator;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NewChatActivity extends AppCompatActivity implements SummaryInterface, CompleteAndCancelConsultationDialog.CompleteConsultationListener {

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };


    @BindView(R.id.doc_degree)
    TextView doc_degree;
    @BindView(R.id.back)
    AppCompatImageView back;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.voice_call)
    AppCompatImageView voice_call;
    @BindView(R.id.video_call)
    AppCompatImageView video_call;
    SummaryPresenter summaryPresenter;

    @BindView(R.id.cross)
    AppCompatImageView cross;


    private AlertDialog dialog;
    int consultationId;
    ConsultationInfo consultationInfo;
    User user;

    AppointmentFragment appointmentFragment;

    private SectionsPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;
    private DachshundTabLayout tabLayout;
    /**
     * Indexed by pager position, so the order must match SectionsPagerAdapter.getItem: 0 is the
     * chat tab and 1 is the case file.
     */
    String tabTitles[] = new String[]{"Chat", "Case File"};

    /**
     * Inflates the shared tab layout and sets its label to tabTitles[pos]. A pos of 2 or more
     * would overrun the two-entry array.
     */
    private View prepareTabView(int pos, int selectedTabPos) {
        View view = getLayoutInflater().inflate(R.layout.custom_specialist_tab, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(tabTitles[pos]);
        return view;
    }

    /**
     * Replaces every tab's default view with a custom one. It has to run after setupWithViewPager
     * has created the tabs; with the two-page adapter that means tabs 0 and 1.
     */
    private void setupTabIcons(int selectedTabPos) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(prepareTabView(i, selectedTabPos));
        }
    }


    /**
     * Holds the close and post-consultation requests so that onDestroy can cancel them together.
     */
    CompositeSubscription subscriptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_chat);
        ButterKnife.bind(this);
        subscriptions = new CompositeSubscription();

        // Falls back to 0 when the launching intent has no consultationId extra.
        consultationId = getIntent().getIntExtra("consultationId", 0);
        getIntent().getBooleanExtra("notification", false);


        // Analytics payload of the form {"consultationId": 42}. The same shape is built for the
        // call events below.
        JSONObject obj = new JSONObject();
        try {
            obj.put("consultationId", consultationId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AmplitudeTracker.trackEvent("Chat Screen",obj);


        // Register Complete&Cancel dialog
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is shown through the support fragment manager. This activity
                // implements its CompleteConsultationListener, so completeConsultation is how the
                // dialog reports back.
                CompleteAndCancelConsultationDialog dialog = new CompleteAndCancelConsultationDialog();
                dialog.show(getSupportFragmentManager(), "CompleteDialog");
            }
        });

        voice_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips building the dialog once the activity is finishing, since showing a window
                // for a closing activity can fail.
                if (!isFinishing()) {
                    View dialogView = View.inflate(NewChatActivity.this, R.layout.dialog_request_call, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(NewChatActivity.this);
                    builder.setView(dialogView);
                    // Stored in a field so that the button listeners and the presenter can reach
                    // the same dialog. Each tap builds a new dialog and replaces the old one.
                    dialog = builder.create();
                    dialogView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    dialogView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Disabling confirm stops repeated taps from starting more than one
                            // call request from this dialog.
                            view.setEnabled(false);

                            JSONObject obj = new JSONObject();
                            try {
                                obj.put("consultationId", consultationId);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            AmplitudeTracker.trackEvent("Voice Call",obj);

                            // The presenter receives the open dialog along with the id. The id is
                            // the one read from the intent, not the one in the summary.
                            summaryPresenter.call(consultationId, dialog);
                        }
                    });

                    // The transparent window background lets the custom layout's own shape show
                    // instead of the default dialog frame.
                    if (dialog.getWindow() != null) {
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    dialog.show();
                }
            }
        });
        video_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Falls back to the assistant when no doctor is set. This changes the stored
                // consultationInfo in place, so later reads in this activity also see the
                // assistant id.
                if (consultationInfo.doctorId == null || consultationInfo.doctorId.isEmpty()) {
                    consultationInfo.doctorId = consultationInfo.assistantId;
                }

                JSONObject obj = new JSONObject();
                try {
                    obj.put("consultationId", consultationId);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                AmplitudeTracker.trackEvent("Video Call",obj);
                // Only the consultation id is passed on. finish() removes this screen, so leaving
                // the call does not return here.
                Intent intent = new Intent(NewChatActivity.this, TwillioVideoCallActivity.class);
                intent.putExtra("consultationId", consultationId);
                startActivity(intent);
                finish();

            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewChatActivity.this.finish();
            }
        });


        summaryPresenter = new SummaryPresenter(this);
        consultationId = getIntent().getIntExtra("consultationId", 0);
        // The presenter was built with this activity as its SummaryInterface, and the result
        // arrives in setSummary. Until then, consultationInfo and user stay null and no pager
        // exists.
        summaryPresenter.getSummary(consultationId, Visit.getInstance().getSessionManager().getDoctorId());


        // A launch carrying callType "voice" (in any letter case) starts a voice call at once
        // through callWithoutDialog. It skips the confirm dialog the voice button shows.
        Bundle bundle = getIntent().getExtras();
        if (bundle.containsKey("callType")) {
            if (bundle.getString("callType").equalsIgnoreCase("voice")) {
                Log.e("NewChatActivity", "ReceivedIntent");
                Log.e("ConsultationId", String.valueOf(consultationId));

                obj = new JSONObject();
                try {
                    obj.put("consultationId", consultationId);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                AmplitudeTracker.trackEvent("Voice Call",obj);
                summaryPresenter.callWithoutDialog(consultationId);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();


    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Cancels pending close or post requests first, so their callbacks cannot touch the
        // activity after destruction. The presenter is released next, then the superclass.
        subscriptions.unsubscribe();
        summaryPresenter.onDestroy();
        super.onDestroy();
    }


    /**
     * Supplies the two tab fragments from the state that setSummary stored. FragmentPagerAdapter
     * calls getItem only when the fragment manager does not already hold that page.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // Keeps a reference to the chat fragment each time it is created. Both
                    // fragments read consultationInfo and user as they are when the pager first
                    // asks for them.
                    appointmentFragment = AppointmentFragment.newInstance(consultationInfo, user);
                    return appointmentFragment;
                default:
                    return SummaryFragment.newInstance(consultationInfo);
            }
        }

        @Override
        public int getCount() {
            // Show 2 total pages.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Supplies the labels that setupWithViewPager gives the tabs, before setupTabIcons
            // swaps in custom views. Any position past 1 gets no title.
            switch (position) {
                case 0:
                    return "Chat";
                case 1:
                    return "Case File";
            }
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the tools' request code is forwarded. Every attached fragment receives it, so each
        // fragment must check the code itself.
        if (requestCode == AppointmentFragment.TOOLS_REQUEST) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);

            }


        }
    }

    @Override
    public void setSummary(ResponseSummary summary) {
        // These must be assigned before the adapter is attached below, because getItem passes them
        // to the fragments.
        consultationInfo = summary.consultationInfo;
        user = summary.userInfo;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Hides the action bar title so that only the patient name and details views show in the
        // toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setTitle("");
        toolbar.setSubtitle("");

        // Create the adapter that will return a fragment for each tab.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);


        tabLayout = findViewById(R.id.tab);
        // Creates one tab per adapter page, which setupTabIcons then decorates.
        tabLayout.setupWithViewPager(mViewPager);
        tabLayout.setAnimatedIndicator(new LineMoveIndicator(tabLayout));


        title.setText(summary.userInfo.patientName);
        // Shows the gender and age joined by a comma, for example "Male, 34".
        doc_degree.setText(summary.userInfo.gender + ", " + summary.userInfo.age);


        // The call buttons only change here when services lists them. For example, ["voice"] shows
        // only the voice button, ["voice","video"] shows both, and an empty list leaves both as
        // the layout set them.
        if (summary.consultationInfo.services.size() > 0) {
            if (summary.consultationInfo.services.contains("voice") && summary.consultationInfo.services.contains("video")) {
                voice_call.setVisibility(View.VISIBLE);
                video_call.setVisibility(View.VISIBLE);
            } else if (summary.consultationInfo.services.contains("voice")) {
                voice_call.setVisibility(View.VISIBLE);
            } else if (summary.consultationInfo.services.contains("video")) {
                video_call.setVisibility(View.VISIBLE);
            }
        }

        // Hides the loading indicator only once the summary has arrived and the tabs are built.
        progress.setVisibility(View.GONE);
        setupTabIcons(1);
    }

    @Override
    public void setPastTreatment(ResponseSummary summary) {

    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void cancelConsultation() {
        // Ignored until the summary has loaded.
        if (consultationInfo == null) {
            return;
        }
        Intent intent = new Intent(this, CancelConsultationActivity.class);
        // Sends the id from the loaded summary, not the id read from the intent.
        intent.putExtra("consultationId", consultationInfo.consultationId);
        startActivity(intent);
        finish();
    }


    /**
     * Posts {"consultationId": id, "closedType": "end"} to the close endpoint on an IO thread and
     * handles the reply on the main thread. A non-cancelable progress dialog blocks the screen
     * meanwhile. On a "success" message, sendPostData picks the next step: either hand the same
     * dialog to sendPostConsultationData, which dismisses it, or dismiss it and finish here.
     */
    public void closeConsultation(final String diagnosis, final boolean sendPostData) {

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Submitting");
        progressDialog.setCancelable(false);
        progressDialog.show();

        JsonObject obj = new JsonObject();
        obj.addProperty("consultationId", consultationId);
        obj.addProperty("closedType", "end");
        this.subscriptions.add(NewOkHttpRequests.postRequest(Api.CLOSE, obj,
                ResponseCart.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .doOnError(new Action1<Throwable>() {
                    // Runs before the error callback passed to subscribe below, so a failure
                    // reaches both handlers.
                    @Override
                    public void call(Throwable throwable) {
                        progressDialog.dismiss();
                        throwable.printStackTrace();
                    }
                })
                .subscribe(new Action1<ResponseCart>() {
                    @Override
                    public void call(ResponseCart response) {

                        // Compared ignoring case, so "Success" and "SUCCESS" also count.
                        if (response.message.equalsIgnoreCase("success")) {
                            if (sendPostData) {
                                sendPostConsultationData(progressDialog, diagnosis);
                            } else {
                                progressDialog.dismiss();
                                NewChatActivity.this.finish();
                            }
                        } else {
                            // On a non-success reply the screen stays open. A toast appears only
                            // when the server gave an error message.
                            if (response.errorMessage != null) {
                                Toast.makeText(NewChatActivity.this, response.errorMessage, Toast.LENGTH_LONG).show();
                            }
                            progressDialog.dismiss();
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Dismisses the progress dialog and shows a fixed toast.
                        progressDialog.dismiss();
                        Toast.makeText(NewChatActivity.this, "Could not close the consultation", Toast.LENGTH_LONG).show();
                        throwable.printStackTrace();
                    }
                }));
    }

    @Override
    public void completeConsultation(@NotNull String diagnosis, boolean sendPostData) {
        // Does nothing until setSummary has stored consultationInfo. Closing itself still uses the
        // id from the intent.
        if (consultationInfo != null) {
            closeConsultation(diagnosis, sendPostData);
        }
    }


    /**
     * Runs only after the close request succeeded. It posts patient, employee and diagnosis
     * details to the partner endpoint, reusing the caller's progress dialog.
     */
    public void sendPostConsultationData(ProgressDialog progressDialog, String diagnosis) {
        // The date is written as a two-digit day, an abbreviated month name in the default locale,
        // and a two-digit year.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd MMM yy");
        LocalDate localDate = LocalDate.now();
        String leadDate = formatter.format(localDate);

        JsonObject request = new JsonObject();
        request.addProperty("Employee Name", user.name);
        request.addProperty("Lead date", leadDate);
        request.addProperty("Patient Name", user.patientName);
        request.addProperty("Employee Phone number", Long.valueOf(user.userPhone));
        request.addProperty("Doctor Name", Visit.getInstance().getSessionManager().getFirstName());
        request.addProperty("Relationship with employee", consultationInfo.relativeRelation);
        request.addProperty("Patient Age", Integer.valueOf(user.age));
        request.addProperty("Company", user.sponsor);
        request.addProperty("Ecard", "ANDROID");
        // The sex field is left out entirely when gender is null.
        if (user.gender != null)
            request.addProperty("Sex", user.gender);

        request.addProperty("Diagnosis", diagnosis);

        this.subscriptions.add(NewOkHttpRequests.postRequest(Api.API_URL + "/partner/add-post-consultation-data-new", request,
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
                        progressDialog.dismiss();
                        throwable.printStackTrace();
                    }
                })
                .subscribe(new Action1<ResponseCart>() {
                    @Override
                    public void call(ResponseCart response) {

                        // The screen closes only on a "success" reply, matched ignoring case.
                        // Otherwise it stays open with the server's message, although the
                        // consultation was already closed by the earlier request.
                        if (response.message.equalsIgnoreCase("success")) {
                            NewChatActivity.this.finish();
                        } else {
                            if (response.errorMessage != null) {
                                Toast.makeText(NewChatActivity.this, response.errorMessage, Toast.LENGTH_LONG).show();
                            }
                        }

                        // Dismissed on every reply, success or not.
                        progressDialog.dismiss();

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a transport error, the dialog is dismissed and the screen stays open
                        // with no toast.
                        progressDialog.dismiss();
                        throwable.printStackTrace();
                    }
                }));
    }
}
