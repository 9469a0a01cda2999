/*
 * Tests sign-in and the session it leaves behind against the stub server, which is reset before
 * each test. They cover token storage and the Bearer header on downloads, the login form's error
 * and empty-password paths, the register and forgot-password links, and the push token
 * registration service started after login. They also check that logout and the active switch
 * change local state only when the server accepts the change. Several checks ask the server
 * itself, through StartTest.loginInfo, what it now holds for the token.
 */
package com.ixbelio.web.visitdoctorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.ixbelio.web.visitdoctorapp.Activity.ForgotPasswordActivity;
import com.ixbelio.web.visitdoctorapp.Activity.LoginActivity;
import com.ixbelio.web.visitdoctorapp.Activity.MainActivity;
import com.ixbelio.web.visitdoctorapp.Activity.WebViewActivity;
import com.ixbelio.web.visitdoctorapp.Application.Visit;
import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests;
import com.ixbelio.web.visitdoctorapp.Services.RegistrationIntentService;
import com.ixbelio.web.visitdoctorapp.Utils.SessionManager;
import com.ixbelio.web.visitdoctorapp.config.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void setUp() {
        AppDriver.resetServer();
    }

    @Test
    public void loginKeepsTheTokenAndOpensTheMainScreen() {
        AppDriver.signIn();
        SessionManager session = Visit.getInstance().getSessionManager();
        assertEquals("101", session.getDoctorId());
        assertFalse(session.getAuthToken().trim().isEmpty());
    }

    /** A download sends the stored token as "Bearer <token>": the login's, and the one setAuth keeps. */
    @Test
    public void downloadsSendTheStoredTokenAsABearerToken() throws IOException {
        AppDriver.signIn();
        // The callback only closes any response it gets; the test reads the header from the call's
        // request and never needs the body.
        Callback closing = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        };
        String image = Server.API_URL_DOCTOR_PROFILE_IMAGE + "101.jpg";
        String token = Visit.getInstance().getSessionManager().getAuthToken();
        // The header is read from the request the returned call carries, so the check does not
        // depend on the download finishing.
        assertEquals("Bearer " + token, new NewOkHttpRequests().downloadFile(image, closing).request().header("Authorization"));
        // A new token is set through setAuth's second argument on the application's shared request
        // object, and the same object is then used for the download, which must carry "Bearer
        // abc".
        Visit.getInstance().okHttpRequests.setAuth("", "abc", "");
        assertEquals("Bearer abc", Visit.getInstance().okHttpRequests.downloadFile(image, closing).request().header("Authorization"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = AppDriver.launch(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.email)).setText(AppDriver.EMAIL);
        ((EditText) login.findViewById(R.id.password)).setText("wrong");
        login.findViewById(R.id.btn_login).performClick();
        AppDriver.waitFor(() -> AppDriver.texts(login).contains("Incorrect email or password"));
        // No activity was started, so a wrong password leaves the doctor on the login screen.
        assertNull(shadowOf(login.getApplication()).getNextStartedActivity());
    }

    @Test
    public void emptyPasswordStillPostsAndTheServersAnswerEndsTheWait() {
        LoginActivity login = AppDriver.launch(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.email)).setText(AppDriver.EMAIL);
        login.findViewById(R.id.btn_login).performClick();
        // the form reports "Password is empty", and the presenter still posts the (null) native
        // login, whose answer replaces that message and closes the progress dialog
        AppDriver.waitFor(() -> StartTest.snackbars(login).contains("Email and password are required"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The enabled button, together with the hidden dialog, shows that the login wait ended
        // after the server's reply.
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        assertNull(shadowOf(login.getApplication()).getNextStartedActivity());
    }

    @Test
    public void registerAsDoctorOpensTheDoctorForm() {
        LoginActivity login = AppDriver.launch(LoginActivity.class, new Intent());
        login.findViewById(R.id.register_as).performClick();
        WebViewActivity web = AppDriver.nextOf(WebViewActivity.class);
        assertEquals("https://clinic.example/doctors.html#doctor-form", web.getIntent().getStringExtra("WEB_VIEW"));
    }

    @Test
    public void forgotPasswordAnswersKnownAndUnknownEmails() {
        LoginActivity login = AppDriver.launch(LoginActivity.class, new Intent());
        login.findViewById(R.id.forgotPassword).performClick();
        ForgotPasswordActivity forgot = AppDriver.nextOf(ForgotPasswordActivity.class);
        ((EditText) forgot.findViewById(R.id.email)).setText("nobody@clinic.example");
        forgot.findViewById(R.id.send_button).performClick();
        // The message is matched by prefix, because the snackbar may carry more text after this
        // sentence.
        AppDriver.waitFor(() -> StartTest.snackbars(forgot).stream().anyMatch(t -> t.startsWith("This email is not registered as a doctor")));
        ((EditText) forgot.findViewById(R.id.email)).setText(AppDriver.EMAIL);
        forgot.findViewById(R.id.send_button).performClick();
        AppDriver.waitFor(() -> StartTest.snackbars(forgot).contains("An email has been sent with instructions to reset your password"));
    }

    @Test
    public void registrationServicePostsTheTokenAfterLogin() {
        AppDriver.signIn();
        // Signing in started the registration service; here the test takes its intent, which is
        // then handed to the service by hand.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(RegistrationIntentService.class.getName(), service.getComponent().getClassName());
        // The array lets the receiver, running in an anonymous class, flag that the broadcast
        // arrived.
        boolean[] complete = new boolean[1];
        // The receiver is registered before the service runs, so the "registrationComplete"
        // broadcast cannot be sent before anyone is listening.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                complete[0] = true;
            }
        }, new IntentFilter("registrationComplete"));
        // Only create() is run here; onHandleIntent is called through reflection below, because it
        // is not public.
        RegistrationIntentService registration = Robolectric.buildIntentService(RegistrationIntentService.class, service).create().get();
        // as the system does, the intent is handled on the service's worker thread
        new Thread(() -> ReflectionHelpers.callInstanceMethod(registration, "onHandleIntent",
                ReflectionHelpers.ClassParameter.from(Intent.class, service))).start();
        AppDriver.waitFor(() -> complete[0]);
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // The push token must be both stored in the session and listed among the doctor's device
        // tokens on the server.
        assertEquals(token, Visit.getInstance().getSessionManager().getGcmRegId());
        assertTrue(StartTest.loginInfo(Visit.getInstance().getSessionManager().getAuthToken())
                .getAsJsonObject("doctor").getAsJsonArray("deviceTokens").toString().contains(token));
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() {
        MainActivity main = AppDriver.signIn();
        String token = Visit.getInstance().getSessionManager().getAuthToken();
        main.findViewById(R.id.logout).performClick();
        AppDriver.nextOf(LoginActivity.class);
        // Logout clears the stored doctor id to an empty string.
        assertEquals("", Visit.getInstance().getSessionManager().getDoctorId());
        assertTrue(main.isFinishing());
        // The old token now gets a 401, so the server ended the session as well.
        assertEquals(401, StartTest.loginInfo(token).get("status").getAsInt());
    }

    @Test
    public void failedLogoutIsReportedAndKeepsTheSession() {
        MainActivity main = AppDriver.signIn();
        AppDriver.resetServer(); // the token is no longer known: logout gets a 401
        main.findViewById(R.id.logout).performClick();
        // The 401 reaches the user as the generic network message.
        AppDriver.waitFor(() -> StartTest.snackbars(main).contains("Unable to connect to a network. Please try again later."));
        // The doctor id is still present and no login screen was opened, so a failed logout keeps
        // the session.
        assertEquals("101", Visit.getInstance().getSessionManager().getDoctorId());
        assertNull(shadowOf(main.getApplication()).getNextStartedActivity());
    }

    @Test
    public void activeSwitchFollowsTheServersAnswer() {
        MainActivity main = AppDriver.signIn();
        SessionManager session = Visit.getInstance().getSessionManager();
        SwitchCompat active = main.findViewById(R.id.activitySwitch);
        // The label shows the state the server reported after sign-in, so the test waits for it
        // before toggling.
        AppDriver.waitFor(() -> AppDriver.texts(main).contains("(Active)"));
        active.performClick();
        AppDriver.waitFor(() -> AppDriver.texts(main).contains("(Inactive)"));
        assertFalse(active.isChecked());
        // The switch, the session's isActive value, the toast and the server's own isActive flag
        // must all agree after the change.
        assertFalse(session.isActive.getValue());
        assertEquals("You are inactive", ShadowToast.getTextOfLatestToast());
        assertFalse(StartTest.loginInfo(session.getAuthToken()).get("isActive").getAsBoolean());
        active.performClick();
        AppDriver.waitFor(() -> AppDriver.texts(main).contains("(Active)"));
        assertTrue(active.isChecked());
        AppDriver.resetServer(); // a failed change leaves the switch as it was
        active.performClick();
        AppDriver.waitFor(() -> StartTest.snackbars(main).contains("Unable to connect to a network. Please try again later."));
        // After a rejected change both the switch and the session value stay active.
        assertTrue(active.isChecked());
        assertTrue(session.isActive.getValue());
    }
}
