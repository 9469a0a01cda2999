/*
 * Connects the views of one callback list row to the fields of CallbackListItemEpoxyModelHolder.
 * The constructor looks up each id in the source view with findRequiredViewAsType and assigns the
 * result. That call fails if a view is missing or has the wrong type, so the layout must contain
 * all seven ids. unbind nulls the same fields and can be called only once per binding.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class CallbackListItemEpoxyModel$CallbackListItemEpoxyModelHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null by unbind, which marks the binding as cleared.
   */
  private CallbackListItemEpoxyModel.CallbackListItemEpoxyModelHolder target;

  @UiThread
  public CallbackListItemEpoxyModel$CallbackListItemEpoxyModelHolder_ViewBinding(
      CallbackListItemEpoxyModel.CallbackListItemEpoxyModelHolder target, View source) {
    this.target = target;

    // The quoted field name is used in the error message if the lookup fails.
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.orgName = Utils.findRequiredViewAsType(source, R.id.orgName, "field 'orgName'", TextView.class);
    target.call_type_imageView = Utils.findRequiredViewAsType(source, R.id.call_type_imageView, "field 'call_type_imageView'", ImageView.class);
    target.markAsCompleteButton = Utils.findRequiredViewAsType(source, R.id.markAsCompleteButton, "field 'markAsCompleteButton'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", ConstraintLayout.class);
    target.pendingTitle = Utils.findRequiredViewAsType(source, R.id.pendingTitle, "field 'pendingTitle'", TextView.class);
    target.pendingSinceTextview = Utils.findRequiredViewAsType(source, R.id.pendingSinceTextview, "field 'pendingSinceTextview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallbackListItemEpoxyModel.CallbackListItemEpoxyModelHolder target = this.target;
    // A second unbind call ends up here and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the holder fields, so any later unbind fails even if clearing is
    // interrupted.
    this.target = null;

    target.userName = null;
    target.orgName = null;
    target.call_type_imageView = null;
    target.markAsCompleteButton = null;
    target.parentLayout = null;
    target.pendingTitle = null;
    target.pendingSinceTextview = null;
  }
}
