/*
 * Declares the chained configuration calls for the loading row; it has no data attribute of its
 * own, so every call here sets identity, layout, span size or a lifecycle listener typed to
 * LoadingEpoxyModel_ and its LoadingEpoxyHolder.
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
 * Fluent setters for the loading row: each returns the builder, so calls can be chained.
 */
public interface LoadingEpoxyModelBuilder {
  /**
   * Each id overload gives the row its stable identity, built from numbers, text keys or both.
   */
  LoadingEpoxyModelBuilder id(@Nullable Number... ids);

  LoadingEpoxyModelBuilder id(long id);

  LoadingEpoxyModelBuilder id(long id1, long id2);

  LoadingEpoxyModelBuilder id(@Nullable CharSequence key);

  LoadingEpoxyModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  LoadingEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  LoadingEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Bound, unbound and visibility listeners receive the concrete model and holder types, not the
   * base model.
   */
  LoadingEpoxyModelBuilder onBind(
      OnModelBoundListener<LoadingEpoxyModel_, LoadingEpoxyModel.LoadingEpoxyHolder> listener);

  LoadingEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<LoadingEpoxyModel_, LoadingEpoxyModel.LoadingEpoxyHolder> listener);

  LoadingEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingEpoxyModel_, LoadingEpoxyModel.LoadingEpoxyHolder> listener);

  LoadingEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingEpoxyModel_, LoadingEpoxyModel.LoadingEpoxyHolder> listener);

  /**
   * Lets a grid layout choose the row's span width.
   */
  LoadingEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
