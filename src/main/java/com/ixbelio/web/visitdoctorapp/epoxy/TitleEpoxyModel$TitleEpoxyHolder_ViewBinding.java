/*
 * Connects a TitleEpoxyHolder to its row view: the constructor looks up R.id.title in the source
 * view as a required TextView and stores it in the holder's title field. unbind clears that field
 * and the stored target, so calling unbind a second time throws IllegalStateException.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class TitleEpoxyModel$TitleEpoxyHolder_ViewBinding implements Unbinder {
  private TitleEpoxyModel.TitleEpoxyHolder target;

  @UiThread
  public TitleEpoxyModel$TitleEpoxyHolder_ViewBinding(TitleEpoxyModel.TitleEpoxyHolder target,
       View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleEpoxyModel.TitleEpoxyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
