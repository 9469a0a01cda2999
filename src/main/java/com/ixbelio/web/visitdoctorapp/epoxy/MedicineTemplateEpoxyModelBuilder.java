/*
 * Declares the chainable setters for a medicine result row. Besides the usual id, layout, listener
 * and span-size calls, each prescription-context attribute has its own setter. Every call returns
 * the builder, so a row can be fully configured in one expression before it is added.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixbelio.web.visitdoctorapp.model.Diagnosis;
import com.ixbelio.web.visitdoctorapp.model.Medicine;

/**
 * Fluent setters for MedicineTemplateEpoxyModel_, each returning the builder.
 */
public interface MedicineTemplateEpoxyModelBuilder {
  /**
   * All id overloads reduce to a single model id, which should stay the same for a given medicine
   * across rebuilds so Epoxy can match rows.
   */
  MedicineTemplateEpoxyModelBuilder id(long id);

  MedicineTemplateEpoxyModelBuilder id(long id1, long id2);

  MedicineTemplateEpoxyModelBuilder id(@Nullable CharSequence key);

  MedicineTemplateEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  MedicineTemplateEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  MedicineTemplateEpoxyModelBuilder id(@Nullable Number... ids);

  /**
   * Required for binding, since the row text comes from this medicine's names.
   */
  MedicineTemplateEpoxyModelBuilder medicine(Medicine medicine);

  /**
   * This and the following context values are not shown in the row; they are only forwarded as
   * intent extras when the row is tapped.
   */
  MedicineTemplateEpoxyModelBuilder consultationId(int consultationId);

  MedicineTemplateEpoxyModelBuilder isAssistant(boolean isAssistant);

  MedicineTemplateEpoxyModelBuilder prescriptionId(int prescriptionId);

  MedicineTemplateEpoxyModelBuilder name(String name);

  MedicineTemplateEpoxyModelBuilder diagnosis(String diagnosis);

  MedicineTemplateEpoxyModelBuilder templateId(int templateId);

  MedicineTemplateEpoxyModelBuilder isPublic(boolean isPublic);

  MedicineTemplateEpoxyModelBuilder selectedDiagnosis(Diagnosis selectedDiagnosis);

  MedicineTemplateEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  MedicineTemplateEpoxyModelBuilder onBind(OnModelBoundListener<MedicineTemplateEpoxyModel_, MedicineTemplateEpoxyModel.MedicineTemplateHolder> listener);

  MedicineTemplateEpoxyModelBuilder onUnbind(OnModelUnboundListener<MedicineTemplateEpoxyModel_, MedicineTemplateEpoxyModel.MedicineTemplateHolder> listener);

  MedicineTemplateEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MedicineTemplateEpoxyModel_, MedicineTemplateEpoxyModel.MedicineTemplateHolder> listener);

  MedicineTemplateEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MedicineTemplateEpoxyModel_, MedicineTemplateEpoxyModel.MedicineTemplateHolder> listener);

  /**
   * Passing null keeps the library's default span size.
   */
  MedicineTemplateEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
