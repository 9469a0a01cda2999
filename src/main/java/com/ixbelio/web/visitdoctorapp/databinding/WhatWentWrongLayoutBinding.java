/*
 * Abstract binding for what_went_wrong_layout that exposes the layout's container, five reason
 * text views and a submit button. It can be inflated on its own through the static factories. It
 * is also the type of the nested tagsParent binding in RatingBarLayoutBinding, so these same
 * fields are reachable from a rating bar binding. The short overloads supply the default
 * component; the deprecated overloads call the base helpers with R.layout.what_went_wrong_layout
 * and cast the result.
 */
package com.ixbelio.web.visitdoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.web.visitdoctorapp.R;

public abstract class WhatWentWrongLayoutBinding extends ViewDataBinding {
  /**
   * WhatWentWrongLayoutBindingImpl fills this from mapped slot 0, so it is the layout's root view
   * itself.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView reasonFiveTextView;

  @NonNull
  public final TextView reasonFourTextView;

  @NonNull
  public final TextView reasonOneTextView;

  @NonNull
  public final TextView reasonThreeTextView;

  @NonNull
  public final TextView reasonTwoTextView;

  @NonNull
  public final Button submitButton;

  /**
   * The reason parameters are ordered by name, not by reason number (five, four, one, three, two).
   * A subclass passing mapped slots must follow this order.
   */
  protected WhatWentWrongLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parent, TextView reasonFiveTextView, TextView reasonFourTextView,
      TextView reasonOneTextView, TextView reasonThreeTextView, TextView reasonTwoTextView,
      Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.reasonFiveTextView = reasonFiveTextView;
    this.reasonFourTextView = reasonFourTextView;
    this.reasonOneTextView = reasonOneTextView;
    this.reasonThreeTextView = reasonThreeTextView;
    this.reasonTwoTextView = reasonTwoTextView;
    this.submitButton = submitButton;
  }

  public static WhatWentWrongLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WhatWentWrongLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhatWentWrongLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from what_went_wrong_layout.
    return (WhatWentWrongLayoutBinding)bind(component, view, R.layout.what_went_wrong_layout);
  }

  @Deprecated
  @NonNull
  public static WhatWentWrongLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the returned view is unattached.
    return (WhatWentWrongLayoutBinding)inflateInternal(inflater, R.layout.what_went_wrong_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WhatWentWrongLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WhatWentWrongLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container.
    return (WhatWentWrongLayoutBinding)inflateInternal(inflater, R.layout.what_went_wrong_layout, null, false, component);
  }
}
