/*
 * Two requests share one CompositeSubscription: a GET of the callback statuses and a POST that
 * completes one request, both run on the io scheduler. A successful markComplete calls
 * getAllCallbacksStatuses again, so the view gets a new setStatus after each completion. errorText
 * turns a thrown failure into one message string for setError.
 */
package com.ixbelio.web.visitdoctorapp.presenter;

import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.model.BaseException;
import com.ixbelio.web.visitdoctorapp.model.CallbackResponse;
import com.ixbelio.web.visitdoctorapp.view.CallbackView;
import com.google.gson.JsonObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads the pending callback requests and marks one as completed. Results reach CallbackView on
 * the main thread; a "serverError" reply and failed requests go to setError.
 */
public class CallbackFragmentPresenter {

    CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * The view given to the constructor; every reply and failure is reported to it.
     */
    CallbackView callbackView;

    public CallbackFragmentPresenter(CallbackView callbackView) {
        this.callbackView = callbackView;
    }

    public void getAllCallbacksStatuses() {
        subscriptions.add(NewOkHttpRequests.getRequest(Api.GET_CONSULTATION_STATUES, CallbackResponse.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CallbackResponse>() {
                    @Override
                    public void call(CallbackResponse callbackResponse) {
                        // The literal calls equalsIgnoreCase, so a null message does not throw and
                        // is treated as success, going to setStatus.
                        if ("serverError".equalsIgnoreCase(callbackResponse.message)) {
                            callbackView.setError(callbackResponse.errorMessage);
                        } else {
                            callbackView.setStatus(callbackResponse);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // The stack trace is printed, and the view still gets a readable message
                        // from errorText.
                        callbackView.setError(errorText(throwable));
                    }
                }));
    }

    /**
     * Posts {"connectionRequestId": id}; on success the list is loaded again, so the request no
     * longer shows.
     */
    public void markComplete(long connectionRequestId) {
        JsonObject body = new JsonObject();
        body.addProperty("connectionRequestId", connectionRequestId);
        subscriptions.add(NewOkHttpRequests.postRequest(Api.MARK_CONSULTATION_COMPLETE, body, CallbackResponse.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CallbackResponse>() {
                    @Override
                    public void call(CallbackResponse callbackResponse) {
                        if ("serverError".equalsIgnoreCase(callbackResponse.message)) {
                            callbackView.setError(callbackResponse.errorMessage);
                        } else {
                            // A success reply carries nothing the view needs; the reloaded list is
                            // what it shows.
                            getAllCallbacksStatuses();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        callbackView.setError(errorText(throwable));
                    }
                }));
    }

    /**
     * A BaseException with a message gives that message; any other failure, or a BaseException
     * whose message is null, gives the fixed network text.
     */
    private static String errorText(Throwable throwable) {
        if (throwable instanceof BaseException && ((BaseException) throwable).getErrorMessage() != null) {
            return ((BaseException) throwable).getErrorMessage();
        }
        return "Unable to connect to a network. Please try again later.";
    }
}
