/*
 * Concrete binding for what_went_wrong_layout that maps the root into a seven-slot array. It keeps
 * no separate root field, because the root reaches the superclass as parent. It has no variables
 * or observed fields, so its state is a single dirty bit. RatingBarLayoutBindingImpl drives it as
 * a contained binding: it calls invalidateAll, hasPendingBindings and setLifecycleOwner on it and
 * runs it through executeBindingsOn.
 */
package com.ixbelio.web.visitdoctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.web.visitdoctorapp.R;

public class WhatWentWrongLayoutBindingImpl extends WhatWentWrongLayoutBinding {
  @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Reason views take slots 1 to 5 in reason order, and the submit button takes slot 6. Slot
        // 0 stays the root.
        sViewsWithIds.put(R.id.reason_one_textView, 1);
        sViewsWithIds.put(R.id.reason_two_textView, 2);
        sViewsWithIds.put(R.id.reason_three_textView, 3);
        sViewsWithIds.put(R.id.reason_four_textView, 4);
        sViewsWithIds.put(R.id.reason_five_textView, 5);
        sViewsWithIds.put(R.id.submit_button, 6);
    }

    private long mDirtyFlags = -1L;
    public WhatWentWrongLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: the root plus six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WhatWentWrongLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to parent, and each reason slot follows the superclass's name order; for
        // example, reasonFiveTextView receives slot 5 as the second argument.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (Button) bindings[6]
            );
        // The mapping tag is cleared through parent, since parent is the root here.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // When the outer rating bar binding invalidates, this call marks the nested
                // binding pending as well.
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
            // Clearing the bit is the whole pass; there are no expressions, so executeBindingsOn
            // from the outer binding only resets this state.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }
}
