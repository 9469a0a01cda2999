/*
 * Chainable setters for FollowUpCardEpoxyModel_, each returning the builder so calls can be strung
 * together before the model is added. They set the id, layout, PubnubMessage, bind, unbind and
 * visibility listeners, and span size. Each listener type names FollowUpCardEpoxyModel_ and its
 * FollowUpCardEpoxyHolder, so callbacks receive the concrete model and holder.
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

public interface FollowUpCardEpoxyModelBuilder {
  /**
   * The id overloads give several ways to build the model's id, from a single long, two longs,
   * strings, or a mix of these.
   */
  FollowUpCardEpoxyModelBuilder id(long id);

  FollowUpCardEpoxyModelBuilder id(long id1, long id2);

  FollowUpCardEpoxyModelBuilder id(@Nullable CharSequence key);

  FollowUpCardEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  FollowUpCardEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  FollowUpCardEpoxyModelBuilder id(@Nullable Number... ids);

  FollowUpCardEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The message sets both the date text and the inviteId that bind uses to fetch the status and
   * title.
   */
  FollowUpCardEpoxyModelBuilder message(PubnubMessage message);

  FollowUpCardEpoxyModelBuilder onBind(
      OnModelBoundListener<FollowUpCardEpoxyModel_, FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder> onModelBoundListener);

  FollowUpCardEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<FollowUpCardEpoxyModel_, FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder> onModelUnboundListener);

  FollowUpCardEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FollowUpCardEpoxyModel_, FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder> onModelVisibilityChangedListener);

  FollowUpCardEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FollowUpCardEpoxyModel_, FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder> onModelVisibilityStateChangedListener);

  /**
   * A null callback is allowed, as the annotation shows.
   */
  FollowUpCardEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
