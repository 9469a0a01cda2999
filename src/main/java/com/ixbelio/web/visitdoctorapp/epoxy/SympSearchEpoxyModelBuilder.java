/*
 * Declares the chainable setters a caller uses to configure a symptom search row: the
 * responseQuestion to show, the Epoxy id, layout, span size, and optional bind, unbind and
 * visibility listeners. Each method returns the builder, so calls can be chained before the model
 * is added to a controller.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixbelio.web.visitdoctorapp.model.ResponseQuestion;

/**
 * A convenience interface to generate EpoxyModels using a builder pattern.
 */
public interface SympSearchEpoxyModelBuilder {
  /**
   * Sets the question whose symptomName the row shows and which is passed on when the row is
   * tapped.
   */
  SympSearchEpoxyModelBuilder responseQuestion(ResponseQuestion responseQuestion);

  /**
   * All the id overloads derive the model's stable Epoxy id, and each model in a controller needs
   * a distinct one.
   */
  SympSearchEpoxyModelBuilder id(long id);

  SympSearchEpoxyModelBuilder id(long id1, long id2);

  SympSearchEpoxyModelBuilder id(@Nullable CharSequence key);

  SympSearchEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  SympSearchEpoxyModelBuilder id(@Nullable Number... ids);

  SympSearchEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  SympSearchEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  SympSearchEpoxyModelBuilder onBind(
      OnModelBoundListener<SympSearchEpoxyModel_, SympSearchEpoxyModel.SympSearchEpoxyHolder> listener);

  SympSearchEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<SympSearchEpoxyModel_, SympSearchEpoxyModel.SympSearchEpoxyHolder> listener);

  SympSearchEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SympSearchEpoxyModel_, SympSearchEpoxyModel.SympSearchEpoxyHolder> listener);

  SympSearchEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SympSearchEpoxyModel_, SympSearchEpoxyModel.SympSearchEpoxyHolder> listener);

  SympSearchEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
