/*
 * First screen of the app. It clears the notification that launched it, and it closes a second
 * copy opened from the launcher while the task already exists. It then reads the stored doctorId
 * and builds a LoginPresenter. It sends the current FCM token to the server in parallel, and
 * either opens the intro screen for an empty doctorId or asks the presenter to authenticate. The
 * presenter's result returns through the LoginView callbacks: userRegistered opens MainActivity
 * with call and push extras, and handleFailure shows a snackbar that may retry the login.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.ixbelio.web.visitdoctorapp.Application.Visit;
import com.ixbelio.web.visitdoctorapp.OkHttp.OkHttpRequests;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.Utils.LogUtils;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.model.LoginModel;
import com.ixbelio.web.visitdoctorapp.model.UserData;
import com.ixbelio.web.visitdoctorapp.presenter.LoginPresenter;
import com.ixbelio.web.visitdoctorapp.view.LoginView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.tbruyelle.rxpermissions.RxPermissions;

import org.json.JSONException;
import org.json.JSONObject;

public class StartActivity extends BaseActivity implements LoginView {

    /**
     * Serves as both the log tag and the tag of the requests cancelled in onDestroy. Its value
     * matches SplashScreen's tag string.
     */
    private static final String TAG = "SplashScreen";
    @BindView(R.id.logo)
    ImageView logo;
    private OkHttpRequests okHttpRequests;
    private Visit visit;
    private String doctorId;

    private RxPermissions rxPermissions;
    private LoginPresenter loginPresenter;
    /**
     * Read from the launching intent in onCreate and passed on to MainActivity in userRegistered.
     */
    int consultationId;
    boolean fromPush;

    /**
     * doctorId must already be read (non-null) before this is called. An empty id selects
     * NATIVE_LOGIN, any other id selects LOGIN_DETAILS.
     */
    private void initThePresenter() {
        loginPresenter = new LoginPresenter(this, this)
                .setMethod(doctorId.equals("") ? LoginPresenter.NATIVE_LOGIN : LoginPresenter.LOGIN_DETAILS)
                .setLoginModel(new LoginModel());
    }

    /**
     * "Update" opens the store listing and falls back to the web page if no app handles market:.
     * Otherwise, when relogin is true, the login is sent again.
     */
    private void showSnackbar(String message, final String actionText, final boolean relogin) {
        final Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content),
                message, Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(Color.YELLOW);
        snackbar.setAction(actionText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
                // at first check if update is required
                if (actionText.equalsIgnoreCase("Update")) {
                    final String appPackageName = getPackageName();
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        FirebaseCrashlytics.getInstance().recordException(anfe);
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                } else if (relogin) {
                    LogUtils.LOGD("destroyActivity", "relogin");
                    // A relogin always uses LOGIN_DETAILS, whatever was set at creation.
                    loginPresenter.setMethod(LoginPresenter.LOGIN_DETAILS);
                    loginPresenter.authenticateUser();
                }

            }
        });

        snackbar.show();
    }

    @Override
    public void handleFailure(int errorCode, String message) {
        // Only NETWORK_ISSUE offers a retry. The action text is "ok", so the Update branch is
        // never taken from here.
        if (errorCode == LoginPresenter.NETWORK_ISSUE) {
            showSnackbar("Unable to connect due to network issue", "ok", true);
        } else {
            showSnackbar("Something went wrong. Please try again later.", "ok", false);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        visit = (Visit) getApplicationContext();
        okHttpRequests = visit.okHttpRequests;
        // 0 is the default when the extra is absent, meaning there is no notification to cancel.
        int notificationId = getIntent().getIntExtra("notificationId", 0);
        if (notificationId != 0) {
            NotificationManager nMgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            nMgr.cancel(notificationId);
        }
        fromPush = getIntent().getBooleanExtra("isPush", false);
        consultationId = getIntent().getIntExtra("consultationId", 0);
        // When this activity is not the task root but was started as MAIN/LAUNCHER, it finishes at
        // once. It returns before the layout, doctorId and presenter are set up, so the existing
        // task is shown instead.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                    && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }


        setContentView(R.layout.activity_start);
        ButterKnife.bind(this);
        // Read before initThePresenter, which needs a non-null id.
        doctorId = visit.getSessionManager().getDoctorId();

        // init the presenter
        initThePresenter();

        // The token fetch is asynchronous. startTheActivity below does not wait for it, so the
        // screen may move on before the token is sent.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(
                new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        // Without a token nothing is stored or posted.
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                            FirebaseCrashlytics.getInstance().log("Fetching FCM registration token failed" + task.getException());
                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();

                        //Storing the Firebase Token in the session
                        Visit.getInstance().getSessionManager().setGcmRegId(token);
                        String gcmId = null;
                        try {
                            // The token is read back from the session right after it is saved, and
                            // sent as {"deviceToken": token}.
                            gcmId = Visit.getInstance().getSessionManager().getGcmRegId();
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("deviceToken", gcmId);
                            // Authorised with the trimmed session auth token. The response and any
                            // error are only logged.
                            AndroidNetworking.post(Api.API_SEND_GCM_TOKEN)
                                    .setContentType("application/json; charset=utf-8")
                                    .addHeaders("Authorization", Visit.getInstance().getSessionManager().getAuthToken().trim())
                                    .addJSONObjectBody(jsonObject)
                                    .setTag("GCM")
                                    .build()
                                    .getAsJSONObject(new JSONObjectRequestListener() {
                                        @Override
                                        public void onResponse(JSONObject response) {
                                            Log.d("sendGcmToken", "onNext: " + response.toString());
                                        }

                                        @Override
                                        public void onError(ANError anError) {
                                            anError.printStackTrace();
                                        }
                                    });

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
        );

        startTheActivity();
    }

    @Override
    protected void onDestroy() {
        try {
            // Any NullPointerException here is recorded instead of ending onDestroy, so the
            // presenter disposal and super.onDestroy still run.
            OkHttpRequests.cancelCallWithTag(okHttpRequests.getClient(), TAG);
        } catch (NullPointerException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Null when this copy finished at once in onCreate.
        if (loginPresenter != null) loginPresenter.disposeOffTheRxSubs();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * An empty doctorId means no stored login, so the intro screen opens and this one closes.
     * Otherwise the method is set to LOGIN_DETAILS and authentication starts, and the outcome
     * arrives in userRegistered or handleFailure.
     */
    public void startTheActivity() {
        Log.d(TAG, "startTheActivity: doctorId: " + doctorId);
        if (doctorId.equals("")) {
            startActivity(new Intent(this, IntroActivity.class));
            finish();
        } else {
            loginPresenter.setMethod(LoginPresenter.LOGIN_DETAILS);
            loginPresenter.authenticateUser();
        }
    }

    @Override
    public void userRegistered(UserData userData) {

        Intent intent = new Intent(this, MainActivity.class);
        // Any launch with an action takes this branch. A launcher start carries ACTION_MAIN, so it
        // matches neither call action and adds no consultationId.
        if (getIntent() != null && getIntent().getAction() != null) {
            // incoming call picked via notification
            final String action = getIntent().getAction();
            if (action.equalsIgnoreCase("Call Answered")) {
                intent.putExtra("callType", "voice");
                // On a notification action, consultationId arrives as a string extra. "42" becomes
                // the int 42, with callType "voice" for "Call Answered" and "none" for "Call
                // Clicked".
                intent.putExtra("consultationId", Integer.valueOf(getIntent().getStringExtra("consultationId")));
            } else if (getIntent().getAction().equalsIgnoreCase("Call Clicked")) {
                intent.putExtra("callType", "none");
                intent.putExtra("consultationId", Integer.valueOf(getIntent().getStringExtra("consultationId")));
            }
        } else {
            // With no action, the int extra read in onCreate (default 0) is passed on.
            intent.putExtra("consultationId", consultationId);
        }
        // isPush is added in every branch.
        intent.putExtra("isPush", fromPush);
        startActivity(intent);

        finish();
    }

    @Override
    public JSONObject getRegistrationPayload() {
        return null;
    }
}
