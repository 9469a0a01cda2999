/*
 * Drives the consultation screen against the stub server: it opens NewChatActivity for a given
 * consultation, then checks the header and tabs, the case file list, voice call requests, and the
 * complete and cancel flows. Each test starts from a reset server and a signed-in main screen.
 * Helpers gather visible texts from view trees and wait for toasts, dialogs or list rows, because
 * loading and posting finish asynchronously. The complete and cancel tests end by reading the main
 * screen's closed cases list, so they check what the server stored as well as what the screen
 * showed.
 */
package com.ixbelio.web.visitdoctorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixbelio.web.visitdoctorapp.Activity.CancelConsultationActivity;
import com.ixbelio.web.visitdoctorapp.Activity.MainActivity;
import com.ixbelio.web.visitdoctorapp.Activity.NewChatActivity;
import com.ixbelio.web.visitdoctorapp.Fragments.CasesFragment;
import com.ixbelio.web.visitdoctorapp.Fragments.SummaryFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.ApiServer;

/** The consultation screen: summary, case file, voice call, complete and cancel. */
@RunWith(RobolectricTestRunner.class)
public class ConsultationScreenTest {
    private static final String CALL_SENT = "Call request sent. You will receive a call shortly.";
    private MainActivity main;

    @Before
    public void setUp() {
        AppDriver.resetServer();
        // The filter is static, so a value left by an earlier test in the same process would
        // otherwise still apply to the cases list.
        CasesFragment.filter = "";
        main = AppDriver.signIn();
    }

    /** Opens the consultation as the cases list and the callback tab do. */
    private static NewChatActivity open(int consultationId, String callType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewChatActivity.class);
        intent.putExtra("consultationId", consultationId);
        if (callType != null) intent.putExtra("callType", callType);
        NewChatActivity chat = AppDriver.launch(NewChatActivity.class, intent);
        // Consultation 9999 is one the server does not know, so it never gets tabs (the
        // failed-load test asserts zero) and waiting for two would not end.
        if (consultationId != 9999) AppDriver.waitFor(() -> ((TabLayout) chat.findViewById(R.id.tab)).getTabCount() == 2);
        return chat;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A hidden view contributes nothing, and neither do any of its children, so only what a
        // user could see is collected.
        if (view.getVisibility() != View.VISIBLE) return out;
        // Empty texts are skipped, and texts are gathered depth-first, parent before children,
        // which is the order that index lookups such as get(0) rely on.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    private static void waitForToast(String text) {
        AppDriver.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The cross, then the complete/cancel dialog's root view. */
    private static View closeDialog(NewChatActivity chat) {
        chat.findViewById(R.id.cross).performClick();
        // The dialog fragment is added through a transaction, so the looper has to run before it
        // can be found by its tag.
        idle();
        DialogFragment dialog = (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("CompleteDialog");
        assertTrue(dialog.getDialog().isShowing());
        return dialog.requireView();
    }

    /** The patient's row in the cases list under its "Completed" filter (closed cases). */
    private List<String> closedCaseRow(String patient) {
        main.onOptionsItemSelected(new RoboMenuItem(4));
        // A one-element array lets the lambda hand the matching row back, because a lambda cannot
        // assign a local variable.
        List<String>[] row = new List[1];
        AppDriver.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (!(f instanceof CasesFragment) || f.getView() == null) continue;
                RecyclerView list = f.getView().findViewById(R.id.recyclerView);
                // Only rows the RecyclerView has laid out as children are searched, so the patient
                // has to appear among them.
                for (int i = 0; i < list.getChildCount(); i++)
                    if ((row[0] = texts(list.getChildAt(i))).contains(patient)) return true;
            }
            return false;
        });
        // This is the row that matched when the wait ended.
        return row[0];
    }

    @Test
    public void summaryFillsTheHeaderAndBuildsTheTwoTabs() {
        NewChatActivity chat = open(1001, null);
        assertEquals("Ravi Kumar", ((TextView) chat.findViewById(R.id.title)).getText().toString());
        assertEquals("Male, 34", ((TextView) chat.findViewById(R.id.doc_degree)).getText().toString());
        TabLayout tabs = chat.findViewById(R.id.tab);
        assertEquals("Chat", texts(tabs.getTabAt(0).getCustomView()).get(0));
        assertEquals("Case File", texts(tabs.getTabAt(1).getCustomView()).get(0));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.voice_call).getVisibility());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.video_call).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void failedSummaryLoadShowsTheServersMessage() {
        NewChatActivity chat = open(9999, null);
        waitForToast("Consultation 9999 not found");
        assertEquals(0, ((TabLayout) chat.findViewById(R.id.tab)).getTabCount());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void caseFileShowsPastTreatmentsOnceEvenAfterARebind() {
        NewChatActivity chat = open(1001, null);
        ((TabLayout) chat.findViewById(R.id.tab)).getTabAt(1).select();
        idle();
        assertEquals(1, ((ViewPager) chat.findViewById(R.id.container)).getCurrentItem());
        View file = null;
        // If several SummaryFragment instances are attached, the loop keeps the last view it
        // finds.
        for (Fragment f : chat.getSupportFragmentManager().getFragments()) if (f instanceof SummaryFragment) file = f.getView();
        // This is an effectively final copy that the lambda below can capture.
        View caseFile = file;
        AppDriver.waitFor(() -> texts(caseFile).contains("Diagnosis: Lumbar strain"));
        List<String> shown = texts(caseFile);
        assertTrue(shown.containsAll(List.of("Dr. Asha Rao", "Acepara: 1-0-1 for 5 Days", "Test: X-Ray Lumbar Spine", "Back pain", "Lower back")));
        RecyclerView list = caseFile.findViewById(R.id.recyclerView);
        // A partial rebind with a payload runs the bind path again on the first item, and the
        // counts below show that binding replaces the treatment lines rather than appending to
        // them.
        list.getAdapter().notifyItemChanged(0, "rebind");
        idle();
        List<String> again = texts(caseFile);
        assertEquals(1, Collections.frequency(again, "Back pain"));
        assertEquals(1, Collections.frequency(again, "Acepara: 1-0-1 for 5 Days"));
    }

    @Test
    public void voiceCallAsksFirstThenShowsTheAnswer() {
        NewChatActivity chat = open(1001, null);
        chat.findViewById(R.id.voice_call).performClick();
        // The click only shows a confirmation dialog; nothing is sent until its confirm button is
        // pressed.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.btn_confirm).performClick();
        waitForToast(CALL_SENT);
        // The confirmation dialog is dismissed once the call request has been answered.
        assertFalse(confirm.isShowing());
    }

    @Test
    public void voiceCallTypeFromTheCallbackTabCallsWithoutADialog() {
        open(1001, "voice");
        waitForToast(CALL_SENT);
        // Passing the "voice" call type starts the request at once, so no dialog with a confirm
        // button may have been shown.
        for (Dialog shown : ShadowDialog.getShownDialogs()) assertNull(shown.findViewById(R.id.btn_confirm));
    }

    @Test
    public void completeWithSurgerySendsThePostConsultationData() {
        NewChatActivity chat = open(1004, null);
        View dialog = closeDialog(chat);
        // Done stays disabled until an outcome has been chosen.
        assertFalse(dialog.findViewById(R.id.done_button).isEnabled());
        dialog.findViewById(R.id.complete_consultation_button).performClick();
        // Answering yes shows the surgery type spinner, which the next assertion checks.
        dialog.findViewById(R.id.yes_button).performClick();
        Spinner surgery = dialog.findViewById(R.id.surgery_type_spinner);
        assertEquals(View.VISIBLE, surgery.getVisibility());
        surgery.setSelection(2);
        // Running the looper lets the spinner's selection listener react before Done is pressed.
        idle();
        dialog.findViewById(R.id.done_button).performClick();
        AppDriver.waitFor(chat::isFinishing);
        String sent = ApiServer.list("postConsultationData");
        // The posted body is checked for the patient name, and the diagnosis "ENT" is what the
        // spinner's selection leads to.
        assertTrue(sent, sent.contains("\"Patient Name\":\"Joseph Mathew\"") && sent.contains("\"Diagnosis\":\"ENT\""));
        List<String> row = closedCaseRow("Joseph Mathew");
        assertTrue(row.toString(), row.contains("Completed"));
    }

    @Test
    public void closingAClosedConsultationShowsTheServerErrorAndStays() {
        // The server reports consultation 1003 as closed, so completing it fails.
        NewChatActivity chat = open(1003, null);
        View dialog = closeDialog(chat);
        dialog.findViewById(R.id.complete_consultation_button).performClick();
        dialog.findViewById(R.id.treatment_with_medicine).performClick();
        dialog.findViewById(R.id.done_button).performClick();
        waitForToast("Consultation 1003 is closed");
        // On a failed post the activity stays open, so the doctor can try again.
        assertFalse(chat.isFinishing());
    }

    @Test
    public void cancelClosesTheConsultationWithTheChosenReason() {
        NewChatActivity chat = open(1002, null);
        View dialog = closeDialog(chat);
        dialog.findViewById(R.id.cancel_consultation_radio_button).performClick();
        dialog.findViewById(R.id.done_button).performClick();
        // Choosing cancel closes the chat at once and opens the reason screen instead of posting
        // from here.
        assertTrue(chat.isFinishing());
        CancelConsultationActivity cancel = AppDriver.nextOf(CancelConsultationActivity.class);
        RadioGroup reasons = cancel.findViewById(R.id.reasons_group);
        // The reason buttons are added once their list has loaded, which is why the test waits for
        // all four.
        AppDriver.waitFor(() -> reasons.getChildCount() == 4);
        ((RadioButton) reasons.getChildAt(1)).performClick();
        cancel.findViewById(R.id.submit_button).performClick();
        AppDriver.waitFor(cancel::isFinishing);
        assertEquals("Consultation cancelled", ShadowToast.getTextOfLatestToast());
        List<String> row = closedCaseRow("Meera Sharma");
        assertTrue(row.toString(), row.contains("Cancelled"));
    }

    @Test
    public void cancelRejectedByTheServerShowsItsMessageAndStays() {
        // The cancel screen is opened directly, with a consultation that the server has already
        // closed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CancelConsultationActivity.class);
        intent.putExtra("consultationId", 1003);
        Activity cancel = AppDriver.launch(CancelConsultationActivity.class, intent);
        RadioGroup reasons = cancel.findViewById(R.id.reasons_group);
        AppDriver.waitFor(() -> reasons.getChildCount() == 4);
        ((RadioButton) reasons.getChildAt(0)).performClick();
        cancel.findViewById(R.id.submit_button).performClick();
        waitForToast("Consultation 1003 is closed");
        assertFalse(cancel.isFinishing());
    }
}
