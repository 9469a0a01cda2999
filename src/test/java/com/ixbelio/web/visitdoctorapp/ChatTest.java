/*
 * Drives the consultation chat end to end. Each test publishes messages into the consultation's
 * channel over HTTP, opens the chat screen and reads rows back by binding fresh view holders, so
 * rows off screen are checked too. Server-side effects go through api() with the signed-in
 * doctor's token. Started intents, dialogs and toasts are polled with AppDriver.waitFor, or the
 * looper runs for a fixed time through settle when nothing visible changes. rowWith searches from
 * the last row upwards, so the newest matching row wins.
 */
package com.ixbelio.web.visitdoctorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixbelio.web.visitdoctorapp.Activity.AddPrescriptionActivity;
import com.ixbelio.web.visitdoctorapp.Activity.ImagePopupActivity;
import com.ixbelio.web.visitdoctorapp.Activity.ImageViewerActivity;
import com.ixbelio.web.visitdoctorapp.Activity.NewChatActivity;
import com.ixbelio.web.visitdoctorapp.Activity.RecommendSpecialistActivity;
import com.ixbelio.web.visitdoctorapp.Activity.SearchDoctorActivity;
import com.ixbelio.web.visitdoctorapp.Activity.ShowAllSymptom;
import com.ixbelio.web.visitdoctorapp.Activity.ShowAllTemplates;
import com.ixbelio.web.visitdoctorapp.Activity.TwillioVideoCallActivity;
import com.ixbelio.web.visitdoctorapp.Application.Visit;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.Fragments.AppointmentFragment;
import com.ixbelio.web.visitdoctorapp.model.RoomDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The chat tab of a consultation (NewChatActivity → AppointmentFragment) against the PubNub and
 * API stand-ins. The PubNub stand-in keeps its channels for the whole JVM, so each test marks its
 * messages with a fresh tag and looks only at them.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Used for both key segments of the publish path and for the history path, URL-encoded each
     * time.
     */
    static final String KEY = "<pubnub-subscribe-key>";
    /**
     * One client shared by every direct HTTP call the test makes itself, apart from the app's own
     * networking.
     */
    static final OkHttpClient HTTP = new OkHttpClient();
    /**
     * JUnit creates a new instance for each test method, so each test gets its own base-36 tag
     * from the nanosecond clock and can tell its messages from those of earlier tests in the same
     * channel.
     */
    final String tag = Long.toString(System.nanoTime(), 36);

    /**
     * Resetting must come before signing in: a reset forgets issued tokens, so only a sign-in made
     * afterwards holds a token the reseeded server accepts.
     */
    @Before
    public void setUp() {
        AppDriver.resetServer();
        AppDriver.signIn();
    }

    @Test
    public void historyShowsTheLatestPageThenOlderOnesOnScrollingUp() throws Exception {
        // Messages h-0 to h-109 alternate between user and doctor. The trailing dot ends each
        // number, so "-9." cannot match inside "-99.".
        for (int i = 0; i < 110; i++) publish(1001, msg("h" + i, i % 2 == 0 ? "user" : "doctor", "text", "h-" + tag + "-" + i + "."));
        RecyclerView list = list(openChat(1001));
        // The first page holds the newest 100, h-10 to h-109, so h-109 is present and h-9 is not.
        assertEquals(100, list.getAdapter().getItemCount());
        assertTrue(rowWith(list, "h-" + tag + "-109.") >= 0);
        assertEquals(-1, rowWith(list, "h-" + tag + "-9."));

        // Reaching the top row must fetch the older page; the wait ends once the adapter holds
        // more than 100 rows, and h-0 must then be among them.
        list.scrollToPosition(0);
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() > 100);
        assertTrue(rowWith(list, "h-" + tag + "-0.") >= 0);
    }

    @Test
    public void liveMessageIsAddedAtTheEnd() throws Exception {
        RecyclerView list = list(openChat(1001));
        // Lets the screen finish its startup calls first, so the publish below is a message
        // arriving after the chat was opened.
        settle(500);
        publish(1001, msg("l", "user", "text", "live " + tag));
        // A live message has to land as the last row, not at some earlier position.
        AppDriver.waitFor(() -> rowWith(list, "live " + tag) == list.getAdapter().getItemCount() - 1);
    }

    @Test
    public void sentTextIsShownAndPublishedWithItsPushPayload() throws Exception {
        NewChatActivity chat = openChat(1001);
        RecyclerView list = list(chat);
        EditText input = chat(chat).getView().findViewById(R.id.chat_input);
        input.setText("Drink WATER " + tag);
        chat(chat).getView().findViewById(R.id.send).performClick();
        // Both checks run at once, with no wait: the input is cleared and the message is shown
        // before any answer comes back.
        assertEquals("", input.getText().toString());
        assertEquals(list.getAdapter().getItemCount() - 1, rowWith(list, "Drink WATER " + tag));

        JsonObject[] last = new JsonObject[1];
        // Polls the channel's newest stored message until it carries this test's tag.
        AppDriver.waitFor(() -> (last[0] = lastMessage(1001)).toString().contains(tag));
        JsonObject sent = last[0];
        String doctor = Visit.getInstance().getSessionManager().getFirstName();
        // The message under data keeps the text exactly as typed, while both push payloads carry
        // it lowercased after its first letter, e.g. "Drink WATER abc" becomes "Drink water abc".
        // The APNs alert prefixes the doctor's first name from the session and " : ".
        JsonObject data = sent.getAsJsonObject("data"), push = sent.getAsJsonObject("pn_gcm").getAsJsonObject("data");
        assertEquals("Drink WATER " + tag, data.get("text").getAsString());
        assertEquals("doctor", data.get("userType").getAsString());
        assertEquals(1001, data.get("consultationId").getAsInt());
        assertEquals("Drink water " + tag, push.get("text").getAsString());
        assertEquals("101", push.get("senderId").getAsString());
        assertEquals(doctor + " : Drink water " + tag, sent.getAsJsonObject("pn_apns").getAsJsonObject("aps").get("alert").getAsString());

        // Read back as the doctor reopens the chat: shown once, as typed.
        RecyclerView again = list(openChat(1001));
        // The last match must be the last row, and searching again from the row above it must find
        // nothing, so the sent copy appears only once after reopening.
        int row = rowWith(again, "Drink WATER " + tag);
        assertEquals(again.getAdapter().getItemCount() - 1, row);
        assertEquals(-1, rowWith(again, "Drink WATER " + tag, row - 1));
    }

    @Test
    public void photoCardOpensThePopupWithItsUrl() throws Exception {
        publish(1001, msg("p0", "doctor", "text", "photo below " + tag));
        // A photo card has no text, so its row is found by the time string it is published with.
        JsonObject photo = msg("p1", "user", "chatImage", null);
        photo.addProperty("url", image("rash-" + tag));
        photo.addProperty("time", "09:41 AM");
        publish(1001, photo);
        RecyclerView list = list(openChat(1001));
        assertEquals(list.getAdapter().getItemCount() - 1, rowWith(list, "09:41 AM"));
        // Clicking the row's parent view must start the popup carrying the full image url as the
        // "url" extra.
        shownRow(list, list.getAdapter().getItemCount() - 1).findViewById(R.id.parent).performClick();
        // startedIntent polls, so a start that is posted later on the main looper is still caught.
        Intent popup = startedIntent();
        assertEquals(ImagePopupActivity.class.getName(), popup.getComponent().getClassName());
        assertEquals(image("rash-" + tag), popup.getStringExtra("url"));
    }

    @Test
    public void multiPhotoCardOpensTheViewerAtTheTappedImage() throws Exception {
        publish(1001, msg("m", "doctor", "text", "photos below " + tag));
        List<String> urls = new ArrayList<>(), times = new ArrayList<>();
        // Five photos from one sender in a row. i stays below 10, so the times run from 10:00 AM
        // to 10:04 AM. Each photo carries a full url and a separate preview url.
        for (int i = 0; i < 5; i++) {
            JsonObject photo = msg("m" + i, "user", "chatImage", null);
            urls.add(image(tag + "-" + i));
            times.add("10:0" + i + " AM");
            photo.addProperty("url", urls.get(i));
            photo.addProperty("filePreviewUrl", image(tag + "-small-" + i));
            photo.addProperty("time", times.get(i));
            publish(1001, photo);
        }
        RecyclerView list = list(openChat(1001));
        View row = shownRow(list, list.getAdapter().getItemCount() - 1);
        // With five photos the card's counter reads "+ 1".
        assertEquals("+ 1", ((TextView) row.findViewById(R.id.more_tv)).getText().toString());
        // Tapping image2 must open the viewer at index 1, so the view ids count from 1 while the
        // index counts from 0.
        row.findViewById(R.id.image2).performClick();
        Intent viewer = startedIntent();
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives the full-size urls, not the previews, in publish order, with their
        // times in a parallel list.
        assertEquals(urls, viewer.getStringArrayListExtra("ARRAYLIST"));
        assertEquals(times, viewer.getStringArrayListExtra("TIMEARRAYLIST"));
        assertEquals(1, viewer.getIntExtra("indexOfTheImageSelectedByUser", -1));
        // Launching the viewer with that same intent must put its pager on the tapped index.
        ImageViewerActivity shown = AppDriver.launch(ImageViewerActivity.class, viewer);
        assertEquals(1, ((ViewPager2) shown.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void documentAndTreatmentPlanCardsOpenTheirFiles() throws Exception {
        JsonObject document = msg("d", "user", "documentCard", null);
        document.addProperty("documentFileName", "report-" + tag + ".pdf");
        document.addProperty("documentUrl", image("report-" + tag));
        publish(1001, document);
        JsonObject plan = msg("t", "bot", "treatmentPlanCard", null);
        plan.addProperty("documentFileName", "plan-" + tag + ".pdf");
        plan.addProperty("prescriptionLink", image("plan-" + tag));
        publish(1001, plan);
        RecyclerView list = list(openChat(1001));
        // Each row is found by the file name it shows. The document card must open its documentUrl
        // and the treatment-plan card its prescriptionLink, both as ACTION_VIEW intents.
        for (String file : new String[]{"report-", "plan-"}) {
            shownRow(list, rowWith(list, file + tag + ".pdf")).findViewById(R.id.parent).performClick();
            Intent view = startedIntent();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(image(file + tag), view.getDataString());
        }
    }

    @Test
    public void suggestionAndSpecialistCardsTheServerPostsAreShownLive() throws Exception {
        RecyclerView list = list(openChat(1001));
        settle(500);
        int rows = list.getAdapter().getItemCount();
        // These two server actions post their own cards into the channel: an offline doctor
        // suggestion and a specialist recommendation.
        api("/opd/suggest", "{\"consultationId\":1001,\"vertical\":2,\"type\":\"offline\",\"userId\":201}");
        api("/new-doctor/recommend-specialist", "{\"consultationId\":1001,\"doctorId\":111}");
        // Waits for exactly two new rows; a third card would keep the count from matching and make
        // the wait time out.
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() == rows + 2);
        assertTrue(texts(list, rows).contains("Doctors have been recommended to the patients. Mode - Offline"));
        // The second new row must show the recommended doctor's name, specialty and hospital.
        assertTrue(texts(list, rows + 1).containsAll(List.of("Dr. Vikram Mehta", "Cardiology", "Heart Care Institute")));
    }

    @Test
    public void followUpCardShowsTheInviteStatus() throws Exception {
        // Seeded invite 3502 of consultation 1004 is booked.
        JsonObject card = msg("f" + tag, "bot", "follow-up", null);
        card.addProperty("inviteId", 3502);
        // The follow-up date text is unique to this test, so it locates the row.
        card.addProperty("followUpDate", "On " + tag);
        publish(1004, card);
        RecyclerView list = list(openChat(1004));
        View row = shownRow(list, rowWith(list, "On " + tag));
        TextView status = row.findViewById(R.id.status);
        // The status may arrive after the row is bound, so it is polled rather than read at once.
        AppDriver.waitFor(() -> "Booked".equals(status.getText().toString()));
        assertTrue(((TextView) row.findViewById(R.id.title)).getText().toString().startsWith("Follow-up with"));
    }

    @Test
    public void videoCardLoadsItsSessionAndStartsTheCall() throws Exception {
        // Starts a call on the server first, so that the card's sessionId names a session that
        // exists. The card is expected to load its details by that id.
        JsonObject room = JsonParser.parseString(api("/video-call/doctor-initiate", "{\"consultationId\":1001}"))
                .getAsJsonObject().getAsJsonObject("roomDetails");
        JsonObject card = msg("v" + tag, "bot", "video-card", null);
        card.addProperty("sessionId", room.get("sessionId").getAsInt());
        publish(1001, card);
        RecyclerView list = list(openChat(1001));
        // The row is found by the session's createdAt text, which is only present once the session
        // details have loaded.
        AppDriver.waitFor(() -> rowWith(list, room.get("createdAt").getAsString()) >= 0);
        View row = shownRow(list, rowWith(list, room.get("createdAt").getAsString()));
        assertEquals(room.get("doctorName").getAsString(), ((TextView) row.findViewById(R.id.doc_name)).getText().toString());
        assertEquals("Video call in progress, tap to join", ((TextView) row.findViewById(R.id.text)).getText().toString());
        row.findViewById(R.id.parent).performClick();
        Intent call = startedIntent();
        assertEquals(TwillioVideoCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(1001, call.getIntExtra("consultationId", 0));
        // The session reaches the call screen as a Serializable RoomDetails; its room name and
        // token must match what the server issued.
        RoomDetails details = (RoomDetails) call.getSerializableExtra("roomDetails");
        assertEquals(room.get("roomName").getAsString(), details.roomName);
        assertEquals(room.get("token").getAsString(), details.token);
    }

    @Test
    public void failedSessionCallLeavesTheVideoCardOut() throws Exception {
        JsonObject card = msg("v" + tag, "bot", "video-card", null);
        // When the session call for id 987654 fails, no row containing "Video call" may appear,
        // and the text published after the card must still be the last row.
        card.addProperty("sessionId", 987654);
        publish(1004, card);
        publish(1004, msg("after" + tag, "user", "text", "after " + tag));
        RecyclerView list = list(openChat(1004));
        // A missing row gives nothing to wait for, so the looper simply runs for a second before
        // the rows are counted.
        settle(1000);
        int rows = list.getAdapter().getItemCount();
        assertEquals(rows - 1, rowWith(list, "after " + tag));
        assertEquals(-1, rowWith(list, "Video call"));
    }

    @Test
    public void rescheduleCardCancelsTheScheduledCallThroughItsDialog() throws Exception {
        // Seeded consultation 1002 has call 9001 scheduled; the card's scheduleId differs from the
        // consultation id, so the status must be read by consultation.
        long time = System.currentTimeMillis() + 86_400_000L + (System.nanoTime() % 1000) * 60_000L;
        // The time is at least one day ahead, plus whole minutes taken from the nanosecond clock,
        // so cards published in the same JVM show different minute texts. For example, a clock
        // ending in 437 adds 437 × 60000 ms, which is 7 h 17 min.
        publish(1002, reschedule("r" + tag, 1002, time));
        RecyclerView list = list(openChat(1002));
        // Cards are found by their time as ist() formats it, which is the same text the card
        // shows.
        int row = rowWith(list, ist(time));
        shownRow(list, row).findViewById(R.id.cancelBtn).performClick();
        // The confirmation dialog appears after the click, so it is polled for; its message must
        // name the same time.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message_tv);
        assertTrue(message.getText().toString().contains(ist(time)));
        ShadowDialog.getLatestDialog().findViewById(R.id.continue_tv).performClick();
        // Confirming must change the same row to the cancelled text rather than add a new row.
        AppDriver.waitFor(() -> rowWith(list, "You have cancelled the call") == row);

        // The server keeps it: a reopened chat reads the status and shows the card cancelled.
        RecyclerView again = list(openChat(1002));
        AppDriver.waitFor(() -> texts(again, rowWith(again, ist(time))).contains("You have cancelled the call"));
    }

    @Test
    public void rescheduleCardShowsTheStatusAndAFailedStatusCallKeepsItCancellable() throws Exception {
        // Cancels as the user through the API first, so reading the card's status returns a
        // cancellation made by the patient.
        api("/consultations/cancel-a-scheduled-call", "{\"consultationId\":1002,\"cancelledBy\":\"user\"}");
        long time = System.currentTimeMillis() + 7_200_000L;
        publish(1002, reschedule("r" + tag, 1002, time));
        RecyclerView cancelled = list(openChat(1002));
        AppDriver.waitFor(() -> texts(cancelled, rowWith(cancelled, ist(time))).contains("Patient has cancelled the call"));

        // Consultation 1001 has no scheduled call: its status call fails and the card stays.
        publish(1001, reschedule("r" + tag, 1001, time));
        RecyclerView open = list(openChat(1001));
        // The failed status call changes nothing visible, so the looper runs for a second and the
        // cancel button must still be visible.
        settle(1000);
        View row = shownRow(open, rowWith(open, ist(time)));
        assertEquals(View.VISIBLE, row.findViewById(R.id.cancelBtn).getVisibility());
    }

    @Test
    public void statusCallRefusedByTheServerLeavesTheCardAndTheChatRunning() throws Exception {
        // An error no one handles on the main thread goes, as on a device, to the uncaught handler.
        Throwable[] crash = new Throwable[1];
        // Keeps the thread's own handler so that the finally block can restore it for later tests.
        Thread.UncaughtExceptionHandler host = Thread.currentThread().getUncaughtExceptionHandler();
        // Records any error that escapes on the main thread instead of letting it end the run.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            RecyclerView list = list(openChat(1002));
            settle(500);
            AppDriver.resetServer(); // the doctor's token is forgotten: the next calls get HTTP 401
            long time = System.currentTimeMillis() + 3_600_000L;
            publish(1002, reschedule("r" + tag, 1002, time));
            // The new card must still become the last row, even though its status call is refused.
            AppDriver.waitFor(() -> rowWith(list, ist(time)) == list.getAdapter().getItemCount() - 1);
            // Gives the refused status call time to fail before the next message is published.
            settle(1000);
            publish(1002, msg("x", "user", "text", "still here " + tag));
            // A message that still arrives afterwards shows the subscription kept running.
            AppDriver.waitFor(() -> rowWith(list, "still here " + tag) >= 0);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(host);
        }
        // Checked only after the original handler has been restored.
        assertNull(crash[0]);
    }

    @Test
    public void messageAlreadyShownIsNotAddedAgain() throws Exception {
        JsonObject card = msg("o", "bot", "info", "once " + tag);
        // The same card, with the same messageId, is published once before the chat opens and once
        // while it is open. The second copy must be dropped.
        publish(1001, card);
        RecyclerView list = list(openChat(1001));
        settle(500);
        publish(1001, card);
        publish(1001, msg("a", "user", "text", "after " + tag));
        AppDriver.waitFor(() -> rowWith(list, "after " + tag) >= 0);
        int row = rowWith(list, "once " + tag);
        // With n rows, the card must sit at n-2, just above the later text at n-1, and must not
        // appear again above that.
        assertEquals(list.getAdapter().getItemCount() - 2, row);
        assertEquals(-1, rowWith(list, "once " + tag, row - 1));
    }

    @Test
    public void sentPrescriptionLeavesItsTreatmentPlanCardInTheChat() throws Exception {
        RecyclerView list = list(openChat(1001));
        settle(500);
        int rows = list.getAdapter().getItemCount();
        // Sending a prescription for the open consultation must post exactly one treatment-plan
        // card into the chat.
        AddPrescriptionActivity p = PrescriptionTest.newPrescription(1001);
        PrescriptionTest.pickDiagnosis(p, "dengue", "Dengue fever");
        PrescriptionTest.click(p, "Send");
        AppDriver.waitFor(p::isFinishing);
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() == rows + 1);
        assertTrue(texts(list, rows).get(0).startsWith("Treatment plan"));
        // Removes starts queued by the prescription flow, so startedIntent returns the one caused
        // by the card click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shownRow(list, rows).findViewById(R.id.parent).performClick();
        Intent plan = startedIntent();
        assertEquals(Intent.ACTION_VIEW, plan.getAction());
        // The plan opens a treatment-plan view URL under the app's API base.
        assertTrue(plan.getDataString().startsWith(Api.API_URL + "/appointments/treatmentPlan/view/"));
    }

    /** A cancelled picker schedules nothing; a picked date and time is scheduled and its card shown. */
    @Test
    public void scheduleACallFromTheToolsMenu() throws Exception {
        NewChatActivity chat = openChat(1001);
        RecyclerView list = list(chat);
        Toolbar toolbar = chat.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.chat_schedule_call).isVisible());
        // The menu item opens a date picker; cancelling it must schedule nothing.
        toolbar.getMenu().performIdentifierAction(R.id.chat_schedule_call, 0);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle(300);
        // The latest dialog is still the date picker, not a time picker, and the server reports
        // that no call is scheduled.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        assertTrue(PrescriptionTest.http("GET", Api.RESCHEDULE_STATUS(1001), null).contains("No call has been scheduled"));

        // Two days ahead at 10:30:00.000 local time. The same values are entered in both pickers,
        // so the stored datetime can be compared to the millisecond.
        Calendar time = Calendar.getInstance();
        time.add(Calendar.DATE, 2);
        time.set(Calendar.HOUR_OF_DAY, 10);
        time.set(Calendar.MINUTE, 30);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        toolbar.getMenu().performIdentifierAction(R.id.chat_schedule_call, 0);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        TimePickerDialog clock = (TimePickerDialog) ShadowDialog.getLatestDialog();
        clock.updateTime(10, 30);
        clock.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The toast and the card show the time in ist() format, which can differ from the local
        // clock the pickers use.
        String when = ist(time.getTimeInMillis());
        AppDriver.waitFor(() -> ("Call scheduled for " + when).equals(ShadowToast.getTextOfLatestToast()));
        // The new card's row must offer "Cancel call".
        AppDriver.waitFor(() -> texts(list, rowWith(list, when)).contains("Cancel call"));
        JsonObject status = JsonParser.parseString(PrescriptionTest.http("GET", Api.RESCHEDULE_STATUS(1001), null)).getAsJsonObject();
        assertEquals(time.getTimeInMillis(), status.get("datetime").getAsLong());

        // A doctor whose login doesn't allow rescheduling isn't offered the item.
        Visit.getInstance().getSessionManager().setCanReschedule(false);
        // Rebuilding the menu makes it read the session's flag again.
        chat.invalidateOptionsMenu();
        settle(300);
        assertFalse(toolbar.getMenu().findItem(R.id.chat_schedule_call).isVisible());
    }

    @Test
    public void toolsMenuStartsEachToolForTheConsultationAndTheChatReloadsOnReturn() throws Exception {
        NewChatActivity chat = openChat(1002);
        ShadowActivity shadow = shadowOf(chat);
        ShadowActivity.IntentForResult started = null;
        // items and tools are parallel arrays: each menu item must start its tool for result with
        // request code 4444.
        int[] items = {R.id.chat_prescription, R.id.chat_symptoms, R.id.chat_recommend_specialist, R.id.chat_search_doctor};
        Class<?>[] tools = {ShowAllTemplates.class, ShowAllSymptom.class, RecommendSpecialistActivity.class, SearchDoctorActivity.class};
        for (int i = 0; i < items.length; i++) {
            assertTrue(shadow.clickMenuItem(items[i]));
            started = shadow.getNextStartedActivityForResult();
            assertEquals(tools[i].getName(), started.intent.getComponent().getClassName());
            assertEquals(4444, started.requestCode);
            // Each start must carry the consultation's id, the patient's name and user id.
            assertEquals(1002, started.intent.getIntExtra("consultationId", 0));
            assertEquals("Meera Sharma", started.intent.getStringExtra("name"));
            assertEquals(202, started.intent.getIntExtra("userId", 0));
            // The default of true means this passes only if isAssistant is present and false.
            assertFalse(started.intent.getBooleanExtra("isAssistant", true));
        }
        RecyclerView list = list(chat);
        RecyclerView.Adapter<?> before = list.getAdapter();
        // Returning RESULT_OK from the last tool started must rebuild the chat: a new adapter with
        // the same number of rows.
        shadow.receiveResult(started.intent, Activity.RESULT_OK, null);
        AppDriver.waitFor(() -> list.getAdapter() != before);
        assertEquals(before.getItemCount(), list.getAdapter().getItemCount());
    }

    // ---------------------------------------------------------------- helpers

    /** Opens the chat screen as the case list does, and waits for the chat's history. */
    static NewChatActivity openChat(int consultationId) {
        NewChatActivity chat = AppDriver.launch(NewChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewChatActivity.class).putExtra("consultationId", consultationId));
        // A fragment can exist before its view, and the list before its adapter, so each check
        // guards the next one against null.
        AppDriver.waitFor(() -> chat(chat) != null && chat(chat).getView() != null && list(chat).getAdapter() != null);
        return chat;
    }

    static AppointmentFragment chat(NewChatActivity activity) {
        // Finds the chat fragment by type; returns null while it has not been added.
        for (Object f : activity.getSupportFragmentManager().getFragments()) if (f instanceof AppointmentFragment) return (AppointmentFragment) f;
        return null;
    }

    static RecyclerView list(NewChatActivity activity) {
        // Neither the fragment nor its view is checked for null here; callers rely on openChat
        // having waited for both.
        return chat(activity).getView().findViewById(R.id.recyclerView);
    }

    /** The texts of row i, bound into a fresh holder as the list would show it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<String> texts(RecyclerView list, int i) {
        // rowWith returns -1 for no match, so texts(list, rowWith(...)) yields an empty list
        // instead of failing.
        if (i < 0) return List.of();
        RecyclerView.Adapter adapter = list.getAdapter();
        // A fresh holder of the row's view type, bound through the adapter, works for rows that
        // are not laid out on screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        List<String> texts = new ArrayList<>();
        collect(holder.itemView, texts);
        return texts;
    }

    static void collect(View view, List<String> texts) {
        // Unlike AppDriver.collect, this ignores visibility and keeps empty texts, so the hidden
        // views of a row count too.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }

    /** The last row showing a text that contains text, else -1. */
    static int rowWith(RecyclerView list, String text) {
        return rowWith(list, text, list.getAdapter().getItemCount() - 1);
    }

    static int rowWith(RecyclerView list, String text, int from) {
        // Walks from row from down to 0 and matches substrings, so a search can resume above an
        // earlier hit, as the only-once checks do with row - 1.
        for (int i = from; i >= 0; i--) for (String t : texts(list, i)) if (t.contains(text)) return i;
        return -1;
    }

    /** The on-screen view of row i, once the list is scrolled to it. */
    static View shownRow(RecyclerView list, int i) {
        // Scrolling lays the row out, but its holder exists only after the looper has run, hence
        // the wait.
        list.scrollToPosition(i);
        AppDriver.waitFor(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static Intent startedIntent() {
        Intent[] next = new Intent[1];
        // Takes the next queued started intent, polling until there is one; starts left over from
        // earlier steps come out first.
        AppDriver.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the main looper for a while, so that calls whose answer changes nothing are done. */
    static void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            // Each pass runs the queued main-looper tasks, then sleeps 20 ms so that network
            // threads can post their results.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    JsonObject msg(String id, String userType, String cardType, String text) {
        JsonObject data = new JsonObject();
        // The messageId joins id with the tag so ids stay unique across tests. A null text is
        // stored as JSON null, and callers may overwrite time with addProperty.
        data.addProperty("messageId", id + "-" + tag);
        data.addProperty("userType", userType);
        data.addProperty("cardType", cardType);
        data.addProperty("text", text);
        data.addProperty("time", "10:00 AM");
        data.addProperty("name", "Ravi");
        return data;
    }

    JsonObject reschedule(String id, int consultationId, long time) {
        JsonObject card = msg(id, "bot", "reschedule-card", null);
        card.addProperty("consultationId", consultationId);
        // scheduleId is always 9001 here, whatever consultation the card belongs to.
        card.addProperty("scheduleId", 9001);
        card.addProperty("rescheduleTime", time);
        return card;
    }

    static String ist(long time) {
        // Hours and minutes with AM/PM, then day, short month and year, in the zone named IST and
        // the default locale, to match the card's text.
        SimpleDateFormat format = new SimpleDateFormat("hh:mmaa, dd MMM, yyyy", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("IST"));
        return format.format(new Date(time));
    }

    static String image(String name) {
        // Full image urls under the API server's /user-images path, built from the visit.api.url
        // system property.
        return System.getProperty("visit.api.url") + "/user-images/" + name + ".jpg";
    }

    static String channelUrl(String path, int consultationId) {
        // Host from the visit.pubnub.origin property; the channel name visit-consult-<id> is
        // URL-encoded as the path's last segment.
        return "http://" + System.getProperty("visit.pubnub.origin") + path
                + URLEncoder.encode("visit-consult-" + consultationId, StandardCharsets.UTF_8);
    }

    /** Publishes {"data": data} into the consultation's channel through the stand-in's HTTP publish. */
    static void publish(int consultationId, JsonObject data) throws Exception {
        JsonObject message = new JsonObject();
        message.add("data", data);
        String key = URLEncoder.encode(KEY, StandardCharsets.UTF_8);
        // PubNub's REST publish path: publish key, subscribe key, signature 0, channel, callback
        // 0. store=1 keeps the message in history, so a chat opened later loads it.
        String url = channelUrl("/publish/" + key + "/" + key + "/0/", consultationId) + "/0?store=1";
        // execute() blocks until the server answers, so the message has been stored before the
        // test continues.
        HTTP.newCall(new Request.Builder().url(url).post(RequestBody.create(message.toString(), MediaType.get("application/json")))
                .build()).execute().close();
    }

    static JsonObject lastMessage(int consultationId) {
        // count=1 asks the history for the newest message only.
        String url = channelUrl("/v2/history/sub-key/" + URLEncoder.encode(KEY, StandardCharsets.UTF_8) + "/channel/", consultationId) + "?count=1";
        try (okhttp3.Response r = HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
            // The history answer is an array whose first element is the page of messages; the
            // newest one is at index 0.
            JsonArray page = JsonParser.parseString(r.body().string()).getAsJsonArray().get(0).getAsJsonArray();
            return page.get(0).getAsJsonObject();
        } catch (java.io.IOException e) {
            // Rethrown unchecked so this can be called inside waitFor's BooleanSupplier, which
            // cannot throw checked exceptions.
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** A call to the API stand-in as the signed-in doctor. */
    static String api(String path, String body) throws Exception {
        // Posts to the /v3 path under visit.api.url with the session's auth token, so the server
        // acts as the signed-in doctor. The body text is returned whatever the status.
        Request request = new Request.Builder().url(System.getProperty("visit.api.url") + "/v3" + path)
                .header("Authorization", Visit.getInstance().getSessionManager().getAuthToken())
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        try (okhttp3.Response r = HTTP.newCall(request).execute()) {
            return r.body().string();
        }
    }
}
