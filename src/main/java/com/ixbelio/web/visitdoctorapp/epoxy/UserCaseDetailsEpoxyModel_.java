/*
 * Concrete list-item model for the layout_doctor_case_details layout. It adds chainable setters
 * for the message and for four lifecycle listeners, creates a fresh UserCaseDetailsViewHolder for
 * each view, and passes bind, unbind and visibility events to whichever listeners are set as well
 * as to the parent class. Every setter calls onMutation before writing. equals and hashCode cover
 * the message and whether each listener is present. Together these let the checks run on add and
 * around binding detect a model that was changed after it was added to a controller.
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

/**
 * Overrides every builder method to return this concrete type, so calls such as
 * id(...).message(...).onBind(...) chain without casts.
 */
public class UserCaseDetailsEpoxyModel_ extends UserCaseDetailsEpoxyModel implements GeneratedModel<UserCaseDetailsEpoxyModel.UserCaseDetailsViewHolder>, UserCaseDetailsEpoxyModelBuilder {
  /**
   * The four listener fields stay null until set. Each use below is null-checked, so an unset
   * listener is skipped.
   */
  private OnModelBoundListener<UserCaseDetailsEpoxyModel_, UserCaseDetailsEpoxyModel.UserCaseDetailsViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<UserCaseDetailsEpoxyModel_, UserCaseDetailsEpoxyModel.UserCaseDetailsViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<UserCaseDetailsEpoxyModel_, UserCaseDetailsEpoxyModel.UserCaseDetailsViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<UserCaseDetailsEpoxyModel_, UserCaseDetailsEpoxyModel.UserCaseDetailsViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first. addWithDebugValidation then records the model's state at
    // add time, which the pre-bind and post-bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected UserCaseDetailsViewHolder createNewHolder() {
    return new UserCaseDetailsViewHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when no layout(...) override has been set on the model.
    return R.layout.layout_doctor_case_details;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final UserCaseDetailsEpoxyModel.UserCaseDetailsViewHolder object, final int position) {
    // Runs before the parent bind. It fails with this message when the model's hashCode differs
    // from the value recorded at add time, for example if message was replaced after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final UserCaseDetailsEpoxyModel.UserCaseDetailsViewHolder object,
      int position) {
    // The bound listener fires after the parent has bound the holder and before the second check.
    // A listener that changes the model is therefore caught at once.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public UserCaseDetailsEpoxyModel_ message(PubnubMessage message) {
    // onMutation comes before the write, so a change to a model that is already added can be
    // rejected before any state changes.
    onMutation();
    this.message = message;
    return this;
  }

  public PubnubMessage message() {
    return this.message;
  }

  @Override
  public UserCaseDetailsEpoxyModel_ onBind(
      OnModelBoundListener<UserCaseDetailsEpoxyModel_, UserCaseDetailsEpoxyModel.UserCaseDetailsViewHolder> listener) {
    // Setting a listener counts as a mutation like any attribute, because listener presence is
    // part of equals and hashCode.
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UserCaseDetailsEpoxyModel_ onUnbind(
      OnModelUnboundListener<UserCaseDetailsEpoxyModel_, UserCaseDetailsEpoxyModel.UserCaseDetailsViewHolder> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UserCaseDetailsEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserCaseDetailsEpoxyModel_, UserCaseDetailsEpoxyModel.UserCaseDetailsViewHolder> listener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UserCaseDetailsEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UserCaseDetailsEpoxyModel_, UserCaseDetailsEpoxyModel.UserCaseDetailsViewHolder> listener) {
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(UserCaseDetailsEpoxyModel.UserCaseDetailsViewHolder object) {
    // The parent unbinds first. The listener then sees the holder after that cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public UserCaseDetailsEpoxyModel_ reset() {
    // Returns the model to its unset state so the instance can be reused. super.reset clears the
    // base state, such as id and layout, after the fields here are cleared.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.message = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      UserCaseDetailsEpoxyModel.UserCaseDetailsViewHolder object) {
    // The listener gets the event before the parent handler runs. Order matters only if both act
    // on the same holder.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UserCaseDetailsEpoxyModel.UserCaseDetailsViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public UserCaseDetailsEpoxyModel_ id(long id) {
    // This and the id, layout, show, hide and spanSizeOverride overrides below only delegate to
    // the parent and narrow the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public UserCaseDetailsEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UserCaseDetailsEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UserCaseDetailsEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UserCaseDetailsEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public UserCaseDetailsEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public UserCaseDetailsEpoxyModel_ layout(@LayoutRes int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public UserCaseDetailsEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public UserCaseDetailsEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public UserCaseDetailsEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UserCaseDetailsEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Listeners are compared only by whether they are null, not by identity. Swapping one non-null
    // listener for another leaves two models equal, so a diff that relies on equality treats them
    // as unchanged.
    if (o == this) return true;
    if (!(o instanceof UserCaseDetailsEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    UserCaseDetailsEpoxyModel_ that = (UserCaseDetailsEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // A null message equals only another null message. Otherwise PubnubMessage.equals decides.
    if (message != null ? !message.equals(that.message) : that.message != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not. For example, with base hash h,
    // only an onBind listener and a null message, the result is ((((h*31+1)*31)*31)*31)*31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (message != null ? message.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the message attribute, then appends the parent's own string.
    return "UserCaseDetailsEpoxyModel_{"
        + "message=" + message
        + "}"
        + super.toString();
  }
}
