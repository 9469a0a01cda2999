/*
 * Extends the lab test title model with a chained setter API and four optional lifecycle
 * listeners, so a controller can configure a title row and then add it. Every setter that changes
 * model state calls onMutation before writing. addTo registers the model and then enables debug
 * validation, which handlePreBind and handlePostBind use to check that nothing changed after the
 * model was added. Bind, unbind and visibility callbacks pass through to the stored listeners and
 * to the superclass, and equals and hashCode cover the title plus whether each listener is
 * present.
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

public class LabTestSearchTitleEpoxyModel_ extends LabTestSearchTitleEpoxyModel
    implements GeneratedModel<LabTestSearchTitleEpoxyModel.LabTestSearchTitleEpoxyHolder>, LabTestSearchTitleEpoxyModelBuilder {
  /**
   * Set by onBind and called from handlePostBind after the holder is bound; null means no
   * callback.
   */
  private OnModelBoundListener<LabTestSearchTitleEpoxyModel_, LabTestSearchTitleEpoxyModel.LabTestSearchTitleEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set by onUnbind and called from unbind only after the superclass has unbound the holder.
   */
  private OnModelUnboundListener<LabTestSearchTitleEpoxyModel_, LabTestSearchTitleEpoxyModel.LabTestSearchTitleEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Set by onVisibilityStateChanged and invoked before the superclass handles the new state.
   */
  private OnModelVisibilityStateChangedListener<LabTestSearchTitleEpoxyModel_, LabTestSearchTitleEpoxyModel.LabTestSearchTitleEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Set by onVisibilityChanged and invoked with the visible percentages and pixel sizes before the
   * superclass sees them.
   */
  private OnModelVisibilityChangedListener<LabTestSearchTitleEpoxyModel_, LabTestSearchTitleEpoxyModel.LabTestSearchTitleEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is already registered when the debug baseline is taken
    // for the later validate calls.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LabTestSearchTitleEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    LabTestSearchTitleEpoxyModel_ that = (LabTestSearchTitleEpoxyModel_) o;
    // Only the presence of each listener is compared, so two models holding different non-null
    // listener objects still count as equal here.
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
    // Null-safe title check: two null titles match, while a null title never matches a non-null
    // one.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if set and 0 if not. With a superclass hash h, no
    // listeners and a null title, the result is h times 31 to the fifth power, that is h times
    // 28629151.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  protected LabTestSearchTitleEpoxyHolder createNewHolder() {
    return new LabTestSearchTitleEpoxyHolder();
  }

  @Override
  public String toString() {
    return "LabTestSearchTitleEpoxyModel_{"
        + "title=" + title
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final LabTestSearchTitleEpoxyHolder object, int position) {
    // The listener runs before the validation below, so a change the listener makes to this model
    // is caught by that same check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final LabTestSearchTitleEpoxyHolder object,
      int position) {
    // Catches changes made between adding the model to the controller and binding it, using the
    // baseline recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public LabTestSearchTitleEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LabTestSearchTitleEpoxyModel_ onBind(
      OnModelBoundListener<LabTestSearchTitleEpoxyModel_, LabTestSearchTitleEpoxyModel.LabTestSearchTitleEpoxyHolder> listener) {
    // Called before the field is written, so the base class can reject a change to a model that
    // has already been added.
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LabTestSearchTitleEpoxyModel_ onUnbind(
      OnModelUnboundListener<LabTestSearchTitleEpoxyModel_, LabTestSearchTitleEpoxyModel.LabTestSearchTitleEpoxyHolder> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LabTestSearchTitleEpoxyModel_ reset() {
    // Clears every listener and the title before the superclass reset. Unlike the setters, this
    // does not call onMutation.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    title = null;
    super.reset();
    return this;
  }

  @Override
  public LabTestSearchTitleEpoxyModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public LabTestSearchTitleEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LabTestSearchTitleEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LabTestSearchTitleEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void unbind(LabTestSearchTitleEpoxyHolder object) {
    // The superclass unbinds first, so the listener sees the holder after the base unbind work is
    // done.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LabTestSearchTitleEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LabTestSearchTitleEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LabTestSearchTitleEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Plain read with no onMutation call, so it is allowed at any time.
   */
  public String title() {
    return title;
  }

  @Override
  public LabTestSearchTitleEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LabTestSearchTitleEpoxyModel_, LabTestSearchTitleEpoxyModel.LabTestSearchTitleEpoxyHolder> listener) {
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LabTestSearchTitleEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LabTestSearchTitleEpoxyModel_, LabTestSearchTitleEpoxyModel.LabTestSearchTitleEpoxyHolder> listener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LabTestSearchTitleEpoxyModel_ id(long id) {
    // Each id overload passes its arguments to the superclass and returns this, so a chain keeps
    // the concrete model type.
    super.id(id);
    return this;
  }

  @Override
  public LabTestSearchTitleEpoxyModel_ id(@Nullable Number... arg) {
    super.id(arg);
    return this;
  }

  @Override
  public LabTestSearchTitleEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LabTestSearchTitleEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LabTestSearchTitleEpoxyModel_ id(@Nullable CharSequence arg0,
      @Nullable CharSequence... args) {
    super.id(arg0, args);
    return this;
  }

  @Override
  public LabTestSearchTitleEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout used when layout() has not been called with another resource.
    return R.layout.layout_lab_test_title;
  }
}
