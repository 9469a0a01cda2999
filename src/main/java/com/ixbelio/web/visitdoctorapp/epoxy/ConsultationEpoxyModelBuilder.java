/*
 * Declares the chainable setters for a consultation row model. They cover identity through the id
 * overloads, the consultation to show, the layout, lifecycle and visibility listeners, and span
 * size in a grid. Each method returns the builder, so the calls can be chained in one expression.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixbelio.web.visitdoctorapp.model.Consultation;

public interface ConsultationEpoxyModelBuilder {
  /**
   * The id overloads set the identity used to match rows across rebuilds; keys and numbers are
   * reduced to one id.
   */
  ConsultationEpoxyModelBuilder id(@Nullable Number... ids);

  ConsultationEpoxyModelBuilder id(long id);

  ConsultationEpoxyModelBuilder id(long id1, long id2);

  ConsultationEpoxyModelBuilder id(@Nullable CharSequence key);

  ConsultationEpoxyModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ConsultationEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Sets the consultation that bind reads for the name, time, labels and chat target.
   */
  ConsultationEpoxyModelBuilder consultation(Consultation consultation);

  ConsultationEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types name the concrete model class, so callbacks receive that model and its
   * holder directly.
   */
  ConsultationEpoxyModelBuilder onBind(
      OnModelBoundListener<ConsultationEpoxyModel_, ConsultationEpoxyModel.ConsultationEpoxyHolder> listener);

  ConsultationEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ConsultationEpoxyModel_, ConsultationEpoxyModel.ConsultationEpoxyHolder> listener);

  ConsultationEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ConsultationEpoxyModel_, ConsultationEpoxyModel.ConsultationEpoxyHolder> listener);

  ConsultationEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ConsultationEpoxyModel_, ConsultationEpoxyModel.ConsultationEpoxyHolder> listener);

  /**
   * A null callback leaves the span to the model's default.
   */
  ConsultationEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
