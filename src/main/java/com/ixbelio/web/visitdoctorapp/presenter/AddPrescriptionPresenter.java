/*
 * Sends a consultation's prescription parts (medicines, lab tests, advice, diagnosis) and
 * prescription templates to the server, then reports the results to AddPrescriptionInterface. Each
 * request method builds a Gson JsonObject and sends it through NewOkHttpRequests on the io
 * scheduler. Results are observed on the Android main thread, and every subscription is added to
 * the shared CompositeSubscription. Several handlers check the response message for "serverError"
 * or "success" before calling the view. addCovidPrescription chains calls: the first medicine's
 * response supplies the prescription id that addMedicine and sendAdvice then use. removeLabTest
 * and removeMedicine reload the prescription through getPrescription with the consultation id
 * given to the constructor.
 */
package com.ixbelio.web.visitdoctorapp.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ixbelio.web.visitdoctorapp.InterfaceClasses.AddPrescriptionInterface;
import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.model.Advice;
import com.ixbelio.web.visitdoctorapp.model.Diagnosis;
import com.ixbelio.web.visitdoctorapp.model.Lab;
import com.ixbelio.web.visitdoctorapp.model.Medicine;
import com.ixbelio.web.visitdoctorapp.model.ResponseAddMedcine;
import com.ixbelio.web.visitdoctorapp.model.ResponseCart;
import com.ixbelio.web.visitdoctorapp.model.ResponsePrescription;
import com.ixbelio.web.visitdoctorapp.model.ResponsePrescriptionTemplate;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AddPrescriptionPresenter {

    private AddPrescriptionInterface addPrescriptionInterface;
    /**
     * Every request's subscription is added here, so unsubscribing this one object cancels all of
     * them together.
     */
    CompositeSubscription subscriptions;
    /**
     * Kept only so showPreview can start an activity that opens the preview link.
     */
    Context context;
    /**
     * The consultation whose prescription getPrescription loads after a removal.
     */
    int consultationId;
    /**
     * The CompositeSubscription is created once here, so every method on one presenter shares the
     * same container.
     */
    public AddPrescriptionPresenter(Context context,AddPrescriptionInterface addPrescriptionInterface, int consultationId){
        this.addPrescriptionInterface=addPrescriptionInterface;
        this.consultationId=consultationId;
        subscriptions=new CompositeSubscription();
        this.context=context;
    }

    /**
     * Posts a single medicine. The response's medicineId is kept on the medicine (a template row
     * is removed by it), and failures are only printed.
     */
    public void addMedicine(final Medicine medicine, int prescriptionID,
                           final int consultationID, boolean isAssistant){
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("name",medicine.name);
        jsonObject.addProperty("consultationId",consultationID);
        // Only two values are sent: "assistant" when the flag is true and "specialist" otherwise.
        // The same rule is repeated in sendPrescription, addCovidPrescription, sendAdvice and
        // showPreview.
        if(isAssistant)
            jsonObject.addProperty("doctorType","assistant");
        else
            jsonObject.addProperty("doctorType","specialist");
        jsonObject.addProperty("genericName",medicine.genericName);
        jsonObject.addProperty("dosage",medicine.dosage);
        jsonObject.addProperty("duration",medicine.duration);
        jsonObject.addProperty("durationType",medicine.durationType);
        String meal=medicine.meal;
        // The key is left out entirely when meal is null or an empty string, rather than being
        // sent empty. notes below follows the same rule.
        if(meal!=null && !meal.isEmpty()){
            jsonObject.addProperty("meal",medicine.meal);
        }
        String notes=medicine.notes;
        if(notes!=null && !notes.isEmpty()){
            jsonObject.addProperty("notes",medicine.notes);
        }
        // An id of 0 or below omits the key. addCovidPrescription's path without medicines relies
        // on this when it passes 0.
        if(prescriptionID>0)
        jsonObject.addProperty("prescriptionId",prescriptionID);

        subscriptions.add(NewOkHttpRequests.postRequest(Api.ADD_MEDICINE,jsonObject, ResponseAddMedcine.class).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                }).
                doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                }).
                subscribe(new Action1<ResponseAddMedcine>() {
                    @Override
                    public void call(ResponseAddMedcine responseAddMedcine) {
                        // The callback changes the caller's Medicine object on the main thread.
                        // The message field is not checked, so a "serverError" response still
                        // copies its medicineId.
                        medicine.medicineId = responseAddMedcine.medicineId;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));

    }

    /**
     * Replaces an existing template by id with a PUT request. Unlike addTemplate, it sends no
     * icdCode.
     */
    public void ediTemplate(List<Lab> labs, List<Medicine> medicineList, List<Advice> advice,
                            String diagnosisText, String title, int template_id) {
        JsonObject data = new JsonObject();
        data.addProperty("templateId",template_id);
        data.addProperty("title", title);
        data.addProperty("diagnosis", diagnosisText);
        // Each list is added only when it is non-null and non-empty, so an empty list leaves its
        // key out instead of sending an empty array.
        if (labs != null && labs.size() > 0) {
            JsonArray labArray = new JsonArray();
            for(int i=0; i<labs.size();i++) {
                JsonObject jsonObject = new JsonObject();
                // Each lab is sent only as an object holding its labId under "id". For example,
                // labs with ids 4 and 9 become [{"id":4},{"id":9}].
                jsonObject.addProperty("id",labs.get(i).labId);
                labArray.add(jsonObject);
            }
            data.add("labsTests", labArray);
        }
        if (medicineList != null && medicineList.size() > 0) {
            JsonArray medicines = new JsonArray();
            for(int i=0; i<medicineList.size();i++) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("name",medicineList.get(i).name);
                // Template medicines carry dimDrugId, which addMedicine does not send. They also
                // carry no consultation or doctorType.
                jsonObject.addProperty("dimDrugId", medicineList.get(i).dimDrugId);
                jsonObject.addProperty("dosage",medicineList.get(i).dosage);
                jsonObject.addProperty("duration", medicineList.get(i).duration);
                jsonObject.addProperty("durationType", medicineList.get(i).durationType);
                jsonObject.addProperty("genericName", medicineList.get(i).genericName);
                if(medicineList.get(i).notes != null && !medicineList.get(i).notes.isEmpty()) {
                    jsonObject.addProperty("notes", medicineList.get(i).notes);
                }
                if(medicineList.get(i).meal != null && !medicineList.get(i).meal.isEmpty()) {
                    jsonObject.addProperty("meal", medicineList.get(i).meal);
                }
                medicines.add(jsonObject);
            }
            data.add("medicines", medicines);
        }
        if(advice!=null && advice.size()>0) {
            JsonArray adviceLists = new JsonArray();
            for(int j=0;j<advice.size();j++) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("advice",advice.get(j).advice);
                adviceLists.add(jsonObject);

            }
            // The key is "generalAdvice", and each entry is an object with a single "advice"
            // string.
            data.add("generalAdvice",adviceLists);
        }
        subscriptions.add(NewOkHttpRequests.putRequest(Api.UPDATE_TEMPLATE, data, ResponseAddMedcine.class).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                }).doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        }).subscribe(new Action1<ResponseAddMedcine>() {
            @Override
            public void call(ResponseAddMedcine responseTemplate) {
                // The message compare ignores case. A null message would throw here, before either
                // branch runs.
                if (responseTemplate.message.equalsIgnoreCase("serverError")) {
                    addPrescriptionInterface.showError(responseTemplate.errorMessage);

                } else {
                    addPrescriptionInterface.removeLoader(false);
                    // A successful save is reported through showError with a fixed confirmation
                    // text, after removeLoader(false).
                    addPrescriptionInterface.showError("Template Saved");
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A network failure is only printed, and the view is not called.
                throwable.printStackTrace();
            }
        }));
    }
    /**
     * Creates a new template with a POST request. The body matches ediTemplate's except that there
     * is no templateId and there is an optional icdCode from the Diagnosis.
     */
    public void addTemplate(List<Lab> labs, List<Medicine> medicineList, List<Advice> advice, String diagnosisText,
                            String title, Diagnosis diagnosis) {
        JsonObject data = new JsonObject();
        data.addProperty("title", title);
        data.addProperty("diagnosis", diagnosisText);
        if (diagnosis != null) {
            data.addProperty("icdCode", diagnosis.getCode());
        }
        if (labs != null && labs.size() > 0) {
            JsonArray labArray = new JsonArray();
            for(int i=0; i<labs.size();i++) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("id",labs.get(i).labId);
                labArray.add(jsonObject);
            }
            data.add("labsTests", labArray);
        }
        if (medicineList != null && medicineList.size() > 0) {
            JsonArray medicines = new JsonArray();
            for(int i=0; i<medicineList.size();i++) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("name",medicineList.get(i).name);
                jsonObject.addProperty("dimDrugId", medicineList.get(i).dimDrugId);
                jsonObject.addProperty("dosage",medicineList.get(i).dosage);
                jsonObject.addProperty("duration", medicineList.get(i).duration);
                jsonObject.addProperty("durationType", medicineList.get(i).durationType);
                jsonObject.addProperty("genericName", medicineList.get(i).genericName);
                if(medicineList.get(i).notes != null && !medicineList.get(i).notes.isEmpty()) {
                    jsonObject.addProperty("notes", medicineList.get(i).notes);
                }
                if(medicineList.get(i).meal != null && !medicineList.get(i).meal.isEmpty()) {
                    jsonObject.addProperty("meal", medicineList.get(i).meal);
                }
                medicines.add(jsonObject);
            }
            data.add("medicines", medicines);
        }
        if(advice!=null && advice.size()>0) {
            JsonArray adviceLists = new JsonArray();
            for(int j=0;j<advice.size();j++) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("advice",advice.get(j).advice);
                adviceLists.add(jsonObject);

            }
            data.add("generalAdvice",adviceLists);
        }
        subscriptions.add(NewOkHttpRequests.postRequest(Api.SAVE_TEMPLATE, data, ResponseAddMedcine.class).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                }).doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        }).subscribe(new Action1<ResponseAddMedcine>() {
            @Override
            public void call(ResponseAddMedcine responseTemplate) {
                if (responseTemplate.message.equalsIgnoreCase("serverError")) {
                    addPrescriptionInterface.showError(responseTemplate.errorMessage);

                } else {
                    addPrescriptionInterface.removeLoader(false);
                    addPrescriptionInterface.showError("Template Saved");
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        }));
    }

    /**
     * Sends the diagnosis text, plus the ICD code when a Diagnosis is given, for the consultation.
     * removeLoader(true) signals success; a failure gives removeLoader(false) and "Request
     * failed".
     */
    public void sendPrescription(String diagnosisText, int consultationId, boolean isAssistant,
                                 int prescriptionId, Diagnosis mDiagnosis){
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("diagnosis",diagnosisText);
        jsonObject.addProperty("consultationId",consultationId);
        if(prescriptionId>0)
        jsonObject.addProperty("prescriptionId",prescriptionId);
        if(isAssistant)
            jsonObject.addProperty("doctorType","assistant");
        else
            jsonObject.addProperty("doctorType","specialist");
        if(mDiagnosis!=null){
            jsonObject.addProperty("icdCode",mDiagnosis.getCode());
        }
        subscriptions.add(NewOkHttpRequests.postRequest(Api.SEND_PRESCRIPTION,jsonObject, ResponseCart.class).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                }).
                doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                }).
                subscribe(new Action1<ResponseCart>() {
                    @Override
                    public void call(ResponseCart responseCart) {
                        if (responseCart.message.equalsIgnoreCase("serverError")) {
                            addPrescriptionInterface.showError(responseCart.errorMessage);

                        } else {
                            // This is the only place the class passes true to removeLoader,
                            // marking that the prescription was sent.
                            addPrescriptionInterface.removeLoader(true);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        addPrescriptionInterface.removeLoader(false);
                        addPrescriptionInterface.showError("Request failed");
                    }
                }));

    }
    /**
     * selectedAdvice must not be null, since its size is read in the callback. Without medicines,
     * the labs and advices go to the consultation's prescription without an id.
     */
    public void addCovidPrescription(List<Medicine> selected, final List<Lab> selectedLab,
                                     final List<Advice> selectedAdvice,boolean isAssistant,
                                     final int consultationId)
    {
        // The view gets prescription id 0, and every advice is sent without a prescriptionId key
        // because sendAdvice omits ids of 0 or below. For example, no medicines and 2 advices
        // means 2 requests and no ADD_MEDICINE call.
        if (selected.isEmpty()) {
            addPrescriptionInterface.setPrescriptionId(0, selectedLab);
            for (int i = 0; i < selectedAdvice.size(); i++)
                sendAdvice(selectedAdvice.get(i).advice, consultationId, isAssistant, 0, true);
            return;
        }
        JsonObject jsonObject=new JsonObject();
        // Only element 0 is posted here, so the request body holds one medicine. The others are
        // posted after the response, once its prescriptionId is known.
        jsonObject.addProperty("name",selected.get(0).name);
        jsonObject.addProperty("consultationId",consultationId);
        if(isAssistant)
        jsonObject.addProperty("doctorType","assistant");
        else
            jsonObject.addProperty("doctorType","specialist");
        jsonObject.addProperty("genericName",selected.get(0).genericName);
        jsonObject.addProperty("dosage",selected.get(0).dosage);
        jsonObject.addProperty("duration",selected.get(0).duration);
        jsonObject.addProperty("durationType",selected.get(0).durationType);
        String meal = selected.get(0).meal;
        if(meal != null && !meal.isEmpty()) {
            jsonObject.addProperty("meal", selected.get(0).meal);
        }
        String notes = selected.get(0).notes;
        if(notes != null && !notes.isEmpty()) {
            jsonObject.addProperty("notes", selected.get(0).notes);
        }
        // The callback captures this copy of the flag and passes it on to the follow-up
        // addMedicine and sendAdvice calls.
        final boolean finalIsAssistant = isAssistant;
        // The first medicine creates the prescription; the rest and the advices are attached to its id
        subscriptions.add(NewOkHttpRequests.postRequest(Api.ADD_MEDICINE,jsonObject,ResponseAddMedcine.class).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).
                doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                }).
                subscribe(new Action1<ResponseAddMedcine>() {
                    @Override
                    public void call(final ResponseAddMedcine responseAddMedcine) {
                        // On "serverError" the method returns early, so the labs are never handed
                        // to the view and no other medicine or advice is sent.
                        if (responseAddMedcine.message.equalsIgnoreCase("serverError")) {
                            addPrescriptionInterface.showError(responseAddMedcine.errorMessage);
                            return;
                        }
                        selected.get(0).medicineId = responseAddMedcine.medicineId;

                        // The labs are not posted here. They are passed to the view together with
                        // the new prescription id.
                        addPrescriptionInterface.setPrescriptionId(responseAddMedcine.prescriptionId,selectedLab);

                        // The loop starts at 1 because index 0 went in the first request. Each
                        // later medicine and advice is its own request, with no ordering among
                        // them. For example, 3 medicines and 2 advices give 1 request followed by
                        // 4 more.
                        for(int i=1; i<selected.size(); i++){
                            addMedicine(selected.get(i),responseAddMedcine.prescriptionId,consultationId, finalIsAssistant);
                        }
                        for(int i=0; i<selectedAdvice.size(); i++){
                            // fromTemplate is true here, so sendAdvice does not call showAdvice
                            // for each item.
                            sendAdvice(selectedAdvice.get(i).advice,consultationId, finalIsAssistant,responseAddMedcine.prescriptionId, true);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        addPrescriptionInterface.removeLoader(false);
                        addPrescriptionInterface.showError("Request failed");
                    }
                }));
    }
    /**
     * Uses its parameter, not the consultationId field. Only a "success" message (any case)
     * reaches showPrescription; other messages and failures are dropped after printing.
     */
    public void getPrescription(int consultationId)
    {
        subscriptions.add(NewOkHttpRequests.getRequest(Api.GET_PRESCRIPTION(consultationId),
                ResponsePrescription.class).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Action0() {
            @Override
            public void call() {

            }
        }).doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        }).
                subscribe(new Action1<ResponsePrescription>() {
                    @Override
                    public void call(ResponsePrescription responsePrescription)
                    {
                        if(responsePrescription.message.equalsIgnoreCase("success"))
                            addPrescriptionInterface.showPrescription(responsePrescription);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }

    public void getTemplatePrescription(int templateId)
    {
        // The id is joined onto the URL string, unlike GET_PRESCRIPTION, which takes it as an
        // argument. For templateId 7, "7" is appended.
        subscriptions.add(NewOkHttpRequests.getRequest(Api.GET_COVID_PRESCRIPTION+templateId,
                ResponsePrescriptionTemplate.class).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Action0() {
            @Override
            public void call() {

            }
        }).doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        }).
                subscribe(new Action1<ResponsePrescriptionTemplate>() {
                    @Override
                    public void call(ResponsePrescriptionTemplate responsePrescription)
                    {
                        if(responsePrescription.message.equalsIgnoreCase("success"))
                            addPrescriptionInterface.showCovidPrescription(responsePrescription);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * prescriptionId only selects the URL. The refresh that follows uses the constructor's
     * consultationId.
     */
    public void removeLabTest(int labId, final int prescriptionId)
    {
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("labId",labId);
        // The removal is always posted with transcriber set to false.
        jsonObject.addProperty("transcriber",false);
        subscriptions.add(NewOkHttpRequests.postRequest(Api.REMOVE_LAB_TEST(prescriptionId),
                jsonObject,ResponseCart.class).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                }).
                doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }).
                subscribe(new Action1<ResponseCart>() {
                    @Override
                    public void call(ResponseCart responseCart) {
                        // Any message other than "serverError" counts as success. The loader is
                        // removed and then the whole prescription is fetched again, so the view is
                        // rebuilt from the server's data.
                        if (!responseCart.message.equalsIgnoreCase("serverError")) {
                            addPrescriptionInterface.removeLoader(false);
                            getPrescription(consultationId);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A network failure is only printed, and the loader is left as it was.
                        throwable.printStackTrace();
                    }
                }));

    }

    /**
     * Posts the removal to the prescription's URL, then refreshes as removeLabTest does. A network
     * failure, unlike there, also removes the loader and shows "Request failed".
     */
    public void removeMedicine(int medicineId, final int prescriptionId)
    {
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("medicineId",medicineId);
        subscriptions.add(NewOkHttpRequests.postRequest(Api.REMOVE_MEDICINE(prescriptionId),
                jsonObject,ResponseCart.class).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                }).
                doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                }).
                subscribe(new Action1<ResponseCart>() {
                    @Override
                    public void call(ResponseCart responseCart) {
                        if (!responseCart.message.equalsIgnoreCase("serverError")) {
                            addPrescriptionInterface.removeLoader(false);
                            getPrescription(consultationId);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        addPrescriptionInterface.removeLoader(false);
                        addPrescriptionInterface.showError("Request failed");
                    }
                }));

    }

    /**
     * Posts one advice line. When fromTemplate is false, the sent text is set on the response
     * before showAdvice, so the view gets the text it asked for. When true, the view is not
     * called at all.
     */
    public void sendAdvice(final String advice,int consultationId, boolean isAssistant,
                           int prescriptionId, final boolean fromTemplate)
    {
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("advice",advice);
        jsonObject.addProperty("consultationId",consultationId);
        if(prescriptionId>0)
        jsonObject.addProperty("prescriptionId",prescriptionId);
        if(isAssistant)
        jsonObject.addProperty("doctorType","assistant");
        else
            jsonObject.addProperty("doctorType","specialist");
        // The response message is not checked. A failure is only printed, in either mode.
        subscriptions.add(NewOkHttpRequests.postRequest(Api.SEND_ADVICE,jsonObject,
                ResponseCart.class).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                }).
                doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                }).subscribe(new Action1<ResponseCart>() {
            @Override
            public void call(ResponseCart cart) {
                if(!fromTemplate) {
                    cart.advice = advice;
                    addPrescriptionInterface.showAdvice(cart);
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        }));

    }

    /**
     * Posts the same diagnosis, consultation, optional prescription id and doctorType fields as
     * sendPrescription, but without an ICD code. The response's PDF link is then opened.
     */
    public void showPreview(String diagnosisText, int consultationId, boolean isAssistant,
                            int prescriptionId) {
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("diagnosis",diagnosisText);
        jsonObject.addProperty("consultationId",consultationId);
        if(prescriptionId>0)
            jsonObject.addProperty("prescriptionId",prescriptionId);
        if(isAssistant)
            jsonObject.addProperty("doctorType","assistant");
        else
            jsonObject.addProperty("doctorType","specialist");
        subscriptions.add(NewOkHttpRequests.postRequest(Api.SHOW_PREVIEW,jsonObject,
                ResponseCart.class).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                }).
                doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                }).
                subscribe(new Action1<ResponseCart>() {
                    @Override
                    public void call(ResponseCart responseCart) {
                        // The link is parsed into a Uri and opened with ACTION_VIEW through the
                        // stored context. The message is not checked first.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(responseCart.treatmentPlanPdfLink));
                        context.startActivity(browserIntent);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }
}
