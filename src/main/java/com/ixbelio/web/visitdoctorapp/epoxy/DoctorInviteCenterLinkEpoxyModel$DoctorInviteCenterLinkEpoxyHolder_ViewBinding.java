/*
 * Binds the four views of the center invite-link row into the holder's fields by resource id,
 * throwing if any view is missing or has the wrong type, and nulls those fields again on unbind,
 * which may run only once per binding.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class DoctorInviteCenterLinkEpoxyModel$DoctorInviteCenterLinkEpoxyHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fields; set to null on unbind, which marks this binding as
   * already cleared.
   */
  private DoctorInviteCenterLinkEpoxyModel.DoctorInviteCenterLinkEpoxyHolder target;

  @UiThread
  public DoctorInviteCenterLinkEpoxyModel$DoctorInviteCenterLinkEpoxyHolder_ViewBinding(
      DoctorInviteCenterLinkEpoxyModel.DoctorInviteCenterLinkEpoxyHolder target, View source) {
    this.target = target;

    // The quoted field name appears in the exception thrown when the id is absent from the view
    // tree or the view has a different class.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorInviteCenterLinkEpoxyModel.DoctorInviteCenterLinkEpoxyHolder target = this.target;
    // A second unbind lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.text1 = null;
    target.copy = null;
    target.share = null;
  }
}
