/*
 * Connects a cancelled-call row holder to its two text views. The constructor looks both views up
 * in the inflated row and stores them on the holder, and unbind clears them again, so unbind
 * belongs after construction and is called once.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class RescheduleCallCancelledEpoxyModel$Holder_ViewBinding implements Unbinder {
    private RescheduleCallCancelledEpoxyModel.Holder target;

    @UiThread
    public RescheduleCallCancelledEpoxyModel$Holder_ViewBinding(RescheduleCallCancelledEpoxyModel.Holder holder, View view) {
        this.target = holder;
        holder.date_textview = Utils.findRequiredViewAsType(view, R.id.date_textview, "field 'date_textview'", TextView.class);
        holder.cancelledByTextView = Utils.findRequiredViewAsType(view, R.id.title_1, "field 'cancelledByTextView'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        RescheduleCallCancelledEpoxyModel.Holder holder = this.target;
        // A second unbind finds target already null and fails here rather than passing silently.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        holder.date_textview = null;
        holder.cancelledByTextView = null;
    }
}
