/*
 * Concrete binding for rating_bar_layout that locates its views once, at construction, and tracks
 * pending rebinds in a dirty-flag word. The constructor has mapBindings walk the root into a
 * five-slot array, using sIncludes for the nested what-went-wrong binding and sViewsWithIds for
 * the views with ids. It then hands those slots to the superclass. Invalidation, pending checks,
 * the lifecycle owner and binding execution are all forwarded to the nested tagsParent binding, so
 * parent and child stay in step.
 */
package com.ixbelio.web.visitdoctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixbelio.web.visitdoctorapp.R;

public class RatingBarLayoutBindingImpl extends RatingBarLayoutBinding {
  @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include is registered under slot 0, the root, and its nested binding fills slot 1.
        // Slots 2 to 4 are left for the three views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"what_went_wrong_layout"},
            new int[] {1},
            new int[] {R.layout.what_went_wrong_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are indices into the array that mapBindings returns. For example, the
        // constructor casts slot 4 to the rating bar.
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.textView10, 3);
        sViewsWithIds.put(R.id.ratingBar, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits start set, so the object counts as dirty even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public RatingBarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RatingBarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0 for tagsParent, which is the only
        // case onFieldChange handles.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (AppCompatRatingBar) bindings[4]
            , (WhatWentWrongLayoutBinding) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the nested binding here makes its changes report back through onFieldChange.
        setContainedBinding(this.tagsParent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind; bit 0x1 is set only when the nested binding
                // reports a change.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so one call marks the whole include tree for rebinding.
        tagsParent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the nested binding also counts, so a caller polling this binding
        // sees the child's state.
        if (tagsParent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, and the value is not stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tagsParent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested binding runs, because this layout has no
            // expressions of its own to evaluate.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tagsParent);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTagsParent((WhatWentWrongLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTagsParent(WhatWentWrongLayoutBinding TagsParent, int fieldId) {
        // Only field id 0 marks this binding dirty. For example, fieldId 0 ORs 0x1 into the flags
        // and returns true, while any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
