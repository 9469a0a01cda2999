/*
 * Links the four view fields of a TemplateListEpoxyHolder to the matching views inside an inflated
 * row. The constructor looks up each id in source and fails if a view is missing or has the wrong
 * type. unbind sets those fields to null again.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class TemplateListEpoxyModel$TemplateListEpoxyHolder_ViewBinding implements Unbinder {
  private TemplateListEpoxyModel.TemplateListEpoxyHolder target;

  @UiThread
  public TemplateListEpoxyModel$TemplateListEpoxyHolder_ViewBinding(
      TemplateListEpoxyModel.TemplateListEpoxyHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", Button.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", Button.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateListEpoxyModel.TemplateListEpoxyHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.send = null;
    target.edit = null;
    target.delete = null;
  }
}
