/*
 * A concrete model that controllers add for the doctor recommendation row. It stores the optional
 * listeners, holds the doctorList setter and getter, and defines equals and hashCode, which decide
 * whether a rebuilt row counts as changed. Every setter calls onMutation before writing.
 * handlePreBind and handlePostBind then check that the state has not changed since addTo, so a
 * model must not be edited once it has been added. A listener counts toward equality only by
 * whether it is set, while doctorList is compared with its own equals.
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
import com.ixbelio.web.visitdoctorapp.model.DoctorLIst;

public class OnlineDoctorRecommendEpoxyModel_ extends OnlineDoctorRecommendEpoxyModel
    implements GeneratedModel<OnlineDoctorRecommendEpoxyModel.OnlineDoctorRecommendEpoxyHolder>,
    OnlineDoctorRecommendEpoxyModelBuilder {
  /**
   * Listener fields start as null and go back to null in reset. Only their presence takes part in
   * equals and hashCode.
   */
  private OnModelBoundListener<OnlineDoctorRecommendEpoxyModel_, OnlineDoctorRecommendEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OnlineDoctorRecommendEpoxyModel_, OnlineDoctorRecommendEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OnlineDoctorRecommendEpoxyModel_, OnlineDoctorRecommendEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OnlineDoctorRecommendEpoxyModel_, OnlineDoctorRecommendEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This registers the model with the controller's debug validation, which the later
    // validateStateHasNotChangedSinceAdded calls depend on.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OnlineDoctorRecommendEpoxyModel_)) {
      return false;
    }
    // The base model's own state is compared before the attributes of this subclass.
    if (!super.equals(o)) {
      return false;
    }
    OnlineDoctorRecommendEpoxyModel_ that = (OnlineDoctorRecommendEpoxyModel_) o;
    // Only presence is compared. Two models holding different listener objects, both set, are
    // still equal, so creating a new listener on each rebuild does not mark the row as changed.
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
    // This is a null-safe comparison. Whether an updated doctor causes a rebind depends on
    // DoctorLIst.equals.
    if (doctorList != null ? !doctorList.equals(that.doctorList) : that.doctorList != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This mirrors equals. For example, with a base hash of 7, only onBind set and a null
    // doctorList: 7*31+1 = 218, then 6758, 209498, 6494438 and 201327578. Int overflow simply
    // wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (doctorList != null ? doctorList.hashCode() : 0);
    return result;
  }

  @Override
  protected OnlineDoctorRecommendEpoxyHolder createNewHolder() {
    // Returns an empty holder; its views are filled only when bindView runs on it.
    return new OnlineDoctorRecommendEpoxyHolder();
  }

  @Override
  public String toString() {
    return "OnlineDoctorRecommendEpoxyModel_{doctorList=" + doctorList + "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This matches the class annotation and is used unless layout() supplies another id.
    return R.layout.layout_online_visit_sponsored;
  }

  @Override
  public OnlineDoctorRecommendEpoxyModel_ doctorList(DoctorLIst doctorList) {

    // onMutation runs before the write so that Epoxy can flag edits to a model already added to a
    // controller.
    onMutation();

    this.doctorList = doctorList;
    return this;
  }

  @Override
  public void handlePostBind(OnlineDoctorRecommendEpoxyHolder object, int position) {
    // The listener sees the holder after bind has finished. The state check that follows catches a
    // bind or listener that edited the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, OnlineDoctorRecommendEpoxyHolder object,
      int position) {
    // Catches edits made between addTo and the start of bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * hide, show, layout, spanSizeOverride and the id overloads only delegate to the base class.
   * They return this typed as the subclass so that chained calls can still reach the builder
   * methods.
   */
  @Override
  public OnlineDoctorRecommendEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OnlineDoctorRecommendEpoxyModel_ onBind(OnModelBoundListener<OnlineDoctorRecommendEpoxyModel_, OnlineDoctorRecommendEpoxyHolder> listener) {
    // Changing a listener changes equals and hashCode, so it goes through the same mutation check
    // as doctorList.
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OnlineDoctorRecommendEpoxyModel_ onUnbind(OnModelUnboundListener<OnlineDoctorRecommendEpoxyModel_, OnlineDoctorRecommendEpoxyHolder> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OnlineDoctorRecommendEpoxyModel_ reset() {
    // Clears every listener and the doctor so the model can be reused. The base state is reset
    // last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.doctorList = null;
    super.reset();
    return this;
  }

  @Override
  public OnlineDoctorRecommendEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OnlineDoctorRecommendEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OnlineDoctorRecommendEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(OnlineDoctorRecommendEpoxyHolder object) {
    // The listener is notified only after the base unbind has run.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Has the same name as the setter. Returns null if doctorList was never set or after reset.
   */
  public DoctorLIst doctorList() {
    return this.doctorList;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OnlineDoctorRecommendEpoxyHolder object) {
    // The listener runs before the base handler, with the arguments reordered to match the
    // listener's signature.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      OnlineDoctorRecommendEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // As with the other visibility callback, the listener runs first and is skipped when unset.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OnlineDoctorRecommendEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OnlineDoctorRecommendEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<OnlineDoctorRecommendEpoxyModel_, OnlineDoctorRecommendEpoxyHolder> listener) {
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OnlineDoctorRecommendEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OnlineDoctorRecommendEpoxyModel_, OnlineDoctorRecommendEpoxyHolder> listener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Delegates only; the id itself is stored by the base model.
   */
  @Override
  public OnlineDoctorRecommendEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OnlineDoctorRecommendEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OnlineDoctorRecommendEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OnlineDoctorRecommendEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OnlineDoctorRecommendEpoxyModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public OnlineDoctorRecommendEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
