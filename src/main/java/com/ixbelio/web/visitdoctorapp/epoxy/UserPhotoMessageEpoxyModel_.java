/*
 * Describes one photo chat message row for an Epoxy list, holding a PubnubMessage, an upload flag
 * and an AppointmentInterface from the parent class, plus four optional lifecycle listeners. Each
 * fluent setter calls onMutation before it assigns, so Epoxy can reject a change made after the
 * model was added to a controller. handlePreBind and handlePostBind check the state again around
 * binding. equals and hashCode decide whether Epoxy treats two builds of a row as the same. They
 * compare the message by value and isUploaded exactly, but the interface and the listeners only by
 * whether they are set, and reset clears all of them.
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
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.AppointmentInterface;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.model.PubnubMessage;

public class UserPhotoMessageEpoxyModel_ extends UserPhotoMessageEpoxyModel implements GeneratedModel<UserPhotoMessageEpoxyModel.UserPhotoMessageHolder>, UserPhotoMessageEpoxyModelBuilder {
  /**
   * The four listener fields start null and are called only when set. They take part in equals and
   * hashCode only as present or absent.
   */
  private OnModelBoundListener<UserPhotoMessageEpoxyModel_, UserPhotoMessageEpoxyModel.UserPhotoMessageHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<UserPhotoMessageEpoxyModel_, UserPhotoMessageEpoxyModel.UserPhotoMessageHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<UserPhotoMessageEpoxyModel_, UserPhotoMessageEpoxyModel.UserPhotoMessageHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<UserPhotoMessageEpoxyModel_, UserPhotoMessageEpoxyModel.UserPhotoMessageHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * super.addTo puts the model in the controller first, then addWithDebugValidation lets the
   * controller's debug checks spot later changes to this model.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UserPhotoMessageEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UserPhotoMessageEpoxyModel_ that = (UserPhotoMessageEpoxyModel_) o;
    // Listeners count only by presence, so replacing one listener with another does not make two
    // models differ and does not by itself cause a rebind.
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
    // The message is compared through PubnubMessage.equals, so that class's own definition decides
    // whether a changed message counts as a change to the row.
    if (message != null ? !message.equals(that.message) : that.message != null) {
      return false;
    }
    if (isUploaded != that.isUploaded) {
      return false;
    }
    // Like the listeners, the interface matters only by being set or null; a different instance
    // alone does not make the models unequal.
    if ((appointmentInterface == null) != (that.appointmentInterface == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field so equal models hash alike. For example, with parent hash h,
    // no listeners, a null message, isUploaded true and an interface set, the steps give 31^7·h +
    // 31 + 1, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (message != null ? message.hashCode() : 0);
    result = 31 * result + (isUploaded ? 1 : 0);
    result = 31 * result + (appointmentInterface == null ? 0 : 1);
    return result;
  }

  @Override
  protected UserPhotoMessageEpoxyModel.UserPhotoMessageHolder createNewHolder() {
    return new UserPhotoMessageEpoxyModel.UserPhotoMessageHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when no layout is given through layout(int).
    return R.layout.layout_user_photo_message;
  }

  @Override
  public String toString() {
    // The parent's string is appended after the closing brace, so the output reads as this model's
    // fields followed by the base model's.
    return "UserPhotoMessageEpoxyModel_{"
        + "message=" + message
        + ", isUploaded=" + isUploaded
        + ", appointmentInterface=" + appointmentInterface
        + "}"
        + super.toString();
  }

  @Override
  public UserPhotoMessageEpoxyModel_ appointmentInterface(
      AppointmentInterface appointmentInterface) {
    // onMutation must run before the field changes, so a model already added to a controller fails
    // before its state is altered.
    onMutation();
    this.appointmentInterface = appointmentInterface;
    return this;
  }

  @Override
  public void handlePostBind(final UserPhotoMessageEpoxyModel.UserPhotoMessageHolder object,
      int position) {
    // The bound listener runs before the check, so a listener that changes the model during
    // binding is reported by the validation below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder,
      UserPhotoMessageEpoxyModel.UserPhotoMessageHolder object, int position) {
    // Runs before the holder is filled and catches changes made between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public UserPhotoMessageEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public UserPhotoMessageEpoxyModel_ isUploaded(boolean isUploaded) {
    onMutation();
    this.isUploaded = isUploaded;
    return this;
  }

  @Override
  public UserPhotoMessageEpoxyModel_ message(PubnubMessage message) {
    onMutation();
    this.message = message;
    return this;
  }

  @Override
  public UserPhotoMessageEpoxyModel_ onBind(
      OnModelBoundListener<UserPhotoMessageEpoxyModel_, UserPhotoMessageEpoxyModel.UserPhotoMessageHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UserPhotoMessageEpoxyModel_ onUnbind(
      OnModelUnboundListener<UserPhotoMessageEpoxyModel_, UserPhotoMessageEpoxyModel.UserPhotoMessageHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UserPhotoMessageEpoxyModel_ reset() {
    // Listeners and attributes go back to null or false before the parent reset, leaving the model
    // as freshly built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    message = null;
    isUploaded = false;
    appointmentInterface = null;
    super.reset();
    return this;
  }

  @Override
  public UserPhotoMessageEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UserPhotoMessageEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public UserPhotoMessageEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(UserPhotoMessageEpoxyModel.UserPhotoMessageHolder object) {
    // The parent unbind runs first, and the listener sees the holder only after that step.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The getters do not call onMutation, so reading a value never trips the post-add checks.
   */
  public AppointmentInterface appointmentInterface() {
    return appointmentInterface;
  }

  public boolean isUploaded() {
    return isUploaded;
  }

  public PubnubMessage message() {
    return message;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      UserPhotoMessageEpoxyModel.UserPhotoMessageHolder object) {
    // The listener is called before the parent's own handling, and with the arguments in a
    // different order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      UserPhotoMessageEpoxyModel.UserPhotoMessageHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public UserPhotoMessageEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UserPhotoMessageEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UserPhotoMessageEpoxyModel_, UserPhotoMessageEpoxyModel.UserPhotoMessageHolder> listener) {
    // Setting a listener is a mutation like any attribute, so it is also barred once the model is
    // added.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UserPhotoMessageEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserPhotoMessageEpoxyModel_, UserPhotoMessageEpoxyModel.UserPhotoMessageHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id overload delegates to the parent and returns this typed as the subclass, so the call
   * chain keeps the subclass setters.
   */
  @Override
  public UserPhotoMessageEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UserPhotoMessageEpoxyModel_ id(@Nullable Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public UserPhotoMessageEpoxyModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public UserPhotoMessageEpoxyModel_ id(@Nullable CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public UserPhotoMessageEpoxyModel_ id(@Nullable CharSequence arg0, @Nullable CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public UserPhotoMessageEpoxyModel_ id(@Nullable CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }
}
