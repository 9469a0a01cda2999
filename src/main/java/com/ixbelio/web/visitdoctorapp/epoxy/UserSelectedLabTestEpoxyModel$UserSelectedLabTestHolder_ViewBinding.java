/*
 * Ties a UserSelectedLabTestHolder to its row views. The constructor finds label and cross in the
 * source view and stores them in the holder, and fails at once if either is missing or has the
 * wrong type. unbind clears them and can run only once.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class UserSelectedLabTestEpoxyModel$UserSelectedLabTestHolder_ViewBinding implements Unbinder {
  private UserSelectedLabTestEpoxyModel.UserSelectedLabTestHolder target;

  @UiThread
  public UserSelectedLabTestEpoxyModel$UserSelectedLabTestHolder_ViewBinding(
      UserSelectedLabTestEpoxyModel.UserSelectedLabTestHolder target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.cross = Utils.findRequiredViewAsType(source, R.id.cross, "field 'cross'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSelectedLabTestEpoxyModel.UserSelectedLabTestHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.cross = null;
  }
}
