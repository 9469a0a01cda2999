/*
 * Connects the three view fields of a lab test row holder to the views found by id inside a given
 * root view, and later clears them. The constructor does all the lookups, and unbind undoes them
 * exactly once.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class LabTestTemplateEpoxyModel$LabTestEpoxyHolder_ViewBinding implements Unbinder {
  private LabTestTemplateEpoxyModel.LabTestEpoxyHolder target;

  @UiThread
  public LabTestTemplateEpoxyModel$LabTestEpoxyHolder_ViewBinding(
      LabTestTemplateEpoxyModel.LabTestEpoxyHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing view or one of the wrong type throws, and the message
    // names the field.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabTestTemplateEpoxyModel.LabTestEpoxyHolder target = this.target;
    // A second unbind call fails here because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so any later call sees it as
    // already cleared.
    this.target = null;

    target.name = null;
    target.imageView = null;
    target.parent = null;
  }
}
