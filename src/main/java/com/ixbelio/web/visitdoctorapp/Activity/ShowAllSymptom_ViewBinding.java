/*
 * Connects ShowAllSymptom's back arrow, add and send buttons, and the row container to their
 * layout views by id, and sets them back to null on unbind. The one-argument constructor searches
 * the activity window's decor view. findRequiredViewAsType fails if a view is missing or has the
 * wrong type. A second unbind call throws IllegalStateException because target is already null.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class ShowAllSymptom_ViewBinding implements Unbinder {
  private ShowAllSymptom target;

  @UiThread
  public ShowAllSymptom_ViewBinding(ShowAllSymptom target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowAllSymptom_ViewBinding(ShowAllSymptom target, View source) {
    this.target = target;

    target.backArrow = Utils.findRequiredViewAsType(source, R.id.backArrow, "field 'backArrow'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", Button.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowAllSymptom target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backArrow = null;
    target.add = null;
    target.parent = null;
    target.send = null;
  }
}
