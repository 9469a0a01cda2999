/*
 * Adds a chat-info row, backed by one PubnubMessage, to an Epoxy list, and lets callers register
 * optional bind, unbind and visibility listeners. Every setter calls onMutation before writing, so
 * Epoxy's checks can catch a model that changes after it was added to a controller. equals and
 * hashCode cover the message and only whether each listener is set, not which listener it is.
 * Lifecycle callbacks pass the holder on to whichever listeners are present. The pre-bind and
 * post-bind hooks then re-check that the model's state still matches what it was when added.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.model.PubnubMessage;

public class ChaInfoEpoxyModel_ extends ChaInfoEpoxyModel implements GeneratedModel<ChaInfoEpoxyModel.ChatInfoViewHolder>, ChaInfoEpoxyModelBuilder {
  /**
   * Each listener field stays null until its setter is called, and every callback below skips a
   * null listener.
   */
  private OnModelBoundListener<ChaInfoEpoxyModel_, ChatInfoViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ChaInfoEpoxyModel_, ChatInfoViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ChaInfoEpoxyModel_, ChatInfoViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ChaInfoEpoxyModel_, ChatInfoViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is already in the controller; this records the state
    // that the later validateStateHasNotChangedSinceAdded calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) { return true; }
    if(!(o instanceof ChaInfoEpoxyModel_)) {
      return false;
    }
    // super.equals compares the base model state, such as the id and the layout, before this class
    // checks its own fields.
    if (!super.equals(o)) return false;
    ChaInfoEpoxyModel_ that = (ChaInfoEpoxyModel_) o;
    // Listeners are compared only by whether they are set. Two models with different non-null bind
    // listeners still count as equal, so replacing a listener alone does not make Epoxy rebind the
    // row.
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
    // Two null messages count as equal; otherwise PubnubMessage.equals decides.
    if (message != null ? !message.equals(that.message) : that.message != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching equals. For example, a model with only a
    // bind listener adds 1 at this step and 0 at the next three, before the message hash is folded
    // in.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (message != null ? message.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChaInfoEpoxyModel_{" +
        "message=" + message +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final ChatInfoViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the validation, so a listener that changes the model during bind
      // makes the check below fail.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ChatInfoViewHolder object,
      final int position) {
    // Runs before binding and compares the model's current state with its state when it was added,
    // so a change made in between is reported.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ChaInfoEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ChaInfoEpoxyModel_ message(PubnubMessage message) {
    // onMutation has to run before the field is written so that a change to a model already added
    // is caught.
    onMutation();
    this.message = message;
    return this;
  }

  public PubnubMessage message() {
    return message;
  }

  @Override
  public ChaInfoEpoxyModel_ onBind(
      OnModelBoundListener<ChaInfoEpoxyModel_, ChatInfoViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChaInfoEpoxyModel_ onUnbind(
      OnModelUnboundListener<ChaInfoEpoxyModel_, ChatInfoViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChaInfoEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChaInfoEpoxyModel_, ChatInfoViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChaInfoEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChaInfoEpoxyModel_, ChatInfoViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth, ChatInfoViewHolder view) {
    // The registered listener is called before the base class handles the same visibility change.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) { onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth); }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ChatInfoViewHolder view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) { onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState); }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ChaInfoEpoxyModel_ reset() {
    // Clears all four listeners and the message, then lets the base class reset its own state, so
    // the model can be filled again from scratch.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    message = null;
    super.reset();
    return this;
  }

  @Override
  public ChaInfoEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChaInfoEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChaInfoEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChaInfoEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChaInfoEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChaInfoEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChaInfoEpoxyModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public ChaInfoEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChaInfoEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChaInfoEpoxyModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(ChatInfoViewHolder object) {
    // The base class unbinds first; the unbind listener then sees the holder after that work is
    // done.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when no layout is set through layout(int).
    return R.layout.layout_info_chat;
  }

  @Override
  protected ChatInfoViewHolder createNewHolder() {
    return new ChatInfoViewHolder();
  }
}
