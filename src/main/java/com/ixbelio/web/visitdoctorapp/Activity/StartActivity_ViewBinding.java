/*
 * Connects StartActivity's logo field to the R.id.logo view, and unbind sets it back to null.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class StartActivity_ViewBinding implements Unbinder {
    private StartActivity target;

    @UiThread
    public StartActivity_ViewBinding(StartActivity target) {
        // Without an explicit source view, the window's decor view is searched for the bound view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StartActivity_ViewBinding(StartActivity target, View source) {
        this.target = target;

        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StartActivity target = this.target;
        // A second unbind call throws, because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.logo = null;
    }
}
