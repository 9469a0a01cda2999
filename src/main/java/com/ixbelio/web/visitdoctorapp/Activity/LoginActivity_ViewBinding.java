/*
 * Finds the login screen's email and password fields, login button, content root and register link
 * in a source view and assigns them to LoginActivity's fields; unbind clears them again. Without
 * an explicit source the window's decor view is searched, and a missing id or a wrong view class
 * throws during construction.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    // android.R.id.content is the platform's content root; the activity hands it to the presenter
    // for snackbars.
    target.snackBarContent = Utils.findRequiredView(source, android.R.id.content, "field 'snackBarContent'");
    target.registerAs = Utils.findRequiredViewAsType(source, R.id.register_as, "field 'registerAs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Unbinding twice throws rather than silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email = null;
    target.password = null;
    target.btnLogin = null;
    target.snackBarContent = null;
    target.registerAs = null;
  }
}
