/*
 * Resolves the views of activity_search_symptom into the slots the parent binding expects and
 * keeps a single dirty flag as its only state, because nothing here writes data into the views.
 * The constructor scans the view tree once into an array, hands the slotted views to the parent,
 * tags the root and marks everything dirty. executeBindings then does nothing but clear the flag.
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

public class ActivitySearchSymptomsBindingImpl extends ActivitySearchSymptomsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is read as the
    // root layout, so the ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.div1, 2);
    sViewsWithIds.put(R.id.progress, 3);
    sViewsWithIds.put(R.id.textView7, 4);
    sViewsWithIds.put(R.id.closeButton, 5);
    sViewsWithIds.put(R.id.constraintLayout2, 6);
    sViewsWithIds.put(R.id.imageView10, 7);
    sViewsWithIds.put(R.id.search_editText, 8);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1 so every bit is set and hasPendingBindings already reports true before the
   * constructor calls invalidateAll; invalidateAll sets it to 1 and executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ActivitySearchSymptomsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root at 0 plus the eight ids above at 1 to 8. If this size or a slot number
    // disagrees with the casts below, the wrong view is cast and a ClassCastException follows.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivitySearchSymptomsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order; for example closeButton
    // comes from slot 5 and recyclerView from slot 1. The 0 means no observable fields are
    // watched.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.EditText) bindings[8]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root, so that setRootTag can then store
    // this binding on the root for later lookups from the view.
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
    // Always false because no observable fields were registered, so no change can require a
    // rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports every variable id as accepted.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
