/*
 * Holds typed references to four views of the fragment_callback_request layout, among them a list
 * and a swipe-to-refresh container, and offers static factories to inflate that layout or attach
 * to an existing view. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the overloads that take one. A subclass resolves the views and passes
 * them through the protected constructor, after which the references stay fixed.
 */
package com.ixbelio.web.visitdoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixbelio.web.visitdoctorapp.R;

public abstract class CallFragmentRequestBinding extends ViewDataBinding {
  @NonNull
  public final TextView noCallbackRequestTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Views are positional and each has a different type, so an argument in the wrong place fails to
   * compile; _localFieldCount tells the base class how many observable fields to track.
   */
  protected CallFragmentRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noCallbackRequestTextView, ProgressBar progressBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noCallbackRequestTextView = noCallbackRequestTextView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static CallFragmentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallFragmentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout parameters, so the caller must attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_callback_request, null, false, component);
  }

  @NonNull
  public static CallFragmentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallFragmentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent still supplies layout parameters when attachToParent is false; with true, the root is
    // also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_callback_request, parent, attachToParent, component);
  }

  public static CallFragmentRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallFragmentRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_callback_request, whose
    // layout id selects this binding class.
    return (CallFragmentRequestBinding) ViewDataBinding.bind(component, view, R.layout.fragment_callback_request);
  }
}
