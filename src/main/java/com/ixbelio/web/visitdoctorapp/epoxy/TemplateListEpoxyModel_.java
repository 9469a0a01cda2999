/*
 * Extends TemplateListEpoxyModel with chainable setters for template, templateInterface and four
 * optional listeners, and gives an EpoxyController the equality and hash it uses to compare this
 * item against the template_list layout. Each attribute and listener setter here calls
 * onMutation() first. addTo records the model's state, and handlePreBind and handlePostBind check
 * that state again, so the model must be fully configured before it is added. Listener callbacks
 * run around the superclass hooks in unbind and the two visibility methods, and reset returns all
 * of them to null.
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
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.TemplateInterface;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.model.Template;

/**
 * Generated file. Do not modify! */
public class TemplateListEpoxyModel_ extends TemplateListEpoxyModel implements GeneratedModel<TemplateListEpoxyModel.TemplateListEpoxyHolder>, TemplateListEpoxyModelBuilder {
  /**
   * Optional callback invoked from handlePostBind after each bind; equals and hashCode count only
   * whether it is set, not which listener it is.
   */
  private OnModelBoundListener<TemplateListEpoxyModel_, TemplateListEpoxyModel.TemplateListEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback invoked from unbind once the superclass has finished unbinding the holder.
   */
  private OnModelUnboundListener<TemplateListEpoxyModel_, TemplateListEpoxyModel.TemplateListEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Optional callback invoked with each visibility state change before the superclass hook runs.
   */
  private OnModelVisibilityStateChangedListener<TemplateListEpoxyModel_, TemplateListEpoxyModel.TemplateListEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback given the visible percentages and pixel sizes before the superclass hook
   * runs.
   */
  private OnModelVisibilityChangedListener<TemplateListEpoxyModel_, TemplateListEpoxyModel.TemplateListEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Registers with the controller, then addWithDebugValidation records the model's current state
    // so later bind checks can detect changes made after this point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TemplateListEpoxyModel_)) return false;
    // Base-class equality must hold before the attributes declared for this model are compared.
    if (!super.equals(o)) return false;
    TemplateListEpoxyModel_ that = (TemplateListEpoxyModel_) o;
    // Listeners are compared only by presence: replacing one non-null listener with another leaves
    // the models equal, so a new listener instance alone does not mark the item as changed.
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
    // Null-safe comparison: two null templates are equal, while null on just one side makes the
    // models differ; templateInterface below follows the same rule.
    if (template != null ? !template.equals(that.template) : that.template != null) {
      return false;
    }
    if (templateInterface != null ? !templateInterface.equals(that.templateInterface) : that.templateInterface != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same facts equals compares, multiplying by 31 at each step; for example, with no
    // listeners and both attributes null the result is super.hashCode() times 31 to the sixth
    // power, and setting only the bound listener adds 31 to the fifth.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (template != null ? template.hashCode() : 0);
    result = 31 * result + (templateInterface != null ? templateInterface.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists both attributes, leaves the listeners out, and appends the base class's own
    // description.
    return "TemplateListEpoxyModel_{" +
        "template=" + template +
        ", templateInterface=" + templateInterface +
        "}" + super.toString();
  }

  @Override
  protected TemplateListEpoxyModel.TemplateListEpoxyHolder createNewHolder() {
    return new TemplateListEpoxyModel.TemplateListEpoxyHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.template_list;
  }

  @Override
  public void handlePostBind(final TemplateListEpoxyModel.TemplateListEpoxyHolder object,
      int position) {
    // The listener runs before the check below, so an attribute changed inside the listener is
    // reported with the bind-call message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final TemplateListEpoxyModel.TemplateListEpoxyHolder object, final int position) {
    // Compares current state with what addTo recorded, catching attribute changes made between
    // adding the model to the controller and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TemplateListEpoxyModel_ hide() {
    // hide, show, layout and spanSizeOverride only narrow the return type for chaining; the change
    // itself is made by the superclass.
    super.hide();
    return this;
  }

  @Override
  public TemplateListEpoxyModel_ onBind(
      OnModelBoundListener<TemplateListEpoxyModel_, TemplateListEpoxyModel.TemplateListEpoxyHolder> listener) {
    // onMutation runs before each assignment so that changing a model already added to a
    // controller is reported rather than taking effect silently.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TemplateListEpoxyModel_ onUnbind(
      OnModelUnboundListener<TemplateListEpoxyModel_, TemplateListEpoxyModel.TemplateListEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TemplateListEpoxyModel_ reset() {
    // Clears every attribute and listener declared here before the superclass resets its own
    // state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.template = null;
    this.templateInterface = null;
    super.reset();
    return this;
  }

  @Override
  public TemplateListEpoxyModel_ template(Template template) {
    onMutation();
    this.template = template;
    return this;
  }

  /**
   * Getters return the stored value directly and skip the mutation check.
   */
  public Template template() {
    return template;
  }

  @Override
  public TemplateListEpoxyModel_ templateInterface(TemplateInterface templateInterface) {
    onMutation();
    this.templateInterface = templateInterface;
    return this;
  }

  public TemplateInterface templateInterface() {
    return templateInterface;
  }

  @Override
  public TemplateListEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TemplateListEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TemplateListEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public TemplateListEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TemplateListEpoxyModel_, TemplateListEpoxyModel.TemplateListEpoxyHolder> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public TemplateListEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TemplateListEpoxyModel_, TemplateListEpoxyModel.TemplateListEpoxyHolder> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public void unbind(TemplateListEpoxyModel.TemplateListEpoxyHolder holder) {
    // The superclass unbinds first, so the listener runs after that work on the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TemplateListEpoxyModel.TemplateListEpoxyHolder object) {
    // The listener sees each visibility update before the superclass processes it;
    // onVisibilityStateChanged below uses the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TemplateListEpoxyModel.TemplateListEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TemplateListEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TemplateListEpoxyModel_ id(long id) {
    // Each id overload delegates to the base class and returns this subclass type so a chain can
    // continue with template and the listener setters.
    super.id(id);
    return this;
  }

  @Override
  public TemplateListEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TemplateListEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TemplateListEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TemplateListEpoxyModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2Other) {
    super.id(key1, key2Other);
    return this;
  }

  @Override
  public TemplateListEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
