/*
 * Fluent contract for configuring a UserCaseDetailsEpoxyModel. Every method returns the builder,
 * so calls can be chained. It covers ids, layout, the four lifecycle listeners, span size and the
 * message attribute that bind renders.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixbelio.web.visitdoctorapp.model.PubnubMessage;

public interface UserCaseDetailsEpoxyModelBuilder {

  /**
   * Each id overload sets the model's id from a different kind of key. Models that Epoxy compares
   * across updates need stable ids.
   */
  UserCaseDetailsEpoxyModelBuilder id(long id);

  UserCaseDetailsEpoxyModelBuilder id(long key1, long key2);

  UserCaseDetailsEpoxyModelBuilder id(@Nullable CharSequence key);

  UserCaseDetailsEpoxyModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  UserCaseDetailsEpoxyModelBuilder id(@Nullable CharSequence key, long key2);

  UserCaseDetailsEpoxyModelBuilder id(@Nullable Number... ids);

  /**
   * Overrides the layout given in the model's class annotation.
   */
  UserCaseDetailsEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Each listener is typed to UserCaseDetailsEpoxyModel_ and UserCaseDetailsViewHolder, so the
   * callbacks get the concrete model and its bound views.
   */
  UserCaseDetailsEpoxyModelBuilder onBind(
      OnModelBoundListener<UserCaseDetailsEpoxyModel_, UserCaseDetailsEpoxyModel.UserCaseDetailsViewHolder> listener);

  UserCaseDetailsEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<UserCaseDetailsEpoxyModel_, UserCaseDetailsEpoxyModel.UserCaseDetailsViewHolder> listener);

  UserCaseDetailsEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UserCaseDetailsEpoxyModel_, UserCaseDetailsEpoxyModel.UserCaseDetailsViewHolder> listener);

  UserCaseDetailsEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserCaseDetailsEpoxyModel_, UserCaseDetailsEpoxyModel.UserCaseDetailsViewHolder> listener);

  /**
   * Lets a grid give this row a custom span size.
   */
  UserCaseDetailsEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the PubnubMessage whose case details and tags bind inflates into the row. bind cannot
   * render without it, so it must be set before binding.
   */
  UserCaseDetailsEpoxyModelBuilder message(PubnubMessage message);
}
