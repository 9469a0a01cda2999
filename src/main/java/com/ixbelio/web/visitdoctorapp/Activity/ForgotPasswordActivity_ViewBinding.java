/*
 * Binds and clears the four view fields of ForgotPasswordActivity. The two-argument constructor
 * looks up each id in the source view and assigns it; findRequiredViewAsType fails if a view is
 * missing or has another type. unbind nulls every field and can succeed only once for each
 * binding.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // Uses the activity's decor view as the source, so all four ids are searched in the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
    this.target = target;

    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.send_button, "field 'sendButton'", Button.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout, "field 'inputLayout'", LinearLayout.class);
    target.displayLayout = Utils.findRequiredViewAsType(source, R.id.display_layout, "field 'displayLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // A second unbind throws here because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email = null;
    target.sendButton = null;
    target.inputLayout = null;
    target.displayLayout = null;
  }
}
