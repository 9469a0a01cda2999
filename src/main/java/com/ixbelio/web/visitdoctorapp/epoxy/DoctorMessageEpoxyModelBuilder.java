/*
 * Declares the chained setup calls for a doctor-message row, and each call returns the builder.
 * Callers pick an ID form and can add a layout, lifecycle and visibility listeners and a span-size
 * callback, then set the message to show. DoctorMessageEpoxyModel_ implements every method here.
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

public interface DoctorMessageEpoxyModelBuilder {
  /**
   * The id overloads give the row a stable identity. It can come from a number, a pair of numbers,
   * a string key, a key plus a number, or several keys or numbers, and Epoxy uses it to match rows
   * across updates.
   */
  DoctorMessageEpoxyModelBuilder id(long id);

  DoctorMessageEpoxyModelBuilder id(long id1, long id2);

  DoctorMessageEpoxyModelBuilder id(@Nullable CharSequence key);

  DoctorMessageEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  DoctorMessageEpoxyModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  DoctorMessageEpoxyModelBuilder id(@Nullable Number... ids);

  DoctorMessageEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  DoctorMessageEpoxyModelBuilder onBind(
      OnModelBoundListener<DoctorMessageEpoxyModel_, DoctorMessageEpoxyModel.DoctorMessageHolder> listener);

  DoctorMessageEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<DoctorMessageEpoxyModel_, DoctorMessageEpoxyModel.DoctorMessageHolder> listener);

  DoctorMessageEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DoctorMessageEpoxyModel_, DoctorMessageEpoxyModel.DoctorMessageHolder> listener);

  DoctorMessageEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DoctorMessageEpoxyModel_, DoctorMessageEpoxyModel.DoctorMessageHolder> listener);

  DoctorMessageEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  DoctorMessageEpoxyModelBuilder message(PubnubMessage message);
}
