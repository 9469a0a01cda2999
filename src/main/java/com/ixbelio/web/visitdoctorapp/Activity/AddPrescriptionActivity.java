/*
 * Lets a doctor or assistant build a prescription for one consultation, covering diagnosis,
 * symptoms, medicines, lab tests and advice, and then preview it, send it or save it as a
 * template. onCreate reads ids and flags from the launching intent and wires each button to
 * AddPrescriptionPresenter, SymptomPresenter or a search activity. It then loads the symptoms,
 * followed by either the saved prescription or a template. Presenter callbacks through the three
 * implemented interfaces rebuild the row containers. prescriptionId is shared state that
 * setPrescriptionId and showAdvice can replace. The labs, medicines and advices lists are what the
 * template dialog submits. One progressDialog field is reused by the send and by every removal,
 * and removeLoader dismisses whichever one it last holds.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.web.visitdoctorapp.InterfaceClasses.AddPrescriptionInterface;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.LabTestSearchInterface;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.ShowSymptomInterface;
import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.Utils.DialogHelper;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.model.Advice;
import com.ixbelio.web.visitdoctorapp.model.Diagnosis;
import com.ixbelio.web.visitdoctorapp.model.Lab;
import com.ixbelio.web.visitdoctorapp.model.Medicine;
import com.ixbelio.web.visitdoctorapp.model.ResponseCart;
import com.ixbelio.web.visitdoctorapp.model.ResponsePrescription;
import com.ixbelio.web.visitdoctorapp.model.ResponsePrescriptionTemplate;
import com.ixbelio.web.visitdoctorapp.model.ResponseQuestion;
import com.ixbelio.web.visitdoctorapp.model.ResponseSymptom;
import com.ixbelio.web.visitdoctorapp.presenter.AddPrescriptionPresenter;
import com.ixbelio.web.visitdoctorapp.presenter.SymptomPresenter;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Acts as the view for the prescription presenter, the lab-test search callbacks and the symptom
 * presenter, so every interface method below can be called back from those collaborators.
 */
public class AddPrescriptionActivity extends AppCompatActivity implements AddPrescriptionInterface, LabTestSearchInterface, ShowSymptomInterface {

    /**
     * The views bound below are only usable after ButterKnife.bind in onCreate, which must follow
     * setContentView.
     */
    @BindView(R.id.preview_prescription)
    Button preview_prescription;
    /**
     * Medicine rows go here; each one is inserted at index 0, so the last row drawn appears first.
     */
    @BindView(R.id.parent)
    LinearLayout medicineContainer;
    @BindView(R.id.parent1)
    LinearLayout adviceContainer;
    @BindView(R.id.parent2)
    LinearLayout labContainer;
    @BindView(R.id.diagnosis)
    TextView diagnosis;
    @BindView(R.id.back)
    AppCompatImageView back;
    @BindView(R.id.add_advice_button)
    Button add_advice_button;
    @BindView(R.id.advice)
    EditText advice;
    @BindView(R.id.edit)
    Button edit;
    @BindView(R.id.add_lab)
    Button add_lab;
    @BindView(R.id.parentSymptom)
    LinearLayout parentSymptom;
    @BindView(R.id.add_medicine)
    Button add_medicine;
    @BindView(R.id.add_symptoms)
    Button add_symptoms;
    @BindView(R.id.send)
    Button send_text;
    /**
     * Created in onCreate and used to reload symptoms after a result, a deletion or the first
     * load.
     */
    SymptomPresenter symptomPresenter;
    /**
     * Mirrors the last symptom response; showSymptom clears and refills it.
     */
    List<ResponseQuestion> symptoms = new ArrayList<>();
    ProgressDialog progressDialog;
    /**
     * Maps each adviceId returned by an add-advice response to its text.
     */
    HashMap<Integer, String> adviceById;
    AddPrescriptionPresenter presenter;
    boolean isTemplate;
    String prescriptionName;
    List<Medicine> medicines;
    List<Lab> labs;
    List<Advice> advices;
    /**
     * Only addTestToCart adds its requests here, so onDestroy can cancel them before their
     * callbacks touch views.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Zero means the screen is not editing an existing template, so saving creates a new one.
     */
    int templateId;
    /**
     * Zero means none yet. prescriptionId can later be replaced by setPrescriptionId or by the
     * prescriptionId in an advice response.
     */
    int consultationId, prescriptionId;
    boolean isAssistant;
    /**
     * Set only by showPrescription; without it a template with a non-zero templateId cannot be
     * saved as an edit.
     */
    boolean isEditMode;
    boolean isPublic;
    /**
     * Set to the current instance in onCreate and cleared in onDestroy while it still points at
     * this activity.
     */
    public static Activity addPrescription;


    /**
     * Comes from the intent, the diagnosis picker or a template's icdCode. It is passed on when
     * saving a new template, when sending, and to the medicine and lab search screens.
     */
    Diagnosis selectedDiagnosis;

    /**
     * Registered in a field initializer so registration happens before the activity starts, as the
     * result API requires. A null result is ignored by applyDiagnosis.
     */
    ActivityResultLauncher<Void> diagnosisPicker = registerForActivityResult(new ChooseDiagnosisContract(), (diagnosis) -> {
        applyDiagnosis(diagnosis);
    });


    /**
     * Order matters here: the views are bound before any listener or presenter touches them, the
     * presenter exists before the buttons can call it, and the initial loads run last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_prescription);
        ButterKnife.bind(this);
        // Pans the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


        // A missing extra gives 0, meaning no template to edit.
        templateId = getIntent().getIntExtra("templateId", 0);
        isPublic = getIntent().getBooleanExtra("isPublic", false);

        symptomPresenter = new SymptomPresenter(this, this);
        addPrescription = this;

        // For public templates the save-as-template button is hidden.
        if (isPublic) {
            edit.setVisibility(View.GONE);
        }

        adviceById = new HashMap<>();

        back.setOnClickListener(v -> finish());

        prescriptionName = getIntent().getStringExtra("name");
        isTemplate = getIntent().getBooleanExtra("isTemplate", false);

        consultationId = getIntent().getIntExtra("consultationId", 0);
        prescriptionId = getIntent().getIntExtra("prescriptionId", 0);
        isAssistant = getIntent().getBooleanExtra("isAssistant", false);
        diagnosis.setText(getIntent().getStringExtra("diagnosis"));

        // Null when the launcher passed no diagnosis; it is then passed on as null until one is
        // picked.
        selectedDiagnosis = getIntent().getParcelableExtra("selectedDiagnosis");
        Log.d("mytag", "selectedDiagnosis: " + selectedDiagnosis);

        Log.i("consultationId", "consultationID " + consultationId);

        symptoms = new ArrayList<>();

        // Bound to the consultation id, which is read just above, so it must be built after that
        // read.
        this.presenter = new AddPrescriptionPresenter(this, this, consultationId);

        // Saving as a template: a templateId of 0 creates a new template; otherwise an edit is
        // sent only once showPrescription has set isEditMode. labs, medicines and advices are
        // passed as they are and stay null until a prescription or template has been loaded (or,
        // for advices, an advice added).
        edit.setOnClickListener(v -> {

            // The dialog's submit button and name field are looked up after show(), once its
            // layout is in place.
            final Dialog dialog = DialogHelper.showTemplateNameDialog(AddPrescriptionActivity.this);
            dialog.show();

            Button submitbutton = dialog.findViewById(R.id.submit);
            EditText templateNameEt = dialog.findViewById(R.id.name_temp);

            submitbutton.setOnClickListener(v1 -> {

                // The name is checked with isEmpty, which trims, so a name of only spaces is
                // refused. The diagnosis text is checked untrimmed.
                if (!diagnosis.getText().toString().isEmpty() && !isEmpty(templateNameEt)) {

                    if (templateId == 0) {
                        dialog.dismiss();
                        this.presenter.addTemplate(labs, medicines, advices, diagnosis.getText().toString(), templateNameEt.getText().toString(), selectedDiagnosis);
                    } else if (isEditMode) {
                        dialog.dismiss();
                        this.presenter.ediTemplate(labs, medicines, advices, diagnosis.getText().toString(), templateNameEt.getText().toString(), templateId);
                    } else
                        Toast.makeText(AddPrescriptionActivity.this, "No change in template found", Toast.LENGTH_LONG).show();

                }
            });

        });

        // Blank or whitespace-only advice sends nothing. On success the presenter's reply arrives
        // through showAdvice.
        add_advice_button.setOnClickListener(v -> {
            if (!isEmpty(advice))
                this.presenter.sendAdvice(advice.getText().toString(), consultationId, isAssistant, prescriptionId, false);

        });

        // Preview and send both do nothing until a diagnosis is shown.
        preview_prescription.setOnClickListener(view -> {
            if (!diagnosis.getText().toString().isEmpty())
                this.presenter.showPreview(diagnosis.getText().toString(), consultationId, isAssistant, prescriptionId);

        });

        send_text.setOnClickListener(view -> {
            if (!diagnosis.getText().toString().isEmpty()) {
                // A new dialog replaces the field's reference, and removeLoader dismisses whatever
                // the field holds at that time.
                progressDialog = new ProgressDialog(AddPrescriptionActivity.this);
                progressDialog.setMessage("Sending Prescription, Please wait.");
                progressDialog.show();

                this.presenter.sendPrescription(diagnosis.getText().toString(), consultationId, isAssistant, prescriptionId, selectedDiagnosis);
            }

        });

        // Hands over the current ids, flags and diagnosis so the search screen works on the same
        // consultation, prescription and template.
        add_medicine.setOnClickListener(v -> {
            startActivity(new Intent(AddPrescriptionActivity.this, MedicineSearchActivity.class)
                    .putExtra("diagnosis", diagnosis.getText().toString())
                    .putExtra("consultationId", consultationId)
                    .putExtra("prescriptionId", prescriptionId)
                    .putExtra("name", prescriptionName)
                    .putExtra("templateId", templateId)
                    .putExtra("isAssistant", isAssistant)
                    .putExtra("isPublic", isPublic)
                    .putExtra("selectedDiagnosis", selectedDiagnosis));
        });

        add_symptoms.setOnClickListener(v -> {
            Intent intent = new Intent(AddPrescriptionActivity.this, SearchSymptomActivity.class);
            intent.putExtra("consultationId", consultationId);
            intent.putExtra("prescriptionId", prescriptionId);
            // The request code is matched in onActivityResult to reload the symptom list.
            startActivityForResult(intent, SearchSymptomActivity.REQUEST_CODE);

        });

        // Carries the same context as the medicine search, so either screen can continue the same
        // prescription.
        add_lab.setOnClickListener(v -> {
            startActivity(new Intent(AddPrescriptionActivity.this, LabTestSearchActivity.class)
                    .putExtra("diagnosis", diagnosis.getText().toString())
                    .putExtra("consultationId", consultationId)
                    .putExtra("name", prescriptionName)
                    .putExtra("prescriptionId", prescriptionId)
                    .putExtra("templateId", templateId)
                    .putExtra("isAssistant", isAssistant)
                    .putExtra("isPublic", isPublic)
                    .putExtra("selectedDiagnosis", selectedDiagnosis)
            );
        });

        diagnosis.setOnClickListener((v) -> {
            // The contract's input type is Void, so null is the only argument. The transition then
            // animates the picker sliding up.
            diagnosisPicker.launch(null);
            this.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });


        // Symptoms are loaded whether or not a prescription or template follows.
        symptomPresenter.getAllSymptom(consultationId);

        // A saved prescription takes priority over a template. For example, prescriptionId 5 with
        // templateId 3 loads prescription 5. A template loads only when templateId > 0 and
        // isTemplate is true.
        if (prescriptionId > 0)
            this.presenter.getPrescription(consultationId);
        else if (templateId > 0 && isTemplate) {
            this.presenter.getTemplatePrescription(templateId);
        }

    }

    /**
     * A null diagnosis leaves both the text and selectedDiagnosis unchanged.
     */
    private void applyDiagnosis(Diagnosis diagnosis) {
        if (diagnosis == null) {
            return;
        }

        this.selectedDiagnosis = diagnosis;
        this.diagnosis.setText(diagnosis.getName());

        Log.d("mytag", diagnosis.toString());
    }

    /**
     * Trims before measuring, so "  " gives length 0 and counts as empty.
     */
    private boolean isEmpty(EditText et) {
        return et.getText().toString().trim().length() <= 0;
    }


    /**
     * Adopts the new prescription id and then posts each selected test with it. An empty list
     * posts nothing and leaves the rows as they are.
     */
    @Override
    public void setPrescriptionId(int id, List<Lab> selectedTest) {
        this.prescriptionId = id;

        for (int i = 0; i < selectedTest.size(); i++) {

            // Runs before each post, but rows are added only in the main-thread response
            // callbacks, which cannot run during this loop. The net effect is that the earlier
            // rows disappear and one row per successful post appears as responses arrive.
            labContainer.removeAllViews();
            addTestToCart(selectedTest.get(i).value, consultationId, id, isAssistant, selectedTest.get(i).code, selectedTest.get(i).id);

        }
    }

    /**
     * Interface callback with no effect on this screen.
     */
    @Override
    public void setPrescriptionId(int id) {

    }

    /**
     * Builds the JSON body for one lab test and posts it. On success it adds a removable row at
     * the top of the lab list.
     */
    public void addTestToCart(String labName, int consultationId, int prescriptionId, boolean isAssistant, String code, int labId) {

        JsonObject postParam = new JsonObject();
        postParam.addProperty("labName", labName);
        postParam.addProperty("consultationId", consultationId);

        // Optional keys are left out rather than sent empty. For example, code null, labId 0,
        // prescriptionId 7 and isAssistant false give a body with labName, consultationId,
        // prescriptionId 7 and doctorType "specialist".
        if (code != null && !code.isEmpty())
            postParam.addProperty("code", code);

        if (labId > 0)
            postParam.addProperty("labId", labId);

        if (prescriptionId > 0) {
            postParam.addProperty("prescriptionId", prescriptionId);
        }
        if (isAssistant) {
            postParam.addProperty("doctorType", "assistant");
        } else {
            postParam.addProperty("doctorType", "specialist");
        }

        // Kept in subscriptions so onDestroy cancels it; a failed request prints the stack trace,
        // shows an error and adds no row.
        subscriptions.add(NewOkHttpRequests.postRequest(Api.ADD_LAB_TEST, postParam, ResponseCart.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                })
                .subscribe(new Action1<ResponseCart>() {
                    @Override
                    public void call(ResponseCart responseCart) {

                        LayoutInflater inflater = (LayoutInflater) medicineContainer.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View view = inflater.inflate(R.layout.layout_lab_test, null);
                        TextView name = view.findViewById(R.id.name);

                        ImageView delete = view.findViewById(R.id.delete);
                        // The returned labId is stored as the delete button's view id so the click
                        // handler can read it back with getId.
                        delete.setId(responseCart.labId);
                        delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                progressDialog = new ProgressDialog(AddPrescriptionActivity.this);
                                progressDialog.setTitle("Removing");
                                progressDialog.show();
                                // Uses the prescriptionId passed to this call, not any later value
                                // of the field.
                                presenter.removeLabTest(delete.getId(), prescriptionId);

                            }
                        });

                        name.setText(labName);
                        // Index 0 puts the newest lab row at the top.
                        labContainer.addView(view, 0, new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        showError("Could not add lab test: " + labName);
                    }
                }));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled symptom search leaves the list as it
        // was.
        if (resultCode == RESULT_OK) {

            if (requestCode == SearchSymptomActivity.REQUEST_CODE) {
                symptomPresenter.getAllSymptom(consultationId);
            }
        }
    }

    /**
     * Rebuilds lab, medicine and advice rows from the server copy, replacing the earlier rows, and
     * sets isEditMode so a template edit may be saved.
     */
    @Override
    public void showPrescription(ResponsePrescription prescription) {
        isEditMode = true;
        // The lists are copied so the template dialog submits this loaded state. addAll and the
        // later size calls need labs, medicines and advices to be non-null in the response.
        labs = new ArrayList<>();
        labs.addAll(prescription.labs);

        medicines = new ArrayList<>();
        medicines.addAll(prescription.medicines);

        advices = new ArrayList<>();
        advices.addAll(prescription.advices);

        // An empty or missing server diagnosis keeps the text that came from the intent.
        if (prescription.rxDetails != null && prescription.rxDetails.diagnosis != null && !prescription.rxDetails.diagnosis.isEmpty()) {
            diagnosis.setText(prescription.rxDetails.diagnosis);
        }
        adviceContainer.removeAllViews();
        // Each advice is prepended, so the order is reversed into a single row. For example,
        // advices A then B give "B\n\nA\n\n".
        if (prescription.advices != null && prescription.advices.size() > 0) {
            String finalString = "";
            for (int i = 0; i < prescription.advices.size(); i++) {
                finalString = prescription.advices.get(i).advice + "\n\n" + finalString;
            }
            addAdviceRow(finalString);
        }

        labContainer.removeAllViews();

        for (int i = 0; i < prescription.labs.size(); i++) {

            LayoutInflater inflater = (LayoutInflater) medicineContainer.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.layout_lab_test, null);
            // Row ids run 1..n in list order.
            view.setId(i + 1);
            TextView name = view.findViewById(R.id.name);

            ImageView delete = view.findViewById(R.id.delete);
            // The removal id here is the lab's labTestId, whereas rows built by addTestToCart
            // carry the labId from the post response.
            delete.setId(prescription.labs.get(i).labTestId);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    progressDialog = new ProgressDialog(AddPrescriptionActivity.this);
                    progressDialog.setTitle("Removing");
                    progressDialog.show();
                    presenter.removeLabTest(delete.getId(), prescriptionId);

                }
            });

            if (prescription.labs.get(i).name != null && !prescription.labs.get(i).name.isEmpty()) {
                name.setText(prescription.labs.get(i).name);
            }

            // Inserting each row at index 0 reverses the order, so the last lab in the response
            // appears first.
            labContainer.addView(view, 0, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

        }

        medicineContainer.removeAllViews();

        for (int i = 0; i < prescription.medicines.size(); i++) {

            LayoutInflater inflater = (LayoutInflater) medicineContainer.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.layout_medicine, null);
            view.setId(i + 1);
            TextView name = view.findViewById(R.id.name);
            TextView generic = view.findViewById(R.id.genericName);
            TextView dosage = view.findViewById(R.id.dosage);
            TextView note = view.findViewById(R.id.note);
            TextView delete = view.findViewById(R.id.delete);
            // The medicineId is kept as the button's view id and read back through getId on click.
            delete.setId(prescription.medicines.get(i).medicineId);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    progressDialog = new ProgressDialog(AddPrescriptionActivity.this);
                    progressDialog.setTitle("Removing");
                    progressDialog.show();
                    presenter.removeMedicine(delete.getId(), prescriptionId);

                }
            });

            if (prescription.medicines.get(i).name != null && !prescription.medicines.get(i).name.isEmpty()) {
                name.setText(prescription.medicines.get(i).name);
            }

            if (prescription.medicines.get(i).generic != null && !prescription.medicines.get(i).generic.isEmpty()) {
                generic.setText(prescription.medicines.get(i).generic);
            }

            // The values are concatenated as they are. For example, dosage 1, meal "after",
            // duration 5 and durationType "days" give "Dosage: 1after food, for 5days".
            if (prescription.medicines.get(i).meal != null && !prescription.medicines.get(i).meal.isEmpty()) {
                dosage.setText("Dosage: " + prescription.medicines.get(i).dosage
                        + prescription.medicines.get(i).meal + " food"
                        + ", for " + prescription.medicines.get(i).duration + prescription.medicines.get(i).durationType);
            } else {
                dosage.setText("Dosage: " + prescription.medicines.get(i).dosage + " for " + prescription.medicines.get(i).duration + prescription.medicines.get(i).durationType);
            }

            // Any non-null notes, even an empty string, make the note line visible.
            if (prescription.medicines.get(i).notes != null) {
                note.setVisibility(View.VISIBLE);
                note.setText("Dosage Description: " + prescription.medicines.get(i).notes);
            }

            medicineContainer.addView(view, 0, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

        }

    }

    /**
     * Uses only the first template result and also posts its medicines, lab tests and advice to
     * the consultation. Only medicine rows are drawn here; each removes the medicineId its post
     * returned.
     */
    @Override
    public void showCovidPrescription(ResponsePrescriptionTemplate prescription) {
        // Reads only results.get(0). The selected diagnosis is replaced only when that result has
        // an icdCode.
        if (prescription.results.get(0) != null) {
            if (prescription.results.get(0).icdCode != null) {
                this.selectedDiagnosis = new Diagnosis(prescription.results.get(0).icdCode, prescription.results.get(0).diagnosis);
            }
        }

        labs = new ArrayList<>();
        labs.addAll(prescription.results.get(0).labsTests);

        medicines = new ArrayList<>();
        medicines.addAll(prescription.results.get(0).medicines);

        advices = new ArrayList<>();
        advices.addAll(prescription.results.get(0).generalAdvice);

        // The presenter posts the template's medicines, tests and advice before the local rows are
        // drawn.
        presenter.addCovidPrescription(prescription.results.get(0).medicines, prescription.results.get(0).labsTests, prescription.results.get(0).generalAdvice, isAssistant, consultationId);
        diagnosis.setText(prescription.results.get(0).diagnosis);

        // Fills the advice input field instead of adding advice rows, in the same reversed order
        // as in showPrescription.
        if (prescription.results.get(0).generalAdvice != null && prescription.results.get(0).generalAdvice.size() > 0) {
            String finalString = "";
            for (int i = 0; i < prescription.results.get(0).generalAdvice.size(); i++) {
                finalString = prescription.results.get(0).generalAdvice.get(i).advice + "\n\n" + finalString;
            }
            advice.setText(finalString);
        }


        medicineContainer.removeAllViews();

        for (int i = 0; i < prescription.results.get(0).medicines.size(); i++) {

            LayoutInflater inflater = (LayoutInflater) medicineContainer.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.layout_medicine, null);
            view.setId(i + 1);
            TextView name = view.findViewById(R.id.name);
            TextView generic = view.findViewById(R.id.genericName);
            TextView dosage = view.findViewById(R.id.dosage);
            TextView note = view.findViewById(R.id.note);
            TextView delete = view.findViewById(R.id.delete);
            // Captured so each click removes its own medicine's medicineId directly, with no
            // view-id round trip.
            final Medicine medicine = prescription.results.get(0).medicines.get(i);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    progressDialog = new ProgressDialog(AddPrescriptionActivity.this);
                    progressDialog.setTitle("Removing");
                    progressDialog.show();
                    presenter.removeMedicine(medicine.medicineId, prescriptionId);

                }
            });

            if (prescription.results.get(0).medicines.get(i).name != null && !prescription.results.get(0).medicines.get(i).name.isEmpty()) {
                name.setText(prescription.results.get(0).medicines.get(i).name);
            }

            // Template medicines carry genericName, while saved prescriptions use generic.
            if (prescription.results.get(0).medicines.get(i).genericName != null && !prescription.results.get(0).medicines.get(i).genericName.isEmpty()) {
                generic.setText(prescription.results.get(0).medicines.get(i).genericName);
            }

            if (prescription.results.get(0).medicines.get(i).meal != null && !prescription.results.get(0).medicines.get(i).meal.isEmpty()) {
                dosage.setText("Dosage: " + prescription.results.get(0).medicines.get(i).dosage
                        + prescription.results.get(0).medicines.get(i).meal + " food"
                        + ", for " + prescription.results.get(0).medicines.get(i).duration + prescription.results.get(0).medicines.get(i).durationType);
            } else {
                dosage.setText("Dosage: " + prescription.results.get(0).medicines.get(i).dosage + " for " + prescription.results.get(0).medicines.get(i).duration + prescription.results.get(0).medicines.get(i).durationType);
            }

            // The note becomes visible whenever notes is non-null.
            if (prescription.results.get(0).medicines.get(i).notes != null) {
                note.setVisibility(View.VISIBLE);
                note.setText("Dosage Description: " + prescription.results.get(0).medicines.get(i).notes);
            }
            medicineContainer.addView(view, 0, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

        }

    }

    /**
     * Interface callback with no effect on this screen.
     */
    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void removeSelectedTest(Lab lab) {

    }

    /**
     * The response's prescriptionId is adopted so later calls use it; the new advice is appended
     * below earlier ones, kept in advices for a saved template, and the input is cleared.
     */
    @Override
    public void showAdvice(ResponseCart responseCart) {

        prescriptionId = responseCart.prescriptionId;
        adviceById.put(responseCart.adviceId, responseCart.advice);
        // advices is null until a prescription or template has been loaded, so the first added
        // advice creates the list.
        if (advices == null) advices = new ArrayList<>();
        Advice added = new Advice();
        added.advice = responseCart.advice;
        advices.add(added);

        // Adds one row for this advice only, after any rows already shown.
        addAdviceRow(responseCart.advice);

        // Empties the input once the row is shown.
        this.advice.getText().clear();
    }

    /** Appends one advice row showing text below the earlier ones. */
    private void addAdviceRow(String text) {
        // Inflated without attaching, then appended, so advice rows keep the order in which they
        // were added.
        View view = LayoutInflater.from(AddPrescriptionActivity.this).inflate(R.layout.advice_details_view, null, false);
        TextView advice = view.findViewById(R.id.text);
        advice.setText(text);
        adviceContainer.addView(view);
    }


    /**
     * Interface callback with no effect on this screen.
     */
    @Override
    public void addSelectedTest(Lab lab) {

    }

    /**
     * Posts the delete and reloads symptoms on success; the progress dialog is dismissed on
     * completion or error.
     */
    private void deleteSymptom(ResponseQuestion symptom) {

        // Both values are ids taken from the symptom row being removed.
        JSONObject postParam = new JSONObject();
        try {

            postParam.put("consultationId", symptom.consultationId);
            postParam.put("symptomId", symptom.symptomId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This request is not kept in subscriptions, and its callbacks run on the main thread.
        NewOkHttpRequests.postRequestHandler(Api.DELETE_SYMP, postParam, "removeFragment")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {
                        // Dismisses the dialog opened by the row's delete click. That dialog must
                        // be set before this method is called.
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("deleteSymptom", "Symptom delete failed", e);
                        // Dismisses the dialog without finishing the screen, then reports the
                        // failure.
                        removeLoader(false);
                        showError("Could not remove symptom");
                    }

                    @Override
                    public void onNext(JSONObject json) {
                        Log.d("app", "onNext: remove :" + json);
                        // Reloads using the symptom's own consultationId; showSymptom then redraws
                        // the whole list.
                        symptomPresenter.getAllSymptom(symptom.consultationId);
                    }
                });

    }

    /**
     * Clears the list and container first so the screen mirrors the response exactly.
     * responseSymptom.data must be non-null.
     */
    @Override
    public void showSymptom(ResponseSymptom responseSymptom) {

        symptoms.clear();
        parentSymptom.removeAllViews();

        symptoms.addAll(responseSymptom.data);

        Log.i("symptomList", "" + symptoms);


        if (!symptoms.isEmpty()) {
            for (int i = 0; i < symptoms.size(); i++) {

                LayoutInflater inflater = (LayoutInflater) parentSymptom.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.layout_symptom_selected, null);
                // Row ids run 1..n, and each row is inserted at index 0, so the last symptom
                // appears first.
                view.setId(i + 1);
                final ResponseQuestion question = symptoms.get(i);

                TextView name = view.findViewById(R.id.sympname);
                ImageView deleteButton = view.findViewById(R.id.deleteSymptom);
                name.setText(question.symptomName);

                deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        progressDialog = new ProgressDialog(AddPrescriptionActivity.this);
                        progressDialog.setTitle("Removing");
                        progressDialog.show();
                        // The ProgressDialog just created is the one deleteSymptom's completion or
                        // error dismisses.
                        deleteSymptom(question);

                    }
                });

                parentSymptom.addView(view, 0, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

            }
        }
    }

    /**
     * Guards against null because no dialog exists until a send or removal creates one. Passing
     * true also closes the screen.
     */
    @Override
    public void removeLoader(boolean finishing) {

        if (progressDialog != null)
            progressDialog.dismiss();
        if (finishing)
            finish();
    }

    @Override
    public void showError(String s) {
        Toast.makeText(this, s, Toast.LENGTH_LONG).show();
    }

    /**
     * Interface callback with no effect on this screen.
     */
    @Override
    public void showToast(String msg) {

    }

    /**
     * Asks for confirmation first; choosing "no" only closes the dialog.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setTitle("Really Exit?")
                .setMessage("Are you sure you want to exit?")
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                        // The qualified super call is needed inside the anonymous listener to
                        // reach the activity's default back handling.
                        AddPrescriptionActivity.super.onBackPressed();
                    }
                }).create().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels lab-test posts still pending so their callbacks do not add rows to a destroyed
        // screen.
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
        // The check keeps the reference when a newer instance has already replaced it before this
        // one is destroyed.
        if (addPrescription == this) {
            addPrescription = null;
        }
    }
}
