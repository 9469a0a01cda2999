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
import com.ixbelio.web.visitdoctorapp.model.Practices;

/**
 * Generated file. Do not edit!
 */
public class DoctorInviteCenterLinkEpoxyModel_ extends DoctorInviteCenterLinkEpoxyModel implements GeneratedModel<DoctorInviteCenterLinkEpoxyModel.DoctorInviteCenterLinkEpoxyHolder>, DoctorInviteCenterLinkEpoxyModelBuilder {
  private OnModelBoundListener<DoctorInviteCenterLinkEpoxyModel_, DoctorInviteCenterLinkEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DoctorInviteCenterLinkEpoxyModel_, DoctorInviteCenterLinkEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DoctorInviteCenterLinkEpoxyModel_, DoctorInviteCenterLinkEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DoctorInviteCenterLinkEpoxyModel_, DoctorInviteCenterLinkEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public DoctorInviteCenterLinkEpoxyModel_() {
    super();
  }

  @Override
  public DoctorInviteCenterLinkEpoxyModel_ onBind(
      OnModelBoundListener<DoctorInviteCenterLinkEpoxyModel_, DoctorInviteCenterLinkEpoxyHolder> listener) {
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DoctorInviteCenterLinkEpoxyModel_ onUnbind(
      OnModelUnboundListener<DoctorInviteCenterLinkEpoxyModel_, DoctorInviteCenterLinkEpoxyHolder> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DoctorInviteCenterLinkEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DoctorInviteCenterLinkEpoxyModel_, DoctorInviteCenterLinkEpoxyHolder> listener) {
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DoctorInviteCenterLinkEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DoctorInviteCenterLinkEpoxyModel_, DoctorInviteCenterLinkEpoxyHolder> listener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DoctorInviteCenterLinkEpoxyHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DoctorInviteCenterLinkEpoxyHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DoctorInviteCenterLinkEpoxyHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DoctorInviteCenterLinkEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DoctorInviteCenterLinkEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DoctorInviteCenterLinkEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    practice = null;
    super.reset();
    return this;
  }

  @Override
  public DoctorInviteCenterLinkEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DoctorInviteCenterLinkEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DoctorInviteCenterLinkEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DoctorInviteCenterLinkEpoxyModel_ practice(Practices practice) {
    onMutation();
    this.practice = practice;
    return this;
  }

  public Practices practice() {
    return practice;
  }

  @Override
  public DoctorInviteCenterLinkEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DoctorInviteCenterLinkEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DoctorInviteCenterLinkEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DoctorInviteCenterLinkEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DoctorInviteCenterLinkEpoxyModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DoctorInviteCenterLinkEpoxyModel_ id(@Nullable CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.layout_center_invite_link;
  }

  @Override
  public DoctorInviteCenterLinkEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback onBuild) {
    super.spanSizeOverride(onBuild);
    return this;
  }

  @Override
  public DoctorInviteCenterLinkEpoxyModel_ layout(@LayoutRes int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public String toString() {
    return "DoctorInviteCenterLinkEpoxyModel_{"
        + "practice=" + practice
        + "}" + super.toString();
  }

  @Override
  protected DoctorInviteCenterLinkEpoxyHolder createNewHolder() {
    return new DoctorInviteCenterLinkEpoxyHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DoctorInviteCenterLinkEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    DoctorInviteCenterLinkEpoxyModel_ that = (DoctorInviteCenterLinkEpoxyModel_) o;

    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel
         == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel
         == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel
         == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel
         == null)) {
      return false;
    }
    if (practice != null ? !practice.equals(that.practice) : that.practice != null) {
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
    result = 31 * result + (practice != null ? practice.hashCode() : 0);
    return result;
  }
}
