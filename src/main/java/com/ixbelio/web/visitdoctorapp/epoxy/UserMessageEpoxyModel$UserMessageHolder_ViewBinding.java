/*
 * Connects a UserMessageHolder to the time and message TextViews inside an item view and clears
 * them again. The constructor fills both fields and unbind sets them back to null.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class UserMessageEpoxyModel$UserMessageHolder_ViewBinding implements Unbinder {
  private UserMessageEpoxyModel.UserMessageHolder target;

  @UiThread
  public UserMessageEpoxyModel$UserMessageHolder_ViewBinding(
      UserMessageEpoxyModel.UserMessageHolder target, View source) {
    this.target = target;

    // Fails with an error naming the field if R.id.time is missing or is not a TextView.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMessageEpoxyModel.UserMessageHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means any later call takes the throwing path.
    this.target = null;

    target.time = null;
    target.message = null;
  }
}
