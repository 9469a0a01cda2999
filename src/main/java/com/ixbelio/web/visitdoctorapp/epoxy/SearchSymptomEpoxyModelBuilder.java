/*
 * Sets out the chainable setters for a symptom search row: the Epoxy keys and layout, bind, unbind
 * and visibility callbacks, a span-size override, and the row's ResponseQuestion and
 * OnChooseSymptomListener. Each method returns the builder itself, so a caller can set several
 * values in one expression. The callback types are tied to SearchSymptomEpoxyModel_ and
 * SearchSymptomEpoxyModel.Holder, so listeners receive that model and holder.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixbelio.web.visitdoctorapp.Adapters.OnChooseSymptomListener;
import com.ixbelio.web.visitdoctorapp.model.ResponseQuestion;

public interface SearchSymptomEpoxyModelBuilder {
  /**
   * Several id forms are offered (long, two longs, char sequences, numbers); all of them name the
   * row's key.
   */
  SearchSymptomEpoxyModelBuilder id(long id);

  SearchSymptomEpoxyModelBuilder id(long id1, long id2);

  SearchSymptomEpoxyModelBuilder id(@Nullable CharSequence key);

  SearchSymptomEpoxyModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  SearchSymptomEpoxyModelBuilder id(@Nullable CharSequence key, long secondaryId);

  SearchSymptomEpoxyModelBuilder id(@Nullable Number... ids);

  SearchSymptomEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  SearchSymptomEpoxyModelBuilder onBind(
      OnModelBoundListener<SearchSymptomEpoxyModel_, SearchSymptomEpoxyModel.Holder> onModelBoundListener);

  SearchSymptomEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<SearchSymptomEpoxyModel_, SearchSymptomEpoxyModel.Holder> onModelUnboundListener);

  SearchSymptomEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchSymptomEpoxyModel_, SearchSymptomEpoxyModel.Holder> onModelVisibilityChangedListener);

  SearchSymptomEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchSymptomEpoxyModel_, SearchSymptomEpoxyModel.Holder> onModelVisibilityStateChangedListener);

  SearchSymptomEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The symptom is the question data the row shows.
   */
  SearchSymptomEpoxyModelBuilder symptom(ResponseQuestion symptom);

  /**
   * The listener is the callback used when a symptom is chosen.
   */
  SearchSymptomEpoxyModelBuilder listener(OnChooseSymptomListener listener);
}
