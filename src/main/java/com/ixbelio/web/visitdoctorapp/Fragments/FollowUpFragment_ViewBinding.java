/*
 * Looks up the progress bar and list inside a fragment's inflated layout, stores them in that
 * fragment's fields, and clears those fields again on unbind. A lookup that finds no view with the
 * required id or type throws at bind time.
 */
package com.ixbelio.web.visitdoctorapp.Fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class FollowUpFragment_ViewBinding implements Unbinder {
  private FollowUpFragment target;

  @UiThread
  public FollowUpFragment_ViewBinding(FollowUpFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowUpFragment target = this.target;
    // Unbind works only once per instance: target is nulled on the first call, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.recyclerView = null;
  }
}
