/*
 * Assigns InvitePatientFormActivity's six bound view fields from a root view and clears them in
 * unbind. The one-argument constructor uses the activity window's decor view as root. Each lookup
 * throws when the id is missing or the view is not of the declared type, so a layout mismatch
 * shows up at bind time. unbind works once; a second call throws IllegalStateException. The radio
 * group is not among these fields, because the activity finds it itself.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class InvitePatientFormActivity_ViewBinding implements Unbinder {
  private InvitePatientFormActivity target;

  @UiThread
  public InvitePatientFormActivity_ViewBinding(InvitePatientFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitePatientFormActivity_ViewBinding(InvitePatientFormActivity target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phone'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.invite = Utils.findRequiredViewAsType(source, R.id.invite, "field 'invite'", Button.class);
    target.verticalSpinner = Utils.findRequiredViewAsType(source, R.id.vertical_spinner, "field 'verticalSpinner'", Spinner.class);
    target.back_button = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'back_button'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitePatientFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.phone = null;
    target.email = null;
    target.invite = null;
    target.verticalSpinner = null;
    target.back_button = null;
  }
}
