/*
 * Drives the symptom screens of a consultation by tapping and typing the way a user would, against
 * a server that is reset and signed into before each test. The tool helper builds the extras the
 * chat tab hands a tool screen. The find, tap and scroll helpers locate visible text, click the
 * nearest clickable ancestor and bring RecyclerView rows on screen, idling or waiting so that
 * network answers and layouts have landed before the next step. The chat, chatTab and inChat
 * helpers open a consultation screen and search only inside its chat fragment's view. The tests
 * cover the symptom list, search, the question form and its saved-answer round trip, server
 * refusals shown as toasts, answers surviving row reuse, and specialist and doctor
 * recommendations. Server state is also read directly through ApiServer.list.
 */
package com.ixbelio.web.visitdoctorapp;

import static com.ixbelio.web.visitdoctorapp.AppDriver.launch;
import static com.ixbelio.web.visitdoctorapp.AppDriver.nextOf;
import static com.ixbelio.web.visitdoctorapp.AppDriver.texts;
import static com.ixbelio.web.visitdoctorapp.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.web.visitdoctorapp.Activity.AddPrescriptionActivity;
import com.ixbelio.web.visitdoctorapp.Activity.AddSymptomActivity;
import com.ixbelio.web.visitdoctorapp.Activity.NewChatActivity;
import com.ixbelio.web.visitdoctorapp.Activity.RecommendSpecialistActivity;
import com.ixbelio.web.visitdoctorapp.Activity.SearchDoctorActivity;
import com.ixbelio.web.visitdoctorapp.Activity.ShowAllSymptom;
import com.ixbelio.web.visitdoctorapp.Activity.SearchSymptomActivity;
import com.ixbelio.web.visitdoctorapp.Activity.SympSearchActivity;
import com.ixbelio.web.visitdoctorapp.Fragments.AppointmentFragment;
import com.ixbelio.web.visitdoctorapp.model.Option;
import com.ixbelio.web.visitdoctorapp.model.OptionGroup;
import com.ixbelio.web.visitdoctorapp.model.Question;
import com.ixbelio.web.visitdoctorapp.model.ResponseQuestion;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.ApiServer;

/** Symptoms of a consultation: list, delete, send, search, the question form, the prescription's search. */
@RunWith(RobolectricTestRunner.class)
public class SymptomsTest {
    @Before
    public void setUp() {
        // The reset must come before signIn: the other way round, the reset would drop the session
        // that signIn just created.
        AppDriver.resetServer();
        AppDriver.signIn();
    }

    /** The extras the chat tab's tools menu gives every tool. */
    static Intent tool(Class<?> screen, int consultationId, int userId) {
        // Tests vary only the consultation and the user id; user 203 is the one the server refuses
        // for consultation 1001.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("consultationId", consultationId)
                .putExtra("name", "Ravi Kumar").putExtra("isAssistant", false).putExtra("userId", userId);
    }

    /** The first visible view under root whose text is text. */
    static TextView find(View root, String text) {
        // A view that is not VISIBLE is skipped along with its whole subtree, so text in INVISIBLE
        // or GONE layouts never matches.
        if (root.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares the whole text, including styled text, so "Fever" does not match
        // a longer label that contains it.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        // The instanceof check sits in the loop condition, so plain views skip the loop and fall
        // through to null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            // The first match in depth-first child order wins, so when a text appears twice, as
            // "Delete" on several rows, the topmost row is tapped.
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the view showing text (or the row around it that takes the click), as a user would. */
    static void tap(Activity screen, String text) {
        // The search covers only the activity's own window; views in separate dialog windows are
        // not reached.
        View view = find(screen.getWindow().getDecorView(), text);
        // Fails with a message naming the missing text instead of a NullPointerException on the
        // walk up.
        assertTrue("no view shows " + text, view != null);
        while (!(view instanceof CompoundButton) && !view.hasOnClickListeners()) view = (View) view.getParent();
        // The walk up stops at a compound button, so checkboxes and radio buttons toggle
        // themselves; other texts climb to the row that holds the click listener.
        view.performClick();
        // Idling runs whatever the click posted, such as fragment transactions or adapter updates,
        // before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the screen's list to the row at position and waits for text to show. */
    static void scroll(Activity screen, int position, String text) {
        ((RecyclerView) screen.findViewById(R.id.recyclerView)).scrollToPosition(position);
        // scrollToPosition only requests the scroll; rows are bound on a later layout, so the test
        // waits for the text to appear.
        waitFor(() -> shows(screen, text));
    }

    static boolean shows(Activity screen, String text) {
        // Exact membership: the whole string must equal one of the screen's texts.
        return texts(screen).contains(text);
    }

    @Test
    public void listShowsTheSymptomsAndDeleteRemovesOne() {
        // Consultation 1003 starts with a single symptom, "Back pain", so one Delete empties the
        // list.
        ShowAllSymptom list = launch(ShowAllSymptom.class, tool(ShowAllSymptom.class, 1003, 201));
        waitFor(() -> shows(list, "Back pain"));
        tap(list, "Delete");
        waitFor(() -> !shows(list, "Back pain"));
        // An emptied list has nothing to send.
        tap(list, "Send symptoms");
        // Sending an empty list does nothing, and the list stays open; compare the send test
        // below, where a non-empty send closes it.
        assertFalse(list.isFinishing());
    }

    @Test
    public void searchOpensTheFormAndSavedAnswersComeBackOnEdit() {
        ShowAllSymptom list = launch(ShowAllSymptom.class, tool(ShowAllSymptom.class, 1001, 201));
        tap(list, "Add symptom");
        // The search screen returns matches from the server as the text changes, so results are
        // waited for after the query is typed.
        SympSearchActivity search = nextOf(SympSearchActivity.class);
        ((EditText) search.findViewById(R.id.search_bar)).setText("fev");
        waitFor(() -> shows(search, "Fever"));
        tap(search, "Fever");
        AddSymptomActivity form = nextOf(AddSymptomActivity.class);
        // Picking a symptom finishes the search, so going back from the form returns to the list.
        assertTrue(search.isFinishing());
        // The picked symptom travels to the form as a serialized ResponseQuestion that carries the
        // list's consultation id.
        assertEquals(1001, ((ResponseQuestion) form.getIntent().getSerializableExtra("responseQuestion")).consultationId);
        waitFor(() -> shows(form, "Highest temperature measured"));
        // A required question is drawn with a leading "* ".
        assertTrue(shows(form, "* How long has the fever lasted?"));
        tap(form, "3 to 7 days");
        ((EditText) form.findViewById(R.id.details)).setText("101.2");
        // Row 5 is below the first screenful and has to be scrolled into view before it can be
        // tapped.
        scroll(form, 5, "Body ache");
        tap(form, "Body ache");
        tap(form, "Save");
        // The form closes only once the server accepts the save; a refused save keeps it open, as
        // the closed-consultation test shows.
        waitFor(form::isFinishing);

        // A new list instance loads the symptoms from the server again, so what the edit form
        // shows comes from the saved record.
        ShowAllSymptom back = launch(ShowAllSymptom.class, tool(ShowAllSymptom.class, 1001, 201));
        waitFor(() -> shows(back, "Fever"));
        tap(back, "Edit");
        AddSymptomActivity edit = nextOf(AddSymptomActivity.class);
        // The detail text showing up means the saved answers have been loaded into the form.
        waitFor(() -> shows(edit, "101.2"));
        View answers = edit.getWindow().getDecorView();
        // Checked state is read straight from the compound button the text belongs to.
        assertTrue(((CompoundButton) find(answers, "3 to 7 days")).isChecked());
        // The required mark is drawn, not saved: the saved question comes back with one mark.
        assertTrue(shows(edit, "* How long has the fever lasted?"));
        assertFalse(shows(edit, "* * How long has the fever lasted?"));
        scroll(edit, 5, "Body ache");
        assertTrue(((CompoundButton) find(answers, "Body ache")).isChecked());
        // Only the chosen option comes back checked; the neighbouring "Chills" stays unchecked.
        assertFalse(((CompoundButton) find(answers, "Chills")).isChecked());
    }

    @Test
    public void savingOnAClosedConsultationShowsTheServersError() {
        // Consultation 1003 still allows listing and deleting, but the server refuses saves to it
        // as closed.
        ShowAllSymptom list = launch(ShowAllSymptom.class, tool(ShowAllSymptom.class, 1003, 201));
        waitFor(() -> shows(list, "Back pain"));
        tap(list, "Edit");
        AddSymptomActivity form = nextOf(AddSymptomActivity.class);
        tap(form, "Save");
        // The server's own error message is shown word for word in the toast.
        waitFor(() -> "Consultation 1003 is closed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
    }

    @Test
    public void aSaveThatFailsIsReported() {
        // Opens the form directly with a prepared symptom, skipping the list and the search.
        AddSymptomActivity form = launch(AddSymptomActivity.class, new Intent().putExtra("responseQuestion", longForm())
                .putExtra("consultationId", 1001));
        AppDriver.resetServer(); // the session's token is no longer known: the call fails with 401
        tap(form, "Save");
        // An authorization failure shows a generic message rather than any server text.
        waitFor(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
    }

    @Test
    public void prescriptionsSymptomSearchSavesAndThePrescriptionShowsIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddPrescriptionActivity.class)
                .putExtra("consultationId", 1001).putExtra("name", "Ravi Kumar").putExtra("isAssistant", false);
        AddPrescriptionActivity rx = launch(AddPrescriptionActivity.class, intent);
        // This button opens the prescription's own symptom search, which differs from the chat
        // tool's search used above.
        rx.findViewById(R.id.add_symptoms).performClick();
        SearchSymptomActivity search = nextOf(SearchSymptomActivity.class);
        // Before anything is typed, the search already lists symptoms, Fever among them.
        waitFor(() -> shows(search, "Fever"));
        ((EditText) search.findViewById(R.id.search_editText)).setText("back");
        waitFor(() -> shows(search, "Back pain"));
        tap(search, "Back pain");
        // Tapping a result saves it to the prescription and finishes the search with RESULT_OK.
        waitFor(search::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        // Robolectric does not deliver results by itself: handing over the search's launch intent
        // matches the request the prescription screen made and calls its result handler.
        shadowOf(rx).receiveResult(search.getIntent(), Activity.RESULT_OK, new Intent());
        // On that result the prescription screen refreshes from the server and lists the saved
        // symptom.
        waitFor(() -> shows(rx, "Back pain"));
    }

    @Test
    public void prescriptionsSymptomSearchShowsTheServersRefusal() {
        // Launched directly with a prescription on closed consultation 1003, so the save made on
        // picking a result is refused.
        SearchSymptomActivity search = launch(SearchSymptomActivity.class, new Intent().putExtra("consultationId", 1003)
                .putExtra("prescriptionId", 4001));
        waitFor(() -> shows(search, "Fever"));
        tap(search, "Fever");
        waitFor(() -> "Consultation 1003 is closed".equals(ShadowToast.getTextOfLatestToast()));
        // A refused pick leaves the search open.
        assertFalse(search.isFinishing());
    }

    /** A symptom of 16 questions, text and single choice in turn: longer than the screen. */
    static ResponseQuestion longForm() {
        // The symptom id 56 and question ids 560 to 575 are unique within the form, so each answer
        // has its own key.
        ResponseQuestion symptom = new ResponseQuestion();
        symptom.symptomName = "Injury";
        symptom.symptomId = 56;
        symptom.questions = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            Question q = new Question();
            q.questionId = 560 + i;
            q.questionText = "Question " + i;
            // Marking every question optional avoids the "* " prefix and any required-answer check
            // when saving.
            q.optional = true;
            OptionGroup group = new OptionGroup();
            // Even indices are free-text questions and odd ones single choice, so the question
            // types alternate down the form.
            group.type = i % 2 == 0 ? "text" : "single";
            group.options = new ArrayList<>();
            // A text question has one option, "Answer"; a single-choice question i has options i-A
            // and i-B, for example 3-A and 3-B.
            for (String name : i % 2 == 0 ? new String[]{"Answer"} : new String[]{i + "-A", i + "-B"}) {
                Option option = new Option();
                option.optionText = name;
                // Every answer starts empty, so a checked state or text seen later can only come
                // from the test's own input.
                option.answer = "";
                group.options.add(option);
            }
            // Wrapped in an ArrayList because List.of is immutable and the form may change the
            // groups.
            q.optionGroups = new ArrayList<>(List.of(group));
            symptom.questions.add(q);
        }
        return symptom;
    }

    @Test
    public void answersStayWithTheirQuestionsWhenRowsAreReused() {
        AddSymptomActivity form = launch(AddSymptomActivity.class, new Intent().putExtra("responseQuestion", longForm())
                .putExtra("consultationId", 1001));
        // Question 1 showing means the form has been laid out and its first rows are bound.
        waitFor(() -> shows(form, "Question 1"));
        ((EditText) form.findViewById(R.id.details)).setText("39.5");
        tap(form, "1-B");
        // Down the form a question at a time, so rows leave the screen and come back for others.
        View screen = form.getWindow().getDecorView();
        // Odd i from 3 to 15 gives seven single-choice questions, each further down than the last.
        for (int i = 3; i < 16; i += 2) {
            String choice = i + "-B";
            // The row position grows by two per question, for example i=3 scrolls to 7 and i=15 to
            // 31, so rows used further up are recycled for later questions.
            scroll(form, 2 * i + 1, choice);
            tap(form, choice);
            // Checked right after the tap, while the row is still on screen.
            assertTrue(choice, ((CompoundButton) find(screen, choice)).isChecked());
        }
        // Scrolling back to the top binds questions 0 and 1 again, likely into reused row views,
        // so the two assertions show that answers are kept per question and not per view.
        scroll(form, 0, "Question 0");
        assertEquals("39.5", ((EditText) form.findViewById(R.id.details)).getText().toString());
        assertTrue(((CompoundButton) find(screen, "1-B")).isChecked());
    }

    /** The consultation screen as a recent case opens it, once its chat tab is up. */
    static NewChatActivity chat(int consultationId) {
        // Opened the way a recent case opens it, with only the consultation id.
        NewChatActivity chat = launch(NewChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), NewChatActivity.class)
                .putExtra("consultationId", consultationId));
        // The chat tab is added asynchronously; both its fragment and its view must exist before
        // tests search inside it.
        waitFor(() -> chatTab(chat) != null && chatTab(chat).getView() != null);
        return chat;
    }

    static AppointmentFragment chatTab(NewChatActivity chat) {
        // Returns the first AppointmentFragment the manager holds, or null while the tab is not
        // yet added.
        for (Fragment f : chat.getSupportFragmentManager().getFragments()) if (f instanceof AppointmentFragment) return (AppointmentFragment) f;
        return null;
    }

    static boolean inChat(NewChatActivity chat, String text) {
        // The search is limited to the chat fragment's view, so the same text elsewhere on the
        // screen does not count.
        return find(chatTab(chat).getView(), text) != null;
    }

    @Test
    public void sendClosesTheListAndTheChatShowsTheSymptoms() {
        ShowAllSymptom list = launch(ShowAllSymptom.class, tool(ShowAllSymptom.class, 1003, 201));
        waitFor(() -> shows(list, "Back pain"));
        tap(list, "Send symptoms");
        // A non-empty send finishes the list, unlike the empty send in the first test.
        waitFor(list::isFinishing);
        NewChatActivity chat = chat(1003);
        // The chat shows the sent symptom's name together with its answer text.
        waitFor(() -> inChat(chat, "Back pain") && inChat(chat, "Lower back"));
    }

    @Test
    public void recommendingASpecialitySendsItAndTheChatSaysSo() {
        RecommendSpecialistActivity screen = launch(RecommendSpecialistActivity.class, tool(RecommendSpecialistActivity.class, 1001, 201));
        Spinner verticals = screen.findViewById(R.id.vertical);
        // The adapter is set only after the specialities load, so the test waits for it and for
        // all six entries.
        waitFor(() -> verticals.getAdapter() != null && verticals.getAdapter().getCount() == 6);
        // The spinner entry at index 4 is the one the server stores as Cardiology, as the
        // assertion below checks.
        verticals.setSelection(4);
        tap(screen, "Online");
        tap(screen, "Recommend");
        waitFor(screen::isFinishing);
        // ApiServer.list returns the stored consultations as JSON text; the substring check
        // requires the three fields to sit next to each other in this order.
        assertTrue(ApiServer.list("consultations").contains("\"verticalName\":\"Cardiology\",\"type\":\"speciality\",\"mode\":\"online\""));
        NewChatActivity chat = chat(1001);
        // The chat then shows the recommendation message with the chosen mode.
        waitFor(() -> inChat(chat, "Doctors have been recommended to the patients. Mode - Online"));
    }

    @Test
    public void aRecommendationTheServerRefusesShowsItsError() {
        // User 203 is not a patient on consultation 1001, so the server refuses the
        // recommendation.
        RecommendSpecialistActivity screen = launch(RecommendSpecialistActivity.class, tool(RecommendSpecialistActivity.class, 1001, 203));
        Spinner verticals = screen.findViewById(R.id.vertical);
        // Only waits for the adapter and keeps the default speciality; the refusal does not depend
        // on which one is chosen.
        waitFor(() -> verticals.getAdapter() != null);
        tap(screen, "Offline");
        tap(screen, "Recommend");
        waitFor(() -> "The patient is not on this consultation".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aDoctorPickedFromTheChatsSearchIsRecommendedInTheChat() {
        NewChatActivity chat = chat(1004);
        // Calls the fragment's menu handler directly with a RoboMenuItem instead of opening the
        // options menu.
        chatTab(chat).onOptionsItemSelected(new RoboMenuItem(R.id.chat_search_doctor));
        SearchDoctorActivity search = nextOf(SearchDoctorActivity.class);
        ((EditText) search.findViewById(R.id.search_bar)).setText("Mehta");
        waitFor(() -> shows(search, "Dr. Vikram Mehta"));
        tap(search, "Dr. Vikram Mehta");
        waitFor(search::isFinishing);
        // The result comes back cancelled and without data, yet the chat still shows the doctor,
        // so the chat's update does not depend on the returned result.
        shadowOf(chat).receiveResult(search.getIntent(), Activity.RESULT_CANCELED, null);
        waitFor(() -> inChat(chat, "Dr. Vikram Mehta") && inChat(chat, "Heart Care Institute"));
    }
}
