/*
 * Looks up the five child views of a file-message row by id and stores them in a
 * FileMessageHolder, then clears them again on unbind. The constructor needs a view whose layout
 * contains all five ids; a missing id or wrong view class makes findRequiredViewAsType throw, with
 * the field name in the message.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class FileMessageEpoxyModel$FileMessageHolder_ViewBinding implements Unbinder {
    private FileMessageEpoxyModel.FileMessageHolder target;

    @UiThread
    public FileMessageEpoxyModel$FileMessageHolder_ViewBinding(FileMessageEpoxyModel.FileMessageHolder target, View source) {
        // Kept so that unbind clears the fields of this same holder.
        this.target = target;

        target.fileName = Utils.findRequiredViewAsType(source, R.id.fileName, "field 'fileName'", TextView.class);
        target.fileSize = Utils.findRequiredViewAsType(source, R.id.fileSize, "field 'fileSize'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
        target.doneTick = Utils.findRequiredViewAsType(source, R.id.done_tick, "field 'doneTick'", AppCompatImageView.class);
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FileMessageEpoxyModel.FileMessageHolder target = this.target;
        // A second unbind throws instead of silently clearing nothing; this.target is nulled first
        // so the check holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fileName = null;
        target.fileSize = null;
        target.progressBar = null;
        target.doneTick = null;
        target.parent = null;
    }
}
