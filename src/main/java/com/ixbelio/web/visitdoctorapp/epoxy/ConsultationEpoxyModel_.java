/*
 * Adds to ConsultationEpoxyModel the listener hooks and the equality checks that Epoxy's diffing
 * relies on. Every setter calls onMutation before it writes. addTo records the model's state, and
 * handlePreBind and handlePostBind later check that this state has not changed. Equality and
 * hashCode cover the consultation value, but for each of the four lifecycle listeners only whether
 * it is set. So replacing one non-null listener with another does not count as a change. The bind,
 * unbind and visibility hooks forward to those listeners around the parent's own handling, and the
 * default row layout is layout_consultation.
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
import com.ixbelio.web.visitdoctorapp.model.Consultation;

/**
 * Generated-form model of a recent-case row (ConsultationEpoxyModel): setters call onMutation, so
 * Epoxy rejects changes after the model is added.
 */
public class ConsultationEpoxyModel_ extends ConsultationEpoxyModel
    implements GeneratedModel<ConsultationEpoxyModel.ConsultationEpoxyHolder>, ConsultationEpoxyModelBuilder {
  /**
   * Optional callback run after each bind. Whether it is null takes part in equals and hashCode;
   * which listener it is does not.
   */
  private OnModelBoundListener<ConsultationEpoxyModel_, ConsultationEpoxyModel.ConsultationEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind, after the parent has finished its own unbind of the holder.
   */
  private OnModelUnboundListener<ConsultationEpoxyModel_, ConsultationEpoxyModel.ConsultationEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives Epoxy's visibility state codes before the parent's onVisibilityStateChanged runs.
   */
  private OnModelVisibilityStateChangedListener<ConsultationEpoxyModel_, ConsultationEpoxyModel.ConsultationEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible percentages and pixel sizes before the parent handles them.
   */
  private OnModelVisibilityChangedListener<ConsultationEpoxyModel_, ConsultationEpoxyModel.ConsultationEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so that the recorded state is the model as it was added; the checks
    // in handlePreBind and handlePostBind compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ConsultationEpoxyModel_)) {
      return false;
    }
    // The parent's equality is checked first, so the fields below are compared only when the base
    // model state already matches.
    if (!super.equals(o)) {
      return false;
    }
    ConsultationEpoxyModel_ that = (ConsultationEpoxyModel_) o;
    // A model with an onBind listener never equals one without. Two models with different non-null
    // listeners can still be equal.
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
    // Null-safe: two null consultations are equal; otherwise Consultation.equals decides whether
    // the row data differs.
    if (consultation != null ? !consultation.equals(that.consultation) : that.consultation != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener slot adds 1 or 0, which keeps hashCode in line with equals. For example, with
    // only the bound listener set and a null consultation, the result is
    // 31*(31*(31*(31*(31*h+1)+0)+0)+0)+0, where h is the parent's hash; int overflow simply wraps.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (consultation != null ? consultation.hashCode() : 0);
    return result;
  }

  @Override
  protected ConsultationEpoxyModel.ConsultationEpoxyHolder createNewHolder() {
    return new ConsultationEpoxyModel.ConsultationEpoxyHolder();
  }

  @Override
  public String toString() {
    // Only consultation is printed, not the listeners, and the parent's text follows the closing
    // brace.
    return "ConsultationEpoxyModel_{"
        + "consultation=" + consultation
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final ConsultationEpoxyModel.ConsultationEpoxyHolder object, int position) {
    // The bound listener runs before the check, so a listener that changes this model during bind
    // is caught on the next line.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ConsultationEpoxyModel.ConsultationEpoxyHolder object,
       int position) {
    // Runs before bind to catch setters called after addTo, comparing against the state that
    // addWithDebugValidation recorded.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ConsultationEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  @Override
  public ConsultationEpoxyModel_ onBind(
      OnModelBoundListener<ConsultationEpoxyModel_, ConsultationEpoxyModel.ConsultationEpoxyHolder> listener) {
    // onMutation runs before the assignment, so changing a model that has already been added fails
    // before any field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  @Override
  public ConsultationEpoxyModel_ onUnbind(
      OnModelUnboundListener<ConsultationEpoxyModel_, ConsultationEpoxyModel.ConsultationEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ConsultationEpoxyModel_ reset() {
    // This class's fields are cleared first, then the parent resets its own state; the same
    // instance is returned for chaining.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.consultation = null;
    super.reset();
    return this;
  }

  @Override
  public ConsultationEpoxyModel_ consultation(Consultation consultation) {
    onMutation();
    // A null consultation is accepted and equals only another model whose consultation is also
    // null.
    this.consultation = consultation;
    return this;
  }

  @Override
  public ConsultationEpoxyModel_ layout(@LayoutRes int layoutRes) {
    // Replaces the layout from getDefaultLayout; only the return type is narrowed so calls can
    // chain.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ConsultationEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ConsultationEpoxyModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(ConsultationEpoxyModel.ConsultationEpoxyHolder holder) {
    // The parent unbind runs first, so the unbound listener sees the holder after the parent's
    // work.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      ConsultationEpoxyModel.ConsultationEpoxyHolder object) {
    // Here the listener runs before the parent, the reverse of the order used in unbind.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ConsultationEpoxyModel.ConsultationEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ConsultationEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Plain getter. It does not call onMutation, so it can be read after the model has been added.
   */
  public Consultation consultation() {
    return consultation;
  }

  @Override
  public ConsultationEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ConsultationEpoxyModel_, ConsultationEpoxyModel.ConsultationEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ConsultationEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ConsultationEpoxyModel_, ConsultationEpoxyModel.ConsultationEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ConsultationEpoxyModel_ id(long id) {
    // Each id overload hands its keys to EpoxyModel's id computation and only narrows the return
    // type. The id is what matches this row across diffs.
    super.id(id);
    return this;
  }

  @Override
  public ConsultationEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ConsultationEpoxyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ConsultationEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ConsultationEpoxyModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ConsultationEpoxyModel_ id(@Nullable CharSequence key, long flag2) {
    super.id(key, flag2);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used whenever no layout(...) call has set another layout.
    return R.layout.layout_consultation;
  }
}
