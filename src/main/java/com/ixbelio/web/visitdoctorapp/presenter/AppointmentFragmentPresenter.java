/*
 * Cancellation is posted with cancelledBy set to "specialist", and only a "success" reply triggers
 * the status request. The status request sends the server's cancellation state to
 * setCancellationStatus. Rescheduling sends the consultation id and a long datetime, and the same
 * datetime is handed back to rescheduledSuccessfully on success.
 */
package com.ixbelio.web.visitdoctorapp.presenter;

import com.ixbelio.web.visitdoctorapp.InterfaceClasses.AppointmentInterface;
import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.model.RescheduleStatus;
import com.ixbelio.web.visitdoctorapp.model.ResponseSummary;
import com.google.gson.JsonObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Handles cancelling and rescheduling consultations. Requests run on the io scheduler, and results
 * reach AppointmentInterface on the main thread; a failed cancel or status call is only logged.
 */
public class AppointmentFragmentPresenter {

    /**
     * Every request's subscription is added here, so unsubscribing this one object cancels them
     * together.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();
    AppointmentInterface appointmentInterface;

    public AppointmentFragmentPresenter(AppointmentInterface appointmentInterface) {
        this.appointmentInterface = appointmentInterface;
    }

    /**
     * messageId and rescheduledDateTime are not sent with the cancel request. They are carried
     * into getRescheduleStatus only after a successful reply.
     */
    public void cancelRescheduledCall(int consultationId, int scheduleId, String messageId, long rescheduledDateTime) {
        JsonObject data = new JsonObject();
        data.addProperty("consultationId", consultationId);
        // The cancelling party is always sent as "specialist", whatever the caller.
        data.addProperty("cancelledBy", "specialist");

        subscriptions.add(NewOkHttpRequests.postRequest(Api.CANCEL_SCHEDULED_APPOINTMENT, data, ResponseSummary.class).
                subscribeOn(Schedulers.io())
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
                .subscribe(new Action1<ResponseSummary>() {
                    @Override
                    public void call(ResponseSummary responseSummary) {
                        // The compare ignores case. Any other message ends the chain silently, so
                        // the view is never told.
                        if (responseSummary.message.equalsIgnoreCase("success")) {
                            getRescheduleStatus(consultationId, messageId, rescheduledDateTime);
                        }
                    }
                }, throwable -> throwable.printStackTrace()));
    }

    /**
     * Unlike the other checks here, this message compare is case-sensitive, and a null response is
     * skipped. messageId and rescheduledDateTime are passed through unchanged, together with the
     * server's isCancelled and cancelledBy.
     */
    public void getRescheduleStatus(int consultationID, String messageId, long rescheduledDateTime) {
        subscriptions.add(NewOkHttpRequests.getRequest(Api.RESCHEDULE_STATUS(consultationID),
                RescheduleStatus.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
                .subscribe(new Action1<RescheduleStatus>() {
                    @Override
                    public void call(RescheduleStatus rescheduleStatus) {
                        if (rescheduleStatus != null && rescheduleStatus.message.equals("success")) {
                            appointmentInterface.setCancellationStatus(consultationID, rescheduleStatus.isCancelled, messageId, rescheduledDateTime, rescheduleStatus.cancelledBy);
                        }
                    }
                }, throwable -> throwable.printStackTrace()));

    }
    /**
     * datetime is sent as given and, on success, is passed back to the view unchanged.
     */
    public void rescheduleCall(int consultationID, final long datetime) {
        JsonObject data = new JsonObject();
        data.addProperty("consultationId", consultationID);
        data.addProperty("datetime",datetime);

        subscriptions.add(NewOkHttpRequests.postRequest(Api.RESCHEDULE_APPOINTMENT, data, ResponseSummary.class).
                subscribeOn(Schedulers.io())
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
                .subscribe(new Action1<ResponseSummary>() {
                    @Override
                    public void call(ResponseSummary responseSummary) {
                        if (responseSummary.message.equalsIgnoreCase("success")) {
                            // Failures and non-success messages give the view no callback. Errors
                            // are only printed.
                            appointmentInterface.rescheduledSuccessfully(datetime);
                        }
                    }
                }, throwable -> throwable.printStackTrace()));

    }
}
