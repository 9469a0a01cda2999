/*
 * Chainable setter contract for a photo-message row. Each method returns the builder so calls can
 * be chained. It covers Epoxy's common options (ids, layout, span size and lifecycle listeners) as
 * well as the model's three attributes.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.AppointmentInterface;
import com.ixbelio.web.visitdoctorapp.model.PubnubMessage;

public interface UserPhotoMessageEpoxyModelBuilder {
    /**
     * The id overloads all set the model's stable id from numbers or strings; within one
     * controller build, each model's id should be unique.
     */
    UserPhotoMessageEpoxyModelBuilder id(long id);

    UserPhotoMessageEpoxyModelBuilder id(long id1, long id2);

    UserPhotoMessageEpoxyModelBuilder id(@Nullable CharSequence key);

    UserPhotoMessageEpoxyModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

    UserPhotoMessageEpoxyModelBuilder id(@Nullable CharSequence key, long id2);

    UserPhotoMessageEpoxyModelBuilder id(@Nullable Number... ids);

    UserPhotoMessageEpoxyModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Sets the isUploaded attribute.
     */
    UserPhotoMessageEpoxyModelBuilder isUploaded(boolean uploaded);

    UserPhotoMessageEpoxyModelBuilder message(PubnubMessage message);

    UserPhotoMessageEpoxyModelBuilder appointmentInterface(AppointmentInterface appointmentInterface);

    /**
     * Listener types name UserPhotoMessageEpoxyModel_, so callbacks receive the concrete model
     * together with its holder.
     */
    UserPhotoMessageEpoxyModelBuilder onBind(OnModelBoundListener<UserPhotoMessageEpoxyModel_, UserPhotoMessageEpoxyModel.UserPhotoMessageHolder> listener);

    UserPhotoMessageEpoxyModelBuilder onUnbind(OnModelUnboundListener<UserPhotoMessageEpoxyModel_, UserPhotoMessageEpoxyModel.UserPhotoMessageHolder> listener);

    UserPhotoMessageEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<UserPhotoMessageEpoxyModel_, UserPhotoMessageEpoxyModel.UserPhotoMessageHolder> listener);

    UserPhotoMessageEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UserPhotoMessageEpoxyModel_, UserPhotoMessageEpoxyModel.UserPhotoMessageHolder> listener);

    /**
     * A null callback is accepted here.
     */
    UserPhotoMessageEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
