/*
 * Fills the eight view fields of an OnlineDoctorRecommendEpoxyModel holder from an inflated row,
 * and clears them again later. The constructor finds each view by its resource id through
 * Utils.findRequiredViewAsType, which throws if the id is missing or the view has a different
 * type. unbind nulls the same fields and drops the target, so each binding can be unbound only
 * once.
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
import com.github.siyamed.shapeimageview.CircularImageView;

public class OnlineDoctorRecommendEpoxyModel$OnlineDoctorRecommendEpoxyHolder_ViewBinding implements Unbinder {
  private OnlineDoctorRecommendEpoxyModel.OnlineDoctorRecommendEpoxyHolder target;

  @UiThread
  public OnlineDoctorRecommendEpoxyModel$OnlineDoctorRecommendEpoxyHolder_ViewBinding(
      OnlineDoctorRecommendEpoxyModel.OnlineDoctorRecommendEpoxyHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the lookup fails, so it should
    // match the field that is assigned.
    target.doctorName = Utils.findRequiredViewAsType(source, R.id.doctor_name, "field 'doctorName'", TextView.class);
    target.vertical = Utils.findRequiredViewAsType(source, R.id.vertical, "field 'vertical'", TextView.class);
    target.experience = Utils.findRequiredViewAsType(source, R.id.experience, "field 'experience'", TextView.class);
    target.hospitalName = Utils.findRequiredViewAsType(source, R.id.hospitalName, "field 'hospitalName'", TextView.class);
    target.shadowView = Utils.findRequiredViewAsType(source, R.id.shadow_top_bar, "field 'shadowView'", LinearLayout.class);
    target.imageDoctor = Utils.findRequiredViewAsType(source, R.id.image_doctor, "field 'imageDoctor'", CircularImageView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.language = Utils.findRequiredViewAsType(source, R.id.lang, "field 'language'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineDoctorRecommendEpoxyModel.OnlineDoctorRecommendEpoxyHolder target = this.target;
    // A null target means unbind has already run, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind call hit the check above.
    this.target = null;

    target.doctorName = null;
    target.vertical = null;
    target.experience = null;
    target.hospitalName = null;
    target.shadowView = null;
    target.imageDoctor = null;
    target.parent = null;
    target.language = null;
  }
}
