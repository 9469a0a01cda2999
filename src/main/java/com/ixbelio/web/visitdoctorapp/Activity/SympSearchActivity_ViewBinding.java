/*
 * Connects SympSearchActivity's recyclerView, progressBar and search_bar fields to their layout
 * views, and unbind sets all three back to null.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class SympSearchActivity_ViewBinding implements Unbinder {
    private SympSearchActivity target;

    @UiThread
    public SympSearchActivity_ViewBinding(SympSearchActivity target) {
        // Without an explicit source view, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SympSearchActivity_ViewBinding(SympSearchActivity target, View source) {
        this.target = target;

        // Each lookup is for a required view: the id must be present in the source view and the
        // view must be of the stated class, or binding fails.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
        target.search_bar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'search_bar'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SympSearchActivity target = this.target;
        // Guards against a second unbind, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views once it is unbound.
        target.recyclerView = null;
        target.progressBar = null;
        target.search_bar = null;
    }
}
