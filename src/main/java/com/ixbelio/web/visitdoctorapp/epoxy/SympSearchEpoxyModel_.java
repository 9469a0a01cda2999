/*
 * Describes one list row that shows a ResponseQuestion in the layout_symp_search layout, and lets
 * callers attach optional bound, unbound and visibility listeners through chained setters. Every
 * setter calls onMutation before it writes, so the model must be fully set up before addTo hands
 * it to an EpoxyController. handlePreBind and handlePostBind then check that nothing changed
 * between adding and binding, or during the bind itself. equals and hashCode use responseQuestion
 * plus only whether each listener is set, and the controller relies on them to decide which rows
 * need rebinding.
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
import com.ixbelio.web.visitdoctorapp.model.ResponseQuestion;

public class SympSearchEpoxyModel_ extends SympSearchEpoxyModel implements GeneratedModel<SympSearchEpoxyModel.SympSearchEpoxyHolder>, SympSearchEpoxyModelBuilder {
  /**
   * Each listener field stays null until its setter runs and is cleared again by reset, and every
   * callback below skips its listener while the field is null.
   */
  private OnModelBoundListener<SympSearchEpoxyModel_, SympSearchEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SympSearchEpoxyModel_, SympSearchEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SympSearchEpoxyModel_, SympSearchEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SympSearchEpoxyModel_, SympSearchEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SympSearchEpoxyModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added, so the later
    // validateStateHasNotChangedSinceAdded checks have a baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SympSearchEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SympSearchEpoxyModel_ that = (SympSearchEpoxyModel_) o;
    // Listeners are compared only by whether they are set, not by identity, so replacing one
    // listener with another does not make the models unequal and does not by itself cause a
    // rebind.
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
    if (responseQuestion != null ? !responseQuestion.equals(that.responseQuestion) : that.responseQuestion != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 to the hash, which matches the presence-only test in equals, so
    // equal models always hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (responseQuestion != null ? responseQuestion.hashCode() : 0);
    return result;
  }

  @Override
  protected SympSearchEpoxyHolder createNewHolder() {
    return new SympSearchEpoxyHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.layout_symp_search;
  }

  @Override
  public SympSearchEpoxyModel_ onBind(
      OnModelBoundListener<SympSearchEpoxyModel_, SympSearchEpoxyHolder> listener) {
    // onMutation must run before the assignment so the library can reject a change made after the
    // model was added to a controller, before any state has changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SympSearchEpoxyModel_ onUnbind(
      OnModelUnboundListener<SympSearchEpoxyModel_, SympSearchEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SympSearchEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SympSearchEpoxyModel_, SympSearchEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SympSearchEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SympSearchEpoxyModel_, SympSearchEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SympSearchEpoxyHolder object, final int position) {
    // Runs just before binding and fails if any attribute was changed after addTo, for example a
    // responseQuestion set too late.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SympSearchEpoxyHolder object, int position) {
    // The bound listener runs after the base bind has filled the holder, and the check that
    // follows also catches a listener that changes this model during the callback.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SympSearchEpoxyHolder object) {
    // The base unbind runs first, so the unbound listener sees the holder after the model's own
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SympSearchEpoxyHolder object) {
    // The listener is told before the base class handles the new state, and likewise for
    // onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SympSearchEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SympSearchEpoxyModel_ responseQuestion(ResponseQuestion responseQuestion) {
    // Because responseQuestion takes part in equals and hashCode, a different question makes the
    // controller treat this row as changed and bind it again.
    onMutation();
    this.responseQuestion = responseQuestion;
    return this;
  }

  public ResponseQuestion responseQuestion() {
    return responseQuestion;
  }

  @Override
  public SympSearchEpoxyModel_ reset() {
    // Clears this model's own attributes before the base reset, leaving the model as if newly
    // constructed, with no question and no listeners.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.responseQuestion = null;
    super.reset();
    return this;
  }

  @Override
  public SympSearchEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SympSearchEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SympSearchEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SympSearchEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SympSearchEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public SympSearchEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SympSearchEpoxyModel_ id(@Nullable Number... arg) {
    super.id(arg);
    return this;
  }

  @Override
  public SympSearchEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SympSearchEpoxyModel_ id(@Nullable CharSequence nonStableIdKey) {
    super.id(nonStableIdKey);
    return this;
  }

  @Override
  public SympSearchEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeyParts) {
    super.id(key, otherKeyParts);
    return this;
  }

  @Override
  public SympSearchEpoxyModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public String toString() {
    // Lists only responseQuestion, followed by the base class text; listeners are left out.
    return "SympSearchEpoxyModel_{"
        + "responseQuestion=" + responseQuestion
        + "}"
        + super.toString();
  }
}
