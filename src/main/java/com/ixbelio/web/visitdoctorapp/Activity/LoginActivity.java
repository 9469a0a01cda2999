/*
 * Drives the email and password login screen: the login button or the Enter key in the password
 * field hides the keyboard, shows a blocking progress dialog and asks LoginPresenter to
 * authenticate. Through the LoginView callbacks the presenter gets the request body from
 * getRegistrationPayload and reports back through handleFailure or userRegistered, both of which
 * dismiss the dialog. onCreate must bind the views and create the dialog before initThePresenter
 * runs, because the presenter is handed snackBarContent. A local broadcast receiver is active only
 * between onResume and onPause, and it just logs the stored push registration id.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.app.ActivityOptions;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.web.visitdoctorapp.Application.Visit;
import com.ixbelio.web.visitdoctorapp.OkHttp.OkHttpRequests;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.Services.RegistrationIntentService;
import com.ixbelio.web.visitdoctorapp.Utils.LogUtils;
import com.ixbelio.web.visitdoctorapp.Utils.SessionManager;
import com.ixbelio.web.visitdoctorapp.model.LoginModel;
import com.ixbelio.web.visitdoctorapp.model.UserData;
import com.ixbelio.web.visitdoctorapp.presenter.LoginPresenter;
import com.ixbelio.web.visitdoctorapp.view.LoginView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements LoginView {


    /**
     * Also serves as the tag whose pending HTTP calls onDestroy cancels.
     */
    private static final String TAG = "DoctorLogin";
    /**
     * Created in onCreate, shown by login() and dismissed in both presenter callbacks.
     */
    private ProgressDialog dialog;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    private Visit visit;
    private SessionManager sessionManager;


    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.password)
    EditText password;

    @BindView(R.id.btn_login)
    Button btnLogin;

    @BindView(android.R.id.content)
    View snackBarContent;
    @BindView(R.id.register_as)
    TextView registerAs;

    private LoginPresenter loginPresenter;
    private OkHttpRequests okHttpRequests;

    /**
     * Request code passed to the Play services error dialog so that a result from its resolution
     * flow can be matched.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    /**
     * Returns true only when Play services report SUCCESS. Otherwise it shows the resolution
     * dialog if the user can fix the problem, or finishes the activity if not, and returns false
     * in both cases.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                Log.i(TAG, "This device is not supported.");
                finish();
            }
            return false;
        }
        return true;
    }


    /**
     * Called once from onCreate; each tap on the forgot-password view opens
     * ForgotPasswordActivity.
     */
    private void forgot_password() {
        findViewById(R.id.forgotPassword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                Intent intent = new Intent(LoginActivity.this, ForgotPasswordActivity.class);
                LoginActivity.this.startActivity(intent);
            }
        });
    }


    /**
     * The activity is passed both as a context and as the LoginView. snackBarContent must already
     * be bound, so this has to run after ButterKnife.bind.
     */
    private void initThePresenter() {

        loginPresenter = new LoginPresenter(this, this)
                .setLoginModel(new LoginModel())
                .setSnackBarContent(snackBarContent);
    }


    private void login() {

        // The keyboard is hidden only when one of the two fields has focus. The email field's
        // window token serves for both fields because they share a window.
        if (email.isFocused() || password.isFocused()) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(email.getWindowToken(), 0);
        }
        dialog.setCancelable(false);
        dialog.setMessage("Logging in...");
        dialog.show();

        // NATIVE_LOGIN is set on the presenter before authentication starts.
        loginPresenter.setMethod(LoginPresenter.NATIVE_LOGIN);
        loginPresenter.authenticateUser();

    }


    /**
     * An empty label gives a short snackbar with no action. A non-empty label keeps the snackbar
     * up indefinitely, with an action that only dismisses it; for example, ("Password is empty",
     * "Ok") stays until Ok is tapped.
     */
    private void showSnackbar(final String message, final String label) {

        int length = Snackbar.LENGTH_INDEFINITE;
        if (label.isEmpty())
            length = Snackbar.LENGTH_SHORT;

        Snackbar snackbar = Snackbar
                .make(findViewById(android.R.id.content), message, length)
                .setActionTextColor(Color.YELLOW);

        if (!label.isEmpty())
            snackbar.setAction(label, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });
        snackbar.show();
    }


    /**
     * The password is checked before the email, so with both empty only "Password is empty" is
     * shown. Values are trimmed first, so a field of spaces counts as empty, and any empty field
     * returns null. On valid input the login button is disabled until handleFailure re-enables it,
     * and the method returns {password, email, platform: "ANDROID"}.
     */
    @Override
    public JSONObject getRegistrationPayload() {


        String eMail = email.getText().toString().trim();
        String pass = password.getText().toString().trim();

        if (pass.isEmpty()) {
            showSnackbar("Password is empty", "Ok");
        } else if (eMail.isEmpty()) {
            showSnackbar("Email is empty", "Ok");
        } else {
            btnLogin.setEnabled(false);
            JSONObject object = new JSONObject();
            try {
                object.put("password", pass);
                object.put("email", eMail);
                object.put("platform", "ANDROID");
                return object;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return null;
    }

    /**
     * The button is always re-enabled and the dialog dismissed. Only NETWORK_ISSUE and OTHER_ISSUE
     * show a message; any other code shows nothing.
     */
    @Override
    public void handleFailure(int errorCode, String msg) {

        btnLogin.setEnabled(true);
        dialog.dismiss();

        if (errorCode == LoginPresenter.NETWORK_ISSUE) {
            showSnackbar("Unable to connect to the network", "Ok");
        } else if (LoginPresenter.OTHER_ISSUE == errorCode) {
            showSnackbar(msg, "ok");
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application object is cast to Visit to get the shared HTTP requests object and the
        // session manager.
        visit = (Visit) getApplicationContext();
        okHttpRequests = visit.okHttpRequests;
        sessionManager = visit.getSessionManager();
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // The dialog cannot be cancelled, so the user cannot dismiss it while a login is pending.
        dialog = new ProgressDialog(LoginActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Please wait");
        dialog.setCancelable(false);


        Typeface.createFromAsset(getAssets(), "fonts/proximanova-semibold.ttf");


        // Opens the doctor sign-up page in WebViewActivity, passing the URL as the WEB_VIEW extra
        // and a slide animation as activity options.
        registerAs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                Bundle bundle = ActivityOptions.makeCustomAnimation(LoginActivity.this, R.anim.slide_from_right, R.anim.slide_to_left).toBundle();
                intent.putExtra("WEB_VIEW", "https://clinic.example/doctors.html#doctor-form");
                startActivity(intent, bundle);
            }
        });
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });

        // Only the ACTION_DOWN of Enter starts a login and consumes the event. The matching up
        // event and every other key pass through, so one press logs in once.
        password.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {

                        login();
                        return true;
                    }

                }
                return false;
            }
        });

        forgot_password();
        // Fires for "registrationComplete" broadcasts while the screen is resumed, and only logs
        // the push registration id held in the session.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LogUtils.LOGD("gcmRegId", sessionManager.getGcmRegId());
            }
        };

        initThePresenter();
    }


    @Override
    protected void onDestroy() {
        // A NullPointerException here is swallowed, so that disposing the presenter's
        // subscriptions and super.onDestroy still run.
        try {
            OkHttpRequests.cancelCallWithTag(okHttpRequests.getClient(), TAG);
        } catch (NullPointerException ignored) {
        }
        loginPresenter.disposeOffTheRxSubs();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.LOGD("DegugCrash", "LOginAct on onpause");
        // Paired with the registration in onResume, so the receiver is never left registered while
        // the screen is paused.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(
                mRegistrationBroadcastReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.LOGD("DegugCrash", "LOginAct on resume");
        Log.i(TAG, "Setting screen name: " + LoginActivity.class.getSimpleName());

        LocalBroadcastManager.getInstance(this).registerReceiver(
                mRegistrationBroadcastReceiver,
                new IntentFilter("registrationComplete"));
    }



    @Override
    public void userRegistered(UserData userData) {

        dialog.dismiss();
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        // The new-task and clear-task flags make MainActivity the root of a fresh task, and
        // finish() closes this screen, so Back does not return to the login screen.
        // RegistrationIntentService is started before the switch.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Intent intent1 = new Intent(LoginActivity.this, RegistrationIntentService.class);
        startService(intent1);
        startActivity(intent);
        finish();
    }
}
