package com.ixbelio.web.visitdoctorapp.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixbelio.web.visitdoctorapp.model.PubnubMessage;
import com.ixbelio.web.visitdoctorapp.model.SessionRoom;

/**
 * Generated file. Do not modify!
 */
public interface VideoCallEpoxyModelBuilder {
  VideoCallEpoxyModelBuilder consultationId(int consultationId);

  /**
   * This sets the PubnubMessage attribute as one value, in the same way as the other setters.
   */
  VideoCallEpoxyModelBuilder message(PubnubMessage message);

  /**
   * This must be set before binding, with a non-null roomDetails. bind reads the text message,
   * doctor and user names, creation time and image from it, and the tap handler forwards
   * roomDetails.
   */
  VideoCallEpoxyModelBuilder sessionRoom(SessionRoom sessionRoom);

  /**
   * Add an id that will be used to identify the model.
   */
  VideoCallEpoxyModelBuilder id(long id);

  /**
   * Add an id that will be used to identify the model.
   */
  VideoCallEpoxyModelBuilder id(@Nullable Number... ids);

  /**
   * Add an id that will be used to identify the model.
   */
  VideoCallEpoxyModelBuilder id(long key1, long key2);

  /**
   * Add an id that will be used to identify the model.
   */
  VideoCallEpoxyModelBuilder id(@Nullable CharSequence key);

  /**
   * Add an id that will be used to identify the model.
   */
  VideoCallEpoxyModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  /**
   * Add an id that will be used to identify the model.
   */
  VideoCallEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Set a layout to be inflated into a view to represent this model.
   */
  VideoCallEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Register a listener that will be called when this model is bound to a view.
   *
   * @param listener The listener will be replaced if you previously set one.
   * @return This model instance, for chaining calls.
   */
  VideoCallEpoxyModelBuilder onBind(
      OnModelBoundListener<VideoCallEpoxyModel_, VideoCallEpoxyModel.VideoCallEpoxyHolder> listener);

  /**
   * Register a listener that will be called when this model is unbound from a view.
   *
   * @param listener The listener will be replaced if you previously set one.
   * @return This model instance, for chaining calls.
   */
  VideoCallEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<VideoCallEpoxyModel_, VideoCallEpoxyModel.VideoCallEpoxyHolder> listener);

  /**
   * Register a listener that will be called when this model's visibility state changes.
   *
   * @param listener The listener will be replaced if you previously set one.
   * @return This model instance, for chaining calls.
   */
  VideoCallEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VideoCallEpoxyModel_, VideoCallEpoxyModel.VideoCallEpoxyHolder> listener);

  /**
   * Register a listener that will be called when this model's visibility changes in a view.
   *
   * @param listener The listener will be replaced if you previously set one.
   * @return This model instance, for chaining calls.
   */
  VideoCallEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VideoCallEpoxyModel_, VideoCallEpoxyModel.VideoCallEpoxyHolder> listener);

  /**
   * Set an override callback that will be used to determine how many spans of a grid this item
   * takes up.
   */
  VideoCallEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
