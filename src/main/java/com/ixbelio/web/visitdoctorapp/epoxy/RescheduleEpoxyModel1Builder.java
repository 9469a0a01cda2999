/*
 * Fluent setter interface for RescheduleEpoxyModel1. Each method sets one attribute, id, layout,
 * listener or span override, and returns the builder so calls can be chained when building a
 * controller.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.CancelAppoinmentInterface;
import com.ixbelio.web.visitdoctorapp.model.PubnubMessage;

public interface RescheduleEpoxyModel1Builder {

    /**
     * This callback receives the cancel-button clicks and is left out of the model's hash.
     */
    RescheduleEpoxyModel1Builder cancelAppoinmentInterface(CancelAppoinmentInterface cancelAppoinmentInterface);

    /**
     * The message supplies the time shown and the ids passed to the cancel dialog.
     */
    RescheduleEpoxyModel1Builder message(PubnubMessage message);

    /**
     * The id overloads give the model a stable identity for diffing; the multi-value forms combine
     * several parts into one id.
     */
    RescheduleEpoxyModel1Builder id(long id);

    RescheduleEpoxyModel1Builder id(@Nullable Number... ids);

    RescheduleEpoxyModel1Builder id(long key1, long key2);

    RescheduleEpoxyModel1Builder id(@Nullable CharSequence key);

    RescheduleEpoxyModel1Builder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    RescheduleEpoxyModel1Builder id(@Nullable CharSequence key, long id);

    /**
     * Replaces the layout given in the model's annotation.
     */
    RescheduleEpoxyModel1Builder layout(@LayoutRes int layoutRes);

    /**
     * Listeners receive the model as RescheduleEpoxyModel1_ together with its Holder.
     */
    RescheduleEpoxyModel1Builder onBind(OnModelBoundListener<RescheduleEpoxyModel1_, RescheduleEpoxyModel1.Holder> listener);

    RescheduleEpoxyModel1Builder onUnbind(OnModelUnboundListener<RescheduleEpoxyModel1_, RescheduleEpoxyModel1.Holder> listener);

    RescheduleEpoxyModel1Builder onVisibilityChanged(OnModelVisibilityChangedListener<RescheduleEpoxyModel1_, RescheduleEpoxyModel1.Holder> listener);

    RescheduleEpoxyModel1Builder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RescheduleEpoxyModel1_, RescheduleEpoxyModel1.Holder> listener);

    /**
     * The callback decides how many grid columns the item spans.
     */
    RescheduleEpoxyModel1Builder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
