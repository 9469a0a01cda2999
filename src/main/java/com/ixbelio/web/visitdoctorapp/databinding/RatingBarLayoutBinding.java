/*
 * Abstract binding for the rating_bar_layout resource. It exposes the layout's container, rating
 * bar and text view as final fields. It also exposes the nested binding of the included
 * what-went-wrong layout. Callers get an instance through the static bind or inflate factories.
 * The short overloads fetch the default component from DataBindingUtil and delegate to the
 * deprecated overloads, which call the base helpers with R.layout.rating_bar_layout and cast the
 * result.
 */
package com.ixbelio.web.visitdoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.web.visitdoctorapp.R;

public abstract class RatingBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final WhatWentWrongLayoutBinding tagsParent;

  @NonNull
  public final TextView textView10;

  /**
   * Each field is assigned exactly once, here. The subclass decides which mapped view reaches each
   * parameter, so its argument order must match this one.
   */
  protected RatingBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, AppCompatRatingBar ratingBar,
      WhatWentWrongLayoutBinding tagsParent, TextView textView10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.ratingBar = ratingBar;
    this.tagsParent = tagsParent;
    this.textView10 = textView10;
  }

  public static RatingBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RatingBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from rating_bar_layout, so a view from any other
    // layout must not be passed here.
    return (RatingBarLayoutBinding)bind(component, view, R.layout.rating_bar_layout);
  }

  @Deprecated
  @NonNull
  public static RatingBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the inflated view comes back unattached.
    return (RatingBarLayoutBinding)inflateInternal(inflater, R.layout.rating_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RatingBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RatingBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return (RatingBarLayoutBinding)inflateInternal(inflater, R.layout.rating_bar_layout, null, false, component);
  }
}
