/*
 * Holds the two text views of the mark_consultation_complete_dialog layout, cancelTv and
 * confirmTv. It offers factories that inflate the layout or bind an existing view of it. The short
 * factories pass DataBindingUtil's default component to their deprecated long forms, which call
 * ViewDataBinding with this layout's id.
 */
package com.ixbelio.web.visitdoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.web.visitdoctorapp.R;

/**
 * Typed access to the views of mark_consultation_complete_dialog.
 */
public abstract class MarkConsultationCompleteDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  /**
   * Both text views arrive already found by the subclass. The fields are final and do not change
   * afterwards.
   */
  protected MarkConsultationCompleteDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelTv, TextView confirmTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view where
   * it is needed.
   */
  @NonNull
  public static MarkConsultationCompleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarkConsultationCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.mark_consultation_complete_dialog, null, false, component);
  }

  @NonNull
  public static MarkConsultationCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarkConsultationCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.mark_consultation_complete_dialog, parent, attachToParent, component);
  }

  /**
   * Use this on a view that was inflated from mark_consultation_complete_dialog. The base result
   * is cast to this type.
   */
  public static MarkConsultationCompleteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkConsultationCompleteDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MarkConsultationCompleteDialogBinding) ViewDataBinding.bind(component, view, R.layout.mark_consultation_complete_dialog);
  }
}
