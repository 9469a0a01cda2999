/*
 * Fills the follow-up status holder's six view fields by looking up ids in an item view, and
 * clears them again on unbind. The constructor does all lookups right away, so a layout missing
 * any of these views fails as soon as it is bound. unbind may be called once; calling it a second
 * time throws.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;
import com.nex3z.flowlayout.FlowLayout;

public class FollowUpStatusEpoxyModel$FollowUpStatusEpoxyHolder_ViewBinding implements Unbinder {
  private FollowUpStatusEpoxyModel.FollowUpStatusEpoxyHolder target;

  @UiThread
  public FollowUpStatusEpoxyModel$FollowUpStatusEpoxyHolder_ViewBinding(
      FollowUpStatusEpoxyModel.FollowUpStatusEpoxyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name is used in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.datefollowup = Utils.findRequiredViewAsType(source, R.id.datefollowup, "field 'datefollowup'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowUpStatusEpoxyModel.FollowUpStatusEpoxyHolder target = this.target;
    // Nulling target before clearing the fields makes any second unbind hit this exception instead
    // of writing into a holder that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.date = null;
    target.datefollowup = null;
    target.status = null;
    target.title = null;
    target.parent = null;
  }
}
