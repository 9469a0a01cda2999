/*
 * Wraps the lab test search row so it can be configured and diffed. Fluent setters store the
 * searchInterface and lab attributes and four optional listeners, equals and hashCode feed Epoxy's
 * diffing, and the bind, unbind and visibility hooks forward to any listener that was set. addTo
 * records the model's state, and handlePreBind and handlePostBind check that this state has not
 * changed, so all configuration must happen before the model is added to a controller. reset
 * returns every field to its default so the instance can be reused.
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
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.LabTestSearchInterface;
import com.ixbelio.web.visitdoctorapp.model.Lab;
import com.ixbelio.web.visitdoctorapp.R;

/**
 * Generated-form model of a lab test search row (LabTestTemplateEpoxyModel): setters call
 * onMutation, so Epoxy rejects changes after the model is added.
 */
public class LabTestTemplateEpoxyModel_ extends LabTestTemplateEpoxyModel
    implements GeneratedModel<LabTestTemplateEpoxyModel.LabTestEpoxyHolder>, LabTestTemplateEpoxyModelBuilder {
  /**
   * The four listener fields stay null unless a caller registers one, and each hook below checks
   * for null before calling.
   */
  private OnModelBoundListener<LabTestTemplateEpoxyModel_, LabTestTemplateEpoxyModel.LabTestEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LabTestTemplateEpoxyModel_, LabTestTemplateEpoxyModel.LabTestEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LabTestTemplateEpoxyModel_, LabTestTemplateEpoxyModel.LabTestEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LabTestTemplateEpoxyModel_, LabTestTemplateEpoxyModel.LabTestEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time; the validate calls in the bind hooks compare against
    // this snapshot and throw if it differs.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A model of any other class is never equal, even one holding the same lab.
    if (!(o instanceof LabTestTemplateEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LabTestTemplateEpoxyModel_ that = (LabTestTemplateEpoxyModel_) o;
    // Listeners count only by presence. Two models with different non-null bound listeners still
    // compare equal, so swapping a listener alone does not make Epoxy rebind the row.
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
    // searchInterface and lab are compared with their own equals, so what counts as a change
    // depends on those types.
    if (searchInterface != null ? !searchInterface.equals(that.searchInterface) : that.searchInterface != null) {
      return false;
    }
    if (lab != null ? !lab.equals(that.lab) : that.lab != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0, never its own hash. With super hash h and only
    // the bound listener set, the four steps give 31h+1, 961h+31, 29791h+961 and then
    // 923521h+29791; int overflow just wraps.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (searchInterface != null ? searchInterface.hashCode() : 0);
    result = 31 * result + (lab != null ? lab.hashCode() : 0);
    return result;
  }

  @Override
  protected LabTestTemplateEpoxyModel.LabTestEpoxyHolder createNewHolder() {
    return new LabTestTemplateEpoxyModel.LabTestEpoxyHolder();
  }

  @Override
  public String toString() {
    // Lists only this class's attributes, then appends the base class's own string.
    return "LabTestTemplateEpoxyModel_{"
        + "searchInterface=" + searchInterface
        + ", lab=" + lab
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final LabTestTemplateEpoxyModel.LabTestEpoxyHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The bound listener runs before this check, so a listener that changes an attribute makes it
    // throw with the during-bind message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LabTestTemplateEpoxyModel.LabTestEpoxyHolder object,
      int position) {
    // Runs before binding, so a change made between addTo and the bind is reported before any view
    // shows stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public LabTestTemplateEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LabTestTemplateEpoxyModel_ onBind(OnModelBoundListener<LabTestTemplateEpoxyModel_, LabTestTemplateEpoxyModel.LabTestEpoxyHolder> listener) {
    // onMutation rejects the call once the model has been added, so listeners must be set while
    // the list is being built.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LabTestTemplateEpoxyModel_ onUnbind(OnModelUnboundListener<LabTestTemplateEpoxyModel_, LabTestTemplateEpoxyModel.LabTestEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LabTestTemplateEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LabTestTemplateEpoxyModel_, LabTestTemplateEpoxyModel.LabTestEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LabTestTemplateEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LabTestTemplateEpoxyModel_, LabTestTemplateEpoxyModel.LabTestEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LabTestTemplateEpoxyModel.LabTestEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The caller's listener sees the event before the base class handles it.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LabTestTemplateEpoxyModel.LabTestEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(LabTestTemplateEpoxyModel.LabTestEpoxyHolder object) {
    // Here the order is reversed: the base unbind runs first, then the unbind listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LabTestTemplateEpoxyModel_ searchInterface(LabTestSearchInterface searchInterface) {
    // Same rule as the listener setters: set lab and searchInterface before the model is added.
    onMutation();
    this.searchInterface = searchInterface;
    return this;
  }

  /**
   * Plain getter with no onMutation check, so reading is allowed at any time.
   */
  public LabTestSearchInterface searchInterface() {
    return searchInterface;
  }

  @Override
  public LabTestTemplateEpoxyModel_ lab(Lab lab) {
    onMutation();
    this.lab = lab;
    return this;
  }

  public Lab lab() {
    return lab;
  }

  @Override
  public LabTestTemplateEpoxyModel_ id(long id) {
    // The id, layout and show overrides only narrow the return type to this class, so a chain
    // keeps the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public LabTestTemplateEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LabTestTemplateEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LabTestTemplateEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LabTestTemplateEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LabTestTemplateEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LabTestTemplateEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LabTestTemplateEpoxyModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LabTestTemplateEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LabTestTemplateEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LabTestTemplateEpoxyModel_ reset() {
    // Clears every field this class adds, setting listeners and attributes back to null, then lets
    // the base class reset its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.searchInterface = null;
    this.lab = null;
    super.reset();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when no layout was set through layout(int).
    return R.layout.layout_lab_test_search_result;
  }
}
