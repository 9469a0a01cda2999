/*
 * Extends EditTextEpoxyModel with chainable setters, getters and optional lifecycle listeners so
 * an EpoxyController can add, compare, bind and recycle a text-input row for one question. Each
 * setter calls onMutation before writing its field, and handlePreBind and handlePostBind check
 * that the state has not changed since the model was added, so every setter must be called before
 * addTo. equals and hashCode use the option group, question id, index and symptom callback, but
 * only whether each listener is set. reset returns every attribute and listener to its default so
 * the instance can be filled again.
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
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.AddSymptomInterface;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.model.OptionGroup;

public class EditTextEpoxyModel_ extends EditTextEpoxyModel implements GeneratedModel<EditTextEpoxyModel.EditTextEpoxyHolder>, EditTextEpoxyModelBuilder {
  /**
   * Optional callbacks; each stays null until set through its builder method, and reset sets it
   * back to null.
   */
  private OnModelBoundListener<EditTextEpoxyModel_, EditTextEpoxyModel.EditTextEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EditTextEpoxyModel_, EditTextEpoxyModel.EditTextEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EditTextEpoxyModel_, EditTextEpoxyModel.EditTextEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EditTextEpoxyModel_, EditTextEpoxyModel.EditTextEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base add runs first, then addWithDebugValidation, so the model is already in the
    // controller when the debug checks are set up for it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EditTextEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    EditTextEpoxyModel_ that = (EditTextEpoxyModel_) o;
    // Listeners are compared only by whether they are set, not by identity, so two models holding
    // different listener objects still count as equal, and swapping one listener for another does
    // not register as a change.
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
    // Null-safe: two null option groups match, while one null and one set do not; otherwise
    // OptionGroup.equals decides.
    if (optionGroup != null ? !optionGroup.equals(that.optionGroup) : that.optionGroup != null) {
      return false;
    }
    if (questionId != that.questionId) {
      return false;
    }
    if (index != that.index) {
      return false;
    }
    // Compared with the callback's own equals, so two distinct instances count as different unless
    // that class overrides equals.
    if (addSymptomInterface != null ? !addSymptomInterface.equals(that.addSymptomInterface) : that.addSymptomInterface != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals so that equal models give equal hashes: each listener adds 1 or 0. Example:
    // with only the bind listener set, this step gives 31 * base + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (optionGroup != null ? optionGroup.hashCode() : 0);
    result = 31 * result + questionId;
    result = 31 * result + index;
    result = 31 * result + (addSymptomInterface != null ? addSymptomInterface.hashCode() : 0);
    return result;
  }

  @Override
  protected EditTextEpoxyModel.EditTextEpoxyHolder createNewHolder() {
    // Gives the base class a fresh holder for each new row view.
    return new EditTextEpoxyHolder();
  }

  @Override
  public String toString() {
    // Prints the four attributes, then appends the base class text; listeners are left out.
    return "EditTextEpoxyModel_{" +
        "optionGroup=" + optionGroup +
        ", questionId=" + questionId +
        ", index=" + index +
        ", addSymptomInterface=" + addSymptomInterface +
        "}" + super.toString();
  }

  @Override
  public EditTextEpoxyModel_ addSymptomInterface(AddSymptomInterface addSymptomInterface) {
    // onMutation runs before the write so that a change made after the model joined a controller
    // is caught.
    onMutation();
    this.addSymptomInterface = addSymptomInterface;
    return this;
  }

  @Override
  public void handlePostBind(EditTextEpoxyModel.EditTextEpoxyHolder object, int position) {
    // The listener runs before the check, so any change it makes to the model is caught by the
    // validation below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EditTextEpoxyModel.EditTextEpoxyHolder object, int position) {
    // Before binding, verifies that no setter changed the model after it was added; the message
    // and position are reported if it did.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EditTextEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EditTextEpoxyModel_ index(int index) {
    onMutation();
    this.index = index;
    return this;
  }

  @Override
  public EditTextEpoxyModel_ onBind(OnModelBoundListener<EditTextEpoxyModel_, EditTextEpoxyModel.EditTextEpoxyHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EditTextEpoxyModel_ onUnbind(OnModelUnboundListener<EditTextEpoxyModel_, EditTextEpoxyModel.EditTextEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EditTextEpoxyModel_ optionGroup(OptionGroup optionGroup) {
    onMutation();
    this.optionGroup = optionGroup;
    return this;
  }

  @Override
  public EditTextEpoxyModel_ questionId(int questionId) {
    onMutation();
    this.questionId = questionId;
    return this;
  }

  @Override
  public EditTextEpoxyModel_ reset() {
    // Clears listeners and attributes to null or 0 before the base reset; unlike the setters,
    // there is no onMutation call here.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.optionGroup = null;
    this.questionId = 0;
    this.index = 0;
    this.addSymptomInterface = null;
    super.reset();
    return this;
  }

  /**
   * layout, show, hide and spanSizeOverride delegate to the base class and return this as
   * EditTextEpoxyModel_ so call chains keep this type.
   */
  @Override
  public EditTextEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EditTextEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EditTextEpoxyModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void unbind(EditTextEpoxyModel.EditTextEpoxyHolder object) {
    // The base unbind runs before the unbound listener, the reverse of the visibility callbacks
    // below, where the listener runs first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Plain getters with no side effects, unlike the same-named setters, which call onMutation.
   */
  public AddSymptomInterface addSymptomInterface() {
    return addSymptomInterface;
  }

  public int index() {
    return index;
  }

  public OptionGroup optionGroup() {
    return optionGroup;
  }

  public int questionId() {
    return questionId;
  }

  @Override
  public EditTextEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EditTextEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EditTextEpoxyModel_, EditTextEpoxyModel.EditTextEpoxyHolder> listener) {
    // Setting a listener counts as a mutation, since equals and hashCode depend on whether it is
    // set.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EditTextEpoxyModel.EditTextEpoxyHolder object) {
    // The listener sees the event before the base class handles it.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EditTextEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EditTextEpoxyModel_, EditTextEpoxyModel.EditTextEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EditTextEpoxyModel.EditTextEpoxyHolder object) {
    // Same order as above: listener first, then the base class.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EditTextEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EditTextEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EditTextEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EditTextEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EditTextEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EditTextEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // Layout used when layout() has not been called with another resource.
    return R.layout.layout_text;
  }
}
