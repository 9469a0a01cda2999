/*
 * Adds lab tests to a consultation's cart on the server and removes them from it, reporting
 * results through LabTestSearchInterface. Each method builds a Gson JsonObject body and posts it,
 * expecting a ResponseCart. The request runs on the io scheduler and the reply is handled on the
 * main thread. Every subscription is added to requestSubscriptions. A reply whose message is
 * "serverError", compared ignoring case, is shown as a toast of its errorMessage.
 */
package com.ixbelio.web.visitdoctorapp.presenter;

import android.content.Context;

import com.ixbelio.web.visitdoctorapp.InterfaceClasses.LabTestSearchInterface;
import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.model.ResponseCart;
import com.google.gson.JsonObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LabTestPresenter {
    /**
     * Collects the subscription of each cart request made through this presenter.
     */
    CompositeSubscription requestSubscriptions;

    private LabTestSearchInterface searchInterface;

    public LabTestPresenter(Context context, LabTestSearchInterface searchInterface) {
        this.searchInterface = searchInterface;
        requestSubscriptions = new CompositeSubscription();
    }

    /**
     * labName is sent as "labName". code is sent only when non-null and non-empty. labId and
     * prescriptionId are sent only when above 0, so 0 or a negative value leaves them out; for
     * example labId 0 with prescriptionId 12 sends only prescriptionId. doctorType is "assistant"
     * for an assistant and "specialist" otherwise.
     */
    public void addTestToCart(String labName, int consultationId, int prescriptionId, boolean isAssistant, String code, int labId) {
        JsonObject obj = new JsonObject();

        obj.addProperty("labName", labName);
        // consultationId is always sent, including 0 or negative values, unlike labId and
        // prescriptionId below.
        obj.addProperty("consultationId", consultationId);

        if (code != null && !code.isEmpty()) {
            obj.addProperty("code", code);
        }

        if (labId > 0) {
            obj.addProperty("labId", labId);
        }

        if (prescriptionId > 0) {
            obj.addProperty("prescriptionId", prescriptionId);
        }

        if (isAssistant) {
            obj.addProperty("doctorType", "assistant");
        } else {
            obj.addProperty("doctorType", "specialist");
        }


        // subscribeOn moves the network call to an io thread, and observeOn returns the result and
        // error callbacks to the main thread, where the interface can update the UI.
        requestSubscriptions.add(NewOkHttpRequests.postRequest(Api.ADD_LAB_TEST, obj, ResponseCart.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // doOnSubscribe runs as soon as the subscription starts, before the
                        // request completes, so the progress dialog appears when the call is made.
                        searchInterface.showProgressDialog("Adding test in cart...");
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
                        if (responseCart.message.equalsIgnoreCase("serverError")) {
                            searchInterface.showToast(responseCart.errorMessage);
                        } else {
                            // Any reply whose message is not "serverError" is treated as success,
                            // whatever that message is, and its prescriptionId is handed to the
                            // interface.
                            searchInterface.setPrescriptionId(responseCart.prescriptionId);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Request failures are printed here and reported through the interface.
                        throwable.printStackTrace();
                        searchInterface.showToast("Could not add test to cart. Please try again.");
                    }
                }));
    }

    /**
     * prescriptionId goes into the URL and labId into the body; a "serverError" reply or a request
     * failure is surfaced.
     */
    public void removeLabTest(int labId, int prescriptionId) {
        JsonObject jsonObject = new JsonObject();
        // labId is always sent here, including 0, unlike in addTestToCart.
        jsonObject.addProperty("labId", labId);
        requestSubscriptions.add(NewOkHttpRequests.postRequest(Api.REMOVE_LAB_TEST(prescriptionId), jsonObject, ResponseCart.class)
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
                        // Only the "serverError" case produces feedback; a successful removal
                        // calls nothing on the interface.
                        if (responseCart.message.equalsIgnoreCase("serverError")) {
                            searchInterface.showToast(responseCart.errorMessage);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // A transport failure gives a fixed toast; the throwable is only printed.
                        searchInterface.showToast("Could not remove test. Please try again.");
                    }
                }));
    }
}
