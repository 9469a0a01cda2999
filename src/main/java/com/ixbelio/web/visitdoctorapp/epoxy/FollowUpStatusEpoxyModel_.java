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
import com.ixbelio.web.visitdoctorapp.model.Followup;

/**
 * Generated file. Do not edit!
 */
public class FollowUpStatusEpoxyModel_ extends FollowUpStatusEpoxyModel implements GeneratedModel<FollowUpStatusEpoxyModel.FollowUpStatusEpoxyHolder>, FollowUpStatusEpoxyModelBuilder {
  private OnModelBoundListener<FollowUpStatusEpoxyModel_, FollowUpStatusEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FollowUpStatusEpoxyModel_, FollowUpStatusEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FollowUpStatusEpoxyModel_, FollowUpStatusEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FollowUpStatusEpoxyModel_, FollowUpStatusEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public FollowUpStatusEpoxyModel_() {
    super();
  }

  @Override
  public FollowUpStatusEpoxyModel_ onBind(
      OnModelBoundListener<FollowUpStatusEpoxyModel_, FollowUpStatusEpoxyHolder> listener) {
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FollowUpStatusEpoxyModel_ onUnbind(
      OnModelUnboundListener<FollowUpStatusEpoxyModel_, FollowUpStatusEpoxyHolder> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FollowUpStatusEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FollowUpStatusEpoxyModel_, FollowUpStatusEpoxyHolder> listener) {
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FollowUpStatusEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FollowUpStatusEpoxyModel_, FollowUpStatusEpoxyHolder> listener) {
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
  public void handlePreBind(EpoxyViewHolder holder, FollowUpStatusEpoxyHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(FollowUpStatusEpoxyHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(FollowUpStatusEpoxyHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FollowUpStatusEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      FollowUpStatusEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FollowUpStatusEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    followup = null;
    super.reset();
    return this;
  }

  @Override
  public FollowUpStatusEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public FollowUpStatusEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FollowUpStatusEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FollowUpStatusEpoxyModel_ followup(Followup followup) {
    onMutation();
    this.followup = followup;
    return this;
  }

  public Followup followup() {
    return followup;
  }

  @Override
  public FollowUpStatusEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FollowUpStatusEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FollowUpStatusEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FollowUpStatusEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FollowUpStatusEpoxyModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FollowUpStatusEpoxyModel_ id(@Nullable CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.layout_followup;
  }

  @Override
  public FollowUpStatusEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback onBuild) {
    super.spanSizeOverride(onBuild);
    return this;
  }

  @Override
  public FollowUpStatusEpoxyModel_ layout(@LayoutRes int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public String toString() {
    return "FollowUpStatusEpoxyModel_{"
        + "followup=" + followup
        + "}" + super.toString();
  }

  @Override
  protected FollowUpStatusEpoxyHolder createNewHolder() {
    return new FollowUpStatusEpoxyHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FollowUpStatusEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    FollowUpStatusEpoxyModel_ that = (FollowUpStatusEpoxyModel_) o;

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
    if (followup != null ? !followup.equals(that.followup) : that.followup != null) {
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
    result = 31 * result + (followup != null ? followup.hashCode() : 0);
    return result;
  }
}
