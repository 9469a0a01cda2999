/*
 * Lists the setters a controller calls on an AddMedicineEpoxyModel_ row: its id, its layout, bind
 * and visibility listeners, and a span size override. Every setter returns the builder, so calls
 * can be chained.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Fluent setters for AddMedicineEpoxyModel_, each returning the builder.
 */
public interface AddMedicineEpoxyModelBuilder {
  /**
   * Each id overload gives the model its stable id, built from a number, a pair of numbers, a key
   * string or several keys. Epoxy uses this id to match rows across list updates.
   */
  AddMedicineEpoxyModelBuilder id(long id);

  AddMedicineEpoxyModelBuilder id(long id1, long id2);

  AddMedicineEpoxyModelBuilder id(@Nullable CharSequence key);

  AddMedicineEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  AddMedicineEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  AddMedicineEpoxyModelBuilder id(@Nullable Number... ids);

  /**
   * Sets another layout resource in place of the one named in the model's annotation.
   */
  AddMedicineEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  AddMedicineEpoxyModelBuilder onBind(OnModelBoundListener<AddMedicineEpoxyModel_, AddMedicineEpoxyModel.AddMedicineViewHolder> listener);

  AddMedicineEpoxyModelBuilder onUnbind(OnModelUnboundListener<AddMedicineEpoxyModel_, AddMedicineEpoxyModel.AddMedicineViewHolder> listener);

  AddMedicineEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AddMedicineEpoxyModel_, AddMedicineEpoxyModel.AddMedicineViewHolder> listener);

  AddMedicineEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AddMedicineEpoxyModel_, AddMedicineEpoxyModel.AddMedicineViewHolder> listener);

  AddMedicineEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
