/*
 * Implements the builder setters, equality, holder creation and the bind, unbind and visibility
 * hooks for the file-message row. Every setter calls onMutation before writing its field.
 * handlePreBind and handlePostBind check that nothing changed after the model was added to a
 * controller. So a model must be fully configured before addTo and left alone afterwards. equals
 * and hashCode use message plus only whether each listener is set, and reset returns every field
 * to null.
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

public class DoctorFileMessageEpoxyModel_ extends DoctorFileMessageEpoxyModel implements GeneratedModel<DoctorFileMessageEpoxyModel.DoctorFileMessageHolder>, DoctorFileMessageEpoxyModelBuilder {
  /**
   * Optional callbacks set through the builder. Each hook checks its field for null and skips the
   * call when it is unset.
   */
  private OnModelBoundListener<DoctorFileMessageEpoxyModel_, DoctorFileMessageEpoxyModel.DoctorFileMessageHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DoctorFileMessageEpoxyModel_, DoctorFileMessageEpoxyModel.DoctorFileMessageHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DoctorFileMessageEpoxyModel_, DoctorFileMessageEpoxyModel.DoctorFileMessageHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DoctorFileMessageEpoxyModel_, DoctorFileMessageEpoxyModel.DoctorFileMessageHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  public DoctorFileMessageEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo adds the model to the controller. addWithDebugValidation then records the
    // model's state so the validation calls in handlePreBind and handlePostBind can detect later
    // changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DoctorFileMessageEpoxyModel_)) return false;
    // super.equals compares the base model's own state before this class's fields are checked.
    if (!super.equals(o)) return false;
    DoctorFileMessageEpoxyModel_ that = (DoctorFileMessageEpoxyModel_) o;
    // Listeners count only as present or absent. Two models with different non-null listener
    // instances are equal, so a fresh listener object on each rebuild does not mark the row as
    // changed.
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
    // Compares messages with PubnubMessage.equals. Two null messages are equal, and exactly one
    // null makes the models unequal.
    if (message != null ? !message.equals(that.message) : that.message != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so equal models hash equally. With base hash h, all four listeners set and a
    // null message, the result is ((((31h+1)*31+1)*31+1)*31+1)*31. int overflow just wraps.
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
    // Prints only message before the base model's own string.
    return "DoctorFileMessageEpoxyModel_{" +
        "message=" + message +
        "}" + super.toString();
  }

  @Override
  protected com.ixbelio.web.visitdoctorapp.epoxy.DoctorFileMessageEpoxyModel.DoctorFileMessageHolder createNewHolder() {
    // Returns an empty holder. Its view fields stay null until bindView fills them from the
    // inflated layout.
    return new com.ixbelio.web.visitdoctorapp.epoxy.DoctorFileMessageEpoxyModel.DoctorFileMessageHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when layout() was never called. It names the same layout as the @EpoxyModelClass
    // annotation on the parent class.
    return R.layout.layout_doctor_file_message;
  }

  @Override
  public void handlePostBind(DoctorFileMessageEpoxyModel.DoctorFileMessageHolder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Runs after bind, so the listener receives a holder whose views are already filled with
      // this message.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check runs after the listener. A change made during bind, or by the bound listener
    // itself, is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      DoctorFileMessageEpoxyModel.DoctorFileMessageHolder object, final int position) {
    // Only the check runs before bind. Any setter called between addTo and binding is reported
    // here, before bind reads the changed state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(com.ixbelio.web.visitdoctorapp.epoxy.DoctorFileMessageEpoxyModel.DoctorFileMessageHolder object) {
    // The base unbind runs before the unbound listener, so the listener sees the holder after that
    // work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.ixbelio.web.visitdoctorapp.epoxy.DoctorFileMessageEpoxyModel.DoctorFileMessageHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Here the listener is called before the base handler, the reverse of unbind's order. Its
      // argument order also differs from this method's signature.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      com.ixbelio.web.visitdoctorapp.epoxy.DoctorFileMessageEpoxyModel.DoctorFileMessageHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DoctorFileMessageEpoxyModel_ message(PubnubMessage message) {
    // onMutation runs before the write, so a change to a model a controller already holds is
    // caught before message changes.
    onMutation();
    this.message = message;
    return this;
  }

  /**
   * Plain getter with no onMutation call. Reading is allowed at any time, including after addTo.
   */
  public PubnubMessage message() {
    return message;
  }

  @Override
  public DoctorFileMessageEpoxyModel_ onBind(OnModelBoundListener<DoctorFileMessageEpoxyModel_, DoctorFileMessageEpoxyModel.DoctorFileMessageHolder> listener) {
    onMutation();
    // Only presence of the listener affects equals. Replacing one listener with another non-null
    // one still goes through onMutation.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DoctorFileMessageEpoxyModel_ onUnbind(OnModelUnboundListener<DoctorFileMessageEpoxyModel_, DoctorFileMessageEpoxyModel.DoctorFileMessageHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DoctorFileMessageEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DoctorFileMessageEpoxyModel_, DoctorFileMessageEpoxyModel.DoctorFileMessageHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DoctorFileMessageEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<DoctorFileMessageEpoxyModel_, DoctorFileMessageEpoxyModel.DoctorFileMessageHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DoctorFileMessageEpoxyModel_ id(long id) {
    // Each id overload passes its arguments to the base id logic and returns this typed as the
    // subclass, so chaining keeps the message and listener setters available.
    super.id(id);
    return this;
  }

  @Override
  public DoctorFileMessageEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DoctorFileMessageEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DoctorFileMessageEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DoctorFileMessageEpoxyModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public DoctorFileMessageEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DoctorFileMessageEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DoctorFileMessageEpoxyModel_ show() {
    // show, show(boolean) and hide delegate to the base model and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public DoctorFileMessageEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DoctorFileMessageEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DoctorFileMessageEpoxyModel_ reset() {
    // Clears this class's fields before super.reset. Afterwards message is null, so it must be set
    // again before binding, because bind reads its fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.message = null;
    super.reset();
    return this;
  }

  @Override
  public DoctorFileMessageEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Null is accepted and leaves span sizing to the default.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
