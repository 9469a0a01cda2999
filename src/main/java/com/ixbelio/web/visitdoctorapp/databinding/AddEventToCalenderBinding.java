/*
 * Holds typed references to seven views of the add_event_to_calender_dialog layout, including a
 * button, two images and two labels, with the outer ConstraintLayout exposed as a field like the
 * others. The inflate and bind overloads that take no component pass DataBindingUtil's default
 * component to the overloads that take one. A subclass supplies the resolved views through the
 * protected constructor, and the references stay fixed from then on.
 */
package com.ixbelio.web.visitdoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.web.visitdoctorapp.R;

public abstract class AddEventToCalenderBinding extends ViewDataBinding {
  @NonNull
  public final Button addToCalenderButton;

  @NonNull
  public final ConstraintLayout constraintLayoutCalender;

  @NonNull
  public final View dummyLayout;

  @NonNull
  public final TextView eventAddedText;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final ImageView tickImage;

  @NonNull
  public final TextView titleTextView;

  /**
   * Parameters are positional and ordered alphabetically by field name; the subclass must pass its
   * slots in this order, and two pairs share a type (the images and the labels), so a swap there
   * would still compile.
   */
  protected AddEventToCalenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addToCalenderButton, ConstraintLayout constraintLayoutCalender, View dummyLayout,
      TextView eventAddedText, ImageView heroImage, ImageView tickImage,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCalenderButton = addToCalenderButton;
    this.constraintLayoutCalender = constraintLayoutCalender;
    this.dummyLayout = dummyLayout;
    this.eventAddedText = eventAddedText;
    this.heroImage = heroImage;
    this.tickImage = tickImage;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static AddEventToCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the resulting root is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddEventToCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root receives no layout parameters from a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.add_event_to_calender_dialog, null, false, component);
  }

  @NonNull
  public static AddEventToCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddEventToCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent lets the inflater generate layout parameters for the root even when
    // attachToParent is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.add_event_to_calender_dialog, parent, attachToParent, component);
  }

  public static AddEventToCalenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddEventToCalenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from add_event_to_calender_dialog, because that
    // layout id selects which binding class the lookup builds.
    return (AddEventToCalenderBinding) ViewDataBinding.bind(component, view, R.layout.add_event_to_calender_dialog);
  }
}
