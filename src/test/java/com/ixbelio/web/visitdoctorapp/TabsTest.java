/*
 * Tests the main screen's callback-requests tab (index 1) and account tab (index 2) and the
 * screens they start, a follow-up fragment hosted in a bare FragmentActivity, and the calendar
 * dialog against a calendar provider registered in the test. The tab helper selects a tab and
 * polls until a fragment of the wanted class has a view. The rows helper forces a measure and
 * layout so a RecyclerView creates its row views synchronously, and texts flattens their strings.
 * The started helper pops intents from Robolectric's queue of started activities. The server is
 * reset before each test, and AppDriver.signIn returns the signed-in main screen. Server state is
 * read back through the login-info request, made with the app's OkHttp helper.
 */
package com.ixbelio.web.visitdoctorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.CalendarContract;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import com.google.gson.JsonObject;
import com.ixbelio.android.videoproduct.dialog.AddEventDialog;
import com.ixbelio.web.visitdoctorapp.Activity.InviteLinkListActivity;
import com.ixbelio.web.visitdoctorapp.Activity.InvitePatientFormActivity;
import com.ixbelio.web.visitdoctorapp.Activity.UploadSignatureActivity;
import com.ixbelio.web.visitdoctorapp.Activity.WebViewActivity;
import com.ixbelio.web.visitdoctorapp.Fragments.FollowUpFragment;
import com.ixbelio.web.visitdoctorapp.Fragments.FragmentAccount;
import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.dialogs.MarkConsulatationCompleteDialog;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixbelio.web.visitdoctorapp.Activity.MainActivity;
import com.ixbelio.web.visitdoctorapp.Activity.NewChatActivity;
import com.ixbelio.web.visitdoctorapp.Activity.TwillioVideoCallActivity;
import com.ixbelio.web.visitdoctorapp.Fragments.CallbackRequestFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/** The callback-requests and account tabs, patient invites, follow-ups and the calendar dialog. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    /** An 8x8 PNG, as a picked picture. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mNQaziEFTEMLQkAA9VaAVPLGAQAAAAASUVORK5CYII=";

    /**
     * The reset gives each test the server's starting data, such as two pending callbacks and two
     * invite links.
     */
    @Before
    public void setUp() {
        AppDriver.resetServer();
    }

    /** Opens the main screen's tab at the index and returns its fragment of the given class. */
    private static <T extends Fragment> T tab(MainActivity main, int index, Class<T> type) {
        ((TabLayout) main.findViewById(R.id.sliding_tabs)).getTabAt(index).select();
        // A one-element array lets the lambda below store its result, because lambdas may capture
        // only effectively final locals; the cast to T[] is unchecked.
        T[] found = (T[]) new Fragment[1];
        // Each poll scans all fragments again; a later match overwrites an earlier one, so with
        // several instances the last one that has a view wins.
        AppDriver.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null) found[0] = type.cast(f);
            return found[0] != null;
        });
        return found[0];
    }

    /** The laid-out rows of a list. */
    private static List<View> rows(RecyclerView list) {
        // Exact specs of 1080 by 4000 pixels force a real layout pass; only rows fitting in 4000
        // pixels are created, so the counts below hold only for short lists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // The layout call is what makes the RecyclerView create and bind its child rows.
        list.layout(0, 0, 1080, 4000);
        List<View> rows = new ArrayList<>();
        // Counts the child views that are laid out, not the adapter's items.
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // EditText and Button extend TextView, so their texts are included too.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        // Depth-first, so a row's texts come back in view-tree order, as the exact list compared
        // in the invite test relies on.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    private static CallbackRequestFragment loadedCallbacks(MainActivity main) {
        // Index 1 is the callbacks tab; it shows a progress bar while requests load.
        CallbackRequestFragment f = tab(main, 1, CallbackRequestFragment.class);
        // A GONE progress bar marks the load as finished, whether or not it found any rows.
        AppDriver.waitFor(() -> f.binding.progressBar.getVisibility() == View.GONE);
        return f;
    }

    private static Intent started(FragmentActivity activity) {
        // getNextStartedActivity removes the intent from the queue, so calling it and ignoring the
        // result drains earlier starts.
        return shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    // ---------------------------------------------------------------- callback requests

    @Test
    public void callbackTabListsThePendingRequests() {
        // signIn returns the main screen, which goes straight to the tab helper.
        CallbackRequestFragment f = loadedCallbacks(AppDriver.signIn());
        List<View> rows = rows(f.binding.recyclerView);
        // The server starts with exactly two pending callback requests.
        assertEquals(2, rows.size());
        List<String> first = texts(rows.get(0));
        assertTrue(first.toString(), first.contains("Pending since:"));
        // With rows present, the empty-list message stays hidden.
        assertEquals(View.GONE, f.binding.noCallbackRequestTextView.getVisibility());
    }

    @Test
    public void callbackRowOpensItsConsultationAndCalls() {
        MainActivity main = AppDriver.signIn();
        RecyclerView list = loadedCallbacks(main).binding.recyclerView;
        // Drains whatever the main screen started on its own, so the next intent read belongs to
        // the tap below.
        started(main);
        // Rows are laid out again before each tap, because a start or an update may have rebuilt
        // them.
        rows(list).get(0).findViewById(R.id.parentLayout).performClick();
        Intent chat = started(main);
        assertEquals(NewChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(1001, chat.getIntExtra("consultationId", 0));
        // The first request is a voice call: it opens the chat screen with callType "voice"
        // instead of a separate call screen.
        rows(list).get(0).findViewById(R.id.call_type_imageView).performClick();
        Intent voice = started(main);
        assertEquals(NewChatActivity.class.getName(), voice.getComponent().getClassName());
        assertEquals("voice", voice.getStringExtra("callType"));
        assertEquals(1001, voice.getIntExtra("consultationId", 0));
        // The second request is a video call and opens the video-call screen for its own
        // consultation, 1004.
        rows(list).get(1).findViewById(R.id.call_type_imageView).performClick();
        Intent video = started(main);
        assertEquals(TwillioVideoCallActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(1004, video.getIntExtra("consultationId", 0));
    }

    @Test
    public void markDoneDropsTheRequestAndEmptyListSaysSo() {
        MainActivity main = AppDriver.signIn();
        CallbackRequestFragment f = loadedCallbacks(main);
        // Runs twice, n=2 then n=1, taking the top row each time until none are left.
        for (int n = 2; n > 0; n--) {
            rows(f.binding.recyclerView).get(0).findViewById(R.id.markAsCompleteButton).performClick();
            // Idling commits the dialog's fragment transaction, so the lookup by tag can find it.
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("MarkConsulatationCompleteDialog");
            dialog.getDialog().findViewById(R.id.confirm_tv).performClick();
            // Copied into a local that lambdas may capture, since n changes on each pass.
            int left = n - 1;
            // The row disappears only after the server confirms, so the test polls the laid-out
            // count.
            AppDriver.waitFor(() -> rows(f.binding.recyclerView).size() == left);
        }
        // Once the list is empty the message shows, and the progress bar stays hidden.
        assertEquals(View.VISIBLE, f.binding.noCallbackRequestTextView.getVisibility());
        assertEquals(View.GONE, f.binding.progressBar.getVisibility());
    }

    @Test
    public void confirmingAnAlreadyDoneRequestShowsTheServersError() {
        MainActivity main = AppDriver.signIn();
        CallbackRequestFragment f = loadedCallbacks(main);
        // A double tap opens two dialogs for the same request; the second confirm finds it done.
        rows(f.binding.recyclerView).get(0).findViewById(R.id.markAsCompleteButton).performClick();
        // Both taps happen before idling, so two dialog fragments for the same request are added
        // together.
        rows(f.binding.recyclerView).get(0).findViewById(R.id.markAsCompleteButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<DialogFragment> dialogs = new ArrayList<>();
        for (Fragment d : main.getSupportFragmentManager().getFragments())
            if (d instanceof MarkConsulatationCompleteDialog) dialogs.add((DialogFragment) d);
        assertEquals(2, dialogs.size());
        dialogs.get(0).getDialog().findViewById(R.id.confirm_tv).performClick();
        // The first confirm removes the row, leaving one.
        AppDriver.waitFor(() -> rows(f.binding.recyclerView).size() == 1);
        dialogs.get(1).getDialog().findViewById(R.id.confirm_tv).performClick();
        // The second confirm reaches the server for request 3001, which is already done, and its
        // error text becomes the toast.
        AppDriver.waitFor(() -> "No pending callback request 3001".equals(ShadowToast.getTextOfLatestToast()));
        // A refused confirm leaves the remaining row in place.
        assertEquals(1, rows(f.binding.recyclerView).size());
    }

    // ---------------------------------------------------------------- account tab

    @Test
    public void accountTabShowsTheDoctorAndOpensTheInfoPages() {
        MainActivity main = AppDriver.signIn();
        // Index 2 is the account tab.
        View account = tab(main, 2, FragmentAccount.class).getView();
        assertEquals("Asha", ((TextView) account.findViewById(R.id.name)).getText().toString());
        ImageView photo = account.findViewById(R.id.img);
        // The photo loads asynchronously; the drawable's class is compared by simple name to tell
        // a loaded image from no image.
        AppDriver.waitFor(() -> photo.getDrawable() != null && photo.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"));
        // Drains earlier starts so each click below is paired with its own intent.
        started(main);
        int[] buttons = {R.id.aboutVisit, R.id.terms, R.id.privacyPolicy};
        String[] pages = {"index", "terms", "privacy"};
        for (int i = 0; i < 3; i++) {
            account.findViewById(buttons[i]).performClick();
            // Each info button starts a screen with the page address in the WEB_VIEW extra.
            assertEquals("https://clinic.example/" + pages[i] + ".html", started(main).getStringExtra("WEB_VIEW"));
        }
        // One page is actually opened to check that the web screen loads the address it was given.
        account.findViewById(R.id.terms).performClick();
        WebViewActivity web = AppDriver.nextOf(WebViewActivity.class);
        // The web screen's WebView is the first child of its content view.
        WebView view = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://clinic.example/terms.html", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void uploadedSignatureIsShownAndKept() throws Exception {
        MainActivity main = AppDriver.signIn();
        View account = tab(main, 2, FragmentAccount.class).getView();
        account.findViewById(R.id.signature).performClick();
        UploadSignatureActivity upload = AppDriver.nextOf(UploadSignatureActivity.class);
        // Before any upload, the account tab passes an empty url.
        assertEquals("", upload.getIntent().getStringExtra("url"));
        upload.findViewById(R.id.chooseSignature).performClick();
        // Choosing a signature starts a content picker for a result.
        ShadowActivity.IntentForResult pick = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File png = new File(upload.getCacheDir(), "picked.png");
        // A real PNG file in the cache directory gives the screen an image it can decode.
        Files.write(png.toPath(), Base64.getDecoder().decode(PNG));
        // Delivers the picked file's uri as the picker's result.
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        ImageView shown = upload.findViewById(R.id.signatureImage);
        // The picked image is decoded and shown before the upload finishes.
        assertTrue(shown.getDrawable() instanceof BitmapDrawable);
        // The screen closes itself once the upload succeeds, and then shows the toast.
        AppDriver.waitFor(upload::isFinishing);
        assertEquals("Signature uploaded", ShadowToast.getTextOfLatestToast());
        // Kept: the server's login-info names it, and the account tab hands it to the next upload screen.
        JsonObject info = NewOkHttpRequests.getRequest(Api.LOGIN_INFO, JsonObject.class).toBlocking().first();
        // The signature address is read from the doctor object in login-info.
        String url = info.getAsJsonObject("doctor").get("signatureImg").getAsString();
        assertTrue(url, url.contains("/user-images/signature-101-"));
        account.findViewById(R.id.signature).performClick();
        // The next upload screen receives the stored address instead of an empty one.
        assertEquals(url, AppDriver.nextOf(UploadSignatureActivity.class).getIntent().getStringExtra("url"));
    }

    // ---------------------------------------------------------------- patient invites

    private static InviteLinkListActivity inviteList() {
        MainActivity main = AppDriver.signIn();
        // The invite list is opened from the account tab's invite button, as a user would open it.
        tab(main, 2, FragmentAccount.class).getView().findViewById(R.id.invite).performClick();
        InviteLinkListActivity list = AppDriver.nextOf(InviteLinkListActivity.class);
        // A GONE progress view marks the list's load as done.
        AppDriver.waitFor(() -> list.findViewById(R.id.progress).getVisibility() == View.GONE);
        return list;
    }

    @Test
    public void inviteLinksAreListedCopiedAndShared() throws Exception {
        InviteLinkListActivity list = inviteList();
        List<View> rows = rows(list.findViewById(R.id.recyclerView));
        // The server starts with two invite links.
        assertEquals(2, rows.size());
        // A row's texts are the practice name followed by the link.
        assertEquals(List.of("City Care Clinic", "https://clinic.example/invite/ASHA101-1"), texts(rows.get(0)));
        rows.get(1).findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the row's own link on the clipboard, here the second one.
        assertEquals("https://clinic.example/invite/ASHA101-2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to Clipboard", ShadowToast.getTextOfLatestToast());
        rows.get(1).findViewById(R.id.share).performClick();
        // A one-element array lets the polling lambda hand the chooser intent back.
        Intent[] chooser = new Intent[1];
        // Picasso hands a decoded picture over after a 200 ms batch delay, on the looper clock; it
        // holds the share target weakly, so a collection meanwhile must not lose the share.
        System.gc();
        AppDriver.waitFor(() -> {
            // Each poll advances the main looper's clock by 250 ms, past the 200 ms batch delay,
            // so the picture is delivered and the chooser started.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return (chooser[0] = started(list)) != null;
        });
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Book a video visit with Dr. Asha Rao at Sunrise Health Centre.", send.getStringExtra(Intent.EXTRA_TEXT));
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image is shared through the app's file provider authority, not as a file uri.
        assertEquals("com.ixbelio.web.visitdoctorapp.provider", image.getAuthority());
        // The shared file lies in the app's external pictures directory, under the uri's last path
        // segment.
        File shared = new File(list.getExternalFilesDir(Environment.DIRECTORY_PICTURES), image.getLastPathSegment());
        // The provider maps that directory to the "/pictures/" path.
        assertEquals("/pictures/" + shared.getName(), image.getPath());
        assertTrue(shared.length() > 0);
    }

    @Test
    public void inviteFormSendsTheInviteAndShowsTheServersError() {
        InviteLinkListActivity list = inviteList();
        list.findViewById(R.id.invite).performClick();
        InvitePatientFormActivity form = AppDriver.nextOf(InvitePatientFormActivity.class);
        Spinner practice = form.findViewById(R.id.vertical_spinner);
        // The practice spinner lists the practice names, with this one at index 1.
        assertEquals("Sunrise Health Centre", practice.getAdapter().getItem(1));
        ((EditText) form.findViewById(R.id.phoneNumber)).setText("9811122233");
        form.findViewById(R.id.invite).performClick();
        AppDriver.waitFor(() -> "Name and phone number are required".equals(ShadowToast.getTextOfLatestToast()));
        // A refused send keeps the form open.
        assertFalse(form.isFinishing());
        practice.setSelection(1);
        // A Spinner delivers selection callbacks through a posted message, so idling lets the form
        // see the chosen practice.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) form.findViewById(R.id.name)).setText("Ravi Kumar");
        ((EditText) form.findViewById(R.id.email)).setText("ravi@example.org");
        ((RadioButton) form.findViewById(R.id.consultTypeOffline)).setChecked(true);
        form.findViewById(R.id.invite).performClick();
        AppDriver.waitFor(form::isFinishing);
        // The form closes on success and then shows the toast.
        assertEquals("Invite Sent", ShadowToast.getTextOfLatestToast());
        JsonObject info = NewOkHttpRequests.getRequest(Api.LOGIN_INFO, JsonObject.class).toBlocking().first();
        // The new invite is the first entry in login-info's invites array.
        JsonObject sent = info.getAsJsonArray("invites").get(0).getAsJsonObject();
        // Practice id 2 is the practice chosen at spinner index 1, and consultType records the
        // checked Offline button.
        assertEquals("Ravi Kumar 9811122233 ravi@example.org 2 Offline", sent.get("name").getAsString() + " " + sent.get("phone").getAsString()
                + " " + sent.get("email").getAsString() + " " + sent.get("practiceId").getAsLong() + " " + sent.get("consultType").getAsString());
    }

    // ---------------------------------------------------------------- follow-ups

    @Test
    public void followUpCardsShowTheirStatus() {
        AppDriver.signIn();
        // A bare FragmentActivity hosts the fragment on its own, without the main screen's tabs.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FollowUpFragment followUps = new FollowUpFragment();
        // commitNow adds the fragment synchronously, so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, followUps).commitNow();
        // The progress bar turns GONE once the follow-ups have loaded.
        AppDriver.waitFor(() -> followUps.getView().findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        List<View> cards = rows(followUps.getView().findViewById(R.id.recyclerView));
        // The server starts with two follow-ups.
        assertEquals(2, cards.size());
        List<String> all = new ArrayList<>(texts(cards.get(0)));
        all.addAll(texts(cards.get(1)));
        // One card shows a reason and a note joined by a line break in a single text view.
        assertTrue(all.toString(), all.containsAll(List.of("Ravi Kumar", "Pending", "Joseph Mathew", "Booked",
                "Lower back pain\nReview the back pain after physiotherapy")));
    }

    // ---------------------------------------------------------------- calendar dialog

    /** The calendar provider: one visible primary calendar; inserted events and reminders are kept. */
    public static class CalendarProvider extends ContentProvider {
        /**
         * Static, because Robolectric creates the provider instance and the test reads these lists
         * through the class.
         */
        static final List<ContentValues> events = new ArrayList<>(), reminders = new ArrayList<>();

        /**
         * Creating the provider clears both lists, so each registration starts empty.
         */
        @Override
        public boolean onCreate() {
            events.clear();
            reminders.clear();
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor uses the caller's projection, so the row below must have exactly one
            // value per requested column; otherwise addRow throws.
            MatrixCursor c = new MatrixCursor(projection);
            // Only calendar queries get a row: calendar id 7 and its names; any other query
            // returns an empty cursor.
            if (uri.getPath().startsWith("/calendars")) c.addRow(new Object[]{7L, "asha", "Work", "asha.rao@clinic.example"});
            return c;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // An insert under /events goes to events; every other uri, reminders included, goes to
            // reminders.
            List<ContentValues> rows = uri.getPath().startsWith("/events") ? events : reminders;
            rows.add(values);
            // The returned id is the list size after the add, so the first event gets id 1, which
            // is the EVENT_ID the reminder carries.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void calendarDialogAsksThePermissionAndWritesTheEventWithItsReminder() {
        // The provider is registered under the calendar authority before the dialog runs, so its
        // queries and inserts land here.
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AddEventDialog dialog = new AddEventDialog();
        dialog.setEventTitle("Follow-up with Ravi");
        dialog.setStartTimeStamp(1_900_000_000_000L);
        // The end is 900000 ms after the start, so the event lasts 15 minutes.
        dialog.setEndTimeStamp(1_900_000_900_000L);
        dialog.setEventUrl("https://clinic.example/call/1001");
        dialog.setEventDescription("Video follow-up");
        dialog.show(host.getSupportFragmentManager(), "AddEventDialog");
        // Idling lets the dialog fragment create and show its dialog.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getDialog().findViewById(R.id.add_to_calender_button).performClick();
        // Without the permission, the button asks for it instead of writing.
        ShadowActivity.PermissionsRequest asked = shadowOf(host).getLastRequestedPermission();
        assertTrue(List.of(asked.requestedPermissions).contains(Manifest.permission.WRITE_CALENDAR));
        // Nothing is written and no toast is shown until the permission comes back.
        assertTrue(CalendarProvider.events.isEmpty());
        assertNull(ShadowToast.getTextOfLatestToast());
        // Granting the permissions in the shadow application makes later permission checks pass.
        shadowOf(host.getApplication()).grantPermissions(asked.requestedPermissions);
        // The result is delivered by hand; 0 is PERMISSION_GRANTED, and the array assumes two
        // permissions were requested.
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        assertEquals(1, CalendarProvider.events.size());
        ContentValues event = CalendarProvider.events.get(0);
        // The event takes calendar id 7 from the provider's only calendar, and its location holds
        // the call address.
        assertEquals("7 Follow-up with Ravi 1900000000000 1900000900000 https://clinic.example/call/1001 Video follow-up",
                event.get(CalendarContract.Events.CALENDAR_ID) + " " + event.get(CalendarContract.Events.TITLE) + " "
                        + event.get(CalendarContract.Events.DTSTART) + " " + event.get(CalendarContract.Events.DTEND) + " "
                        + event.get(CalendarContract.Events.EVENT_LOCATION) + " " + event.get(CalendarContract.Events.DESCRIPTION));
        // The event's time zone is the device's default.
        assertEquals(TimeZone.getDefault().getID(), event.get(CalendarContract.Events.EVENT_TIMEZONE));
        ContentValues reminder = CalendarProvider.reminders.get(0);
        // The reminder points at event id 1, the id returned by the provider's insert.
        assertEquals(1L, reminder.getAsLong(CalendarContract.Reminders.EVENT_ID).longValue());
        // The reminder fires 10 minutes before the event.
        assertEquals(10, reminder.getAsInteger(CalendarContract.Reminders.MINUTES).intValue());
        assertEquals("Created Event in Calender", ShadowToast.getTextOfLatestToast());
        // Advancing the clock by 1500 ms lets the dialog's delayed dismissal run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Afterwards the dialog is either gone or no longer showing.
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
    }
}
