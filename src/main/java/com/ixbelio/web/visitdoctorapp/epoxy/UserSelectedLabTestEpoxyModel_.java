/*
 * A list row model for a lab test the user has selected, carrying a Lab and a
 * LabTestSearchInterface. It adds optional bound, unbound and visibility listeners to the base
 * model, and every setter returns the same object so calls can be chained. Each setter calls
 * onMutation before it writes a field. equals and hashCode combine the base model's state, the
 * Lab, the search interface and whether each listener is set. The bind hooks check that the state
 * has not changed since the model was added, and the visibility and unbind hooks forward to any
 * listener that is set.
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
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.LabTestSearchInterface;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.model.Lab;

public class UserSelectedLabTestEpoxyModel_ extends UserSelectedLabTestEpoxyModel implements GeneratedModel<UserSelectedLabTestEpoxyModel.UserSelectedLabTestHolder>, UserSelectedLabTestEpoxyModelBuilder {
  /**
   * Optional callback run after binding; equals and hashCode look only at whether it is null,
   * never at which listener it is.
   */
  private OnModelBoundListener<UserSelectedLabTestEpoxyModel_, UserSelectedLabTestHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<UserSelectedLabTestEpoxyModel_, UserSelectedLabTestHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<UserSelectedLabTestEpoxyModel_, UserSelectedLabTestHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<UserSelectedLabTestEpoxyModel_, UserSelectedLabTestHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model to the controller first; the second call then runs the debug
    // checks against that added model.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UserSelectedLabTestEpoxyModel_) ) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UserSelectedLabTestEpoxyModel_  that = (UserSelectedLabTestEpoxyModel_) o;
    // A listener counts in equality only by being present or absent, so two models that carry
    // different listener objects but the same lab and interface compare equal and are not treated
    // as changed.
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
    // The lab and interface use their own equals, and two nulls count as equal, so whether a row
    // counts as changed depends on how Lab and LabTestSearchInterface define equals.
    if (lab != null ? !lab.equals(that.lab) : that.lab != null) {
      return false;
    }
    if (searchInterface != null ? !searchInterface.equals(that.searchInterface) : that.searchInterface != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This mirrors equals term by term, so equal models hash alike. For example, a model with only
    // a bound listener adds 31 times the running result plus 1 at that step, then adds 0 for each
    // other listener that is absent.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (lab != null ? lab.hashCode() : 0);
    result = 31 * result + (searchInterface != null ? searchInterface.hashCode() : 0);
    return result;
  }

  @Override
  protected UserSelectedLabTestHolder createNewHolder() {
    return new UserSelectedLabTestHolder();
  }

  @Override
  public String toString() {
    return "UserSelectedLabTestEpoxyModel_{" +
        "lab=" + lab +
        ", searchInterface=" + searchInterface +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final UserSelectedLabTestHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener gets this model, the holder and the adapter position after the base bind has
      // filled the views.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check runs after the listener, so it also catches a listener that changed the model
    // while the bind was in progress.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final UserSelectedLabTestHolder object, final int position) {
    // This runs before bind and catches changes made after the model was added to a controller but
    // before it was drawn.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public UserSelectedLabTestEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public UserSelectedLabTestEpoxyModel_ lab(Lab lab) {
    // onMutation must come before the write so that a change to a model already handed to the
    // controller can be caught before the field is altered.
    onMutation();
    this.lab = lab;
    return this;
  }

  /**
   * Plain getter; unlike the setter it neither calls onMutation nor returns the model.
   */
  public Lab lab() {
    return this.lab;
  }

  @Override
  public UserSelectedLabTestEpoxyModel_ onBind(
      OnModelBoundListener<UserSelectedLabTestEpoxyModel_, UserSelectedLabTestHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UserSelectedLabTestEpoxyModel_ onUnbind(
      OnModelUnboundListener<UserSelectedLabTestEpoxyModel_, UserSelectedLabTestHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UserSelectedLabTestEpoxyModel_ reset() {
    // Every field this class adds goes back to null before the base reset runs, so a reused model
    // starts with no listeners and no data.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.lab = null;
    this.searchInterface = null;
    super.reset();
    return this;
  }

  @Override
  public UserSelectedLabTestEpoxyModel_ searchInterface(LabTestSearchInterface searchInterface) {
    onMutation();
    this.searchInterface = searchInterface;
    return this;
  }

  public LabTestSearchInterface searchInterface() {
    return this.searchInterface;
  }

  @Override
  public UserSelectedLabTestEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UserSelectedLabTestEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public UserSelectedLabTestEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(UserSelectedLabTestHolder object) {
    // The base unbind runs first and the listener is told afterwards; the listener gets no
    // position because none is passed in.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UserSelectedLabTestHolder object) {
    // On both visibility hooks the listener is called before the base class handles the event, and
    // it gets the same percent and pixel values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UserSelectedLabTestHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public UserSelectedLabTestEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UserSelectedLabTestEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UserSelectedLabTestEpoxyModel_, UserSelectedLabTestHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UserSelectedLabTestEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserSelectedLabTestEpoxyModel_, UserSelectedLabTestHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UserSelectedLabTestEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UserSelectedLabTestEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UserSelectedLabTestEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UserSelectedLabTestEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UserSelectedLabTestEpoxyModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public UserSelectedLabTestEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The layout used when no layout is set with layout(int).
    return R.layout.layout_user_selected_lab;
  }
}
