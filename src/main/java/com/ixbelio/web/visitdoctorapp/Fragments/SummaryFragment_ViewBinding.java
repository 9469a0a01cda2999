/*
 * Connects a SummaryFragment to its layout. The constructor finds the list, the progress bar, the
 * empty-state container and the text view under a source view and stores them in the fragment's
 * fields. unbind nulls those fields and drops the fragment reference.
 */
package com.ixbelio.web.visitdoctorapp.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class SummaryFragment_ViewBinding implements Unbinder {
  private SummaryFragment target;

  @UiThread
  public SummaryFragment_ViewBinding(SummaryFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field when the id is missing or the
    // view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SummaryFragment target = this.target;
    // A cleared target means unbind already ran, so a second call fails instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.parent = null;
    target.text1 = null;
  }
}
