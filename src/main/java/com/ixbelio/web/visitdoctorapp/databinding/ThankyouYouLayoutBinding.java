/*
 * Abstract binding for thankyou_layout that exposes the layout's one image view. The short static
 * factories supply DataBindingUtil's default component. The deprecated overloads do the actual
 * bind or inflate against R.layout.thankyou_layout and cast the result.
 */
package com.ixbelio.web.visitdoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.web.visitdoctorapp.R;

public abstract class ThankyouYouLayoutBinding extends ViewDataBinding {
  /**
   * This is the only view the binding exposes; the subclass fills it from mapped slot 1.
   */
  @NonNull
  public final ImageView imageView;

  protected ThankyouYouLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public static ThankyouYouLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThankyouYouLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThankyouYouLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The class name differs from the resource name, and the cast assumes the view was inflated
    // from thankyou_layout.
    return (ThankyouYouLayoutBinding)bind(component, view, R.layout.thankyou_layout);
  }

  @Deprecated
  @NonNull
  public static ThankyouYouLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only provides layout parameters and
    // the view is returned unattached.
    return (ThankyouYouLayoutBinding)inflateInternal(inflater, R.layout.thankyou_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ThankyouYouLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThankyouYouLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller is responsible for adding the returned root to a container.
    return (ThankyouYouLayoutBinding)inflateInternal(inflater, R.layout.thankyou_layout, null, false, component);
  }
}
