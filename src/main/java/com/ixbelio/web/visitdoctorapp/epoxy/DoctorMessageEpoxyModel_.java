/*
 * Concrete doctor-message row that Epoxy instantiates: it supplies the holder and the layout,
 * stores optional bound, unbound and visibility listeners, and makes every setter chainable. Each
 * setter calls onMutation before writing a field. The pre-bind and post-bind hooks call
 * validateStateHasNotChangedSinceAdded, so a model must not change after it has been added to a
 * controller. equals and hashCode cover the message and whether each listener is set, and Epoxy
 * diffs on these to decide whether a row needs rebinding.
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
import com.ixbelio.web.visitdoctorapp.model.PubnubMessage;

public class DoctorMessageEpoxyModel_ extends DoctorMessageEpoxyModel implements GeneratedModel<DoctorMessageEpoxyModel.DoctorMessageHolder>, DoctorMessageEpoxyModelBuilder {
  /**
   * All listener fields are optional, and each one that is null is skipped where it would be
   * called.
   */
  private OnModelBoundListener<DoctorMessageEpoxyModel_, DoctorMessageHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DoctorMessageEpoxyModel_, DoctorMessageHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DoctorMessageEpoxyModel_, DoctorMessageHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DoctorMessageEpoxyModel_, DoctorMessageHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo adds the model. addWithDebugValidation then registers it for the checks that the
    // later validateStateHasNotChangedSinceAdded calls make.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected DoctorMessageHolder createNewHolder() {
    // Epoxy calls this for each new row view, and bindView fills the holder's fields afterwards.
    return new DoctorMessageHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.layout_doctor_message;
  }

  @Override
  public void handlePostBind(final DoctorMessageHolder object, int position) {
    // Runs after bind. The bound listener sees the holder first, and then the check throws if the
    // model's state changed during bind, including changes made by the listener itself.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DoctorMessageHolder object,
      final int position) {

    // Runs before bind, and throws if the model changed after it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DoctorMessageEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DoctorMessageEpoxyModel_ message(PubnubMessage message) {
    // onMutation runs before the write so a change to an already-added model is caught. The
    // message reference is stored as given.
    onMutation();
    this.message = message;
    return this;
  }

  /**
   * This getter does not call onMutation, so reading the message never counts as a change.
   */
  public PubnubMessage message() {
    return message;
  }

  @Override
  public DoctorMessageEpoxyModel_ onBind(
      OnModelBoundListener<DoctorMessageEpoxyModel_, DoctorMessageHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DoctorMessageEpoxyModel_ onUnbind(
      OnModelUnboundListener<DoctorMessageEpoxyModel_, DoctorMessageHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DoctorMessageEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DoctorMessageEpoxyModel_, DoctorMessageHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DoctorMessageEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DoctorMessageEpoxyModel_, DoctorMessageHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DoctorMessageHolder object) {
    // The listener is told before super, so it receives the values ahead of the base handling.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DoctorMessageHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DoctorMessageEpoxyModel_ reset() {
    // Clears the message and every listener before super.reset, so a reused model starts with no
    // listeners attached.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    message = null;
    super.reset();
    return this;
  }

  @Override
  public DoctorMessageEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DoctorMessageEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DoctorMessageEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(DoctorMessageHolder object) {
    // The base unbind runs first, and then the listener is told that the holder was released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DoctorMessageEpoxyModel_ id(long id) {
    // Each id overload defers to EpoxyModel and returns this typed as DoctorMessageEpoxyModel_, so
    // chained calls keep the builder type.
    super.id(id);
    return this;
  }

  @Override
  public DoctorMessageEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DoctorMessageEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DoctorMessageEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DoctorMessageEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DoctorMessageEpoxyModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DoctorMessageEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DoctorMessageEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    DoctorMessageEpoxyModel_ that = (DoctorMessageEpoxyModel_) o;
    // Listeners are compared only by whether they are set, not by identity. Swapping one non-null
    // listener for another leaves two models equal, so the row is not rebound. The message is
    // compared with its own equals.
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
    if (message != null ? !message.equals(that.message) : that.message != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, with each listener adding 1 when set and 0 when null. Example: with super
    // hash h, only a bound listener set and a null message, the result is
    // ((((h*31+1)*31+0)*31+0)*31+0)*31+0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (message != null ? message.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the message, followed by the base model's own text.
    return "DoctorMessageEpoxyModel_{"
        + "message=" + message
        + "}"
        + super.toString();
  }
}
