/*
 * Delivers data-only Firebase messages straight to the app's messaging service and checks the
 * notifications it posts, where tapping them leads, and the visit request screen with its
 * two-minute countdown. push turns alternating key/value strings into a RemoteMessage, and tap
 * takes the final intent of a notification's content PendingIntent. visitRequest builds the
 * request screen from the activity the push itself started. Some tests then follow the app through
 * StartActivity and MainActivity, or ask the server for pending requests, to see what the screen's
 * actions did.
 */
package com.ixbelio.web.visitdoctorapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.ixbelio.web.visitdoctorapp.Activity.MainActivity;
import com.ixbelio.web.visitdoctorapp.Activity.NewChatActivity;
import com.ixbelio.web.visitdoctorapp.Activity.NewRequestActivity;
import com.ixbelio.web.visitdoctorapp.Activity.StartActivity;
import com.ixbelio.web.visitdoctorapp.PushNotificationHandler.PushNotificationHandler;
import com.ixbelio.web.visitdoctorapp.Services.VisitMessagingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Pushes delivered to the app's messaging service, their notifications and the visit request screen. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Before
    public void setUp() {
        AppDriver.resetServer();
    }

    private static void push(String... pairs) {
        Map<String, String> data = new HashMap<>();
        // Arguments are read as key, value pairs, so an odd count throws on the missing value.
        for (int i = 0; i < pairs.length; i += 2) data.put(pairs[i], pairs[i + 1]);
        // Each push goes to a newly set up service instance, so any grouping across pushes must be
        // held outside the service.
        Robolectric.setupService(VisitMessagingService.class).onMessageReceived(new RemoteMessage(data));
    }

    /** The screen the notification opens when tapped: the last of its intents. */
    private static Intent tap(Notification n) {
        Intent[] intents = shadowOf(n.contentIntent).getSavedIntents();
        // A content intent may carry a back stack of several intents; the last one is the screen
        // the user lands on.
        return intents[intents.length - 1];
    }

    @Test
    public void chatPushesOfOneSenderShareANotificationThatOpensTheConsultation() {
        AppDriver.signIn();
        // Clearing the sender's stored messages first makes the message count below start from
        // zero.
        PushNotificationHandler.clearConversationMessages(201, app);
        push("notificationType", "chat", "userType", "patient", "name", "Ravi", "senderId", "201",
                "cardType", "text", "text", "Hello doctor", "consultationId", "1001");
        push("notificationType", "chat", "userType", "patient", "name", "Ravi", "senderId", "201",
                "cardType", "text", "text", "Fever is back", "consultationId", "1001");
        // Both messages share one notification keyed by the sender id, 201. Its title counts 2
        // messages and its lines keep their arrival order.
        assertEquals(1, shadowOf(notifications).size());
        Notification n = shadowOf(notifications).getNotification(201);
        assertEquals("my_channel_01", n.getChannelId());
        assertEquals("Ravi(2 messages)", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertArrayEquals(new CharSequence[]{"Hello doctor", "Fever is back"}, n.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES));

        // The tap goes through StartActivity and the main screen before opening the consultation's
        // chat.
        AppDriver.launch(StartActivity.class, tap(n));
        AppDriver.nextOf(MainActivity.class);
        NewChatActivity chat = AppDriver.nextOf(NewChatActivity.class);
        assertEquals(1001, chat.getIntent().getIntExtra("consultationId", 0));
        AppDriver.waitFor(() -> AppDriver.texts(chat).contains("Ravi Kumar"));
    }

    @Test
    public void newAppointmentPushOpensTheMainScreenThroughAnImmutableIntent() {
        push("notificationType", "newAppointment", "patientName", "Anita Sharma", "patientId", "202");
        // This notification is keyed by the patient id, 202.
        Notification n = shadowOf(notifications).getNotification(202);
        assertEquals("New Appointment booked by Anita Sharma", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(MainActivity.class.getName(), tap(n).getComponent().getClassName());
        assertTrue(shadowOf(n.contentIntent).isImmutable());
    }

    /** The request screen the push opens, created and resumed; its countdown has not run yet. */
    private ActivityController<NewRequestActivity> visitRequest() {
        push("notificationType", "newVisitRequest", "appointmentId", "6001", "patientId", "203",
                "patientName", "Joseph Mathew", "patientAge", "52", "message", "New visit request");
        // The visit request notification is keyed by the appointment id, 6001, and uses its own
        // channel.
        assertEquals("doctor_video", shadowOf(notifications).getNotification(6001).getChannelId());
        // The push starts the request screen directly, so its intent is taken from the application
        // and built by hand.
        Intent screen = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(NewRequestActivity.class, screen).create().start().resume();
    }

    private static String remaining(NewRequestActivity request) {
        return ((TextView) request.findViewById(R.id.remaining_time)).getText().toString();
    }

    /** The visit requests the server still waits on (the legacy call the old splash screen read). */
    private static String pendingRequests() throws IOException {
        // Calls the server without an auth header, at the base URL taken from a system property.
        Request get = new Request.Builder().url(System.getProperty("visit.api.url") + "/apiv2/doctors/activeRequests").build();
        try (Response response = new OkHttpClient().newCall(get).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void acceptedVisitRequestBecomesAConsultation() {
        AppDriver.signIn();
        NewRequestActivity request = visitRequest().get();
        // A fresh request shows 120 seconds remaining.
        assertTrue(AppDriver.texts(request).containsAll(List.of("New visit request", "120", "Joseph Mathew", "52 years old")));
        request.findViewById(R.id.accept).performClick();
        AppDriver.nextOf(StartActivity.class);
        MainActivity main = AppDriver.nextOf(MainActivity.class);
        // The new consultation heads the recent cases (seeded, Ravi Kumar's is the newest).
        AppDriver.waitFor(() -> {
            List<String> texts = AppDriver.texts(main);
            int joseph = texts.indexOf("Joseph Mathew");
            // indexOf returns -1 for a missing name, so the wait only ends once both patients are
            // listed and the new one comes first.
            return joseph >= 0 && joseph < texts.indexOf("Ravi Kumar");
        });
    }

    @Test
    public void unansweredVisitRequestIsCancelledWhenTheCountdownEnds() throws IOException {
        NewRequestActivity request = visitRequest().get();
        // The main looper runs the two-minute progress animation through at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertEquals("0", remaining(request));
        AppDriver.nextOf(StartActivity.class);
        assertTrue(pendingRequests().contains("noRequests"));
    }

    @Test
    public void requestAcceptedFromTheNotificationIsNotDeclinedWhenTheScreenResumes() throws Exception {
        ActivityController<NewRequestActivity> screen = visitRequest();
        // The notification's first action is sent as a user would tap it, then the looper runs so
        // its progress dialog appears.
        shadowOf(notifications).getNotification(6001).actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Accepting Visit.....", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
        // Screen off and on again while the answer is on its way: the countdown stays stopped.
        screen.pause().resume();
        // After a pause and resume, 121 seconds pass with the count still at 120, which shows the
        // countdown was not restarted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertEquals("120", remaining(screen.get()));
    }
}
