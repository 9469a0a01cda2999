/*
 * Drives the templates list and the prescription screen, with its diagnosis, medicine and lab test
 * pickers, against a test server reset before each test. Screens are launched through AppDriver,
 * and views are found and tapped by their visible text using find, click and row, which walk the
 * view tree. Results are checked both on screen and on the server: rx and http call the API
 * directly over OkHttp with the session's token, so a test can see what the app actually stored.
 * Screens that return a result are launched by the test itself, and their result is handed back by
 * hand with receiveResult.
 */
package com.ixbelio.web.visitdoctorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.web.visitdoctorapp.Activity.AddMedicineActivity;
import com.ixbelio.web.visitdoctorapp.Activity.AddPrescriptionActivity;
import com.ixbelio.web.visitdoctorapp.Activity.ChooseDiagnosisActivity;
import com.ixbelio.web.visitdoctorapp.Activity.LabTestSearchActivity;
import com.ixbelio.web.visitdoctorapp.Activity.MedicineSearchActivity;
import com.ixbelio.web.visitdoctorapp.Activity.ShowAllTemplates;
import com.ixbelio.web.visitdoctorapp.Application.Visit;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.model.Diagnosis;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Templates list, prescription screen, diagnosis, medicines, lab tests, advice, preview, send, templates. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionTest {
    @Before
    public void setUp() {
        // The reset must come before signing in, so that the token the session holds is one the
        // fresh server knows.
        AppDriver.resetServer();
        AppDriver.signIn();
    }

    // ---- templates list

    @Test
    public void templateListLoadsTheNextPageAtTheBottom() throws Exception {
        // Eleven templates posted straight to the API fill the first page and push the seeded
        // templates onto the next.
        for (int i = 1; i <= 11; i++)
            http("POST", Api.SAVE_TEMPLATE, "{\"title\":\"Plan " + i + "\",\"diagnosis\":\"Fever\"}");
        ShowAllTemplates list = templates(1001);
        waitText(list, "Plan 11");
        // A seeded template is absent until the next page loads.
        assertNull(find(list, "Viral fever"));
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // Scrolling to the last row triggers the next page: 11 new templates plus the 2 seeded
        // ones make 13.
        rv.smoothScrollToPosition(rv.getAdapter().getItemCount() - 1);
        AppDriver.waitFor(() -> {
            // Each poll advances the main looper by 200 ms, so the smooth scroll animation
            // actually moves and reaches the bottom.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return rv.getAdapter().getItemCount() == 13;
        });
    }

    @Test
    public void deletedTemplateLeavesTheList() {
        ShowAllTemplates list = templates(1001);
        row(list, "Acute bronchitis", "Delete").performClick();
        AppDriver.waitFor(() -> find(list, "Acute bronchitis") == null && find(list, "Viral fever") != null);
        // Of the two seeded templates, only one remains after the delete.
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void sentTemplateIsAppliedToTheConsultation() throws Exception {
        ShowAllTemplates list = templates(1001);
        row(list, "Viral fever", "Send").performClick();
        AddPrescriptionActivity p = AppDriver.nextOf(AddPrescriptionActivity.class);
        waitText(p, "Pyrexin 650");
        waitText(p, "Complete Blood Count");
        assertEquals("Viral fever", text(p, R.id.diagnosis));
        // Advice reaches the server after the screen has shown the template, so it is polled. The
        // following check matches the exact JSON name fields of the medicine and the lab test.
        AppDriver.waitFor(() -> rx(1001).contains("Drink plenty of fluids") && rx(1001).contains("Rest for three days"));
        assertTrue(rx(1001).contains("\"name\":\"Pyrexin 650\"") && rx(1001).contains("\"name\":\"Complete Blood Count\""));
    }

    /** A template's medicine row removes the medicine the template added (by its medicineId). */
    @Test
    public void templateMedicineCanBeRemoved() throws Exception {
        ShowAllTemplates list = templates(1001);
        row(list, "Viral fever", "Send").performClick();
        AddPrescriptionActivity p = AppDriver.nextOf(AddPrescriptionActivity.class);
        AppDriver.waitFor(() -> rx(1001).contains("Pyrexin 650"));
        row(p, "Pyrexin 650", "Remove").performClick();
        // The row's Remove goes to the server, and the prescription there must lose the medicine,
        // not just the screen.
        AppDriver.waitFor(() -> find(p, "Pyrexin 650") == null);
        assertFalse(rx(1001).contains("Pyrexin 650"));
    }

    @Test
    public void newPrescriptionShowsTheSymptomsAndNoTemplate() throws Exception {
        AddPrescriptionActivity p = newPrescription(1003);
        waitText(p, "Back pain");
        // A new prescription opened from the list starts with an empty parent container and no
        // diagnosis.
        assertEquals(0, ((ViewGroup) p.findViewById(R.id.parent)).getChildCount());
        assertEquals("", text(p, R.id.diagnosis));
    }

    @Test
    public void deletedSymptomLeavesTheScreen() {
        AddPrescriptionActivity p = newPrescription(1003);
        waitText(p, "Back pain");
        p.findViewById(R.id.deleteSymptom).performClick();
        AppDriver.waitFor(() -> find(p, "Back pain") == null);
        AddPrescriptionActivity again = newPrescription(1003);
        // A waitFor on true just lets pending work run once before checking that the deleted
        // symptom does not return.
        AppDriver.waitFor(() -> true);
        assertNull(find(again, "Back pain"));
    }

    // ---- diagnosis, send, preview

    @Test
    public void pickedDiagnosisIsSentWithItsIcdCode() throws Exception {
        // Consultation 1003 has a seeded prescription, 4001, whose diagnosis is shown first.
        AddPrescriptionActivity p = reopened(1003, 4001);
        waitText(p, "Lumbar strain");
        pickDiagnosis(p, "dengue", "Dengue fever");
        assertEquals("Dengue fever", text(p, R.id.diagnosis));
        // Send finishes the screen once the server accepts. The stored prescription then carries
        // the chosen diagnosis's ICD code, and reopening shows the new name.
        click(p, "Send");
        AppDriver.waitFor(p::isFinishing);
        assertTrue(rx(1003).contains("\"icdCode\":\"A90\""));
        waitText(reopened(1003, 4001), "Dengue fever");
    }

    @Test
    public void othersDiagnosisTakesTheTypedName() {
        AddPrescriptionActivity p = newPrescription(1001);
        p.findViewById(R.id.diagnosis).performClick();
        // The diagnosis chooser is not started for real in the test: its intent is taken from the
        // application and launched by hand.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ChooseDiagnosisActivity chooser = AppDriver.launch(ChooseDiagnosisActivity.class, started);
        click(chooser, "Others");
        DialogFragment dialog = (DialogFragment) chooser.getSupportFragmentManager().findFragmentByTag("EnterDiagnosisDialog");
        AppDriver.waitFor(() -> dialog.getView() != null);
        ((EditText) dialog.getView().findViewById(R.id.editTextTextPersonName)).setText("Costochondritis");
        dialog.getView().findViewById(R.id.saveButton).performClick();
        assertTrue(chooser.isFinishing());
        // The returned Diagnosis is coded OTHERS, while the screen shows the typed name once the
        // result is delivered back.
        Diagnosis chosen = shadowOf(chooser).getResultIntent().getParcelableExtra(ChooseDiagnosisActivity.Companion.getSELECTED_DIAGNOSIS());
        assertEquals("OTHERS", chosen.getCode());
        shadowOf(p).receiveResult(started, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        assertEquals("Costochondritis", text(p, R.id.diagnosis));
    }

    /** The chosen diagnosis (with its code) survives the trip through the lab test screen. */
    @Test
    public void diagnosisSurvivesTheLabTestScreen() throws Exception {
        AddPrescriptionActivity p = newPrescription(1001);
        pickDiagnosis(p, "dengue", "Dengue fever");
        click(p, "Add lab test");
        LabTestSearchActivity labs = searchLab("Dengue");
        click(labs, "Dengue NS1 Antigen");
        cartAnswered(labs);
        click(labs, "Continue");
        // Continue starts a new prescription screen rather than returning to the old one, so the
        // diagnosis must travel with it.
        AddPrescriptionActivity back = AppDriver.nextOf(AddPrescriptionActivity.class);
        assertEquals("Dengue fever", text(back, R.id.diagnosis));
        click(back, "Send");
        AppDriver.waitFor(back::isFinishing);
        assertTrue(rx(1001).contains("\"icdCode\":\"A90\""));
    }

    @Test
    public void previewOpensTheReturnedLink() {
        AddPrescriptionActivity p = reopened(1003, 4001);
        waitText(p, "Lumbar strain");
        click(p, "Preview");
        Intent[] view = new Intent[1];
        AppDriver.waitFor(() -> (view[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, view[0].getAction());
        // The preview link is the API base URL plus the treatment plan view path ending in
        // prescription id 4001.
        assertEquals(Api.API_URL + "/appointments/treatmentPlan/view/4001", view[0].getDataString());
    }

    @Test
    public void sendErrorFromTheServerIsShown() {
        // Consultation 1999 does not exist on the server, so its error text comes back as a toast
        // and the screen stays open.
        AddPrescriptionActivity p = newPrescription(1999);
        pickDiagnosis(p, "dengue", "Dengue fever");
        click(p, "Send");
        AppDriver.waitFor(() -> "Consultation 1999 not found".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(p.isFinishing());
    }

    // ---- medicines, lab tests, advice

    @Test
    public void labTestErrorFromTheServerIsShown() {
        click(newPrescription(1999), "Add lab test");
        click(searchLab("Dengue"), "Dengue NS1 Antigen");
        AppDriver.waitFor(() -> "Consultation 1999 not found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void addedMedicineIsListedWithItsDosage() throws Exception {
        AddPrescriptionActivity p = newPrescription(1001);
        AddMedicineActivity form = pickMedicine(p, "Pyr", "Pyrexin 650");
        assertEquals("Paracetamol 650 mg", text(form, R.id.genericName));
        Spinner dosage = form.findViewById(R.id.spinner);
        @SuppressWarnings("unchecked") ArrayAdapter<String> dosages = (ArrayAdapter<String>) dosage.getAdapter();
        // A position above zero means the option exists and is not the default first entry, so
        // setSelection really changes the dosage.
        assertTrue(dosages.getPosition("1-0-1") > 0);
        dosage.setSelection(dosages.getPosition("1-0-1"));
        ((EditText) form.findViewById(R.id.duration)).setText("5");
        click(form, "After food");
        click(form, "Add");
        AddPrescriptionActivity back = AppDriver.nextOf(AddPrescriptionActivity.class);
        waitText(back, "Pyrexin 650");
        // The listed line is assembled from the dosage, the food timing and the duration with its
        // unit, as the expected string shows.
        waitText(back, "Dosage: 1-0-1after food, for 5Days");
        // Adding a medicine replaces the original prescription screen with the one started from
        // the form.
        assertTrue(p.isFinishing());
    }

    @Test
    public void removedMedicineLeavesThePrescription() {
        AddPrescriptionActivity p = reopened(1003, 4001);
        row(p, "Acepara", "Remove").performClick();
        // Only the medicine goes; the seeded lab test row stays, and reopening reads the same
        // state back from the server.
        AppDriver.waitFor(() -> find(p, "Acepara") == null && find(p, "X-Ray Lumbar Spine") != null);
        AddPrescriptionActivity again = reopened(1003, 4001);
        waitText(again, "X-Ray Lumbar Spine");
        assertNull(find(again, "Acepara"));
    }

    @Test
    public void tappedLabTestIsCountedAndListedAfterContinue() {
        AddPrescriptionActivity p = newPrescription(1001);
        click(p, "Add lab test");
        LabTestSearchActivity labs = searchLab("Dengue");
        click(labs, "Dengue NS1 Antigen");
        // The cart bar appears with a running count as soon as a test is tapped.
        assertEquals("1 tests added", text(labs, R.id.text));
        assertEquals(View.VISIBLE, labs.findViewById(R.id.cart).getVisibility());
        cartAnswered(labs);
        click(labs, "Continue");
        waitText(AppDriver.nextOf(AddPrescriptionActivity.class), "Dengue NS1 Antigen");
    }

    @Test
    public void labTestTappedAgainOrCrossedIsRemoved() throws Exception {
        AddPrescriptionActivity p = newPrescription(1001);
        click(p, "Add lab test");
        LabTestSearchActivity labs = searchLab("Dengue");
        click(labs, "Dengue NS1 Antigen");
        cartAnswered(labs);
        assertTrue(rx(1001).contains("Dengue NS1"));
        // A second tap on the same test removes it from the server prescription and hides the
        // cart. The cross on the cart does the same after it is added again.
        click(labs, "Dengue NS1 Antigen");
        AppDriver.waitFor(() -> !rx(1001).contains("Dengue NS1"));
        assertEquals(View.GONE, labs.findViewById(R.id.cart).getVisibility());
        click(labs, "Dengue NS1 Antigen");
        AppDriver.waitFor(() -> rx(1001).contains("Dengue NS1"));
        labs.findViewById(R.id.cross).performClick();
        AppDriver.waitFor(() -> !rx(1001).contains("Dengue NS1"));
        assertEquals(View.GONE, labs.findViewById(R.id.cart).getVisibility());
    }

    @Test
    public void addedAdviceIsListed() {
        AddPrescriptionActivity p = reopened(1003, 4001);
        waitText(p, "Lumbar strain");
        ((EditText) p.findViewById(R.id.advice)).setText("Apply a warm compress");
        click(p, "Add advice");
        waitText(p, "Apply a warm compress");
        AddPrescriptionActivity again = reopened(1003, 4001);
        ViewGroup advices = again.findViewById(R.id.parent1);
        // Reopening shows the advice as one row starting with the text, and the input box comes
        // back empty.
        AppDriver.waitFor(() -> advices.getChildCount() == 1);
        assertTrue(((TextView) advices.getChildAt(0)).getText().toString().startsWith("Apply a warm compress"));
        assertEquals("", text(again, R.id.advice));
    }

    // ---- saving templates

    /** Saving as a new template shows its success though no progress dialog was ever shown. */
    @Test
    public void newTemplateIsSavedAndListed() {
        AddPrescriptionActivity p = newPrescription(1001);
        pickDiagnosis(p, "dengue", "Dengue fever");
        saveTemplate(p, "Dengue care");
        AppDriver.waitFor(() -> "Template Saved".equals(ShadowToast.getTextOfLatestToast()));
        // The new template appears when the list is opened again.
        waitText(templates(1001), "Dengue care");
    }

    @Test
    public void adviceAddedBeforeSavingIsKeptInTheTemplate() {
        AddPrescriptionActivity p = newPrescription(1001);
        pickDiagnosis(p, "dengue", "Dengue fever");
        ((EditText) p.findViewById(R.id.advice)).setText("Rest and fluids");
        click(p, "Add advice");
        AppDriver.waitFor(() -> text(p, R.id.advice).isEmpty());
        saveTemplate(p, "Dengue rest");
        AppDriver.waitFor(() -> "Template Saved".equals(ShadowToast.getTextOfLatestToast()));
        // The template is opened from another consultation's list, and its advice must come back
        // into the edit screen.
        row(templates(1002), "Dengue rest", "Edit").performClick();
        AddPrescriptionActivity template = AppDriver.nextOf(AddPrescriptionActivity.class);
        AppDriver.waitFor(() -> text(template, R.id.advice).startsWith("Rest and fluids"));
    }

    @Test
    public void editedTemplateIsUpdated() {
        ShowAllTemplates list = templates(1002);
        row(list, "Acute bronchitis", "Edit").performClick();
        AddPrescriptionActivity p = AppDriver.nextOf(AddPrescriptionActivity.class);
        waitText(p, "Azicure 500");
        click(pickMedicine(p, "Febri", "Febrinil 650"), "Add");
        AddPrescriptionActivity back = AppDriver.nextOf(AddPrescriptionActivity.class);
        waitText(back, "Febrinil 650");
        waitText(back, "Montilev");
        saveTemplate(back, "Bronchitis plus");
        AppDriver.waitFor(() -> "Template Saved".equals(ShadowToast.getTextOfLatestToast()));
        // Saving an edited template replaces it under the new title rather than adding a copy, so
        // the old title is gone. Sending it applies both the added and the original medicine.
        ShowAllTemplates after = templates(1004);
        waitText(after, "Bronchitis plus");
        assertNull(find(after, "Acute bronchitis"));
        row(after, "Bronchitis plus", "Send").performClick();
        AddPrescriptionActivity applied = AppDriver.nextOf(AddPrescriptionActivity.class);
        waitText(applied, "Febrinil 650");
        waitText(applied, "Azicure 500");
    }

    // ---- helpers

    /** The templates list as the chat tab's prescription tool starts it. */
    static ShowAllTemplates templates(int consultationId) {
        // The extras name the consultation, the patient, the assistant flag and the user id the
        // screens read.
        return AppDriver.launch(ShowAllTemplates.class, new Intent().putExtra("consultationId", consultationId)
                .putExtra("name", "Ravi Kumar").putExtra("isAssistant", false).putExtra("userId", 201));
    }

    static AddPrescriptionActivity newPrescription(int consultationId) {
        ShowAllTemplates list = templates(consultationId);
        click(list, "New prescription");
        return AppDriver.nextOf(AddPrescriptionActivity.class);
    }

    /** The prescription screen as the medicine and lab test screens restart it. */
    static AddPrescriptionActivity reopened(int consultationId, int prescriptionId) {
        // Opening with a prescriptionId loads that saved prescription rather than a new one.
        return AppDriver.launch(AddPrescriptionActivity.class, new Intent().putExtra("consultationId", consultationId)
                .putExtra("name", "Ravi Kumar").putExtra("isAssistant", false).putExtra("prescriptionId", prescriptionId));
    }

    /**
     * Delivers the chooser's own result code and intent back to the prescription screen, so the
     * screen updates as if the chooser had returned normally.
     */
    static void pickDiagnosis(AddPrescriptionActivity p, String query, String name) {
        p.findViewById(R.id.diagnosis).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ChooseDiagnosisActivity chooser = AppDriver.launch(ChooseDiagnosisActivity.class, started);
        ((EditText) chooser.findViewById(R.id.search_editText)).setText(query);
        click(chooser, name);
        shadowOf(p).receiveResult(started, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    /**
     * The medicine search finishes itself once a name is tapped. The dosage options load
     * asynchronously, so the form is returned only after the spinner has an adapter.
     */
    static AddMedicineActivity pickMedicine(AddPrescriptionActivity p, String query, String name) {
        click(p, "Add medicine");
        MedicineSearchActivity search = AppDriver.nextOf(MedicineSearchActivity.class);
        ((EditText) search.findViewById(R.id.search_bar)).setText(query);
        click(search, name);
        assertTrue(search.isFinishing());
        AddMedicineActivity form = AppDriver.nextOf(AddMedicineActivity.class);
        AppDriver.waitFor(() -> ((Spinner) form.findViewById(R.id.spinner)).getAdapter() != null);
        return form;
    }

    static LabTestSearchActivity searchLab(String query) {
        // Expects the lab test screen to have already been started, for example by tapping "Add
        // lab test".
        LabTestSearchActivity labs = AppDriver.nextOf(LabTestSearchActivity.class);
        ((EditText) labs.findViewById(R.id.search_bar)).setText(query);
        return labs;
    }

    /** Waits for the cart's answer: the screen then knows the prescription the test went into. */
    static void cartAnswered(LabTestSearchActivity labs) {
        // Reads the screen's private prescriptionId field by reflection and waits until it is
        // positive, which the screen sets from the cart call's reply. A missing or inaccessible
        // field fails the test.
        try {
            java.lang.reflect.Field id = LabTestSearchActivity.class.getDeclaredField("prescriptionId");
            id.setAccessible(true);
            AppDriver.waitFor(() -> {
                try {
                    return id.getInt(labs) > 0;
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            });
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    static void saveTemplate(AddPrescriptionActivity p, String name) {
        click(p, "Save as template");
        // The save-as-template dialog is reached as the latest dialog Robolectric recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.name_temp)).setText(name);
        dialog.findViewById(R.id.submit).performClick();
    }

    /** The consultation's prescription as the stand-in holds it. */
    static String rx(int consultationId) {
        try {
            // Any network or parse failure becomes an assertion failure, so rx can be used inside
            // waitFor lambdas.
            return http("GET", Api.GET_PRESCRIPTION(consultationId), null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static String http(String method, String url, String json) throws Exception {
        // Every call carries the signed-in session's token. With no JSON the builder keeps its
        // default GET, so the method argument only matters when there is a body.
        Request.Builder b = new Request.Builder().url(url).header("Authorization", Visit.getInstance().getSessionManager().getAuthToken());
        if (json != null) b.method(method, RequestBody.create(json, MediaType.get("application/json")));
        // try-with-resources closes the response after its body is read.
        try (Response r = new OkHttpClient().newCall(b.build()).execute()) {
            return r.body().string();
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given text. Subtrees that are
     * not VISIBLE are skipped, so hidden and GONE views count as absent.
     */
    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    static View find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    static void waitText(Activity a, String text) {
        AppDriver.waitFor(() -> find(a, text) != null);
    }

    /** Taps the view showing the text (or the clickable row holding it), as a user would. */
    static void click(Activity a, String text) {
        waitText(a, text);
        View v = find(a, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        assertTrue(v.performClick());
        // Lets work posted by the click run before the caller continues.
        AppDriver.waitFor(() -> true);
    }

    /** The view showing the text inside the row that shows rowText. */
    static View row(Activity a, String rowText, String text) {
        waitText(a, rowText);
        View row = find(a, rowText);
        while (find(row, text) == null) row = (View) row.getParent();
        return find(row, text);
    }
}
