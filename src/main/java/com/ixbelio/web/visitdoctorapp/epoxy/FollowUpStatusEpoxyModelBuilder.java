package com.ixbelio.web.visitdoctorapp.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixbelio.web.visitdoctorapp.model.Followup;

/**
 * A builder interface with setter methods for the properties of {@link FollowUpStatusEpoxyModel}.
 */
public interface FollowUpStatusEpoxyModelBuilder {
  /**
   * Sets the model id.
   */
  FollowUpStatusEpoxyModelBuilder id(long id);

  /**
   * Sets the model id from a combination of two given ids.
   */
  FollowUpStatusEpoxyModelBuilder id(long id1, long id2);

  /**
   * Sets the model id from the given key.
   */
  FollowUpStatusEpoxyModelBuilder id(@Nullable CharSequence key);

  /**
   * Sets the model id from a combination of the given key and id.
   */
  FollowUpStatusEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Sets the model id from a combination of all given keys.
   */
  FollowUpStatusEpoxyModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  /**
   * Sets the model id from a combination of all given numbers.
   */
  FollowUpStatusEpoxyModelBuilder id(@Nullable Number... ids);

  /**
   * Sets an override for the model's span size in a grid.
   */
  FollowUpStatusEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Sets a listener that is called when this model is bound to a view.
   *
   * @param listener to add
   */
  FollowUpStatusEpoxyModelBuilder onBind(
      OnModelBoundListener<FollowUpStatusEpoxyModel_, FollowUpStatusEpoxyModel.FollowUpStatusEpoxyHolder> listener
      );

  /**
   * Sets a listener that is called when this model is unbound from a view.
   *
   * @param listener to add
   */
  FollowUpStatusEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<FollowUpStatusEpoxyModel_, FollowUpStatusEpoxyModel.FollowUpStatusEpoxyHolder> listener
      );

  /**
   * Sets a listener that is called when the visibility state of this model changes.
   */
  FollowUpStatusEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FollowUpStatusEpoxyModel_, FollowUpStatusEpoxyModel.FollowUpStatusEpoxyHolder> listener
      );

  /**
   * Sets a listener that is called when the visible part of this model changes.
   */
  FollowUpStatusEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FollowUpStatusEpoxyModel_, FollowUpStatusEpoxyModel.FollowUpStatusEpoxyHolder> listener
      );

  /**
   * Sets the Followup shown by this model. bind reads its fields and labels without null checks,
   * so pass a non-null value with a non-null labels list.
   */
  FollowUpStatusEpoxyModelBuilder followup(Followup followup);

  /**
   * Replaces the default layout_followup. The replacement must contain the name, date,
   * datefollowup, status, title and parent views, or binding the holder throws.
   */
  FollowUpStatusEpoxyModelBuilder layout(@LayoutRes int layoutRes);
}
