/*
 * Connects the video call holder's six view fields to the views of an inflated row and later
 * disconnects them. The constructor looks up each id under the source view and checks its type;
 * unbind clears the fields and its own target, so it can run only once per binding.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;
import com.github.siyamed.shapeimageview.CircularImageView;

public class VideoCallEpoxyModel$VideoCallEpoxyHolder_ViewBinding implements Unbinder {
  private VideoCallEpoxyModel.VideoCallEpoxyHolder target;

  @UiThread
  public VideoCallEpoxyModel$VideoCallEpoxyHolder_ViewBinding(
      VideoCallEpoxyModel.VideoCallEpoxyHolder target, View source) {
    this.target = target;

    // Throws with the quoted field name in its message if the id is absent from the layout or the
    // view has a different type.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.docName = Utils.findRequiredViewAsType(source, R.id.doc_name, "field 'docName'", TextView.class);
    target.patient_name = Utils.findRequiredViewAsType(source, R.id.patient_name, "field 'patient_name'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", CircularImageView.class);
    target.createdAt = Utils.findRequiredViewAsType(source, R.id.time_slot, "field 'createdAt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCallEpoxyModel.VideoCallEpoxyHolder target = this.target;
    // Nulling the target makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the holder from keeping this row's views alive after unbinding.
    target.parent = null;
    target.textView = null;
    target.docName = null;
    target.patient_name = null;
    target.imageView = null;
    target.createdAt = null;
  }
}
