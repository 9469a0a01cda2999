/*
 * Holds typed references to eight views of the activity_search_symptom layout, among them a list,
 * a text input and a linear progress indicator, and offers static factories that produce a binding
 * for that layout. The inflate and bind overloads that take no component fill in DataBindingUtil's
 * default component and delegate to the overloads that do. A subclass resolves the actual views
 * and passes them in through the protected constructor, after which the references never change.
 */
package com.ixbelio.web.visitdoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.web.visitdoctorapp.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ActivitySearchSymptomsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final View div1;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView textView7;

  /**
   * Views arrive already resolved and cast by the subclass, and the arguments are positional, so
   * the subclass must pass them in exactly this order. _localFieldCount is handed to the base
   * class, which uses it to size the set of observable fields it watches.
   */
  protected ActivitySearchSymptomsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ConstraintLayout constraintLayout2, View div1, ImageView imageView10,
      LinearProgressIndicator progress, RecyclerView recyclerView, EditText searchEditText,
      TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.constraintLayout2 = constraintLayout2;
    this.div1 = div1;
    this.imageView10 = imageView10;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.textView7 = textView7;
  }

  @NonNull
  public static ActivitySearchSymptomsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal already returns the binding type, so no cast is needed here, unlike in bind.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_symptom, null, false, component);
  }

  @NonNull
  public static ActivitySearchSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent lets the inflater build layout parameters for the root even when
    // attachToParent is false; with true, the root is also added to parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_symptom, parent, attachToParent, component);
  }

  public static ActivitySearchSymptomsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchSymptomsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from activity_search_symptom; the cast holds because that
    // layout id decides which binding class the lookup creates.
    return (ActivitySearchSymptomsBinding) ViewDataBinding.bind(component, view, R.layout.activity_search_symptom);
  }
}
