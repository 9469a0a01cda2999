/*
 * Concrete Epoxy model for one callback list row. It adds fluent setters to
 * CallbackListItemEpoxyModel for callbackResult, callbackSelectedListener and position, plus
 * optional bind, unbind and visibility listeners. Every setter calls onMutation before it writes.
 * That lets a change made after the model joins a controller be caught by the checks in
 * handlePreBind and handlePostBind. equals and hashCode compare callbackResult by value and
 * position by number, but compare listeners only by whether one is set. reset returns every
 * attribute to its default.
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
import com.ixbelio.web.visitdoctorapp.model.CallbackResult;
import com.ixbelio.web.visitdoctorapp.view.CallbackSelectedListener;

public class CallbackListItemEpoxyModel_ extends CallbackListItemEpoxyModel implements GeneratedModel<CallbackListItemEpoxyModel.CallbackListItemEpoxyModelHolder>, CallbackListItemEpoxyModelBuilder {
  /**
   * Run by handlePostBind after each bind; null means no callback.
   */
  private OnModelBoundListener<CallbackListItemEpoxyModel_, CallbackListItemEpoxyModel.CallbackListItemEpoxyModelHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Run by unbind after the superclass unbind.
   */
  private OnModelUnboundListener<CallbackListItemEpoxyModel_, CallbackListItemEpoxyModel.CallbackListItemEpoxyModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Run by onVisibilityStateChanged before the superclass handler.
   */
  private OnModelVisibilityStateChangedListener<CallbackListItemEpoxyModel_, CallbackListItemEpoxyModel.CallbackListItemEpoxyModelHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Run by onVisibilityChanged before the superclass handler, with the visible sizes and fractions
   * passed through.
   */
  private OnModelVisibilityChangedListener<CallbackListItemEpoxyModel_, CallbackListItemEpoxyModel.CallbackListItemEpoxyModelHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added, so the later
    // validateStateHasNotChangedSinceAdded calls have something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CallbackListItemEpoxyModel_)) {
      return false;
    }
    // Base class state, such as the id, is compared first; the checks below cover only this
    // class's attributes.
    if (!super.equals(o)) {
      return false;
    }
    CallbackListItemEpoxyModel_  that = (CallbackListItemEpoxyModel_) o;
    // Listeners match by presence alone, so two models holding different non-null bound listeners
    // pass this check.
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
    // Delegates to CallbackResult.equals; two null results count as equal.
    if (callbackResult != null ? !callbackResult.equals(that.callbackResult) : that.callbackResult != null) {
      return false;
    }
    // Matched by presence, like the lifecycle listeners above.
    if ((callbackSelectedListener == null) != (that.callbackSelectedListener == null)) {
      return false;
    }
    if (position != that.position) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: a set listener adds 1 rather than its own hash, so models equal under equals
    // hash alike. For example, with a base hash h and only this listener set, the result after
    // this step is 31*h+1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (callbackResult != null ? callbackResult.hashCode() : 0);
    result = 31 * result + (callbackSelectedListener != null ? 1 : 0);
    result = 31 * result + position;
    return result;
  }

  @Override
  protected CallbackListItemEpoxyModelHolder createNewHolder() {
    // Holder that the bind methods receive; Epoxy asks for one per created view.
    return new CallbackListItemEpoxyModelHolder();
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // Used unless layout() sets another resource.
    return R.layout.callback_list_item;
  }

  @Override
  public String toString() {
    return "CallbackListItemEpoxyModel_{" +
        "callbackResult=" + callbackResult +
        ", callbackSelectedListener=" + callbackSelectedListener +
        ", position=" + position +
        "}" + super.toString();
  }

  @Override
  public CallbackListItemEpoxyModel_ callbackResult(CallbackResult callbackResult) {
    // Must run before the write so a change after the model was added is detected.
    onMutation();
    this.callbackResult = callbackResult;
    return this;
  }

  public CallbackResult callbackResult() {
    return callbackResult;
  }

  /**
   * The listener is compared only by presence in equals, so swapping one non-null listener for
   * another does not make the model differ.
   */
  @Override
  public CallbackListItemEpoxyModel_ callbackSelectedListener(
      CallbackSelectedListener callbackSelectedListener) {
    onMutation();
    this.callbackSelectedListener = callbackSelectedListener;
    return this;
  }

  public CallbackSelectedListener callbackSelectedListener() {
    return callbackSelectedListener;
  }

  @Override
  public CallbackListItemEpoxyModel_ position(int position) {
    onMutation();
    this.position = position;
    return this;
  }

  public int position() {
    return position;
  }

  /**
   * A lifecycle listener counts as state too, so setting it also goes through onMutation.
   */
  @Override
  public CallbackListItemEpoxyModel_ onBind(OnModelBoundListener<CallbackListItemEpoxyModel_, CallbackListItemEpoxyModelHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CallbackListItemEpoxyModel_ onUnbind(OnModelUnboundListener<CallbackListItemEpoxyModel_, CallbackListItemEpoxyModelHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CallbackListItemEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CallbackListItemEpoxyModel_, CallbackListItemEpoxyModelHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CallbackListItemEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CallbackListItemEpoxyModel_, CallbackListItemEpoxyModelHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id and display overload delegates to the base class and returns this subclass type, so a
   * chain of calls keeps access to the setters above.
   */
  @Override
  public CallbackListItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CallbackListItemEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CallbackListItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CallbackListItemEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CallbackListItemEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CallbackListItemEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Replaces the default from getDefaultLayout for this instance.
   */
  @Override
  public CallbackListItemEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CallbackListItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CallbackListItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CallbackListItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CallbackListItemEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CallbackListItemEpoxyModel_ reset() {
    // All four listeners are cleared along with the attributes, so a reset model compares equal to
    // a fresh one of the same base state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.callbackResult = null;
    this.callbackSelectedListener = null;
    // 0 is the int default, matching a newly created model.
    this.position = 0;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CallbackListItemEpoxyModelHolder object, final int position) {
    // Fails if the model changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CallbackListItemEpoxyModelHolder object,
      int position) {
    // The listener runs before the check below, so a listener that mutates the model is also
    // caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(CallbackListItemEpoxyModelHolder object) {
    // The superclass unbind runs first, then the user listener sees the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CallbackListItemEpoxyModelHolder object) {
    // The user listener is notified before the superclass handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) { onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState); }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CallbackListItemEpoxyModelHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
