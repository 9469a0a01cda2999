/*
 * Adds Epoxy's builder layer to the video-call-ended model: chainable setters for three display
 * attributes and four lifecycle listeners, plus hooks that call those listeners around binding and
 * visibility events. Each setter calls onMutation before writing, so Epoxy's debug validation
 * reports a change made after the model was added to a controller. addTo records the model's state
 * at that moment, and handlePreBind and handlePostBind compare against it, which is why equals and
 * hashCode must cover every attribute. reset returns all of this state to defaults so one instance
 * can be filled again from scratch.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.model.PubnubMessage;
import com.ixbelio.web.visitdoctorapp.model.SessionRoom;

/**
 * Generated file. Do not modify! 
 */
public class VideoCallEndedEpoxyModel_ extends VideoCallEndedEpoxyModel implements GeneratedModel<VideoCallEndedEpoxyModel.VideoCallEndedEpoxyHolder>, VideoCallEndedEpoxyModelBuilder {
  /**
   * Optional callback run after each bind; null means none. For this and the other three
   * listeners, only whether one is set, not which one, feeds equals and hashCode.
   */
  private OnModelBoundListener<VideoCallEndedEpoxyModel_, VideoCallEndedEpoxyModel.VideoCallEndedEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<VideoCallEndedEpoxyModel_, VideoCallEndedEpoxyModel.VideoCallEndedEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<VideoCallEndedEpoxyModel_, VideoCallEndedEpoxyModel.VideoCallEndedEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<VideoCallEndedEpoxyModel_, VideoCallEndedEpoxyModel.VideoCallEndedEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Adding comes first and validation registration second, so the state snapshot used by the
    // pre- and post-bind checks is taken of the model exactly as added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used only when no layout(...) override has been set through the builder.
    return R.layout.layout_video_call_ended;
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   *
   * @param listener The listener will be replaced if you previously set one.
   * @return This model instance, for chaining calls.
   */
  @Override
  public VideoCallEndedEpoxyModel_ onBind(
      OnModelBoundListener<VideoCallEndedEpoxyModel_, VideoCallEndedEpoxyModel.VideoCallEndedEpoxyHolder> listener) {
    // The mutation check runs before the field is written, so a listener swap on an already added
    // model is reported rather than silently applied.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   *
   * @param listener The listener will be replaced if you previously set one.
   * @return This model instance, for chaining calls.
   */
  @Override
  public VideoCallEndedEpoxyModel_ onUnbind(
      OnModelUnboundListener<VideoCallEndedEpoxyModel_, VideoCallEndedEpoxyModel.VideoCallEndedEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when this model's visibility state changes.
   *
   * @param listener The listener will be replaced if you previously set one.
   * @return This model instance, for chaining calls.
   */
  @Override
  public VideoCallEndedEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VideoCallEndedEpoxyModel_, VideoCallEndedEpoxyModel.VideoCallEndedEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when this model's visibility changes in a view.
   *
   * @param listener The listener will be replaced if you previously set one.
   * @return This model instance, for chaining calls.
   */
  @Override
  public VideoCallEndedEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VideoCallEndedEpoxyModel_, VideoCallEndedEpoxyModel.VideoCallEndedEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      VideoCallEndedEpoxyModel.VideoCallEndedEpoxyHolder holder) {
    // Read into a local so the null check and the call use the same reference even if the field is
    // reassigned in between.
    OnModelVisibilityChangedListener<VideoCallEndedEpoxyModel_, VideoCallEndedEpoxyModel.VideoCallEndedEpoxyHolder> listener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The registered listener hears the event before the superclass does; handlePostBind below
    // follows the same listener-first order.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      VideoCallEndedEpoxyModel.VideoCallEndedEpoxyHolder holder) {
    OnModelVisibilityStateChangedListener<VideoCallEndedEpoxyModel_, VideoCallEndedEpoxyModel.VideoCallEndedEpoxyHolder> listener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Listeners and the three inherited attributes go back to field defaults (0 for the int, null
   * for the objects) before the superclass resets its own state, such as the id.
   */
  @Override
  public VideoCallEndedEpoxyModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.consultationId = 0;
    this.message = null;
    this.sessionRoom = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final VideoCallEndedEpoxyModel.VideoCallEndedEpoxyHolder object, final int position) {
    // Fails if any attribute changed between addTo and this bind, by comparing against the
    // snapshot taken when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final VideoCallEndedEpoxyModel.VideoCallEndedEpoxyHolder object,
      final int position) {
    OnModelBoundListener<VideoCallEndedEpoxyModel_, VideoCallEndedEpoxyModel.VideoCallEndedEpoxyHolder> listener = this.onModelBoundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelBound(this, object, position);
    }
    // Checked after the bound listener has run, so a listener that changes the model during
    // binding is caught as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(VideoCallEndedEpoxyModel.VideoCallEndedEpoxyHolder holder) {
    // The unbound listener is told only after the superclass's unbind has finished with the
    // holder.
    super.unbind(holder);
    OnModelUnboundListener<VideoCallEndedEpoxyModel_, VideoCallEndedEpoxyModel.VideoCallEndedEpoxyHolder> listener = this.onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public VideoCallEndedEpoxyModel_ show() {
    // Overridden only to narrow the return type so show, hide and the setters can be chained on
    // this class.
    super.show();
    return this;
  }

  @Override
  public VideoCallEndedEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VideoCallEndedEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public VideoCallEndedEpoxyModel_ consultationId(int consultationId) {
    // Like every attribute setter here, marks the mutation before writing and returns this for
    // chaining.
    onMutation();
    this.consultationId = consultationId;
    return this;
  }

  /**
   * Plain getter; reading does not count as a mutation.
   */
  public int consultationId() {
    return consultationId;
  }

  @Override
  public VideoCallEndedEpoxyModel_ message(PubnubMessage message) {
    onMutation();
    this.message = message;
    return this;
  }

  public PubnubMessage message() {
    return message;
  }

  @Override
  public VideoCallEndedEpoxyModel_ sessionRoom(SessionRoom sessionRoom) {
    onMutation();
    this.sessionRoom = sessionRoom;
    return this;
  }

  public SessionRoom sessionRoom() {
    return sessionRoom;
  }

  @Override
  public VideoCallEndedEpoxyModel_ id(long id) {
    // Each id overload forwards unchanged to the superclass, which turns the keys into the model
    // id used for diffing.
    super.id(id);
    return this;
  }

  @Override
  public VideoCallEndedEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VideoCallEndedEpoxyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public VideoCallEndedEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VideoCallEndedEpoxyModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public VideoCallEndedEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public VideoCallEndedEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public VideoCallEndedEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public String toString() {
    // Lists the three attributes and then appends the superclass's own description.
    return "VideoCallEndedEpoxyModel_{"
        + "consultationId=" + consultationId
        + ", message=" + message
        + ", sessionRoom=" + sessionRoom
        + "}"
        + super.toString();
  }

  @Override
  protected VideoCallEndedEpoxyModel.VideoCallEndedEpoxyHolder createNewHolder() {
    // Epoxy asks for a fresh holder when it creates a new view; the holder's view fields are
    // filled later by its bindView.
    return new VideoCallEndedEpoxyModel.VideoCallEndedEpoxyHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VideoCallEndedEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VideoCallEndedEpoxyModel_ that = (VideoCallEndedEpoxyModel_) o;
    // Listeners are compared by presence only, so replacing one non-null listener with another
    // leaves two models equal and Epoxy's diffing sees no change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The int attribute compares by value; the two object attributes below use their own equals,
    // with two nulls counting as equal.
    if (consultationId != that.consultationId) {
      return false;
    }
    if (message != null ? !message.equals(that.message) : that.message != null) {
      return false;
    }
    if (sessionRoom != null ? !sessionRoom.equals(that.sessionRoom) : that.sessionRoom != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier fold: if super.hashCode() were 0, all listeners and objects null and
    // consultationId 5, the result goes 0 through the four listeners, then 5, 155 and finally
    // 4805.
    int result = super.hashCode();
    // A listener adds 1 when set and 0 when not, matching the presence-only comparison in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + consultationId;
    result = 31 * result + (message != null ? message.hashCode() : 0);
    result = 31 * result + (sessionRoom != null ? sessionRoom.hashCode() : 0);
    return result;
  }
}
