/*
 * Looks up the four views of a photo-message row in an inflated view and stores them on a
 * DoctorPhotoMessageHolder. The constructor fills the holder at once, and unbind nulls those
 * fields again. Each binding can be unbound only once.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class DoctorPhotoMessageEpoxyModel$DoctorPhotoMessageHolder_ViewBinding implements Unbinder {
  private DoctorPhotoMessageEpoxyModel.DoctorPhotoMessageHolder target;

  @UiThread
  public DoctorPhotoMessageEpoxyModel$DoctorPhotoMessageHolder_ViewBinding(
      DoctorPhotoMessageEpoxyModel.DoctorPhotoMessageHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent or the view has another type; the quoted
    // field name goes into that error.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorPhotoMessageEpoxyModel.DoctorPhotoMessageHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before its fields are cleared, so this binding no longer
    // keeps the holder.
    this.target = null;

    target.time = null;
    target.imageView = null;
    target.progressBar = null;
    target.parent = null;
  }
}
