/*
 * Connects ShowAllTemplates' back button, template list and add button to their layout views by
 * id, and sets them back to null on unbind. The one-argument constructor searches the activity
 * window's decor view. findRequiredViewAsType fails if a view is missing or has the wrong type. A
 * second unbind call throws IllegalStateException because target is already null.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class ShowAllTemplates_ViewBinding implements Unbinder {
  private ShowAllTemplates target;

  @UiThread
  public ShowAllTemplates_ViewBinding(ShowAllTemplates target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowAllTemplates_ViewBinding(ShowAllTemplates target, View source) {
    this.target = target;

    target.back_button = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'back_button'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.addNew = Utils.findRequiredViewAsType(source, R.id.addNew, "field 'addNew'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowAllTemplates target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_button = null;
    target.recyclerView = null;
    target.addNew = null;
  }
}
