/*
 * Abstract binding for the cancellation_dialog_reschedule resource. It holds final references to
 * four text views, one image view and two plain views from that layout. The class name differs
 * from the resource name; the factories always pass R.layout.cancellation_dialog_reschedule. The
 * short overloads supply DataBindingUtil's default component to the deprecated overloads, which
 * call the base bind or inflateInternal helpers and cast the result.
 */
package com.ixbelio.web.visitdoctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.web.visitdoctorapp.R;

public abstract class RescheduleCancellationDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView continueTv;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  /**
   * Fields are filled once, here, in parameter order. The subclass chooses which mapped slot feeds
   * each parameter, so the two argument orders must agree.
   */
  protected RescheduleCancellationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelTv, TextView continueTv, ImageView imageView28,
      TextView messageTv, TextView textView39, View view17, View view18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.continueTv = continueTv;
    this.imageView28 = imageView28;
    this.messageTv = messageTv;
    this.textView39 = textView39;
    this.view17 = view17;
    this.view18 = view18;
  }

  public static RescheduleCancellationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RescheduleCancellationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RescheduleCancellationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must come from cancellation_dialog_reschedule, because the result is cast
    // straight to this type.
    return (RescheduleCancellationDialogBinding)bind(component, view, R.layout.cancellation_dialog_reschedule);
  }

  @Deprecated
  @NonNull
  public static RescheduleCancellationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the returned view is left unattached.
    return (RescheduleCancellationDialogBinding)inflateInternal(inflater, R.layout.cancellation_dialog_reschedule, root, attachToRoot, component);
  }

  @NonNull
  public static RescheduleCancellationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RescheduleCancellationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must place the returned root into a container, such as a
    // dialog, itself.
    return (RescheduleCancellationDialogBinding)inflateInternal(inflater, R.layout.cancellation_dialog_reschedule, null, false, component);
  }
}
