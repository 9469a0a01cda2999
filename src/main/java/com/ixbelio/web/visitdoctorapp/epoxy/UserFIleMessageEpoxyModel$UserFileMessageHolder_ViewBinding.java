/*
 * Wires the five view fields of a UserFileMessageHolder. Each id is looked up in a source view and
 * cast to the field's widget type, and unbind clears the fields again. The constructor must run
 * before the holder's views are read. unbind works once: it nulls the stored target and throws on
 * a second call.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class UserFIleMessageEpoxyModel$UserFileMessageHolder_ViewBinding implements Unbinder {
  private UserFIleMessageEpoxyModel.UserFileMessageHolder target;

  @UiThread
  public UserFIleMessageEpoxyModel$UserFileMessageHolder_ViewBinding(
      UserFIleMessageEpoxyModel.UserFileMessageHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error that names the quoted field when the id is absent
    // from source or its view is not of the given class.
    target.fileName = Utils.findRequiredViewAsType(source, R.id.fileName, "field 'fileName'", TextView.class);
    target.fileSize = Utils.findRequiredViewAsType(source, R.id.fileSize, "field 'fileSize'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.doneTick = Utils.findRequiredViewAsType(source, R.id.done_tick, "field 'doneTick'", AppCompatImageView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFIleMessageEpoxyModel.UserFileMessageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the check above instead of
    // touching the holder again.
    this.target = null;

    target.fileName = null;
    target.fileSize = null;
    target.progressBar = null;
    target.doneTick = null;
    target.parent = null;
  }
}
