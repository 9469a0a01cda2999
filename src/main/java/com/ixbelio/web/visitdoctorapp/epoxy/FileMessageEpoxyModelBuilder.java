/*
 * Declares the chainable calls used to configure a file-message row model before adding it to a
 * controller: id overloads, layout, the message to show, lifecycle and visibility listeners, and
 * span size. Each method returns the builder, so calls can be chained in any order before the
 * model is added.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixbelio.web.visitdoctorapp.model.PubnubMessage;

public interface FileMessageEpoxyModelBuilder {
  /**
   * Id overloads give the model its identity; giving each message a stable id lets the controller
   * match rows across updates.
   */
  FileMessageEpoxyModelBuilder id(long id);

  FileMessageEpoxyModelBuilder id(@Nullable Number... ids);

  FileMessageEpoxyModelBuilder id(long id1, long id2);

  FileMessageEpoxyModelBuilder id(@Nullable CharSequence key);

  FileMessageEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  FileMessageEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  FileMessageEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Sets the message that bind reads; it must be non-null by the time the row is bound.
   */
  FileMessageEpoxyModelBuilder message(PubnubMessage message);

  /**
   * Listeners receive the concrete FileMessageEpoxyModel_ and its holder, not this builder type.
   */
  FileMessageEpoxyModelBuilder onBind(
      OnModelBoundListener<FileMessageEpoxyModel_, FileMessageEpoxyModel.FileMessageHolder> listener);

  FileMessageEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<FileMessageEpoxyModel_, FileMessageEpoxyModel.FileMessageHolder> listener);

  FileMessageEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FileMessageEpoxyModel_, FileMessageEpoxyModel.FileMessageHolder> listener);

  FileMessageEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FileMessageEpoxyModel_, FileMessageEpoxyModel.FileMessageHolder> listener);

  /**
   * Passing null leaves span sizing to the default.
   */
  FileMessageEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
