/*
 * Declares the chainable setters for a title list item: each method returns the builder, so a
 * caller can set the title, an id, the layout, a span size and listener callbacks in a single
 * expression. The listener types are bound to TitleEpoxyModel_ and
 * TitleEpoxyModel.TitleEpoxyHolder, so each callback receives that model and holder.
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
public interface TitleEpoxyModelBuilder {
  TitleEpoxyModelBuilder title(String title);

  /**
   * The id overloads let a caller key the item from whichever identifiers it already holds,
   * numeric or text or a mix, without converting them first.
   */
  TitleEpoxyModelBuilder id(long id);

  TitleEpoxyModelBuilder id(@Nullable Number... ids);

  TitleEpoxyModelBuilder id(long id1, long id2);

  TitleEpoxyModelBuilder id(@Nullable CharSequence key);

  TitleEpoxyModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2Other);

  TitleEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  TitleEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  TitleEpoxyModelBuilder spanSizeOverride(
          @Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  TitleEpoxyModelBuilder onBind(
          OnModelBoundListener<TitleEpoxyModel_, TitleEpoxyModel.TitleEpoxyHolder> listener);

  TitleEpoxyModelBuilder onUnbind(
          OnModelUnboundListener<TitleEpoxyModel_, TitleEpoxyModel.TitleEpoxyHolder> listener);

  TitleEpoxyModelBuilder onVisibilityChanged(
          OnModelVisibilityChangedListener<TitleEpoxyModel_, TitleEpoxyModel.TitleEpoxyHolder> listener);

  TitleEpoxyModelBuilder onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<TitleEpoxyModel_, TitleEpoxyModel.TitleEpoxyHolder> listener);
}
