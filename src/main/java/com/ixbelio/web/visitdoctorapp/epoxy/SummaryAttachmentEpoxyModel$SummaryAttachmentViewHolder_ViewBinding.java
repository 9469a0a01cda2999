/*
 * Attaches the views of one inflated summary-attachment row to the seven fields of a
 * `SummaryAttachmentViewHolder`. Each field is found by id under `source` and cast to its declared
 * widget type; a missing or wrongly typed view throws, and the message carries the quoted field
 * name. `unbind` nulls those fields and may succeed only once.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class SummaryAttachmentEpoxyModel$SummaryAttachmentViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind()`. Null marks that the bindings were already
   * cleared.
   */
  private SummaryAttachmentEpoxyModel.SummaryAttachmentViewHolder target;

  @UiThread
  public SummaryAttachmentEpoxyModel$SummaryAttachmentViewHolder_ViewBinding(
      SummaryAttachmentEpoxyModel.SummaryAttachmentViewHolder target, View source) {
    this.target = target;

    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    // The `title` view id is stored in the holder field named `textView`.
    target.textView = Utils.findRequiredViewAsType(source, R.id.title, "field 'textView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.doctor_name = Utils.findRequiredViewAsType(source, R.id.doctor_name, "field 'doctor_name'", TextView.class);
    target.degress = Utils.findRequiredViewAsType(source, R.id.degrees, "field 'degress'", TextView.class);
    target.assistant = Utils.findRequiredViewAsType(source, R.id.assistant, "field 'assistant'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SummaryAttachmentEpoxyModel.SummaryAttachmentViewHolder target = this.target;
    // A second `unbind()` call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call fails at the check
    // above.
    this.target = null;

    target.parent = null;
    target.textView = null;
    target.recyclerView = null;
    target.imageView = null;
    target.doctor_name = null;
    target.degress = null;
    target.assistant = null;
  }
}
