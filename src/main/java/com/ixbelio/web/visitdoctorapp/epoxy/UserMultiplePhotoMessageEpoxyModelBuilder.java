/*
 * Declares a chainable builder contract for an Epoxy model that shows a user message made of
 * several photos. Each setter returns the builder itself, so a caller can set identity, layout,
 * lifecycle listeners and message data in one expression before the model is added to a list.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.util.Pair;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.AppointmentInterface;

import java.util.ArrayList;

public interface UserMultiplePhotoMessageEpoxyModelBuilder {
  UserMultiplePhotoMessageEpoxyModelBuilder id(long id);

  /**
   * The id overloads give the model the identity Epoxy uses to match items between list updates;
   * the multi-key forms combine several numbers or strings into one id.
   */
  UserMultiplePhotoMessageEpoxyModelBuilder id(@Nullable Number... ids);

  UserMultiplePhotoMessageEpoxyModelBuilder id(long key1, long key2);

  UserMultiplePhotoMessageEpoxyModelBuilder id(@Nullable CharSequence key);

  UserMultiplePhotoMessageEpoxyModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys);

  UserMultiplePhotoMessageEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  UserMultiplePhotoMessageEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener types name the concrete model and its holder class, so callbacks can reach the
   * holder's views without casting.
   */
  UserMultiplePhotoMessageEpoxyModelBuilder onBind(
      OnModelBoundListener<UserMultiplePhotoMessageEpoxyModel_, UserMultiplePhotoMessageEpoxyModel.UserMultiplePhotoMessageHolder> listener);

  UserMultiplePhotoMessageEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<UserMultiplePhotoMessageEpoxyModel_, UserMultiplePhotoMessageEpoxyModel.UserMultiplePhotoMessageHolder> listener);

  UserMultiplePhotoMessageEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserMultiplePhotoMessageEpoxyModel_, UserMultiplePhotoMessageEpoxyModel.UserMultiplePhotoMessageHolder> listener);

  UserMultiplePhotoMessageEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UserMultiplePhotoMessageEpoxyModel_, UserMultiplePhotoMessageEpoxyModel.UserMultiplePhotoMessageHolder> listener);

  /**
   * A null override is accepted here, since the parameter is nullable.
   */
  UserMultiplePhotoMessageEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  UserMultiplePhotoMessageEpoxyModelBuilder time(String time);

  /**
   * Unlike time, this list parameter is marked nullable, so callers may pass null.
   */
  UserMultiplePhotoMessageEpoxyModelBuilder timeArray(
      @org.jetbrains.annotations.Nullable ArrayList<String> timeArray);

  UserMultiplePhotoMessageEpoxyModelBuilder uploading(boolean uploading);

  /**
   * Each element pairs two strings.
   */
  UserMultiplePhotoMessageEpoxyModelBuilder doctorImages(
      ArrayList<Pair<String, String>> doctorImages);

  UserMultiplePhotoMessageEpoxyModelBuilder appointmentInterface(
      AppointmentInterface appointmentInterface);
}
