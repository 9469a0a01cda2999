/*
 * Exercises the video call screen under Robolectric. Each test signs in through AppDriver and
 * reaches TwillioVideoCallActivity by one of three routes: sender-started, launched with a room,
 * or refused by the server. It then waits for the status label to read "Connected", hangs up with
 * the end call button and works with the feedback fragment that appears. Results on the server are
 * checked by reading the session back through VIDEO_SESSION_INFO. The last test drives
 * DoctorCallConnecting through pause and resume and lets 62 simulated seconds pass.
 */
package com.ixbelio.web.visitdoctorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixbelio.web.visitdoctorapp.Activity.DoctorCallConnecting;
import com.ixbelio.web.visitdoctorapp.Activity.MainActivity;
import com.ixbelio.web.visitdoctorapp.Activity.TwillioVideoCallActivity;
import com.ixbelio.web.visitdoctorapp.Fragments.VideoCallFeedbackFragment;
import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests;
import com.ixbelio.web.visitdoctorapp.VideoChat.VideoCallSender;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.config.Server;
import com.ixbelio.web.visitdoctorapp.model.ResponseRoomDetails;
import com.ixbelio.web.visitdoctorapp.model.RoomDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

/** The video call screen: start or join, hang up, rate the call. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {
    /**
     * The Robolectric application shared by the permission grants, intents and shadowed system
     * services below.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppDriver.resetServer();
        // Granted before any activity starts, so the call screen finds both permissions already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Tests poll this label until it reads "Connected" before hanging up, and read it again
     * afterwards for "Call ended".
     */
    private static String status(TwillioVideoCallActivity call) {
        return ((TextView) call.findViewById(R.id.call_status)).getText().toString();
    }

    /** The session as the chat's video card reads it. */
    private static JsonObject session(int sessionId) {
        // Blocks the test thread until the first response, so callers get the stored session as a
        // JSON object with fields such as callStatus, rating and tags.
        return NewOkHttpRequests.getRequest(Api.VIDEO_SESSION_INFO(sessionId, 1001), JsonObject.class).toBlocking().first();
    }

    private static boolean shows(View view, String text) {
        // A matching TextView counts only if it is shown, meaning it and its ancestors are visible
        // and attached; a hidden match returns false and the search goes on with the next sibling.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.isShown();
        // A view that is not a ViewGroup skips the loop, so a leaf without a match returns false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    private static VideoCallFeedbackFragment hangUp(TwillioVideoCallActivity call) {
        call.findViewById(R.id.end_call).performClick();
        // A one-element array lets the lambda store the fragment it finds, since a captured local
        // must be effectively final.
        VideoCallFeedbackFragment[] f = new VideoCallFeedbackFragment[1];
        // Waits for both the fragment under its tag and its view, so callers can use getBinding at
        // once.
        AppDriver.waitFor(() -> (f[0] = (VideoCallFeedbackFragment) call.getSupportFragmentManager()
                .findFragmentByTag(VideoCallFeedbackFragment.Companion.getTAG())) != null && f[0].getView() != null);
        return f[0];
    }

    @Test
    public void callStartedByTheSenderJoinsShowsThePatientOnTheSpeakerAndEndsOnTheServer() {
        // A phone with an earpiece and a speaker: the call goes to the speaker.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_AUDIO_OUTPUT, true);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        shadowOf(audio).setOutputDevices(Collections.singletonList(
                AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build()));
        MainActivity main = AppDriver.signIn();
        // The sender starts the call itself, and nextOf picks up the call activity it launches.
        new VideoCallSender("p", 1, main, "101", "1001", "Ravi Kumar").requestSend();
        TwillioVideoCallActivity call = AppDriver.nextOf(TwillioVideoCallActivity.class);
        AppDriver.waitFor(() -> status(call).equals("Connected"));
        // "00:00" is the timer right after connecting.
        assertTrue(AppDriver.texts(call).containsAll(List.of("Ravi Kumar", "00:00", "End call")));
        assertTrue(audio.isSpeakerphoneOn());

        VideoCallFeedbackFragment feedback = hangUp(call);
        assertEquals("Call ended", status(call));
        // The end of the call must also be recorded on the server, with the session's callStatus
        // reading "ended".
        assertEquals("ended", session(feedback.getSessionId()).get("callStatus").getAsString());
    }

    @Test
    public void joiningFromTheVideoCardAndRatingTheCallKeepsTheRatingAndCloses() {
        AppDriver.signIn();
        JsonObject body = new JsonObject();
        body.addProperty("consultationId", 1001);
        // Asks the server for a room for consultation 1001 first and hands it in as the
        // roomDetails extra; the feedback fragment must then carry that room's sessionId.
        RoomDetails room = NewOkHttpRequests.postRequest(Api.VIDEO_CALL, body, ResponseRoomDetails.class).toBlocking().first().roomDetails;
        TwillioVideoCallActivity call = AppDriver.launch(TwillioVideoCallActivity.class,
                new Intent(app, TwillioVideoCallActivity.class).putExtra("roomDetails", room).putExtra("consultationId", 1001));
        AppDriver.waitFor(() -> status(call).equals("Connected"));
        VideoCallFeedbackFragment feedback = hangUp(call);
        assertEquals(room.sessionId, feedback.getSessionId());

        feedback.getBinding().ratingBar.setRating(3f);
        // The two tapped reasons must be stored as exactly these two texts in this order, along
        // with the rating of 3.
        feedback.getBinding().tagsParent.reasonTwoTextView.performClick();
        feedback.getBinding().tagsParent.reasonFourTextView.performClick();
        feedback.getBinding().tagsParent.submitButton.performClick();
        // Polls until rating is a JSON primitive, meaning the submitted feedback has reached the
        // server.
        AppDriver.waitFor(() -> session(room.sessionId).get("rating").isJsonPrimitive());
        JsonObject stored = session(room.sessionId);
        assertEquals(3, stored.get("rating").getAsInt());
        assertEquals("[\"Video kept freezing\",\"Audio quality was poor\"]", stored.get("tags").toString());
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Thank you for your feedback!"));
        // After 1.1 simulated seconds on the main looper, the activity must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(call.isFinishing());
    }

    @Test
    public void aCallTheServerRefusesIsReportedAndTheScreenCloses() {
        AppDriver.signIn();
        // Consultation 1003 is closed; NewChatActivity passes only the consultation id.
        TwillioVideoCallActivity call = AppDriver.launch(TwillioVideoCallActivity.class,
                new Intent(app, TwillioVideoCallActivity.class).putExtra("consultationId", 1003));
        // Without a roomDetails extra the screen has to get a room itself; the refusal must both
        // finish it and show the toast.
        AppDriver.waitFor(call::isFinishing);
        assertEquals("Could not start the video call", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRatingTheServerRefusesStillThanksAndCloses() {
        AppDriver.signIn();
        TwillioVideoCallActivity call = AppDriver.launch(TwillioVideoCallActivity.class,
                new Intent(app, TwillioVideoCallActivity.class).putExtra("consultationId", 1001));
        AppDriver.waitFor(() -> status(call).equals("Connected"));
        VideoCallFeedbackFragment feedback = hangUp(call);
        // The server restarts: the session and the doctor's token are gone.
        AppDriver.resetServer();
        feedback.getBinding().ratingBar.setRating(5f);
        feedback.getBinding().tagsParent.submitButton.performClick();
        // The thank-you dialog is checked right after the click, before any server reply is
        // handled.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Thank you for your feedback!"));
        AppDriver.waitFor(() -> {
            // Idling inside the wait lets a close that follows a late failed reply still happen;
            // each attempt advances 1.1 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            return call.isFinishing();
        });
    }

    /** The calling screen, paused and resumed, still hears the answer and still gives up after a minute. */
    @Test
    public void callingScreenBackFromThePauseWaitsForTheAnswerAndGivesUp() {
        ActivityController<DoctorCallConnecting> calling = Robolectric.buildActivity(DoctorCallConnecting.class,
                new Intent(app, DoctorCallConnecting.class).putExtra("name", "Ravi Kumar").putExtra("id", "101")
                        .putExtra("key_url", Server.API_URL_LOGIN_DETAILS)).setup();
        // After pause and resume, the START_PUBNUB_CALL receiver must still be registered so an
        // answer can reach the screen.
        calling.pause().resume();
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent("START_PUBNUB_CALL")));
        // 62 simulated seconds pass the one-minute limit, after which the calling screen must be
        // finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));
        assertTrue(calling.get().isFinishing());
    }
}
