/*
 * Fills the four view fields of the photo-message holder from the inflated row, and empties them
 * again on unbind. The constructor fails if any required id is missing or has the wrong type.
 * unbind may run once only: it clears target first, so a second call throws.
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

public class UserPhotoMessageEpoxyModel$UserPhotoMessageHolder_ViewBinding implements Unbinder {
  private UserPhotoMessageEpoxyModel.UserPhotoMessageHolder target;

  @UiThread
  public UserPhotoMessageEpoxyModel$UserPhotoMessageHolder_ViewBinding(
      UserPhotoMessageEpoxyModel.UserPhotoMessageHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType looks each id up under source and casts it. The string names the
    // field in the error message.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPhotoMessageEpoxyModel.UserPhotoMessageHolder target = this.target;
    // A null target means unbind has already run; this guard stops a second cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.imageView = null;
    target.progressBar = null;
    target.parent = null;
  }
}
