/*
 * Binds the eight views of a multiple-photo message holder by ID from an inflated row view, and
 * clears them again on unbind. The constructor sets the time label, four image views, the
 * more-count label, the progress bar and the parent layout. unbind drops the target first, so a
 * second call throws.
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

public class DoctorMultiplePhotoMessageEpoxyModel$Holder_ViewBinding implements Unbinder {
  private DoctorMultiplePhotoMessageEpoxyModel.Holder target;

  @UiThread
  public DoctorMultiplePhotoMessageEpoxyModel$Holder_ViewBinding(
      DoctorMultiplePhotoMessageEpoxyModel.Holder target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // Each lookup throws if its ID is missing or the view has another type, so the layout needs
    // image1 through image4 as ImageViews.
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'imageView1'", ImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'imageView2'", ImageView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'imageView3'", ImageView.class);
    target.imageView4 = Utils.findRequiredViewAsType(source, R.id.image4, "field 'imageView4'", ImageView.class);
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.more_tv, "field 'moreTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorMultiplePhotoMessageEpoxyModel.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields means a repeat unbind fails on the check above
    // instead of running again.
    this.target = null;

    target.time = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.imageView4 = null;
    target.moreTv = null;
    target.progressBar = null;
    target.parentLayout = null;
  }
}
