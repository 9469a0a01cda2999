/*
 * Lists the chainable setters for a user message model: the message, the id forms, the layout,
 * four lifecycle listeners and a span size override. Every method returns the builder, so calls
 * can be joined in one expression. The listener types name UserMessageEpoxyModel_ and
 * UserMessageHolder, so a callback receives that model and its holder.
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

public interface UserMessageEpoxyModelBuilder {
  /**
   * Sets the PubnubMessage whose text and time the row shows.
   */
  UserMessageEpoxyModelBuilder message(PubnubMessage message);

  UserMessageEpoxyModelBuilder id(long id);

  UserMessageEpoxyModelBuilder id(long id1, long id2);

  UserMessageEpoxyModelBuilder id(@Nullable CharSequence key);

  UserMessageEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Builds the id from one or more text keys.
   */
  UserMessageEpoxyModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  /**
   * Builds the id from any number of numeric parts.
   */
  UserMessageEpoxyModelBuilder id(@Nullable Number... ids);

  /**
   * Uses a layout other than the one named on UserMessageEpoxyModel.
   */
  UserMessageEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  UserMessageEpoxyModelBuilder onBind(
      OnModelBoundListener<UserMessageEpoxyModel_, UserMessageEpoxyModel.UserMessageHolder> onModelBoundListener);

  UserMessageEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<UserMessageEpoxyModel_, UserMessageEpoxyModel.UserMessageHolder> onModelUnboundListener);

  UserMessageEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserMessageEpoxyModel_, UserMessageEpoxyModel.UserMessageHolder> onVisibilityStateChanged);

  UserMessageEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UserMessageEpoxyModel_, UserMessageEpoxyModel.UserMessageHolder> onVisibilityChanged);

  /**
   * Supplies a callback that decides how many grid spans the row takes, or null for none.
   */
  UserMessageEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
