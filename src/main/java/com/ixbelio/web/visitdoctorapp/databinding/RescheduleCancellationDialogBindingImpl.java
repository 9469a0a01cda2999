/*
 * Concrete binding for the cancellation dialog layout, with no variables, no expressions and no
 * included layouts. Its constructor maps the root into an eight-slot array through sViewsWithIds
 * and passes the slots to the superclass in that class's parameter order, not in slot order. The
 * remaining methods only set or clear a single dirty bit, so a rebind does nothing beyond clearing
 * it.
 */
package com.ixbelio.web.visitdoctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.web.visitdoctorapp.R;

public class RescheduleCancellationDialogBindingImpl extends RescheduleCancellationDialogBinding {
  @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no include tags in the layout, mapBindings needs only the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the views with ids are numbered from 1 to 7.
        sViewsWithIds.put(R.id.imageView28, 1);
        sViewsWithIds.put(R.id.textView39, 2);
        sViewsWithIds.put(R.id.message_tv, 3);
        sViewsWithIds.put(R.id.view17, 4);
        sViewsWithIds.put(R.id.view18, 5);
        sViewsWithIds.put(R.id.continue_tv, 6);
        sViewsWithIds.put(R.id.cancel_tv, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public RescheduleCancellationDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: the root plus seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RescheduleCancellationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. The arguments follow the superclass order,
        // so cancelTv takes slot 7 while continueTv takes slot 6.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[4]
            , (View) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tag read during mapping is cleared before setRootTag attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because the layout has nothing to bind beyond the
                // initial pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to run; clearing the flags makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }
}
