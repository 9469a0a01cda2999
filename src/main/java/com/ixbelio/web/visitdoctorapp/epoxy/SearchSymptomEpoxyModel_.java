/*
 * Concrete Epoxy model for the symptom row, adding bound, unbound and visibility callbacks to the
 * symptom and listener of SearchSymptomEpoxyModel; every setter returns this, so calls chain. Each
 * setter calls onMutation before writing, so a change to a model already added to an
 * EpoxyController is caught. equals and hashCode decide whether Epoxy rebinds a row: symptom
 * counts by value, while the listener and each callback count only as set or unset. Around each
 * bind, Epoxy runs handlePreBind, the parent bind and then handlePostBind, and both hooks compare
 * the model's state with the state recorded in addTo.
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
import com.ixbelio.web.visitdoctorapp.Adapters.OnChooseSymptomListener;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.model.ResponseQuestion;

/**
 * Generated-form model for SearchSymptomEpoxyModel (layout_choose_symptom): symptom is part of
 * equals/hashCode, listener only by being set or not (DoNotHash).
 */
public class SearchSymptomEpoxyModel_ extends SearchSymptomEpoxyModel implements GeneratedModel<SearchSymptomEpoxyModel.Holder>, SearchSymptomEpoxyModelBuilder {
  /**
   * The four callbacks start null and stay optional; each fires only if set, and reset sets all
   * four back to null.
   */
  private OnModelBoundListener<SearchSymptomEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SearchSymptomEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SearchSymptomEpoxyModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SearchSymptomEpoxyModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SearchSymptomEpoxyModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the model is added, and records its current state, so the validate calls in
    // handlePreBind and handlePostBind can tell if it changed later.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SearchSymptomEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SearchSymptomEpoxyModel_ that = (SearchSymptomEpoxyModel_) o;
    // Only whether each callback is set matters here, so a fresh lambda on every rebuild leaves
    // the model equal and causes no rebind; going from none to one does.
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
    // Symptom is compared with ResponseQuestion.equals; two null symptoms count as equal, and a
    // null against a non-null does not.
    if (symptom != null ? !symptom.equals(that.symptom) : that.symptom != null) {
      return false;
    }
    // The listener counts only as set or unset, the same as the callbacks.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field by field in the same order: a set listener or callback adds 1, an unset
    // one 0, and symptom adds its own hash, so equal models always hash the same.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (symptom != null ? symptom.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  protected Holder createNewHolder() {
    return new Holder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.layout_choose_symptom;
  }

  @Override
  public SearchSymptomEpoxyModel_ onBind(
      OnModelBoundListener<SearchSymptomEpoxyModel_, Holder> listener) {
    // Checked before the field changes, so a mutation after the model was added fails before any
    // state is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SearchSymptomEpoxyModel_ onUnbind(
      OnModelUnboundListener<SearchSymptomEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SearchSymptomEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchSymptomEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SearchSymptomEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchSymptomEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // Compares the current state with the one recorded in addTo, which catches changes made
    // between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The bound callback runs after the bind; the check right after it catches a callback that
    // mutates the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(Holder object) {
    // The parent unbind runs first, then the unbound callback, if one is set.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The user callback runs before the parent handling, and the visibility method below keeps the
    // same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SearchSymptomEpoxyModel_ symptom(ResponseQuestion symptom) {
    onMutation();
    this.symptom = symptom;
    return this;
  }

  /**
   * Getters skip onMutation, because reading is allowed at any time.
   */
  public ResponseQuestion symptom() {
    return symptom;
  }

  @Override
  public SearchSymptomEpoxyModel_ listener(OnChooseSymptomListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public OnChooseSymptomListener listener() {
    return listener;
  }

  @Override
  public SearchSymptomEpoxyModel_ reset() {
    // Clears this class's fields before the parent reset, so the model is back to its empty state
    // with all callbacks unset.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.symptom = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public SearchSymptomEpoxyModel_ hide() {
    // Only narrows the return type, so a chain keeps the concrete model type; the overrides down
    // to the id overloads do the same.
    super.hide();
    return this;
  }

  @Override
  public SearchSymptomEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SearchSymptomEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchSymptomEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SearchSymptomEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public SearchSymptomEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchSymptomEpoxyModel_ id(@Nullable Number... arg) {
    super.id(arg);
    return this;
  }

  @Override
  public SearchSymptomEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchSymptomEpoxyModel_ id(@Nullable CharSequence nonStableIdKey) {
    super.id(nonStableIdKey);
    return this;
  }

  @Override
  public SearchSymptomEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeyParts) {
    super.id(key, otherKeyParts);
    return this;
  }

  @Override
  public SearchSymptomEpoxyModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public String toString() {
    // Prints symptom and listener only; the four callbacks are left out, and the parent's text
    // follows.
    return "SearchSymptomEpoxyModel_{"
        + "symptom=" + symptom
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
