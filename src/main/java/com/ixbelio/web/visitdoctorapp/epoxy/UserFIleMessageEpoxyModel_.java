/*
 * Builds a chat-list item around UserFIleMessageEpoxyModel. It adds a chainable setter for the
 * message, four optional lifecycle listeners and change checks. Each setter calls onMutation
 * before writing a field. The state captured when the model is added to a controller is checked
 * again before and after binding. Bind and unbind callbacks run the parent's work and then the
 * matching listener. The visibility callbacks run the listener first and then the parent.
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

public class UserFIleMessageEpoxyModel_ extends UserFIleMessageEpoxyModel implements GeneratedModel<UserFIleMessageEpoxyModel.UserFileMessageHolder>, UserFIleMessageEpoxyModelBuilder {
  /**
   * Each listener is null until set through its chainable setter. equals and hashCode look only at
   * whether it is set, never at which instance it is.
   */
  private OnModelBoundListener<UserFIleMessageEpoxyModel_, UserFIleMessageEpoxyModel.UserFileMessageHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<UserFIleMessageEpoxyModel_, UserFIleMessageEpoxyModel.UserFileMessageHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<UserFIleMessageEpoxyModel_, UserFIleMessageEpoxyModel.UserFileMessageHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<UserFIleMessageEpoxyModel_, UserFIleMessageEpoxyModel.UserFileMessageHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first. The debug step then records the model's state, which
    // handlePreBind and handlePostBind later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserFIleMessageEpoxyModel_)) return false;
    // The parent's equals is checked first, so its attributes such as id and layout must match
    // before this class compares its own fields.
    if (!super.equals(o)) return false;
    UserFIleMessageEpoxyModel_ that = (UserFIleMessageEpoxyModel_) o;
    // Listeners are compared by presence alone. A new listener instance built on each rebuild does
    // not make two models unequal, while adding or removing a listener does.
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
    // A null message equals only another null message; otherwise PubnubMessage.equals decides.
    if (message != null ? !message.equals(that.message) : that.message != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds only 1 or 0, matching how equals treats them. For example, with a parent
    // hash h, only the bound listener set and a null message, the result is h*31^5 + 31^4 =
    // h*28629151 + 923521.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The message's own hashCode feeds the state check, so a message that changes its fields after
    // being added also fails validation.
    _result = 31 * _result + (message != null ? message.hashCode() : 0);
    return _result;
  }

  @Override
  protected UserFIleMessageEpoxyModel.UserFileMessageHolder createNewHolder() {
    return new UserFIleMessageEpoxyModel.UserFileMessageHolder();
  }

  @Override
  public String toString() {
    return "UserFIleMessageEpoxyModel_{"
        + "message=" + message
        + "}"
        + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The layout file whose views UserFileMessageHolder binds to.
    return R.layout.layout_user_file_message;
  }

  @Override
  public void handlePostBind(UserFIleMessageEpoxyModel.UserFileMessageHolder object, int position) {
    // The bound listener runs after the parent's bind, so it sees the holder already filled in.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // If the listener or bind changed any field that feeds hashCode, this check reports it with
    // this message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UserFIleMessageEpoxyModel.UserFileMessageHolder object,
      final int position) {
    // This runs before bind, so any change made between adding the model to the controller and
    // binding it is caught first.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public UserFIleMessageEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public UserFIleMessageEpoxyModel_ message(PubnubMessage message) {
    // onMutation runs before the write, so a change to a model already added to a controller is
    // caught while the old value is still in place.
    onMutation();
    this.message = message;
    return this;
  }

  public PubnubMessage message() {
    return message;
  }

  @Override
  public UserFIleMessageEpoxyModel_ onBind(OnModelBoundListener<UserFIleMessageEpoxyModel_, UserFIleMessageEpoxyModel.UserFileMessageHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public UserFIleMessageEpoxyModel_ onUnbind(OnModelUnboundListener<UserFIleMessageEpoxyModel_, UserFIleMessageEpoxyModel.UserFileMessageHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public UserFIleMessageEpoxyModel_ reset() {
    // Clears every listener and the message without calling onMutation, then lets the parent reset
    // its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.message = null;
    super.reset();
    return this;
  }

  @Override
  public UserFIleMessageEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UserFIleMessageEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public UserFIleMessageEpoxyModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(UserFIleMessageEpoxyModel.UserFileMessageHolder object) {
    // The parent unbinds first, so the unbound listener sees the holder after the parent's
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UserFIleMessageEpoxyModel.UserFileMessageHolder object) {
    // The listener gets this model and the holder along with the raw numbers, then the parent's
    // handler runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      UserFIleMessageEpoxyModel.UserFileMessageHolder object) {
    // The same order as the visibility-changed callback: listener first, then the parent.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public UserFIleMessageEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UserFIleMessageEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UserFIleMessageEpoxyModel_, UserFIleMessageEpoxyModel.UserFileMessageHolder> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public UserFIleMessageEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserFIleMessageEpoxyModel_, UserFIleMessageEpoxyModel.UserFileMessageHolder> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public UserFIleMessageEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UserFIleMessageEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UserFIleMessageEpoxyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public UserFIleMessageEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UserFIleMessageEpoxyModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public UserFIleMessageEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
