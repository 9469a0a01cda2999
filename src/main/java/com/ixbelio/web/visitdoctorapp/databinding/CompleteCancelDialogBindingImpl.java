/*
 * Builds the complete_cancel_dialog binding by finding its views once. The static table gives each
 * view id a slot, mapBindings fills an array of eleven slots from the view tree, and the private
 * constructor hands those slots to the base class by type. The layout binds no variables or
 * expressions, so the dirty flag only records whether a rebind was asked for, and executeBindings
 * just clears it.
 */
package com.ixbelio.web.visitdoctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.web.visitdoctorapp.R;

public class CompleteCancelDialogBindingImpl extends CompleteCancelDialogBinding {
  @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout and slots 1 to 10 are the views with ids, which is why
        // mapBindings is asked for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group1, 1);
        sViewsWithIds.put(R.id.complete_consultation_button, 2);
        sViewsWithIds.put(R.id.cancel_consultation_radio_button, 3);
        sViewsWithIds.put(R.id.surgery_text_view, 4);
        sViewsWithIds.put(R.id.radio_group2, 5);
        sViewsWithIds.put(R.id.treatment_with_medicine, 6);
        sViewsWithIds.put(R.id.yes_button, 7);
        sViewsWithIds.put(R.id.no_button, 8);
        sViewsWithIds.put(R.id.surgery_type_spinner, 9);
        sViewsWithIds.put(R.id.done_button, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1 so that every bit reads dirty until the constructor's invalidateAll sets it to
     * 1.
     */
    private long mDirtyFlags = -1L;
    public CompleteCancelDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CompleteCancelDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not the slot order: slot 3 (cancel)
        // comes first and slot 2 (complete) second.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[2]
            , (Button) bindings[10]
            , (RadioButton) bindings[8]
            , (RadioGroup) bindings[1]
            , (RadioGroup) bindings[5]
            , (TextView) bindings[4]
            , (Spinner) bindings[9]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
