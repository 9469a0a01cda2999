/*
 * Fills the holder's title, date and status TextViews from views found by id under the given
 * source view, and unbind clears them again.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class FollowUpCardEpoxyModel$FollowUpCardEpoxyHolder_ViewBinding implements Unbinder {
  private FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder target;

  @UiThread
  public FollowUpCardEpoxyModel$FollowUpCardEpoxyHolder_ViewBinding(
      FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or has another type, so the
    // layout must contain all three views.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.date = null;
    target.status = null;
  }
}
