/*
 * Declares the chained setters for the summary attachment bubble; attachment is its only data
 * attribute, and the other calls set identity, layout, span size or a listener typed to
 * SummaryAttachmentBubbleEpoxyModel_ and its SummaryAttachmentBubbleViewHolder.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify! */
public interface SummaryAttachmentBubbleEpoxyModelBuilder {
  /**
   * The one value the bubble carries; the interface takes any String and says nothing of its
   * format.
   */
  SummaryAttachmentBubbleEpoxyModelBuilder attachment(String attachment);

  /**
   * The id overloads give the bubble a stable identity; the key-and-varargs form adds further text
   * keys after the first.
   */
  SummaryAttachmentBubbleEpoxyModelBuilder id(long id);

  SummaryAttachmentBubbleEpoxyModelBuilder id(@Nullable Number... ids);

  SummaryAttachmentBubbleEpoxyModelBuilder id(long id1, long id2);

  SummaryAttachmentBubbleEpoxyModelBuilder id(@Nullable CharSequence key);

  SummaryAttachmentBubbleEpoxyModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  SummaryAttachmentBubbleEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Replaces the model's default layout resource.
   */
  SummaryAttachmentBubbleEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listeners get the concrete generated model and its holder, so a callback needs no cast.
   */
  SummaryAttachmentBubbleEpoxyModelBuilder onBind(OnModelBoundListener<SummaryAttachmentBubbleEpoxyModel_, SummaryAttachmentBubbleEpoxyModel.SummaryAttachmentBubbleViewHolder> listener);

  SummaryAttachmentBubbleEpoxyModelBuilder onUnbind(OnModelUnboundListener<SummaryAttachmentBubbleEpoxyModel_, SummaryAttachmentBubbleEpoxyModel.SummaryAttachmentBubbleViewHolder> listener);

  SummaryAttachmentBubbleEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SummaryAttachmentBubbleEpoxyModel_, SummaryAttachmentBubbleEpoxyModel.SummaryAttachmentBubbleViewHolder> listener);

  SummaryAttachmentBubbleEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SummaryAttachmentBubbleEpoxyModel_, SummaryAttachmentBubbleEpoxyModel.SummaryAttachmentBubbleViewHolder> listener);

  SummaryAttachmentBubbleEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
