/*
 * The chained setter set for the video-call-ended row. It covers the id forms, the layout
 * override, the four listener kinds, the span size callback and the model's three attributes.
 * Every method returns the builder, so a row can be set up in one expression.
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
import com.ixbelio.web.visitdoctorapp.model.SessionRoom;

public interface VideoCallEndedEpoxyModelBuilder {
  /**
   * The id overloads take numbers, text keys or both, and they give the row its identity when the
   * controller compares one list with the next.
   */
  VideoCallEndedEpoxyModelBuilder id(long id);

  VideoCallEndedEpoxyModelBuilder id(long id1, long id2);

  VideoCallEndedEpoxyModelBuilder id(@Nullable CharSequence key);

  VideoCallEndedEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * A first key plus any number of further keys, so a call needs at least one argument.
   */
  VideoCallEndedEpoxyModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  VideoCallEndedEpoxyModelBuilder id(@Nullable Number... ids);

  VideoCallEndedEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types use the concrete subclass and the nested holder, so the callbacks get the
   * real model type rather than the abstract base.
   */
  VideoCallEndedEpoxyModelBuilder onBind(
      OnModelBoundListener<VideoCallEndedEpoxyModel_, VideoCallEndedEpoxyModel.VideoCallEndedEpoxyHolder> onModelBoundListener);

  VideoCallEndedEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<VideoCallEndedEpoxyModel_, VideoCallEndedEpoxyModel.VideoCallEndedEpoxyHolder> onModelUnboundListener);

  VideoCallEndedEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VideoCallEndedEpoxyModel_, VideoCallEndedEpoxyModel.VideoCallEndedEpoxyHolder> onModelVisibilityStateChangedListener);

  VideoCallEndedEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VideoCallEndedEpoxyModel_, VideoCallEndedEpoxyModel.VideoCallEndedEpoxyHolder> onModelVisibilityChangedListener);

  VideoCallEndedEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * These three set the attributes declared on the abstract model; the bind method reads only
   * sessionRoom.
   */
  VideoCallEndedEpoxyModelBuilder message(PubnubMessage message);

  VideoCallEndedEpoxyModelBuilder consultationId(int consultationId);

  VideoCallEndedEpoxyModelBuilder sessionRoom(SessionRoom sessionRoom);
}
