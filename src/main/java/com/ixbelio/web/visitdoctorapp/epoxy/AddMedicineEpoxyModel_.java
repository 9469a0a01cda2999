/*
 * Extends AddMedicineEpoxyModel with Epoxy's chainable model API. It keeps four optional
 * listeners, for bind, unbind, visibility-state and visibility changes. Each listener setter calls
 * onMutation, stores the listener and returns this. The matching lifecycle callbacks forward to a
 * listener only when one is set. addTo, handlePreBind and handlePostBind work together to check
 * that the model is not changed after it is added to a controller. equals and hashCode look only
 * at whether each listener is set, not at which listener it is, so they agree with each other.
 * Views come from R.layout.layout_add_medicine and are held in AddMedicineViewHolder.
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

public class AddMedicineEpoxyModel_ extends AddMedicineEpoxyModel implements
    GeneratedModel<AddMedicineEpoxyModel.AddMedicineViewHolder>, AddMedicineEpoxyModelBuilder {
  /**
   * Listener run in handlePostBind after each bind; null means no listener.
   */
  private OnModelBoundListener<AddMedicineEpoxyModel_, AddMedicineEpoxyModel.AddMedicineViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Listener run from unbind after the base class unbinds; null means no listener.
   */
  private OnModelUnboundListener<AddMedicineEpoxyModel_, AddMedicineEpoxyModel.AddMedicineViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Listener for visibility state changes; null means no listener.
   */
  private OnModelVisibilityStateChangedListener<AddMedicineEpoxyModel_, AddMedicineEpoxyModel.AddMedicineViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Listener for visibility percentage and size changes; null means no listener.
   */
  private OnModelVisibilityChangedListener<AddMedicineEpoxyModel_, AddMedicineEpoxyModel.AddMedicineViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first. Then addWithDebugValidation records the model's state
    // for the later validateStateHasNotChangedSinceAdded checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AddMedicineEpoxyModel_)) {
      return false;
    }
    // The base comparison covers the inherited model state. The checks below add only the
    // listeners.
    if (!super.equals(o)) return false;
    AddMedicineEpoxyModel_ that = (AddMedicineEpoxyModel_) o;
    // Listeners are compared by presence only. Two models with different non-null bound listeners
    // are still equal, but a model with one and a model without one are not.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals: each listener adds 1 when set and 0 when null. With base hash h and only the
    // bound listener set, the result is ((h*31+1)*31+0)*31+0)*31+0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  protected AddMedicineEpoxyModel.AddMedicineViewHolder createNewHolder() {
    // Epoxy calls this to create the holder object for a new view.
    return new AddMedicineViewHolder();
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) sets another resource.
    return R.layout.layout_add_medicine;
  }

  @Override
  public String toString() {
    return "AddMedicineEpoxyModel_{}" + super.toString();
  }

  @Override
  public void handlePostBind(final AddMedicineEpoxyModel.AddMedicineViewHolder object,
      int position) {
    // The listener runs before the check. Any change it makes to the model is then reported by the
    // validation on the next line.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final AddMedicineEpoxyModel.AddMedicineViewHolder object, final int position) {
    // Catches changes made between addTo and binding, using the state recorded when the model was
    // added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * This override and the other visibility, layout and span overrides only narrow the return type
   * so calls can be chained.
   */
  @Override
  public AddMedicineEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AddMedicineEpoxyModel_ onBind(
      OnModelBoundListener<AddMedicineEpoxyModel_, AddMedicineEpoxyModel.AddMedicineViewHolder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation runs before the field is written, so the base class sees the change while the old
    // state is still in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public AddMedicineEpoxyModel_ onUnbind(
      OnModelUnboundListener<AddMedicineEpoxyModel_, AddMedicineEpoxyModel.AddMedicineViewHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public AddMedicineEpoxyModel_ reset() {
    // All four listeners are cleared before the base class resets its own state. The same instance
    // is returned for reuse.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public AddMedicineEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AddMedicineEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AddMedicineEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AddMedicineEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(AddMedicineEpoxyModel.AddMedicineViewHolder object) {
    // The base unbind runs first. The listener then gets the holder after the base work is done.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      AddMedicineEpoxyModel.AddMedicineViewHolder object) {
    // The listener is told before the base class handles the same visibility values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      AddMedicineEpoxyModel.AddMedicineViewHolder object) {
    // The listener is called before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AddMedicineEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AddMedicineEpoxyModel_, AddMedicineEpoxyModel.AddMedicineViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    // Same write pattern as onBind: onMutation runs first, then the field is replaced.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public AddMedicineEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AddMedicineEpoxyModel_, AddMedicineEpoxyModel.AddMedicineViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    // Same write pattern as onBind for the visibility-state listener.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  /**
   * Each id overload hands its arguments to the base class and returns this typed as
   * AddMedicineEpoxyModel_ for chaining.
   */
  @Override
  public AddMedicineEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AddMedicineEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AddMedicineEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AddMedicineEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AddMedicineEpoxyModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public AddMedicineEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
