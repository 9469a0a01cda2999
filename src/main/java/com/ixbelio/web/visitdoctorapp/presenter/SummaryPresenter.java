package com.ixbelio.web.visitdoctorapp.presenter;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.SummaryInterface;
import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.model.ResponseCart;
import com.ixbelio.web.visitdoctorapp.model.ResponseSummary;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads a consultation's summary and past treatments, and asks the server to start a voice call.
 * Results go back through SummaryInterface; any failure is reported with showMessage.
 */
public class SummaryPresenter {
    private final SummaryInterface view;
    private final CompositeSubscription requestSubscriptions = new CompositeSubscription();

    public SummaryPresenter(SummaryInterface view) {
        this.view = view;
    }

    /**
     * Drops every pending request so that no callback reaches the view once its screen is
     * destroyed.
     */
    public void onDestroy() {
        requestSubscriptions.clear();
    }

    /**
     * The summary as this doctor sees it: the doctor id is the summary type of the path.
     */
    public void getSummary(int consultationId, String doctorId) {
        request(NewOkHttpRequests.getRequest(Api.SUMMARY_CONSULTATION(doctorId, consultationId), ResponseSummary.class),
                new Action1<ResponseSummary>() {
                    @Override
                    public void call(ResponseSummary summary) {
                        if (summary.message.equalsIgnoreCase("success")) {
                            view.setSummary(summary);
                        } else {
                            view.showMessage(summary.errorMessage);
                        }
                    }
                }, null);
    }

    public void getPastTreatment(int consultationId) {
        request(NewOkHttpRequests.getRequest(Api.PAST_TREATMENT(consultationId), ResponseSummary.class),
                new Action1<ResponseSummary>() {
                    @Override
                    public void call(ResponseSummary summary) {
                        if (summary.message.equalsIgnoreCase("success")) {
                            view.setPastTreatment(summary);
                        } else {
                            view.showMessage(summary.errorMessage);
                        }
                    }
                }, null);
    }

    /**
     * Called from the confirmation dialog, which is closed once the server has answered.
     */
    public void call(int consultationId, final AlertDialog dialog) {
        callUser(consultationId, dialog);
    }

    public void callWithoutDialog(int consultationId) {
        callUser(consultationId, null);
    }

    private void callUser(int consultationId, final AlertDialog dialog) {
        JsonObject body = new JsonObject();
        body.addProperty("consultationId", consultationId);
        request(NewOkHttpRequests.postRequest(Api.CALL_USER, body, ResponseCart.class),
                new Action1<ResponseCart>() {
                    @Override
                    public void call(ResponseCart response) {
                        if (response.message.equalsIgnoreCase("success")) {
                            view.showMessage("Call request sent. You will receive a call shortly.");
                        } else {
                            view.showMessage(response.errorMessage);
                        }
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        if (dialog != null) dialog.dismiss();
                    }
                });
    }

    /**
     * Runs the request off the main thread; onDone (may be null) runs on the main thread first,
     * whatever the outcome.
     */
    private <T> void request(Observable<T> observable, Action1<T> onResult, Action0 onDone) {
        observable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        if (onDone != null) observable = observable.doOnTerminate(onDone);
        requestSubscriptions.add(observable.subscribe(onResult, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        view.showMessage(throwable.getMessage() != null ? throwable.getMessage() : "Connection failed, please try again");
                    }
                }));
    }
}
