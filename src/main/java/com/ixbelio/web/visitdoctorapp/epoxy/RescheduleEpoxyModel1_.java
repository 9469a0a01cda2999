/*
 * Describes one chat row of a rescheduled-call notice for an Epoxy list, holding a PubnubMessage,
 * a CancelAppoinmentInterface and four optional bind, unbind and visibility listeners. Every
 * setter calls onMutation before writing a field and returns this, so calls can be chained while
 * building the list. After addTo, the pre-bind and post-bind hooks compare the model with the
 * state recorded when it was added. The comparison rests on equals and hashCode, where the message
 * counts by value but listeners and the interface count only by whether they are set.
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
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.CancelAppoinmentInterface;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.model.PubnubMessage;

public class RescheduleEpoxyModel1_ extends RescheduleEpoxyModel1
    implements GeneratedModel<RescheduleEpoxyModel1.Holder>, RescheduleEpoxyModel1Builder {
  /**
   * Called after the view holder is bound. Null means no callback; it is cleared by reset.
   */
  private OnModelBoundListener<RescheduleEpoxyModel1_, RescheduleEpoxyModel1.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RescheduleEpoxyModel1_, RescheduleEpoxyModel1.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RescheduleEpoxyModel1_, RescheduleEpoxyModel1.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RescheduleEpoxyModel1_, RescheduleEpoxyModel1.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Read-only accessor; the setter of the same name below goes through onMutation.
   */
  public CancelAppoinmentInterface cancelAppoinmentInterface() {
    return cancelAppoinmentInterface;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is already attached when its current state is recorded
    // for the later validateStateHasNotChangedSinceAdded checks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
        return true;
    }
    if (!(o instanceof RescheduleEpoxyModel1_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RescheduleEpoxyModel1_ that = (RescheduleEpoxyModel1_) o;
    // Listeners are compared only by being null or not, so replacing one set listener with another
    // one leaves the models equal and does not by itself cause a rebind.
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
    // The message is the only field compared by value, so a different or changed PubnubMessage is
    // what makes two models differ.
    if (message != null ? !message.equals(that.message) : that.message != null) {
      return false;
    }
    // Like the listeners, the cancel interface counts only by presence.
    if ((cancelAppoinmentInterface == null) != (that.cancelAppoinmentInterface == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds 1 when set and 0 when null, which matches equals; two models that differ
    // only in which non-null listener they hold hash alike.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The one value-based term. With every other field null, the result is 31^6 times
    // super.hashCode() plus message.hashCode().
    _result = 31 * _result + (message != null ? message.hashCode() : 0);
    _result = 31 * _result + (cancelAppoinmentInterface != null ? 1 : 0);
    return _result;
  }

  @Override
  protected RescheduleEpoxyModel1.Holder createNewHolder() {
    return new RescheduleEpoxyModel1.Holder();
  }

  @Override
  public String toString() {
    return "RescheduleEpoxyModel1_{"
        + "message=" + message
        + ", cancelAppoinmentInterface=" + cancelAppoinmentInterface
        + "}"
        + super.toString();
  }

  @Override
  public RescheduleEpoxyModel1_ cancelAppoinmentInterface(
      CancelAppoinmentInterface cancelAppoinmentInterface) {
    // onMutation runs before the write, so the base class can reject a change to a model that is
    // already part of a controller's list.
    onMutation();
    this.cancelAppoinmentInterface = cancelAppoinmentInterface;
    return this;
  }

  @Override
  public void handlePostBind(RescheduleEpoxyModel1.Holder object, int position) {
    // The listener fires before the check, so if the listener changes the model, the check below
    // catches it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, RescheduleEpoxyModel1.Holder object,
      int position) {
    // Catches changes made after addTo but before the view was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RescheduleEpoxyModel1_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RescheduleEpoxyModel1_ message(PubnubMessage message) {
    onMutation();
    this.message = message;
    return this;
  }

  public PubnubMessage message() {
    return message;
  }

  @Override
  public RescheduleEpoxyModel1_ onBind(
      OnModelBoundListener<RescheduleEpoxyModel1_, RescheduleEpoxyModel1.Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public RescheduleEpoxyModel1_ onUnbind(
      OnModelUnboundListener<RescheduleEpoxyModel1_, RescheduleEpoxyModel1.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public RescheduleEpoxyModel1_ reset() {
    // Every field of this class is set back to null before the base class resets its own state, so
    // a reset model compares equal to a fresh one.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.message = null;
    this.cancelAppoinmentInterface = null;
    super.reset();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used unless layout(int) picks another resource.
    return R.layout.chat_call_scheduled_1;
  }

  @Override
  public RescheduleEpoxyModel1_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RescheduleEpoxyModel1_ show() {
    super.show();
    return this;
  }

  @Override
  public RescheduleEpoxyModel1_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(RescheduleEpoxyModel1.Holder object) {
    // The base unbind runs first, and the unbound listener is told afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RescheduleEpoxyModel1.Holder object) {
    // Here the listener runs before the base-class handler, which is the reverse of unbind.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RescheduleEpoxyModel1.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RescheduleEpoxyModel1_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RescheduleEpoxyModel1_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RescheduleEpoxyModel1_, RescheduleEpoxyModel1.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public RescheduleEpoxyModel1_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RescheduleEpoxyModel1_, RescheduleEpoxyModel1.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * Each id overload hands the key to the base class and returns this, so the subclass type is
   * kept for chaining.
   */
  @Override
  public RescheduleEpoxyModel1_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RescheduleEpoxyModel1_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RescheduleEpoxyModel1_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RescheduleEpoxyModel1_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RescheduleEpoxyModel1_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public RescheduleEpoxyModel1_ id(@Nullable CharSequence key, long secondaryId) {
    super.id(key, secondaryId);
    return this;
  }
}
