/*
 * Fluent setter interface for ChaInfoEpoxyModel_. Each method sets one attribute or option and
 * returns the builder, so calls can chain. The id overloads build the stable model id from
 * numbers, strings or a mix of both. message supplies the PubnubMessage to show, and the listener
 * methods register callbacks typed to ChaInfoEpoxyModel_ and its ChatInfoViewHolder.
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

public interface ChaInfoEpoxyModelBuilder {
  ChaInfoEpoxyModelBuilder id(long id);

  ChaInfoEpoxyModelBuilder id(@Nullable Number... ids);

  ChaInfoEpoxyModelBuilder id(long id1, long id2);

  ChaInfoEpoxyModelBuilder id(@Nullable CharSequence key);

  ChaInfoEpoxyModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ChaInfoEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Overrides the layout given in ChaInfoEpoxyModel's annotation for this one model.
   */
  ChaInfoEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  ChaInfoEpoxyModelBuilder onBind(
      OnModelBoundListener<ChaInfoEpoxyModel_, ChaInfoEpoxyModel.ChatInfoViewHolder> listener);

  ChaInfoEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ChaInfoEpoxyModel_, ChaInfoEpoxyModel.ChatInfoViewHolder> listener);

  ChaInfoEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChaInfoEpoxyModel_, ChaInfoEpoxyModel.ChatInfoViewHolder> listener);

  ChaInfoEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChaInfoEpoxyModel_, ChaInfoEpoxyModel.ChatInfoViewHolder> listener);

  ChaInfoEpoxyModelBuilder message(PubnubMessage message);

  /**
   * Lets the model take a custom span count when placed in a grid.
   */
  ChaInfoEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
