/*
 * Connects SearchDoctorActivity's search field, result list and back arrow to their layout views
 * by id, and sets them back to null on unbind. The one-argument constructor looks the views up in
 * the activity window's decor view. findRequiredViewAsType fails if a view is missing or has the
 * wrong type. unbind works once; a second call throws IllegalStateException because target is
 * already null.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class SearchDoctorActivity_ViewBinding implements Unbinder {
  private SearchDoctorActivity target;

  @UiThread
  public SearchDoctorActivity_ViewBinding(SearchDoctorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDoctorActivity_ViewBinding(SearchDoctorActivity target, View source) {
    this.target = target;

    target.search_bar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'search_bar'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.backArrow = Utils.findRequiredViewAsType(source, R.id.backArrow, "field 'backArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDoctorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_bar = null;
    target.recyclerView = null;
    target.backArrow = null;
  }
}
