package com.ixbelio.web.visitdoctorapp.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixbelio.web.visitdoctorapp.model.PubnubMessage;

/**
 * A builder interface to ease constructing a {@link EpoxyModel EpoxyModel} represented by
 * <b>R.layout.layout_user_file_message</b>.
 */
public interface UserFIleMessageEpoxyModelBuilder {
  /**
   * Sets the model's id.
   */
  UserFIleMessageEpoxyModelBuilder id(long id);

  /**
   * Sets the model's id.
   */
  UserFIleMessageEpoxyModelBuilder id(long id1, long id2);

  /**
   * Sets the model's id.
   */
  UserFIleMessageEpoxyModelBuilder id(@Nullable CharSequence key);

  /**
   * Sets the model's id.
   */
  UserFIleMessageEpoxyModelBuilder id(@Nullable CharSequence key1, long id2);

  /**
   * Sets the model's id.
   */
  UserFIleMessageEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Sets the model's id.
   */
  UserFIleMessageEpoxyModelBuilder id(@Nullable Number... ids);

  /**
   * Sets the layout resource used by this model.
   */
  UserFIleMessageEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Sets the message shown by this model.
   */
  UserFIleMessageEpoxyModelBuilder message(PubnubMessage message);

  /**
   * Set a callback that will be called when this model has been bound to a view
   */
  UserFIleMessageEpoxyModelBuilder onBind(
      OnModelBoundListener<UserFIleMessageEpoxyModel_, UserFIleMessageEpoxyModel.UserFileMessageHolder> listener);

  /**
   * Set a callback that will be called when this model has been unbound from a view
   */
  UserFIleMessageEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<UserFIleMessageEpoxyModel_, UserFIleMessageEpoxyModel.UserFileMessageHolder> listener);

  /**
   * Set a callback that will be called when this model's view has had its visibility state changed
   */
  UserFIleMessageEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserFIleMessageEpoxyModel_, UserFIleMessageEpoxyModel.UserFileMessageHolder> listener);

  /**
   * Set a callback that will be called when this model's view has had its visibility changed
   */
  UserFIleMessageEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UserFIleMessageEpoxyModel_, UserFIleMessageEpoxyModel.UserFileMessageHolder> listener);

  /**
   * Sets a callback that overrides the span size of this model.
   */
  UserFIleMessageEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
