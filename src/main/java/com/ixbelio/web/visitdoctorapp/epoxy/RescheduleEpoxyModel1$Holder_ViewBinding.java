/*
 * Butter Knife binding for RescheduleEpoxyModel1.Holder. The constructor finds the body_1 and
 * cancelBtn views in the given root and stores them on the holder, and unbind clears those
 * references. findRequiredViewAsType throws if a view is missing or has the wrong type, and its
 * message names the field.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class RescheduleEpoxyModel1$Holder_ViewBinding implements Unbinder {
        private RescheduleEpoxyModel1.Holder target;

        @UiThread
        public RescheduleEpoxyModel1$Holder_ViewBinding(RescheduleEpoxyModel1.Holder target, View source) {
                this.target = target;

                target.timeTextView = Utils.findRequiredViewAsType(source, R.id.body_1, "field 'timeTextView'", TextView.class);
                target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancelBtn, "field 'cancelBtn'", TextView.class);
        }

        @Override
        @CallSuper
        public void unbind() {
                RescheduleEpoxyModel1.Holder target = this.target;
                // target is nulled on the first call, so a second unbind throws.
                if (target == null) throw new IllegalStateException("Bindings already cleared.");
                this.target = null;

                target.timeTextView = null;
                target.cancelBtn = null;
        }
}
