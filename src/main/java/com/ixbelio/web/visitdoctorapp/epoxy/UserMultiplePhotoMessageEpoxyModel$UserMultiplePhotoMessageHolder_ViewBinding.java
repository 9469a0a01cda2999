/*
 * Butter Knife binding for the multi-photo message holder: the constructor looks up nine views in
 * the item view and stores them in the holder's fields, and unbind sets those fields back to null.
 * findRequiredViewAsType throws when an id is missing or of another view type, and its message
 * names the quoted field. unbind may run only once, because it clears target.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class UserMultiplePhotoMessageEpoxyModel$UserMultiplePhotoMessageHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null afterwards marks the bindings as cleared.
   */
  private UserMultiplePhotoMessageEpoxyModel.UserMultiplePhotoMessageHolder target;

  @UiThread
  public UserMultiplePhotoMessageEpoxyModel$UserMultiplePhotoMessageHolder_ViewBinding(
      UserMultiplePhotoMessageEpoxyModel.UserMultiplePhotoMessageHolder target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'imageView1'", ImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'imageView2'", ImageView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'imageView3'", ImageView.class);
    target.imageView4 = Utils.findRequiredViewAsType(source, R.id.image4, "field 'imageView4'", ImageView.class);
    target.imageLayout4 = Utils.findRequiredViewAsType(source, R.id.image_layout_4, "field 'imageLayout4'", FrameLayout.class);
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.more_tv, "field 'moreTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMultiplePhotoMessageEpoxyModel.UserMultiplePhotoMessageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind reaches the check above and throws
    // instead of working on a released holder.
    this.target = null;

    target.time = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.imageView4 = null;
    target.imageLayout4 = null;
    target.moreTv = null;
    target.progressBar = null;
    target.parent = null;
  }
}
