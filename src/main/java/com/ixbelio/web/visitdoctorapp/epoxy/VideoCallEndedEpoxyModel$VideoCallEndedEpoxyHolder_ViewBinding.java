/*
 * A view binder that fills the holder's seven view fields from a row view by resource id, each
 * cast to its declared type, and sets them back to null when unbind is called. Construction binds
 * the fields, and unbind may run only once per instance.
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

public class VideoCallEndedEpoxyModel$VideoCallEndedEpoxyHolder_ViewBinding implements Unbinder {
  private VideoCallEndedEpoxyModel.VideoCallEndedEpoxyHolder target;

  @UiThread
  public VideoCallEndedEpoxyModel$VideoCallEndedEpoxyHolder_ViewBinding(
      VideoCallEndedEpoxyModel.VideoCallEndedEpoxyHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the view or has another type, and the
    // field name in the call shows up in the error.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.docName = Utils.findRequiredViewAsType(source, R.id.doc_name, "field 'docName'", TextView.class);
    target.patient_name = Utils.findRequiredViewAsType(source, R.id.patient_name, "field 'patient_name'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", CircularImageView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.createdAt = Utils.findRequiredViewAsType(source, R.id.time_slot, "field 'createdAt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCallEndedEpoxyModel.VideoCallEndedEpoxyHolder target = this.target;
    // A second unbind throws instead of passing silently, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so even if the rest of the method fails,
    // this binder will not touch the holder again.
    this.target = null;

    target.parent = null;
    target.textView = null;
    target.docName = null;
    target.patient_name = null;
    target.imageView = null;
    target.duration = null;
    target.createdAt = null;
  }
}
