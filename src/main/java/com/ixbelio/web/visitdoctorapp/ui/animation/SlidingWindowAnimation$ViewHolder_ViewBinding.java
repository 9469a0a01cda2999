/*
 * Looks up a row's checkbox and name views by id inside the source view and assigns them to the
 * holder's fields, throwing if either view is missing or has the wrong type. unbind nulls both
 * fields and the stored target, so a second unbind throws IllegalStateException.
 */
package com.ixbelio.web.visitdoctorapp.ui.animation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.CustomClasses.CustomTextView;
import com.ixbelio.web.visitdoctorapp.R;
import com.github.siyamed.shapeimageview.mask.PorterCircularImageView;

public class SlidingWindowAnimation$ViewHolder_ViewBinding implements Unbinder {
  private SlidingWindowAnimation.ViewHolder target;

  @UiThread
  public SlidingWindowAnimation$ViewHolder_ViewBinding(SlidingWindowAnimation.ViewHolder target,
      View source) {
    this.target = target;

    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", PorterCircularImageView.class);
    target.doctorName = Utils.findRequiredViewAsType(source, R.id.doctor_name, "field 'doctorName'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SlidingWindowAnimation.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.doctorName = null;
  }
}
