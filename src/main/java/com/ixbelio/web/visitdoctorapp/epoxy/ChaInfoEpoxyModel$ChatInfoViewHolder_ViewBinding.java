/*
 * Binds a ChatInfoViewHolder's textView to the view with id text inside source, and fails if that
 * view is absent or is not a TextView.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class ChaInfoEpoxyModel$ChatInfoViewHolder_ViewBinding implements Unbinder {
  private ChaInfoEpoxyModel.ChatInfoViewHolder target;

  @UiThread
  public ChaInfoEpoxyModel$ChatInfoViewHolder_ViewBinding(
      ChaInfoEpoxyModel.ChatInfoViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChaInfoEpoxyModel.ChatInfoViewHolder target = this.target;
    // unbind may succeed only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field so the holder drops its view reference.
    this.target = null;

    target.textView = null;
  }
}
