/*
 * ButterKnife binding for MedicineSearchActivity. Constructing it looks up recyclerView,
 * progressBar and search_bar by id, in the decor view or in a given view, and writes them into the
 * activity's fields, failing if any view is missing or of the wrong type. unbind clears those
 * fields and the stored target, and throws IllegalStateException if called again.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class MedicineSearchActivity_ViewBinding implements Unbinder {
  private MedicineSearchActivity target;

  @UiThread
  public MedicineSearchActivity_ViewBinding(MedicineSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicineSearchActivity_ViewBinding(MedicineSearchActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.search_bar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'search_bar'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicineSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.search_bar = null;
  }
}
