/*
 * Builds the mark_consultation_complete_dialog binding. mapBindings fills three slots from the
 * view tree: the root layout in slot 0, and the cancel and confirm text views in slots 1 and 2.
 * The private constructor passes the text views to the base class in that order. The layout binds
 * nothing, so a rebind only clears the dirty flag.
 */
package com.ixbelio.web.visitdoctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.web.visitdoctorapp.R;

public class MarkConsultationCompleteDialogBindingImpl extends MarkConsultationCompleteDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The root takes slot 0.
    sViewsWithIds.put(R.id.cancel_tv, 1);
    sViewsWithIds.put(R.id.confirm_tv, 2);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll sets it to 1. executeBindings
   * then resets it to 0, after which hasPendingBindings returns false.
   */
  private long mDirtyFlags = -1L;

  public MarkConsultationCompleteDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MarkConsultationCompleteDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag on the root, then setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
