/*
 * Epoxy model subclass that adds listener fields and chainable setters for a summary attachment
 * row showing one PastTreatment. Callers chain setters such as pastTreatment and id, then addTo
 * places the model in an EpoxyController. Each setter calls onMutation first, so Epoxy can catch
 * changes made after the model was added. During binding, handlePreBind runs before the bind and
 * handlePostBind runs after it. Unbind and visibility callbacks are forwarded to the optional
 * listeners held here. equals and hashCode decide whether the row must be rebound: they compare
 * pastTreatment by value, but compare the listeners only by whether each one is set.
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
import com.ixbelio.web.visitdoctorapp.model.PastTreatment;

public class SummaryAttachmentEpoxyModel_ extends SummaryAttachmentEpoxyModel
    implements GeneratedModel<SummaryAttachmentEpoxyModel.SummaryAttachmentViewHolder>, SummaryAttachmentEpoxyModelBuilder {
  /**
   * Optional callback that handlePostBind runs after each bind. Null means there is no callback,
   * and equals and hashCode count only whether it is set, not which listener it is.
   */
  private OnModelBoundListener<SummaryAttachmentEpoxyModel_, SummaryAttachmentViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback that unbind runs after the superclass unbind has finished.
   */
  private OnModelUnboundListener<SummaryAttachmentEpoxyModel_, SummaryAttachmentViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional visibility callbacks. onVisibilityStateChanged and onVisibilityChanged invoke them
   * before the matching superclass handlers.
   */
  private OnModelVisibilityStateChangedListener<SummaryAttachmentEpoxyModel_, SummaryAttachmentViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SummaryAttachmentEpoxyModel_, SummaryAttachmentViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The model is added first and its state recorded afterwards, so handlePreBind and
    // handlePostBind can report any change made after this point.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SummaryAttachmentEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SummaryAttachmentEpoxyModel_ that = (SummaryAttachmentEpoxyModel_) o;
    // Listeners are compared only by null-ness. Two models holding different non-null bound
    // listeners are equal, so giving a model a fresh lambda on each rebuild does not by itself
    // force a rebind.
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
    // pastTreatment is compared with its own equals, and two null values count as equal.
    if (pastTreatment != null ? !pastTreatment.equals(that.pastTreatment) : that.pastTreatment != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, since each listener adds 1 or 0. Example: with super hash h, only the bound
    // listener set and pastTreatment null, the result is 28629151*h + 923521 (that is, 31^5*h +
    // 31^4), wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (pastTreatment != null ? pastTreatment.hashCode() : 0);
    return result;
  }

  @Override
  protected SummaryAttachmentViewHolder createNewHolder() {
    return new SummaryAttachmentViewHolder();
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) sets another one.
    return R.layout.layout_summary_attachment;
  }

  @Override
  public String toString() {
    // Only pastTreatment is listed inside the braces, and the superclass string is appended after
    // the closing brace.
    return "SummaryAttachmentEpoxyModel_{"
        + "pastTreatment=" + pastTreatment
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final SummaryAttachmentViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check runs after the listener, so a listener that mutates the model during bind is also
    // reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, SummaryAttachmentViewHolder object,
      final int position) {
    // Runs before binding, to catch changes made between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SummaryAttachmentEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SummaryAttachmentEpoxyModel_ onBind(
      OnModelBoundListener<SummaryAttachmentEpoxyModel_, SummaryAttachmentViewHolder> listener) {
    // onMutation runs before the assignment so that Epoxy's mutation check sees the model before
    // the field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SummaryAttachmentEpoxyModel_ onUnbind(
      OnModelUnboundListener<SummaryAttachmentEpoxyModel_, SummaryAttachmentViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SummaryAttachmentEpoxyModel_ pastTreatment(PastTreatment pastTreatment) {
    onMutation();
    this.pastTreatment = pastTreatment;
    return this;
  }

  @Override
  public SummaryAttachmentEpoxyModel_ reset() {
    // Clears every attribute declared in this class before the superclass clears its own, so a
    // reused instance carries no old listener or treatment.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    pastTreatment = null;
    super.reset();
    return this;
  }

  @Override
  public SummaryAttachmentEpoxyModel_ layout(@LayoutRes int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public SummaryAttachmentEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SummaryAttachmentEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public void unbind(SummaryAttachmentViewHolder object) {
    super.unbind(object);
    // The listener runs after super.unbind, so it sees the holder after the superclass has
    // finished with it.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SummaryAttachmentViewHolder object) {
    // The listener is called before the superclass handler and receives the same percentages and
    // pixel sizes.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SummaryAttachmentViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Plain getter that does not call onMutation, so reading the value never counts as a change.
   */
  public PastTreatment pastTreatment() {
    return pastTreatment;
  }

  @Override
  public SummaryAttachmentEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SummaryAttachmentEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SummaryAttachmentEpoxyModel_, SummaryAttachmentViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SummaryAttachmentEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SummaryAttachmentEpoxyModel_, SummaryAttachmentViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id overload forwards to the superclass and returns this, typed as the subclass. This
   * keeps pastTreatment and the listener setters available further along the chain.
   */
  @Override
  public SummaryAttachmentEpoxyModel_ id(long arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public SummaryAttachmentEpoxyModel_ id(@Nullable Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public SummaryAttachmentEpoxyModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public SummaryAttachmentEpoxyModel_ id(@Nullable CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public SummaryAttachmentEpoxyModel_ id(@Nullable CharSequence arg0, @Nullable CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public SummaryAttachmentEpoxyModel_ id(@Nullable CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }
}
