/*
 * Resolves fragment_callback_request into the parent's four view fields and holds the FrameLayout
 * root separately, with a dirty flag as the only changing state. The constructor scans the tree
 * once, tags the root and requests a rebind. executeBindings just resets the flag, since no values
 * are bound to any view.
 */
package com.ixbelio.web.visitdoctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.web.visitdoctorapp.R;

public class CallFragmentRequestBindingImpl extends CallFragmentRequestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids get slots 1 to 4; slot 0 is the root FrameLayout, so mapBindings is given 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBar, 1);
    sViewsWithIds.put(R.id.noCallbackRequestTextView, 2);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }

  @NonNull
  private final FrameLayout rootLayout;

  /**
   * -1 sets every bit, so hasPendingBindings is true from construction until executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1L;

  public CallFragmentRequestBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CallFragmentRequestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from argument order: the label is slot 2 and the progress bar slot 1.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ProgressBar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the lookup tag on the root so setRootTag can store this binding there.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules a later pass that runs executeBindings, so hasPendingBindings stays
    // true until then.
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
    // No fields are observed, so no change ever asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
