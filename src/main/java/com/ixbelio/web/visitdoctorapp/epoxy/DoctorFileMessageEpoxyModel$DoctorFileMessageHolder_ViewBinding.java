/*
 * Connects a DoctorFileMessageHolder to the views of an inflated row layout. The constructor looks
 * up five child views by id and stores each one in the matching holder field. unbind clears those
 * fields again. The constructor must run before anything reads the holder's views, and unbind
 * works only once per binding.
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

public class DoctorFileMessageEpoxyModel$DoctorFileMessageHolder_ViewBinding implements Unbinder {
  private DoctorFileMessageEpoxyModel.DoctorFileMessageHolder target;

  @UiThread
  public DoctorFileMessageEpoxyModel$DoctorFileMessageHolder_ViewBinding(DoctorFileMessageEpoxyModel.DoctorFileMessageHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has a different type. So a layout
    // change that drops or retypes one of these views fails when the holder is created, not later
    // in bind.
    target.fileName = Utils.findRequiredViewAsType(source, R.id.fileName, "field 'fileName'", TextView.class);
    target.fileSize = Utils.findRequiredViewAsType(source, R.id.fileSize, "field 'fileSize'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.doneTick = Utils.findRequiredViewAsType(source, R.id.done_tick, "field 'doneTick'", AppCompatImageView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorFileMessageEpoxyModel.DoctorFileMessageHolder target = this.target;
    // The first call sets target to null, so a second call always reaches this throw instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileName = null;
    target.fileSize = null;
    target.progressBar = null;
    target.doneTick = null;
    target.parent = null;
  }
}
