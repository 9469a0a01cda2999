/*
 * Holds the edit text and save button of the enter_diagnosis_dialog layout. It offers factories
 * that inflate that layout or bind an existing view of it. Each short factory passes
 * DataBindingUtil's default component to its deprecated long form, which calls ViewDataBinding
 * with this layout's id.
 */
package com.ixbelio.web.visitdoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.web.visitdoctorapp.R;

/**
 * Typed access to the views of enter_diagnosis_dialog.
 */
public abstract class EnterDiagnosisDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextTextPersonName;

  @NonNull
  public final Button saveButton;

  /**
   * Both views come from the subclass's slot array. The fields are final and fixed for the life of
   * the binding.
   */
  protected EnterDiagnosisDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editTextTextPersonName, Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextTextPersonName = editTextTextPersonName;
    this.saveButton = saveButton;
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root view.
   */
  @NonNull
  public static EnterDiagnosisDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnterDiagnosisDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.enter_diagnosis_dialog, null, false, component);
  }

  @NonNull
  public static EnterDiagnosisDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnterDiagnosisDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.enter_diagnosis_dialog, parent, attachToParent, component);
  }

  /**
   * Use this on a view already inflated from enter_diagnosis_dialog. The base result is cast to
   * this type.
   */
  public static EnterDiagnosisDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterDiagnosisDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (EnterDiagnosisDialogBinding) ViewDataBinding.bind(component, view, R.layout.enter_diagnosis_dialog);
  }
}
