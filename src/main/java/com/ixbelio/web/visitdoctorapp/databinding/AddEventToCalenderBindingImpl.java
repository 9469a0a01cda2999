/*
 * Maps the views of add_event_to_calender_dialog into the parent's seven fields and keeps one
 * dirty flag, which executeBindings only clears because nothing here writes values into the views.
 * The root ConstraintLayout sits in slot 0 and is handed to the parent as
 * constraintLayoutCalender, so no separate root field is kept. The constructor scans once, tags
 * the root and marks all bindings dirty.
 */
package com.ixbelio.web.visitdoctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.web.visitdoctorapp.R;

public class AddEventToCalenderBindingImpl extends AddEventToCalenderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 6 for the named children; the root takes slot 0 and needs no entry, which gives
    // the size 7 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleTextView, 1);
    sViewsWithIds.put(R.id.heroImage, 2);
    sViewsWithIds.put(R.id.tickImage, 3);
    sViewsWithIds.put(R.id.dummyLayout, 4);
    sViewsWithIds.put(R.id.event_added_text, 5);
    sViewsWithIds.put(R.id.add_to_calender_button, 6);
  }

  /**
   * All bits set at the start, so a pending rebind is reported until executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public AddEventToCalenderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AddEventToCalenderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // constraintLayoutCalender receives bindings[0], the root itself; the other arguments follow
    // the parent's parameter order, not slot order.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the root's lookup tag before setRootTag stores this binding on it.
    this.constraintLayoutCalender.setTag(null);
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
    // No observable fields are watched, so nothing can trigger a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored; any id is reported as accepted.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
