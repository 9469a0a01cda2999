/*
 * Connects InviteLinkListActivity's four view fields to views in its layout and clears them again.
 * The one-argument constructor searches the activity window's decor view; the two-argument one
 * searches any root passed in. Each lookup throws when the id is absent or the view has another
 * type. unbind nulls the fields and works only once.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class InviteLinkListActivity_ViewBinding implements Unbinder {
  private InviteLinkListActivity target;

  @UiThread
  public InviteLinkListActivity_ViewBinding(InviteLinkListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteLinkListActivity_ViewBinding(InviteLinkListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.invite = Utils.findRequiredViewAsType(source, R.id.invite, "field 'invite'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.back_button = Utils.findRequiredViewAsType(source, R.id.backArrow, "field 'back_button'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteLinkListActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.invite = null;
    target.progressBar = null;
    target.back_button = null;
  }
}
