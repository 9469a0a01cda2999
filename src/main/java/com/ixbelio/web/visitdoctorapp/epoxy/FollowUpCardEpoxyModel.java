/*
 * Shows a follow-up card for a PubnubMessage. bind blanks the title and status, sets the date
 * straight from message.followUpDate, and starts an async fetch of the invite for message.inviteId
 * whose result later fills status and title. The fetch's subscription goes into the holder's own
 * composite. unbind and the next bind clear that composite, so a recycled view drops any pending
 * result meant for an earlier message.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.model.PubnubMessage;
import com.ixbelio.web.visitdoctorapp.model.ResponseFollowUp;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

@EpoxyModelClass(layout = R.layout.layout_followup_consultation)
public abstract class FollowUpCardEpoxyModel extends EpoxyModelWithHolder<FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder> {

    @EpoxyAttribute
    PubnubMessage message;

    /**
     * Holds the fetch most recently started by getStatus; bind adds it to the holder, so getStatus
     * must run before that add.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void bind(FollowUpCardEpoxyHolder holder) {
        // Clearing first unsubscribes any fetch still pending for whatever model this recycled
        // holder showed before.
        holder.subscriptions.clear();
        // Emptied so the previous card's text does not show while the new fetch is in flight.
        holder.status.setText("");
        holder.title.setText("");
        getStatus(holder.status, holder.title);
        holder.subscriptions.add(compositeSubscription);
        holder.date.setText(message.followUpDate);
    }

    @Override
    public void unbind(FollowUpCardEpoxyHolder holder) {
        super.unbind(holder);
        // clear unsubscribes the pending fetch but leaves the composite usable for the next bind,
        // unlike unsubscribe.
        holder.subscriptions.clear();
    }

    /**
     * Fetches the invite by message.inviteId on the io scheduler and writes the result on the main
     * thread. On error the views stay empty.
     */
    private void getStatus(TextView status, TextView title) {

        // A new composite for each call, so the holder gets only this bind's fetch.
        compositeSubscription = new CompositeSubscription();
        compositeSubscription.add(NewOkHttpRequests.getRequest(Api.FOLLOWUP_INVITE(
                        message.inviteId),
                ResponseFollowUp.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .doOnError(throwable -> {
                })
                .subscribe(responseFollowUp -> {
                    // Runs on the main thread because of observeOn, so touching the views here is
                    // allowed; the label is rendered from HTML.
                    status.setText(responseFollowUp.status);
                    title.setText(Html.fromHtml(responseFollowUp.doctorLabelHTML));
                }, throwable -> {
                    // errors are ignored
                }));


    }

    static class FollowUpCardEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.date)
        TextView date;

        @BindView(R.id.status)
        TextView status;

        /**
         * Final and tied to the holder, it outlives each bind and collects the subscriptions that
         * unbind clears.
         */
        final CompositeSubscription subscriptions = new CompositeSubscription();

        @Override
        protected void bindView(@NonNull View view) {
            ButterKnife.bind(this, view);
        }
    }

}
