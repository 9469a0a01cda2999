/*
 * Declares the chainable setters a caller uses to configure a diagnosis row: ids, the Diagnosis
 * value, a click listener, the layout, four lifecycle listeners and a span size.
 * DiagnosisEpoxyModel_ implements each method by returning itself, so calls can be chained before
 * the model is added to a controller.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixbelio.web.visitdoctorapp.Adapters.OnDiseaseListener;
import com.ixbelio.web.visitdoctorapp.model.Diagnosis;

/**
 * Fluent setters for DiagnosisEpoxyModel_, each returning the builder.
 */
public interface DiagnosisEpoxyModelBuilder {
  DiagnosisEpoxyModelBuilder id(long id);

  DiagnosisEpoxyModelBuilder id(long id1, long id2);

  DiagnosisEpoxyModelBuilder id(@Nullable CharSequence key);

  DiagnosisEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  DiagnosisEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  DiagnosisEpoxyModelBuilder id(@Nullable Number... ids);

  DiagnosisEpoxyModelBuilder disease(Diagnosis disease);

  /**
   * Stored on the model, but only whether it is set affects whether two models compare equal.
   */
  DiagnosisEpoxyModelBuilder listener(OnDiseaseListener listener);

  DiagnosisEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The lifecycle listeners are typed to DiagnosisEpoxyModel_ and its Holder, so callbacks receive
   * the concrete model and holder.
   */
  DiagnosisEpoxyModelBuilder onBind(OnModelBoundListener<DiagnosisEpoxyModel_, DiagnosisEpoxyModel.Holder> listener);

  DiagnosisEpoxyModelBuilder onUnbind(OnModelUnboundListener<DiagnosisEpoxyModel_, DiagnosisEpoxyModel.Holder> listener);

  DiagnosisEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DiagnosisEpoxyModel_, DiagnosisEpoxyModel.Holder> listener);

  DiagnosisEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DiagnosisEpoxyModel_, DiagnosisEpoxyModel.Holder> listener);

  DiagnosisEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
