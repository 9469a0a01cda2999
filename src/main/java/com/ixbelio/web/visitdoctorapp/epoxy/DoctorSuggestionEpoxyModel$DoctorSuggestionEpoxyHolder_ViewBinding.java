/*
 * Finds the four views of a doctor suggestion row by resource id, casts them and stores them in
 * the holder's fields, then clears them again on unbind. The constructor must run before the
 * holder's views are used. Unbind releases the holder reference and nulls each field.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class DoctorSuggestionEpoxyModel$DoctorSuggestionEpoxyHolder_ViewBinding implements Unbinder {
  private DoctorSuggestionEpoxyModel.DoctorSuggestionEpoxyHolder target;

  @UiThread
  public DoctorSuggestionEpoxyModel$DoctorSuggestionEpoxyHolder_ViewBinding(
      DoctorSuggestionEpoxyModel.DoctorSuggestionEpoxyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name appears in that error message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorSuggestionEpoxyModel.DoctorSuggestionEpoxyHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be unbound
    // once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.title = null;
    target.label = null;
    target.parent = null;
  }
}
