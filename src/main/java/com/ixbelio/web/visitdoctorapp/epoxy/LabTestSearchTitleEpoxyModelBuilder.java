/*
 * Declares the chainable configuration calls for the search-results header row. Each call returns
 * the same builder type, so a caller can set the id, the title and any listeners in one expression
 * before the model is added to a controller.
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
 * Fluent setters for LabTestSearchTitleEpoxyModel_, each returning the builder.
 */
public interface LabTestSearchTitleEpoxyModelBuilder {
  /**
   * Each id overload folds its arguments into the single id Epoxy uses to match this row across
   * rebuilds, so the same header should get the same id every time.
   */
  LabTestSearchTitleEpoxyModelBuilder id(long id);

  LabTestSearchTitleEpoxyModelBuilder id(long id1, long id2);

  LabTestSearchTitleEpoxyModelBuilder id(@Nullable CharSequence key);

  LabTestSearchTitleEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  LabTestSearchTitleEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  LabTestSearchTitleEpoxyModelBuilder id(@Nullable Number... ids);

  /**
   * The only content attribute; it is what bind writes into the row's TextView.
   */
  LabTestSearchTitleEpoxyModelBuilder title(String title);

  LabTestSearchTitleEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  LabTestSearchTitleEpoxyModelBuilder onBind(OnModelBoundListener<LabTestSearchTitleEpoxyModel_, LabTestSearchTitleEpoxyModel.LabTestSearchTitleEpoxyHolder> listener);

  LabTestSearchTitleEpoxyModelBuilder onUnbind(OnModelUnboundListener<LabTestSearchTitleEpoxyModel_, LabTestSearchTitleEpoxyModel.LabTestSearchTitleEpoxyHolder> listener);

  LabTestSearchTitleEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LabTestSearchTitleEpoxyModel_, LabTestSearchTitleEpoxyModel.LabTestSearchTitleEpoxyHolder> listener);

  LabTestSearchTitleEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LabTestSearchTitleEpoxyModel_, LabTestSearchTitleEpoxyModel.LabTestSearchTitleEpoxyHolder> listener);

  /**
   * A null callback leaves span sizing to the library default.
   */
  LabTestSearchTitleEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
