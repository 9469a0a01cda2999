/*
 * Extends TitleEpoxyModel with chained setters that store a title and up to four lifecycle
 * listeners, and forwards Epoxy's bind, unbind and visibility callbacks to whichever listeners are
 * set. Each setter calls onMutation before it changes a field. The pre-bind and post-bind hooks
 * call validateStateHasNotChangedSinceAdded, so a change made after the model was added to a
 * controller, or during binding, is reported. equals and hashCode compare the title but only check
 * whether each listener is set. The layout defaults to layout_title, and createNewHolder supplies
 * a fresh TitleEpoxyHolder for each view.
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

public class TitleEpoxyModel_ extends TitleEpoxyModel
    implements GeneratedModel<TitleEpoxyModel.TitleEpoxyHolder>, TitleEpoxyModelBuilder {
  /**
   * Optional callbacks, null when unset; each is set by its own registration method and cleared by
   * reset.
   */
  private OnModelBoundListener<TitleEpoxyModel_, TitleEpoxyModel.TitleEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TitleEpoxyModel_, TitleEpoxyModel.TitleEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TitleEpoxyModel_, TitleEpoxyModel.TitleEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TitleEpoxyModel_, TitleEpoxyModel.TitleEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first; addWithDebugValidation then lets the controller catch
    // later changes to this model when debug validation is on.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TitleEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TitleEpoxyModel_ that = (TitleEpoxyModel_) o;
    // Listeners count only by whether they are set, so two models holding different listener
    // instances still compare equal and a new listener object alone does not make the models
    // differ.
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
    // Null-safe title check: two null titles are equal, and null never equals a non-null title.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, so each listener adds only 1 or 0. For example, with base hash h, only the
    // bound listener set and a null title, the result is (((((31h+1)*31)*31)*31)*31).
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  protected TitleEpoxyModel.TitleEpoxyHolder createNewHolder() {
    return new TitleEpoxyModel.TitleEpoxyHolder();
  }

  @Override
  public String toString() {
    // Shows only the title here and appends the base class's own description.
    return "TitleEpoxyModel_{"
        + "title=" + title
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final TitleEpoxyModel.TitleEpoxyHolder object, int position) {
    // The listener runs before validation, so a listener that changes this model during binding
    // triggers the "changed during the bind call" error.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TitleEpoxyModel.TitleEpoxyHolder object,
       int position) {
    // Runs before binding, so an edit made between addTo and bind is caught before any view shows
    // stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TitleEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  @Override
  public TitleEpoxyModel_ onBind(
      OnModelBoundListener<TitleEpoxyModel_, TitleEpoxyModel.TitleEpoxyHolder> listener) {
    // onMutation is called before the field is assigned, so Epoxy's mutation check runs while the
    // old state is still in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  @Override
  public TitleEpoxyModel_ onUnbind(
      OnModelUnboundListener<TitleEpoxyModel_, TitleEpoxyModel.TitleEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TitleEpoxyModel_ reset() {
    // Fields owned by this class are cleared before the base state is reset, which returns the
    // model to a blank, reusable state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    super.reset();
    return this;
  }

  @Override
  public TitleEpoxyModel_ title(String title) {
    // Same mutation check as the listener setters, since the title takes part in equals and
    // hashCode.
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public TitleEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitleEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleEpoxyModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(TitleEpoxyModel.TitleEpoxyHolder holder) {
    // The base unbind runs first, and the unbind listener is called only afterwards.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      TitleEpoxyModel.TitleEpoxyHolder object) {
    // The listener sees the visibility values before the base class handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TitleEpoxyModel.TitleEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TitleEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Plain getter, with no mutation check because it changes nothing.
   */
  public String title() {
    return title;
  }

  @Override
  public TitleEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleEpoxyModel_, TitleEpoxyModel.TitleEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TitleEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleEpoxyModel_, TitleEpoxyModel.TitleEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TitleEpoxyModel_ id(long id) {
    // Each id overload delegates to the base class and returns this, typed as TitleEpoxyModel_, so
    // chained calls keep the title and listener setters.
    super.id(id);
    return this;
  }

  @Override
  public TitleEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleEpoxyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TitleEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleEpoxyModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public TitleEpoxyModel_ id(@Nullable CharSequence key, long flag2) {
    super.id(key, flag2);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when no layout is set through layout(int).
    return R.layout.layout_title;
  }
}
