/*
 * Chainable setter surface for building a `SummaryAttachmentEpoxyModel`. Each method returns the
 * builder so configuration can be written as one expression. The listener parameters are typed on
 * the `SummaryAttachmentEpoxyModel_` class and the `SummaryAttachmentViewHolder` type, so
 * callbacks receive the concrete model and holder.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixbelio.web.visitdoctorapp.model.PastTreatment;

public interface SummaryAttachmentEpoxyModelBuilder {
  /**
   * Supplies the treatment data that `bind` renders. It must be set before the model is bound.
   */
  SummaryAttachmentEpoxyModelBuilder pastTreatment(PastTreatment pastTreatment);

  /**
   * The `id` overloads offer several ways to form the model's identity: from numbers, from keys,
   * or from a key combined with a number.
   */
  SummaryAttachmentEpoxyModelBuilder id(long id);

  SummaryAttachmentEpoxyModelBuilder id(@Nullable Number... ids);

  SummaryAttachmentEpoxyModelBuilder id(long id1, long id2);

  SummaryAttachmentEpoxyModelBuilder id(@Nullable CharSequence key);

  SummaryAttachmentEpoxyModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  SummaryAttachmentEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Overrides the layout declared on the model class.
   */
  SummaryAttachmentEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Callbacks for when the model's views are bound to or unbound from a holder.
   */
  SummaryAttachmentEpoxyModelBuilder onBind(OnModelBoundListener<SummaryAttachmentEpoxyModel_, SummaryAttachmentEpoxyModel.SummaryAttachmentViewHolder> listener);

  SummaryAttachmentEpoxyModelBuilder onUnbind(OnModelUnboundListener<SummaryAttachmentEpoxyModel_, SummaryAttachmentEpoxyModel.SummaryAttachmentViewHolder> listener);

  /**
   * Receives visible size both as percentages and as pixels, together with the holder.
   */
  SummaryAttachmentEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SummaryAttachmentEpoxyModel_, SummaryAttachmentEpoxyModel.SummaryAttachmentViewHolder> listener);

  SummaryAttachmentEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SummaryAttachmentEpoxyModel_, SummaryAttachmentEpoxyModel.SummaryAttachmentViewHolder> listener);

  /**
   * Lets a grid layout pick this model's span size. Passing null is allowed.
   */
  SummaryAttachmentEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
