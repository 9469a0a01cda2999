/*
 * Binds the single RadioGroup of a RadioButtonEpoxyModel holder from the row's view with id rg,
 * and throws if that view is missing or is not a RadioGroup. unbind nulls the field and drops the
 * target. A second unbind throws.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class RadioButtonEpoxyModel$RadioButtonEpoxyHolder_ViewBinding implements Unbinder {
  private RadioButtonEpoxyModel.RadioButtonEpoxyHolder target;

  @UiThread
  public RadioButtonEpoxyModel$RadioButtonEpoxyHolder_ViewBinding(
      RadioButtonEpoxyModel.RadioButtonEpoxyHolder target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadioButtonEpoxyModel.RadioButtonEpoxyHolder target = this.target;
    // A null target means this binding has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
  }
}
