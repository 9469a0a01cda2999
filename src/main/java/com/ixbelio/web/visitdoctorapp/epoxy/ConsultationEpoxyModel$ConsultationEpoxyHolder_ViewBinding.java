/*
 * Looks up the four views of a consultation row by id from the row's root view and stores them on
 * the holder; unbind clears them again. The constructor must run before the holder's fields are
 * read, and unbind may run only once.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;
import com.nex3z.flowlayout.FlowLayout;

public class ConsultationEpoxyModel$ConsultationEpoxyHolder_ViewBinding implements Unbinder {
  private ConsultationEpoxyModel.ConsultationEpoxyHolder target;

  @UiThread
  public ConsultationEpoxyModel$ConsultationEpoxyHolder_ViewBinding(ConsultationEpoxyModel.ConsultationEpoxyHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no view with this id or if the view has a different type. The string
    // names the field in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", FlowLayout.class);
    target.container_layout = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'container_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultationEpoxyModel.ConsultationEpoxyHolder target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.date = null;
    target.parent = null;
    target.container_layout = null;
  }
}
