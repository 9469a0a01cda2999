/*
 * Binds the parent LinearLayout and title TextView of a UserCaseDetailsViewHolder to views found
 * in an inflated view, and clears them again on unbind. The constructor uses
 * findRequiredViewAsType, which fails if either id is missing or has the wrong view type.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class UserCaseDetailsEpoxyModel$UserCaseDetailsViewHolder_ViewBinding implements Unbinder {
  private UserCaseDetailsEpoxyModel.UserCaseDetailsViewHolder target;

  @UiThread
  public UserCaseDetailsEpoxyModel$UserCaseDetailsViewHolder_ViewBinding(
      UserCaseDetailsEpoxyModel.UserCaseDetailsViewHolder target, View source) {
    this.target = target;

    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCaseDetailsEpoxyModel.UserCaseDetailsViewHolder target = this.target;
    // Nulling target makes unbind single-use: a second call throws IllegalStateException instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.title = null;
  }
}
