/*
 * Adds to DiagnosisEpoxyModel the state checks and listener hooks that Epoxy needs to diff and
 * bind a diagnosis row. The setters for disease, listener and the lifecycle listeners each call
 * onMutation first. addTo records the state that handlePreBind and handlePostBind later verify.
 * Equality uses Diagnosis.equals for disease, while the four lifecycle listeners count only as set
 * or unset. Bind and visibility events are passed to the registered listeners around the parent's
 * own handling.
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
import com.ixbelio.web.visitdoctorapp.Adapters.OnDiseaseListener;
import com.ixbelio.web.visitdoctorapp.model.Diagnosis;

/**
 * Generated-form model of a diagnosis row (DiagnosisEpoxyModel). listener is DoNotHash: only
 * whether it is set counts for equality.
 */
public class DiagnosisEpoxyModel_ extends DiagnosisEpoxyModel
    implements GeneratedModel<DiagnosisEpoxyModel.Holder>, DiagnosisEpoxyModelBuilder {
  /**
   * Lifecycle callbacks. As with listener, only whether each one is null enters equals and
   * hashCode.
   */
  private OnModelBoundListener<DiagnosisEpoxyModel_, DiagnosisEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DiagnosisEpoxyModel_, DiagnosisEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DiagnosisEpoxyModel_, DiagnosisEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DiagnosisEpoxyModel_, DiagnosisEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state that the pre-bind and post-bind checks compare against; it must follow
    // super.addTo.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DiagnosisEpoxyModel_)) {
      return false;
    }
    // The base model state is compared before the diagnosis-specific fields.
    if (!super.equals(o)) {
      return false;
    }
    DiagnosisEpoxyModel_ that = (DiagnosisEpoxyModel_) o;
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
    // Two null diseases count as equal; otherwise Diagnosis.equals decides.
    if (disease != null ? !disease.equals(that.disease) : that.disease != null) {
      return false;
    }
    // Handing in a new listener instance on each build leaves this check true as long as both
    // models have one.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (disease != null ? disease.hashCode() : 0);
    // The final step adds 1 when listener is set. For example, with every earlier slot 0 the
    // result is 31*r + 1, where r is the value after the disease slot.
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  protected DiagnosisEpoxyModel.Holder createNewHolder() {
    return new DiagnosisEpoxyModel.Holder();
  }

  @Override
  public String toString() {
    // Unlike equals, toString prints the listener object itself.
    return "DiagnosisEpoxyModel_{"
        + "disease=" + disease
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DiagnosisEpoxyModel.Holder object, int position) {
    // The bound listener runs first, so any change it makes to this model is caught by the check
    // that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DiagnosisEpoxyModel.Holder object,
      int position) {
    // Catches setters called between addTo and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DiagnosisEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DiagnosisEpoxyModel_ onBind(OnModelBoundListener<DiagnosisEpoxyModel_, DiagnosisEpoxyModel.Holder> listener) {
    // onMutation runs before the write, so an added model fails before its state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DiagnosisEpoxyModel_ onUnbind(OnModelUnboundListener<DiagnosisEpoxyModel_, DiagnosisEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DiagnosisEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DiagnosisEpoxyModel_, DiagnosisEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DiagnosisEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DiagnosisEpoxyModel_, DiagnosisEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DiagnosisEpoxyModel.Holder object) {
    // The listener is notified before the parent handles the same state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DiagnosisEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(DiagnosisEpoxyModel.Holder object) {
    // The parent's unbind finishes before the unbound listener is called.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DiagnosisEpoxyModel_ disease(Diagnosis disease) {
    // Null is accepted; it then equals only another model with a null disease.
    onMutation();
    this.disease = disease;
    return this;
  }

  public Diagnosis disease() {
    return disease;
  }

  @Override
  public DiagnosisEpoxyModel_ listener(OnDiseaseListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  /**
   * Getter that does not call onMutation, so it is usable after the model has been added.
   */
  public OnDiseaseListener listener() {
    return listener;
  }

  @Override
  public DiagnosisEpoxyModel_ id(long id) {
    // Delegates to EpoxyModel's id computation; the override exists only so the call returns this
    // type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public DiagnosisEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DiagnosisEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DiagnosisEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DiagnosisEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DiagnosisEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DiagnosisEpoxyModel_ layout(@LayoutRes int layoutRes) {
    // Replaces the parent's default layout; only the return type is narrowed.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DiagnosisEpoxyModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DiagnosisEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DiagnosisEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DiagnosisEpoxyModel_ reset() {
    // Clears disease and listener together with the lifecycle listeners, then lets the parent
    // reset its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.disease = null;
    this.listener = null;
    super.reset();
    return this;
  }
}
