/*
 * Makes one GET of the follow-up cards, run on the io scheduler and observed on the main thread.
 * The view is passed on each call rather than kept in a field.
 */
package com.ixbelio.web.visitdoctorapp.presenter;

import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.model.ResponseFollowUp;
import com.ixbelio.web.visitdoctorapp.view.FollowupView;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads the doctor's follow-up cards. Only a reply that carries followUps reaches the view;
 * failures are printed.
 */
public class FollowupPresenter {

    /**
     * Each call adds a subscription to this set.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();

    public void getAllFollowupCards(final FollowupView followupView) {
        subscriptions.add(NewOkHttpRequests.getRequest(Api.GET_ALL_FOLLOWUP, ResponseFollowUp.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseFollowUp>() {
                    @Override
                    public void call(ResponseFollowUp responseFollowUp) {
                        // A reply whose followUps is null reaches neither showFollowupStatus nor
                        // any error callback, so the view stays as it was.
                        if (responseFollowUp.followUps != null) {
                            followupView.showFollowupStatus(responseFollowUp);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }
}
