/*
 * Gives typed handles to the ten views of the complete_cancel_dialog layout: two radio groups with
 * their radio buttons, a text view, a spinner and a done button. Callers get an instance from an
 * inflate or bind factory. The short forms pass DataBindingUtil's default component to the
 * deprecated long forms, which ask ViewDataBinding to inflate or bind this layout and cast the
 * result. The fields are set once in the constructor and stay the same for the life of the
 * binding.
 */
package com.ixbelio.web.visitdoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.web.visitdoctorapp.R;

public abstract class CompleteCancelDialogBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton cancelConsultationRadioButton;

  @NonNull
  public final RadioButton completeConsultationButton;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final RadioButton noButton;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final TextView surgeryTextView;

  @NonNull
  public final Spinner surgeryTypeSpinner;

  @NonNull
  public final RadioButton treatmentWithMedicine;

  @NonNull
  public final RadioButton yesButton;

  /**
   * Each view arrives already looked up by the subclass. The base constructor takes the binding
   * component, the root view and the count of observed fields.
   */
  protected CompleteCancelDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton cancelConsultationRadioButton,
      RadioButton completeConsultationButton, Button doneButton, RadioButton noButton,
      RadioGroup radioGroup1, RadioGroup radioGroup2, TextView surgeryTextView,
      Spinner surgeryTypeSpinner, RadioButton treatmentWithMedicine, RadioButton yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelConsultationRadioButton = cancelConsultationRadioButton;
    this.completeConsultationButton = completeConsultationButton;
    this.doneButton = doneButton;
    this.noButton = noButton;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.surgeryTextView = surgeryTextView;
    this.surgeryTypeSpinner = surgeryTypeSpinner;
    this.treatmentWithMedicine = treatmentWithMedicine;
    this.yesButton = yesButton;
  }

  /**
   * Binds a view that was already inflated from complete_cancel_dialog instead of inflating a new
   * one.
   */
  public static CompleteCancelDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot are passed on unchanged. With attachToRoot false, the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static CompleteCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompleteCancelDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view. The cast relies on
    // the view coming from this layout.
    return (CompleteCancelDialogBinding)bind(component, view, R.layout.complete_cancel_dialog);
  }

  @Deprecated
  @NonNull
  public static CompleteCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CompleteCancelDialogBinding)inflateInternal(inflater, R.layout.complete_cancel_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root view.
   */
  @NonNull
  public static CompleteCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompleteCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CompleteCancelDialogBinding)inflateInternal(inflater, R.layout.complete_cancel_dialog, null, false, component);
  }
}
