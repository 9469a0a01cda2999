/*
 * Binds the three text views of a doctor-message holder by ID from an inflated row view, and
 * clears them again later. The constructor fills the holder's fields and unbind nulls them; a
 * second unbind call throws.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class DoctorMessageEpoxyModel$DoctorMessageHolder_ViewBinding implements Unbinder {
  private DoctorMessageEpoxyModel.DoctorMessageHolder target;

  @UiThread
  public DoctorMessageEpoxyModel$DoctorMessageHolder_ViewBinding(
      DoctorMessageEpoxyModel.DoctorMessageHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent from source or the view is not a TextView,
    // so a layout missing any of these IDs fails here rather than later in bind.
    target.doctor_name = Utils.findRequiredViewAsType(source, R.id.doctor_name, "field 'doctor_name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorMessageEpoxyModel.DoctorMessageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doctor_name = null;
    target.time = null;
    target.message = null;
  }
}
