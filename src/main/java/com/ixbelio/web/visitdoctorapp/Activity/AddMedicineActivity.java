/*
 * Collects one medicine's details for a consultation's prescription and posts them to the
 * ADD_MEDICINE endpoint. onCreate reads the consultation and prescription context from intent
 * extras, prefills the names from an optional Medicine extra, and fetches user info whose dosage
 * list fills the spinner. onItemSelected records the chosen dosage and shows or hides the quantity
 * field. addMedicine builds a JSON body from the filled fields; on success it reopens
 * AddPrescriptionActivity with the returned prescriptionId and finishes both the old prescription
 * screen and this one. Tapping the name field passes the same context to MedicineSearchActivity
 * instead, and both network requests live in one CompositeSubscription that onDestroy
 * unsubscribes.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.model.Diagnosis;
import com.ixbelio.web.visitdoctorapp.model.Medicine;
import com.ixbelio.web.visitdoctorapp.model.ResponseAddMedcine;
import com.ixbelio.web.visitdoctorapp.model.ResponseUserInfo;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The activity is its own spinner listener, so whatever the user picks lands in selectedDosage;
 * the annotated view fields are filled by ButterKnife.bind in onCreate.
 */
public class AddMedicineActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {


    /**
     * Has no adapter until getAllPrescription's response arrives, and selectedDosage stays null
     * until then.
     */
    @BindView(R.id.spinner)
    Spinner spinner;

    @BindView(R.id.nameOfMed)
    EditText nameOfMed;

    @BindView(R.id.genericName)
    EditText genericName;

    @BindView(R.id.morning)
    CheckBox morning;

    @BindView(R.id.morning_text)
    TextView morningText;

    @BindView(R.id.afternoon)
    CheckBox afternoon;

    @BindView(R.id.afternoon_text)
    TextView afternoonText;

    @BindView(R.id.night)
    CheckBox night;

    @BindView(R.id.night_text)
    TextView nightText;

    @BindView(R.id.duration)
    EditText duration;

    @BindView(R.id.beforeFoodBtn)
    Button beforeFood;

    @BindView(R.id.afterFoodBtn)
    Button afterFood;

    @BindView(R.id.dosageDescription)
    EditText dosageDescription;

    /**
     * Hidden in onCreate and shown only while the dosage "Other" is selected. addMedicine checks
     * only its text, not its visibility, so text typed earlier is still sent after the field is
     * hidden again.
     */
    @BindView(R.id.prescribedQuantity)
    EditText prescribedQuantity;

    @BindView(R.id.cancel)
    Button cancel;

    @BindView(R.id.add)
    Button add;

    /**
     * Public static handle, set to the most recently created instance in onCreate; this class
     * never resets it.
     */
    public static Activity addMedicine;
    /**
     * Holds both network subscriptions. It is created in onCreate before getAllPrescription runs,
     * so it must exist before either request method is called.
     */
    CompositeSubscription subscriptions;
    /**
     * Backing list for the spinner. Index 0 is the "Select Dosage" prompt and the rest come from
     * the server, so onItemSelected can index it directly by position.
     */
    List<String> dosages;
    /**
     * Optional drug passed in as the "medicine" extra. When present it prefills both names, adds
     * dimDrugId to the request and makes back ask for confirmation.
     */
    Medicine medicine;
    /**
     * Whitespace counts as empty: "  " trims to length 0, so a field holding only spaces is left
     * out of the request.
     */
    private boolean isEmpty(EditText etText)
    {
        return etText.getText().toString().trim().length() <= 0;
    }
    /**
     * Each flag is 1 while its checkbox is checked and 0 otherwise. The checkbox listeners keep it
     * current, and the label taps read it to decide which way to toggle.
     */
    int morningChecked,afternoonChecked,nightChecked;
    String name;
    /**
     * Both default to 0 when the extra is missing. prescriptionId is sent only when it is
     * positive, and it is overwritten by the server's value after a successful add.
     */
    int consultationId, prescriptionId;
    boolean isAssistant;
    String diagnosis;
    int templateId;
    boolean isPublic;
    Diagnosis selectedDiagnosis;
    /**
     * Null until the spinner reports a selection; addMedicine filters out the prompt entry,
     * ignoring case.
     */
    String selectedDosage;
    /**
     * Set to "before" or "after" by the meal buttons and null until one is tapped; it is sent only
     * when set.
     */
    String meal;
    /**
     * The body always holds name, consultationId and doctorType, even if name is blank. Every
     * other key is added only when its source has a value. For example, a duration of "5" adds
     * duration "5" together with durationType "Days", and a blank duration adds neither.
     */
    public void addMedicine(){

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("name",nameOfMed.getText().toString());
        jsonObject.addProperty("consultationId",consultationId);
        if(isAssistant){
            jsonObject.addProperty("doctorType","assistant");
        }else{
            jsonObject.addProperty("doctorType","specialist");
        }
        if (!isEmpty(genericName)){
            jsonObject.addProperty("genericName",genericName.getText().toString());
        }
        // Skips both a null dosage and the prompt entry, so only an actual choice is posted.
        if(selectedDosage!=null && !selectedDosage.equalsIgnoreCase("Select Dosage"))
            jsonObject.addProperty("dosage",selectedDosage);
        if(!isEmpty(duration)){
            jsonObject.addProperty("duration",duration.getText().toString());
            jsonObject.addProperty("durationType","Days");
        }
        // dimDrugId is sent only when medicine came in through the intent extra.
        if (medicine != null)
            jsonObject.addProperty("dimDrugId",medicine.dimDrugId);
        if(meal!=null && ! meal.isEmpty())
            jsonObject.addProperty("meal",meal);
        if(!isEmpty(dosageDescription)){
            jsonObject.addProperty("notes",dosageDescription.getText().toString());
        }
        if(!isEmpty(prescribedQuantity)){
            jsonObject.addProperty("prescribedQuantity",prescribedQuantity.getText().toString());
        }
        // A value of 0 (no extra passed and no earlier add) leaves the key out, so the request
        // carries no prescription id.
        if(prescriptionId>0)
            jsonObject.addProperty("prescriptionId",prescriptionId);
        // The request runs on the io scheduler and results arrive on the main thread, because both
        // callbacks touch views and start activities.
        subscriptions.add(NewOkHttpRequests.postRequest(Api.ADD_MEDICINE,jsonObject, ResponseAddMedcine.class)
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
                .subscribe(new Action1<ResponseAddMedcine>() {
                               @Override
                               public void call(ResponseAddMedcine responseAddMedcine) {
                                   // Stores the id the server returned, so the reopened
                                   // AddPrescriptionActivity receives that id rather than the one
                                   // this screen was opened with.
                                   prescriptionId = responseAddMedcine.prescriptionId;
                                   Intent intent = new Intent(AddMedicineActivity.this, AddPrescriptionActivity.class);
                                   intent.putExtra("consultationId",consultationId);
                                   intent.putExtra("name",name);
                                   intent.putExtra("isAssistant",isAssistant);
                                   intent.putExtra("prescriptionId", prescriptionId);
                                   intent.putExtra("diagnosis",diagnosis);
                                   intent.putExtra("templateId",templateId);
                                   intent.putExtra("isPublic",isPublic);
                                   intent.putExtra("selectedDiagnosis",selectedDiagnosis);
                                   startActivity(intent);
                                   // Finishes the existing prescription screen through its static
                                   // handle and then this screen, so the new
                                   // AddPrescriptionActivity replaces both on the back stack.
                                   AddPrescriptionActivity.addPrescription.finish();
                                   finish();

                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   // Any request or parsing failure ends here. The form stays open
                                   // with its values, so the user can tap Add again.
                                   throwable.printStackTrace();
                                   Toast.makeText(AddMedicineActivity.this, "Could not add medicine", Toast.LENGTH_SHORT).show();
                               }
                           })
        );

    }





    /**
     * Requests LOGIN_INFO as a ResponseUserInfo and uses only its prescriptions.dosages list,
     * which becomes the spinner's entries.
     */
    public void getAllPrescription()
    {
        subscriptions.add(NewOkHttpRequests.getRequest(Api.LOGIN_INFO, ResponseUserInfo.class)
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
                        throwable.printStackTrace();

                    }
                })
                .subscribe(new Action1<ResponseUserInfo>() {
                               @Override
                               public void call(ResponseUserInfo userInfoResponse) {

                                  // The list is rebuilt on every response with the prompt first,
                                  // so position 0 always maps to "Select Dosage".
                                  dosages = new ArrayList<>();
                                  dosages.add("Select Dosage");
                                  dosages.addAll(userInfoResponse.prescriptions.dosages);

                                  ArrayAdapter<String> adapter = new ArrayAdapter<String>(AddMedicineActivity.this, android.R.layout.simple_spinner_item, dosages);
                                  adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                  spinner.setAdapter(adapter);
                                  // The listener is attached only after the adapter is set, so
                                  // onItemSelected always has a non-null dosages list to index.
                                  spinner.setOnItemSelectedListener(AddMedicineActivity.this);

                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   // On failure the spinner keeps no adapter, so no dosage can be
                                   // chosen and the dosage key is never sent.
                                   throwable.printStackTrace();
                               }
                           })
        );

    }

    @Override
    public void onBackPressed() {
        if (medicine!=null) {
            new AlertDialog.Builder(this)
                    .setTitle("Really Exit?")
                    .setMessage("Are you sure you want to exit?")
                    .setNegativeButton(android.R.string.no, null)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    AddMedicineActivity.super.onBackPressed();
                }
            }).create().show();


        }else{
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_medicine);
        ButterKnife.bind(this);
        addMedicine = this;
        // Must exist before getAllPrescription below adds its subscription to it.
        subscriptions = new CompositeSubscription();
        // Null when the screen is opened without a chosen medicine.
        medicine = (Medicine) getIntent().getSerializableExtra("medicine");
        name = getIntent().getStringExtra("name");
        consultationId = getIntent().getIntExtra("consultationId",0);
        prescriptionId = getIntent().getIntExtra("prescriptionId",0);
        isAssistant = getIntent().getBooleanExtra("isAssistant",false);
        diagnosis = getIntent().getStringExtra("diagnosis");
        templateId = getIntent().getIntExtra("templateId",0);
        isPublic = getIntent().getBooleanExtra("isPublic",false);
        selectedDiagnosis = getIntent().getParcelableExtra("selectedDiagnosis");
        // The form starts in the state for a dosage other than "Other"; onItemSelected switches it
        // back and forth.
        prescribedQuantity.setVisibility(View.GONE);
        dosageDescription.setHint("Notes");

        getAllPrescription();

        if (medicine != null) {
            nameOfMed.setText(medicine.brand_name);
            genericName.setText(medicine.generic_name);
        }

        // Tapping the name field forwards the whole consultation context to MedicineSearchActivity
        // and finishes this screen, so any values already entered in the form are discarded.
        nameOfMed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(AddMedicineActivity.this,MedicineSearchActivity.class);
                i.putExtra("consultationId",consultationId);
                i.putExtra("prescriptionId",prescriptionId);
                i.putExtra("name",name);
                i.putExtra("isAssistant",isAssistant);
                i.putExtra("templateId",templateId);
                i.putExtra("isPublic",isPublic);
                i.putExtra("diagnosis",diagnosis);
                i.putExtra("selectedDiagnosis",selectedDiagnosis);
                startActivity(i);
                finish();
            }
        });



        morning.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if(b){
                    morningChecked = 1;
                }else{
                    morningChecked=0;
                }

            }
        });

        // Tapping the label flips the checkbox according to the stored flag, and that change
        // updates the flag through the listener above. The afternoon and night pairs below work
        // the same way.
        morningText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (morningChecked == 1 ){
                    morning.setChecked(false);
                }else {
                    morning.setChecked(true);
                }

            }
        });


        afternoon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if(b){
                    afternoonChecked = 1;
                }else{
                    afternoonChecked=0;
                }

            }
        });

        afternoonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (afternoonChecked == 1 ){
                    afternoon.setChecked(false);
                }else {
                    afternoon.setChecked(true);
                }

            }
        });

        night.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if(b){
                    nightChecked = 1;
                }else{
                    nightChecked=0;
                }

            }
        });

        nightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (nightChecked == 1 ){
                    night.setChecked(false);
                }else {
                    night.setChecked(true);
                }

            }
        });


        // Choosing a meal button sets meal and swaps the selected and unselected styles with the
        // other button. Below Lollipop only meal changes, and both buttons keep their look.
        beforeFood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                meal = "before";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    beforeFood.setBackground(getDrawable(R.drawable.background_gender_purple));
                    afterFood.setBackground(getDrawable(R.drawable.background_gender_grey));
                    beforeFood.setTextColor(Color.parseColor("#8852cc"));
                    afterFood.setTextColor(Color.parseColor("#818181"));
                }
            }

        });

        afterFood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                meal = "after";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    afterFood.setBackground(getDrawable(R.drawable.background_gender_purple));
                    beforeFood.setBackground(getDrawable(R.drawable.background_gender_grey));
                    afterFood.setTextColor(Color.parseColor("#8852cc"));
                    beforeFood.setTextColor(Color.parseColor("#818181"));
                }



            }
        });

        // Finishes at once, without the confirmation that back shows when a medicine was passed
        // in.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();

            }
        });

        // Each tap calls addMedicine, which posts a new request built from the form as it is at
        // that moment.
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                addMedicine();

            }
        });



    }

    /**
     * Stores the chosen entry. For exactly "Other" (case-sensitive) it shows the quantity field
     * and changes the hint to "Dosage Description"; any other entry, including the prompt at
     * position 0, hides the field and restores the "Notes" hint.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        selectedDosage =  dosages.get(position);
        Log.i("selectedDosage",""+selectedDosage);
        if(selectedDosage.equals("Other")){
            prescribedQuantity.setVisibility(View.VISIBLE);
            dosageDescription.setHint("Dosage Description");
        }else{
            prescribedQuantity.setVisibility(View.GONE);
            dosageDescription.setHint("Notes");
        }
    }

    /**
     * Leaves selectedDosage at whatever was last selected.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Unsubscribing drops pending callbacks, so a late response cannot touch views or start
     * activities after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        subscriptions.unsubscribe();
        super.onDestroy();
    }
}
