/*
 * Looks up the EditText with id details in a row view and stores it in the holder's details field,
 * then clears that field again when unbinding.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class EditTextEpoxyModel$EditTextEpoxyHolder_ViewBinding implements Unbinder {
  private EditTextEpoxyModel.EditTextEpoxyHolder target;

  @UiThread
  public EditTextEpoxyModel$EditTextEpoxyHolder_ViewBinding(EditTextEpoxyModel.EditTextEpoxyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type, so the row layout
    // must hold an EditText with this id.
    target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditTextEpoxyModel.EditTextEpoxyHolder target = this.target;
    // Unbinding works once only; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.details = null;
  }
}
