/*
 * Extends FollowUpCardEpoxyModel with chainable setters, four optional listener slots and the
 * equality that Epoxy uses to diff models. Every setter calls onMutation before changing state, so
 * a change to a model that is already in a controller is reported rather than silently applied.
 * handlePreBind and handlePostBind then check that the model still matches the state it had when
 * addTo ran. Listeners stored here are called around the library's bind, unbind and visibility
 * callbacks. equals and hashCode look only at whether each listener is set, plus the message.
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

public class FollowUpCardEpoxyModel_ extends FollowUpCardEpoxyModel implements GeneratedModel<FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder>, FollowUpCardEpoxyModelBuilder {
  /**
   * Only whether a listener is null counts in equals and hashCode, so replacing one non-null
   * listener with another does not make two models differ.
   */
  private OnModelBoundListener<FollowUpCardEpoxyModel_, FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder> onBindListener;
  private OnModelUnboundListener<FollowUpCardEpoxyModel_, FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder> onUnbindListener;
  private OnModelVisibilityStateChangedListener<FollowUpCardEpoxyModel_, FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<FollowUpCardEpoxyModel_, FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder> onVisibilityChangedListener;

  /**
   * Register this model in the controller right now.
   */
  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first, and debug validation then records its state so that the pre-bind
    // and post-bind checks can compare against it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FollowUpCardEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FollowUpCardEpoxyModel_ that = (FollowUpCardEpoxyModel_) o;
    // Listeners are compared by nullness only: two models with different non-null bind listeners
    // are equal, so changing only a listener does not make the diff treat the model as changed.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    // The message is compared with PubnubMessage.equals, and a null message matches only a null
    // message.
    if (message != null ? !message.equals(that.message) : that.message != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0. For a superclass hash h with all listeners and
    // the message null, the result is h*31^5, and int overflow simply wraps.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (message != null ? message.hashCode() : 0);
    return result;
  }

  @Override
  protected FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder createNewHolder() {
    return new FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder();
  }

  @Override
  public String toString() {
    return "FollowUpCardEpoxyModel_{"
        + "message=" + message
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder object, int position) {
    // The bind listener runs after the holder is bound, and the check that follows catches a
    // listener that changes the model during bind.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder object, final int position) {
    // Fails the bind if any setter changed the model between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public FollowUpCardEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public FollowUpCardEpoxyModel_ message(PubnubMessage message) {
    // onMutation runs before the assignment so the check happens before the new value is stored.
    onMutation();
    this.message = message;
    return this;
  }

  public PubnubMessage message() {
    return message;
  }

  @Override
  public FollowUpCardEpoxyModel_ onBind(
      OnModelBoundListener<FollowUpCardEpoxyModel_, FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public FollowUpCardEpoxyModel_ onUnbind(
      OnModelUnboundListener<FollowUpCardEpoxyModel_, FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public FollowUpCardEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FollowUpCardEpoxyModel_, FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public FollowUpCardEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FollowUpCardEpoxyModel_, FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public FollowUpCardEpoxyModel_ reset() {
    // All fields here are cleared before super.reset, leaving the model as if newly created.
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    this.message = null;
    super.reset();
    return this;
  }

  @Override
  public FollowUpCardEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void unbind(FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder object) {
    // The unbind listener sees the holder only after the superclass has finished unbinding it.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public FollowUpCardEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FollowUpCardEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FollowUpCardEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder object) {
    // The listener receives the visibility change before the superclass handles it. The same order
    // is used for visibility state below.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FollowUpCardEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FollowUpCardEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FollowUpCardEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FollowUpCardEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FollowUpCardEpoxyModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public FollowUpCardEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout is used unless layout() sets another one.
    return R.layout.layout_followup_consultation;
  }
}
