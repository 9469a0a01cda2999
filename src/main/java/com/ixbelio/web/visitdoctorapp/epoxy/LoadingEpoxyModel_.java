/*
 * Wraps the loading row, which has no attributes of its own, with four optional lifecycle and
 * visibility listeners. Setting a listener goes through onMutation, addTo records the model's
 * state, and the pre-bind and post-bind hooks verify that state is unchanged, so listeners must be
 * registered before the model is added. equals and hashCode look only at base equality and at
 * which listeners are present, and the unbind and visibility hooks forward events to whichever
 * listeners were set.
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

/**
 * Generated-form model of the loading row (LoadingEpoxyModel): setters call onMutation, so
 * Epoxy rejects changes after the model is added.
 */
public class LoadingEpoxyModel_ extends LoadingEpoxyModel
    implements GeneratedModel<LoadingEpoxyModel.LoadingEpoxyHolder>, LoadingEpoxyModelBuilder {
  /**
   * Each listener stays null until registered, and every hook checks for null before calling it.
   */
  private OnModelBoundListener<LoadingEpoxyModel_, LoadingEpoxyModel.LoadingEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LoadingEpoxyModel_, LoadingEpoxyModel.LoadingEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LoadingEpoxyModel_, LoadingEpoxyModel.LoadingEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LoadingEpoxyModel_, LoadingEpoxyModel.LoadingEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Snapshots the model's state as added; handlePreBind and handlePostBind throw if it later
    // differs.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A row of a different model class never matches, even with identical listeners.
    if (!(o instanceof LoadingEpoxyModel_)) {
      return false;
    }
    // Base equality comes first; only then are the listener fields compared.
    if (!super.equals(o)) {
      return false;
    }
    LoadingEpoxyModel_ that = (LoadingEpoxyModel_) o;
    // Compared by presence only, so replacing one non-null listener with another leaves the model
    // equal and Epoxy sees no change.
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
    int result = super.hashCode();
    // Each term is 1 or 0. For super hash h with only the unbound listener set, the steps give
    // 31h, 961h+1, 29791h+31 and then 923521h+961; overflow wraps as int.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  protected LoadingEpoxyModel.LoadingEpoxyHolder createNewHolder() {
    // Each new view gets its own holder instance.
    return new LoadingEpoxyModel.LoadingEpoxyHolder();
  }

  @Override
  public String toString() {
    // With no attributes the braces stay empty, and all detail comes from the base string.
    return "LoadingEpoxyModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final LoadingEpoxyModel.LoadingEpoxyHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The bound listener runs first, so if it mutates the model this check throws with the
    // during-bind message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LoadingEpoxyModel.LoadingEpoxyHolder object,
       int position) {
    // Catches changes made after addTo but before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public LoadingEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  @Override
  public LoadingEpoxyModel_ onBind(
      OnModelBoundListener<LoadingEpoxyModel_, LoadingEpoxyModel.LoadingEpoxyHolder> listener) {
    // onMutation throws once the model has been added, so register this listener while building
    // the list.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  @Override
  public LoadingEpoxyModel_ onUnbind(
      OnModelUnboundListener<LoadingEpoxyModel_, LoadingEpoxyModel.LoadingEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoadingEpoxyModel_ reset() {
    // Nulls all four listeners, then defers to the base reset; no attributes need clearing here.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public LoadingEpoxyModel_ layout(@LayoutRes int layoutRes) {
    // layout, show, hide and spanSizeOverride only narrow the return type, so a chain keeps
    // LoadingEpoxyModel_.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LoadingEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoadingEpoxyModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(LoadingEpoxyModel.LoadingEpoxyHolder holder) {
    // The base unbind runs before the unbind listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      LoadingEpoxyModel.LoadingEpoxyHolder object) {
    // For visibility events the listener is told first, then the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      LoadingEpoxyModel.LoadingEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LoadingEpoxyModel_ show(boolean show) {
    // Passing false hides the row, like hide().
    super.show(show);
    return this;
  }

  @Override
  public LoadingEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingEpoxyModel_, LoadingEpoxyModel.LoadingEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoadingEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingEpoxyModel_, LoadingEpoxyModel.LoadingEpoxyHolder> listener) {
    // Same onMutation rule as onBind.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoadingEpoxyModel_ id(long id) {
    // Each id overload delegates to the base id and returns this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public LoadingEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoadingEpoxyModel_ id(long key1, long key2) {
    // The base class combines the two longs into one id.
    super.id(key1, key2);
    return this;
  }

  @Override
  public LoadingEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoadingEpoxyModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public LoadingEpoxyModel_ id(@Nullable CharSequence key, long flag2) {
    super.id(key, flag2);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Fallback layout used when layout(int) was never called.
    return R.layout.loading_layout;
  }
}
