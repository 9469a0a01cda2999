/*
 * Epoxy model for an attachment bubble that holds one String `attachment` plus four optional
 * listeners for bind, unbind and visibility events. Every setter calls `onMutation()` before it
 * writes and returns `this`, so calls can be chained while Epoxy can still police changes made
 * after the model is added to a controller. `equals` and `hashCode` compare the attachment by
 * value but compare each listener only by whether it is set. The bind hooks check that the model
 * state still matches what was recorded in `addTo`, and each event hook runs its listener
 * alongside the base behaviour.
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

public class SummaryAttachmentBubbleEpoxyModel_ extends SummaryAttachmentBubbleEpoxyModel
    implements GeneratedModel<SummaryAttachmentBubbleEpoxyModel.SummaryAttachmentBubbleViewHolder>,
        SummaryAttachmentBubbleEpoxyModelBuilder {
  /**
   * Set through `onBind`. It runs in `handlePostBind` with the bound holder and adapter position.
   */
  private OnModelBoundListener<SummaryAttachmentBubbleEpoxyModel_, SummaryAttachmentBubbleViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set through `onUnbind`. It runs after the base unbind completes.
   */
  private OnModelUnboundListener<SummaryAttachmentBubbleEpoxyModel_, SummaryAttachmentBubbleViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SummaryAttachmentBubbleEpoxyModel_, SummaryAttachmentBubbleViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SummaryAttachmentBubbleEpoxyModel_, SummaryAttachmentBubbleViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adding records this model with the controller and then captures its state for debug
   * validation. The `validateStateHasNotChangedSinceAdded` checks in the bind hooks compare
   * against that captured state.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    // Same instance short-circuits to equal. A different class, or a base state that differs, is
    // never equal.
    if (o == this) {
      return true;
    }
    if (!(o instanceof SummaryAttachmentBubbleEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SummaryAttachmentBubbleEpoxyModel_ that = (SummaryAttachmentBubbleEpoxyModel_) o;
    // Listeners count only by presence. Swapping one non-null listener for another non-null
    // listener does not make the models differ, so a fresh lambda on each rebuild is not treated
    // as a change.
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
    // Null-safe comparison: two null attachments are equal, and null against any non-null value is
    // not.
    if (attachment == null ? that.attachment != null : !attachment.equals(that.attachment)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 0 or 1 to the hash, which matches the presence-only rule in `equals`. For
    // example, with every listener and the attachment null, the result is `super.hashCode()`
    // multiplied by 31 five times.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (attachment != null ? attachment.hashCode() : 0);
    return result;
  }

  @Override
  protected SummaryAttachmentBubbleViewHolder createNewHolder() {
    return new SummaryAttachmentBubbleViewHolder();
  }

  @Override
  public String toString() {
    return "SummaryAttachmentBubbleEpoxyModel_{"
        + "attachment=" + attachment
        + "}"
        + super.toString();
  }

  @Override
  public SummaryAttachmentBubbleEpoxyModel_ attachment(String attachment) {
    // `onMutation()` must run before the field changes, so that a change made after the model was
    // added can be reported.
    onMutation();
    this.attachment = attachment;
    return this;
  }

  @Override
  public void handlePostBind(SummaryAttachmentBubbleViewHolder object, int position) {
    // The listener runs before validation. If the listener itself mutates the model, the following
    // check reports "changed during the bind call".
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      SummaryAttachmentBubbleEpoxyModel.SummaryAttachmentBubbleViewHolder object, int position) {
    // Catches any change made between `addTo` and binding, using the state captured when the model
    // was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SummaryAttachmentBubbleEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SummaryAttachmentBubbleEpoxyModel_ onBind(
      OnModelBoundListener<SummaryAttachmentBubbleEpoxyModel_, SummaryAttachmentBubbleViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SummaryAttachmentBubbleEpoxyModel_ onUnbind(
      OnModelUnboundListener<SummaryAttachmentBubbleEpoxyModel_, SummaryAttachmentBubbleViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SummaryAttachmentBubbleEpoxyModel_ reset() {
    // Clears every listener and the attachment before the base reset, so a reset model compares
    // equal to a freshly built one with the same base state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    attachment = null;
    super.reset();
    return this;
  }

  @Override
  public SummaryAttachmentBubbleEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SummaryAttachmentBubbleEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SummaryAttachmentBubbleEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void unbind(SummaryAttachmentBubbleViewHolder object) {
    super.unbind(object);
    // The base unbind runs first, so the listener sees the holder after the model has released it.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Plain read of the current attachment. It does not call `onMutation()`.
   */
  public String attachment() {
    return attachment;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SummaryAttachmentBubbleViewHolder object) {
    // The listener is told before the base handling, and receives the same percentages and pixel
    // sizes.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SummaryAttachmentBubbleViewHolder object) {
    // Same order as the size-based hook: the listener first, then the base class.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SummaryAttachmentBubbleEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SummaryAttachmentBubbleEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SummaryAttachmentBubbleEpoxyModel_, SummaryAttachmentBubbleViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SummaryAttachmentBubbleEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SummaryAttachmentBubbleEpoxyModel_, SummaryAttachmentBubbleViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each `id` overload passes its arguments to the base and returns this model, so ids can be
   * chained with the other setters.
   */
  @Override
  public SummaryAttachmentBubbleEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SummaryAttachmentBubbleEpoxyModel_ id(@Nullable Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public SummaryAttachmentBubbleEpoxyModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public SummaryAttachmentBubbleEpoxyModel_ id(@Nullable CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public SummaryAttachmentBubbleEpoxyModel_ id(@Nullable CharSequence arg0,
      @Nullable CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public SummaryAttachmentBubbleEpoxyModel_ id(@Nullable CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used as the layout whenever no explicit `layout(...)` call overrides it.
    return R.layout.layout_summary_attachment_bubble;
  }
}
