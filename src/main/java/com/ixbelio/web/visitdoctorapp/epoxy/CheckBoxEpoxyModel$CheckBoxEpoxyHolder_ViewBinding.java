/*
 * Finds the LinearLayout with id R.id.parent in an item view, stores it in a CheckBoxEpoxyHolder,
 * and clears it again on unbind. Calling unbind a second time throws IllegalStateException.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class CheckBoxEpoxyModel$CheckBoxEpoxyHolder_ViewBinding implements Unbinder {
  private CheckBoxEpoxyModel.CheckBoxEpoxyHolder target;

  @UiThread
  public CheckBoxEpoxyModel$CheckBoxEpoxyHolder_ViewBinding(
      CheckBoxEpoxyModel.CheckBoxEpoxyHolder target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a LinearLayout, so a layout without this id fails as
    // soon as the binding is created.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckBoxEpoxyModel.CheckBoxEpoxyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
  }
}
