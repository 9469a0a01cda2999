/*
 * Binds the image view and progress bar of ImagePopupActivity and clears them again. The
 * constructors look up each required id in the activity's decor view or in a given source view,
 * failing on a missing view or a wrong type. unbind nulls both fields and throws
 * IllegalStateException if called a second time.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.ixbelio.web.visitdoctorapp.R;

public class ImagePopupActivity_ViewBinding implements Unbinder {
  private ImagePopupActivity target;

  @UiThread
  public ImagePopupActivity_ViewBinding(ImagePopupActivity target) {
    // Delegates with the decor view, so both ids are searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImagePopupActivity_ViewBinding(ImagePopupActivity target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_popup, "field 'mImageView'", SubsamplingScaleImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePopupActivity target = this.target;
    // target is null only after an earlier unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.progress = null;
  }
}
