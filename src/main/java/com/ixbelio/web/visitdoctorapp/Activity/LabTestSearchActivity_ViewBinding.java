/*
 * Looks up the lab-test search screen's views by id in a source view and stores them into the
 * activity's fields, then clears those fields again on unbind. The one-argument constructor
 * searches the activity window's decor view, so it can only run after the content view has been
 * set.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class LabTestSearchActivity_ViewBinding implements Unbinder {
  private LabTestSearchActivity target;

  @UiThread
  public LabTestSearchActivity_ViewBinding(LabTestSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LabTestSearchActivity_ViewBinding(LabTestSearchActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is of
    // another class, so the layout must contain all seven ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.selectedRecyclerView = Utils.findRequiredViewAsType(source, R.id.selectedRecyclerView, "field 'selectedRecyclerView'", RecyclerView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.continueBtn, "field 'button'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    // cartLayout is kept as a plain View, so only its presence is checked, not its type.
    target.cartLayout = Utils.findRequiredView(source, R.id.cart, "field 'cartLayout'");
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.search_bar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'search_bar'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabTestSearchActivity target = this.target;
    // A second unbind on the same binding throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.selectedRecyclerView = null;
    target.button = null;
    target.progressBar = null;
    target.cartLayout = null;
    target.textView = null;
    target.search_bar = null;
  }
}
