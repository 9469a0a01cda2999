/*
 * Declares the chainable setters a controller uses to configure a file-message row. Each method
 * returns the builder so calls can be strung together, and DoctorFileMessageEpoxyModel_ implements
 * them by storing the value and returning itself. The id overloads identify the row across list
 * updates. message supplies the data bind reads. The on* methods attach callbacks for bind, unbind
 * and visibility events.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixbelio.web.visitdoctorapp.model.PubnubMessage;

public interface DoctorFileMessageEpoxyModelBuilder {
  DoctorFileMessageEpoxyModelBuilder id(long id);

  DoctorFileMessageEpoxyModelBuilder id(long id1, long id2);

  DoctorFileMessageEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  DoctorFileMessageEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      long id);

  /**
   * Combines key1 with any further keys into a single id. Both key1 and otherKeys may be null.
   */
  DoctorFileMessageEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  DoctorFileMessageEpoxyModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Replaces the default layout. The replacement must still contain the five view ids the holder
   * looks up, or holder creation throws.
   */
  DoctorFileMessageEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Sets the message whose file name and prescription link bind reads. bind dereferences it, so it
   * must be non-null before the row is bound.
   */
  DoctorFileMessageEpoxyModelBuilder message(PubnubMessage message);

  DoctorFileMessageEpoxyModelBuilder onBind(
      OnModelBoundListener<DoctorFileMessageEpoxyModel_, DoctorFileMessageEpoxyModel.DoctorFileMessageHolder> listener);

  DoctorFileMessageEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<DoctorFileMessageEpoxyModel_, DoctorFileMessageEpoxyModel.DoctorFileMessageHolder> listener);

  DoctorFileMessageEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DoctorFileMessageEpoxyModel_, DoctorFileMessageEpoxyModel.DoctorFileMessageHolder> listener);

  DoctorFileMessageEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DoctorFileMessageEpoxyModel_, DoctorFileMessageEpoxyModel.DoctorFileMessageHolder> listener);

  /**
   * Null is accepted and leaves span sizing to the default.
   */
  DoctorFileMessageEpoxyModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
