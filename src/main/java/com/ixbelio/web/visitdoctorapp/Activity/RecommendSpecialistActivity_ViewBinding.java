/*
 * Binds the views of RecommendSpecialistActivity to its fields by id and clears them again in
 * unbind. The one-argument constructor searches the window's decor view; each lookup throws if a
 * view is missing or of another type, so a layout mismatch shows at bind time.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class RecommendSpecialistActivity_ViewBinding implements Unbinder {
  private RecommendSpecialistActivity target;

  @UiThread
  public RecommendSpecialistActivity_ViewBinding(RecommendSpecialistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendSpecialistActivity_ViewBinding(RecommendSpecialistActivity target, View source) {
    this.target = target;

    target.verticalSpinner = Utils.findRequiredViewAsType(source, R.id.vertical, "field 'verticalSpinner'", Spinner.class);
    target.radioGroup1 = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup1'", RadioGroup.class);
    target.online = Utils.findRequiredViewAsType(source, R.id.online, "field 'online'", RadioButton.class);
    target.offline = Utils.findRequiredViewAsType(source, R.id.offline, "field 'offline'", RadioButton.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendSpecialistActivity target = this.target;
    // A second unbind throws, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.verticalSpinner = null;
    target.radioGroup1 = null;
    target.online = null;
    target.offline = null;
    target.button = null;
  }
}
