/*
 * Declares the chainable setters of OnlineDoctorRecommendEpoxyModel_, and each one returns the
 * builder so a row can be configured in a single expression.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixbelio.web.visitdoctorapp.model.DoctorLIst;

/**
 * Builds {@link OnlineDoctorRecommendEpoxyModel_} instances using a builder pattern.
 */
public interface OnlineDoctorRecommendEpoxyModelBuilder {

  /**
   * The listener is called after the holder has been bound to this model, together with the
   * adapter position.
   */
  OnlineDoctorRecommendEpoxyModelBuilder onBind(
      OnModelBoundListener<OnlineDoctorRecommendEpoxyModel_, OnlineDoctorRecommendEpoxyModel.OnlineDoctorRecommendEpoxyHolder>
          listener);

  /**
   * The listener is called after the model is unbound from its holder.
   */
  OnlineDoctorRecommendEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<OnlineDoctorRecommendEpoxyModel_, OnlineDoctorRecommendEpoxyModel.OnlineDoctorRecommendEpoxyHolder>
          listener);

  /**
   * Both visibility listeners are called before the base model handles the event.
   */
  OnlineDoctorRecommendEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OnlineDoctorRecommendEpoxyModel_, OnlineDoctorRecommendEpoxyModel.OnlineDoctorRecommendEpoxyHolder>
          listener);

  OnlineDoctorRecommendEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OnlineDoctorRecommendEpoxyModel_, OnlineDoctorRecommendEpoxyModel.OnlineDoctorRecommendEpoxyHolder>
          listener);

  /**
   * A null callback is accepted.
   */
  OnlineDoctorRecommendEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The id overloads accept longs, char sequences or numbers as keys, and all of them forward to
   * the base model's id methods.
   */
  OnlineDoctorRecommendEpoxyModelBuilder id(long id);

  OnlineDoctorRecommendEpoxyModelBuilder id(long id1, long id2);

  OnlineDoctorRecommendEpoxyModelBuilder id(@Nullable CharSequence key);

  OnlineDoctorRecommendEpoxyModelBuilder id(@Nullable CharSequence key1, long id2);

  OnlineDoctorRecommendEpoxyModelBuilder id(
      @Nullable CharSequence key1, @Nullable CharSequence... keys2);

  OnlineDoctorRecommendEpoxyModelBuilder id(@Nullable Number... ids);

  /**
   * Replaces the layout named in the model's class annotation.
   */
  OnlineDoctorRecommendEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Sets the doctor shown by the row. It must be non-null before the row is bound.
   */
  OnlineDoctorRecommendEpoxyModelBuilder doctorList(DoctorLIst doctorList);
}
