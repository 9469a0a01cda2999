/*
 * Runs the app's start sequence under Robolectric against a server that is reset before every
 * test. Without a session, the launcher start leads through the intro pager to login. With a
 * stored session, the start screen checks it with the server, opens the main screen, and the
 * device's push token ends up on the doctor's server record. A failed check keeps the start screen
 * on a snackbar whose retry continues the start. A push-style intent opens the main screen, which
 * goes on to the consultation chat. Two helpers read snackbar texts out of the view tree and query
 * the server's login-info directly, without going through the app.
 */
package com.ixbelio.web.visitdoctorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixbelio.web.visitdoctorapp.Activity.IntroActivity;
import com.ixbelio.web.visitdoctorapp.Activity.LoginActivity;
import com.ixbelio.web.visitdoctorapp.Activity.MainActivity;
import com.ixbelio.web.visitdoctorapp.Activity.NewChatActivity;
import com.ixbelio.web.visitdoctorapp.Activity.StartActivity;
import com.ixbelio.web.visitdoctorapp.Application.Visit;
import com.ixbelio.web.visitdoctorapp.config.Api;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The start chain: launcher, intro, stored-session check, push launch, device token. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Tests pass new Intent(LAUNCHER), a copy, so changes made to one test's intent cannot alter
     * this shared constant.
     */
    static final Intent LAUNCHER = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);

    @Before
    public void setUp() {
        // The reset makes the server forget earlier tokens, as the comment in the failing-check
        // test relies on, so any test needing a session must call signIn after this.
        AppDriver.resetServer();
    }

    @Test
    public void withoutSessionTheIntroLeadsToLogin() {
        StartActivity start = AppDriver.launch(StartActivity.class, new Intent(LAUNCHER));
        // With no stored session the start screen hands off and finishes at once rather than
        // staying behind the intro.
        assertTrue(start.isFinishing());
        IntroActivity intro = AppDriver.nextOf(IntroActivity.class);
        // The intro pager holds exactly four pages; the next assertion checks a text from one of
        // them.
        assertEquals(4, ((ViewPager) intro.findViewById(R.id.pager)).getAdapter().getCount());
        assertTrue(AppDriver.texts(intro).contains("Select a life-style topic"));
        intro.findViewById(R.id.login).performClick();
        AppDriver.nextOf(LoginActivity.class);
    }

    @Test
    public void storedSessionIsCheckedAndOpensMainAndPostsTheDeviceToken() {
        // Signing in first stores a session, so the start screen takes the stored-session branch
        // instead of going to the intro.
        AppDriver.signIn();
        StartActivity start = AppDriver.launch(StartActivity.class, new Intent(LAUNCHER));
        AppDriver.nextOf(MainActivity.class);
        assertTrue(start.isFinishing());
        // This is the token the app should register; the server record is polled because the post
        // arrives some time after the main screen opens.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // The record's deviceTokens array is turned into JSON text, and a substring check finds
        // the token inside its quotes.
        AppDriver.waitFor(() -> loginInfo(Visit.getInstance().getSessionManager().getAuthToken()).getAsJsonObject("doctor").getAsJsonArray("deviceTokens").toString().contains(token));
    }

    @Test
    public void failingCheckShowsTheSnackbarAndItsRetryGoesOn() {
        AppDriver.signIn();
        AppDriver.resetServer(); // the server forgets the stored token: the check gets a 401
        StartActivity start = AppDriver.launch(StartActivity.class, new Intent(LAUNCHER));
        // The check fails on the network call, so the test waits for the snackbar instead of
        // asserting right away.
        AppDriver.waitFor(() -> snackbars(start).contains("Unable to connect due to network issue"));
        // Nothing may be started while the check is failing: the start screen must not move on by
        // itself.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
        AppDriver.signIn(); // a valid token again
        // Tapping the snackbar's action repeats the check, which now passes with the fresh token
        // and opens the main screen.
        start.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        AppDriver.nextOf(MainActivity.class);
    }

    @Test
    public void pushLaunchOpensTheConsultation() {
        AppDriver.signIn();
        // as the chat notification's intent: StartActivity with isPush and the consultation id
        AppDriver.launch(StartActivity.class, new Intent().putExtra("isPush", true).putExtra("consultationId", 1002));
        MainActivity main = AppDriver.nextOf(MainActivity.class);
        // The main screen relays the push: the next queued start after it is the chat, carrying
        // the same consultation id.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewChatActivity.class.getName(), chat.getComponent().getClassName());
        // Default 0 makes a missing extra fail the comparison with 1002.
        assertEquals(1002, chat.getIntExtra("consultationId", 0));
        assertTrue(main.isFinishing());
    }

    /** The texts of the snackbars on the screen (shown or on their way). */
    static List<String> snackbars(Activity activity) {
        // Starts from the decor view, so every snackbar attached to the activity's window is
        // found, whatever its position in the tree.
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Matches on the material library's text id, not on a class, so any TextView inside a
        // snackbar layout counts.
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            texts.add(((TextView) view).getText().toString());
        }
        // Depth-first over the children, so texts come back in child order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The server's login-info for this token, read apart from the app. */
    static JsonObject loginInfo(String token) {
        try {
            // Opens its own HttpURLConnection, so the answer reflects the server's state and not
            // anything the app has cached.
            HttpURLConnection c = (HttpURLConnection) new URL(Api.LOGIN_INFO).openConnection();
            c.setRequestProperty("Authorization", token);
            // A non-200 reply is read from the error stream, because getInputStream throws on 4xx
            // replies; that way a 401 body still parses.
            try (InputStream in = c.getResponseCode() == 200 ? c.getInputStream() : c.getErrorStream()) {
                JsonObject o = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                // The HTTP status is written into the parsed object, and it replaces any "status"
                // field the body carried.
                o.addProperty("status", c.getResponseCode());
                return o;
            }
        } catch (IOException e) {
            // An I/O failure becomes an AssertionError, which fails the calling test.
            throw new AssertionError(e);
        }
    }
}
