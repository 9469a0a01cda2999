/*
 * Holds typed references to seven views of the activity_choose_diagnosis layout, among them a
 * list, a text input and a ProgressBar, and provides static factories to inflate that layout or
 * bind a view already inflated from it. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the ones that take it. A subclass resolves
 * the views and supplies them through the protected constructor, and the final fields keep them
 * fixed.
 */
package com.ixbelio.web.visitdoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.web.visitdoctorapp.R;

public abstract class ChooseDiagnosisActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView textView7;

  /**
   * Views are positional; the two ImageView parameters share a type, so passing them swapped would
   * compile and bind the wrong image. _localFieldCount is passed on so the base class can size its
   * set of watched fields.
   */
  protected ChooseDiagnosisActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, ConstraintLayout constraintLayout2,
      ImageView imageView10, ProgressBar progress, RecyclerView recyclerView,
      EditText searchEditText, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.constraintLayout2 = constraintLayout2;
    this.imageView10 = imageView10;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.textView7 = textView7;
  }

  @NonNull
  public static ChooseDiagnosisActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseDiagnosisActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives the root no container layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_diagnosis, null, false, component);
  }

  @NonNull
  public static ChooseDiagnosisActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseDiagnosisActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent provides layout parameters even if attachToParent is false; with true, the root is
    // also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_diagnosis, parent, attachToParent, component);
  }

  public static ChooseDiagnosisActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseDiagnosisActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view came from activity_choose_diagnosis, since that layout id picks
    // the binding class built by the lookup.
    return (ChooseDiagnosisActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_choose_diagnosis);
  }
}
