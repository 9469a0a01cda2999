/*
 * Resolves the views of activity_choose_diagnosis into the parent's seven fields, keeps the root
 * ConstraintLayout in its own field, and tracks a single dirty flag. The constructor scans the
 * view tree once, passes the slotted views up, tags the root and marks everything dirty.
 * executeBindings only clears the flag, because nothing here writes data into the views.
 */
package com.ixbelio.web.visitdoctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.web.visitdoctorapp.R;

public class ChooseDiagnosisActivityBindingImpl extends ChooseDiagnosisActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 7 for the named views; the root takes slot 0, so mapBindings is given 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.progress, 2);
    sViewsWithIds.put(R.id.textView7, 3);
    sViewsWithIds.put(R.id.closeButton, 4);
    sViewsWithIds.put(R.id.constraintLayout2, 5);
    sViewsWithIds.put(R.id.imageView10, 6);
    sViewsWithIds.put(R.id.search_editText, 7);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1 means every bit is set, so a rebind is reported as pending even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ChooseDiagnosisActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ChooseDiagnosisActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order; for example closeButton is
    // slot 4 and searchEditText slot 7.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ProgressBar) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.EditText) bindings[7]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag used to locate the root so setRootTag can store this binding there for later
    // lookups.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules a later pass that calls executeBindings, which resets the flag.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Trace: -1 at construction gives true, invalidateAll sets 1 and still gives true,
      // executeBindings sets 0 and gives false.
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored; every id is reported as accepted.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
