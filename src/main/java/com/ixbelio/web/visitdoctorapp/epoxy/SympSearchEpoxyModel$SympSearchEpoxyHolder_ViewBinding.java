/*
 * Looks up the two views of a SympSearchEpoxyHolder in an item view and assigns them, then clears
 * them again on unbind.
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

public class SympSearchEpoxyModel$SympSearchEpoxyHolder_ViewBinding implements Unbinder {

  private SympSearchEpoxyModel.SympSearchEpoxyHolder target;

  @UiThread
  public SympSearchEpoxyModel$SympSearchEpoxyHolder_ViewBinding(
      SympSearchEpoxyModel.SympSearchEpoxyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SympSearchEpoxyModel.SympSearchEpoxyHolder target = this.target;
    // A second unbind call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.parent = null;
  }
}
