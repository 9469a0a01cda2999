/*
 * Adds chainable setters and getters for the checkbox model's four attributes (optionGroup,
 * questionId, index, addSymptomInterface) and for four lifecycle listeners. Every setter calls
 * onMutation before writing, so a model already added to a controller cannot be changed silently.
 * equals and hashCode compare the attributes by value but compare listeners only by whether they
 * are set. addTo records the model's state, and the pre-bind and post-bind hooks check that state
 * again to catch changes made too late. reset puts every field back to null or zero so the
 * instance can be reused.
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

public class CheckBoxEpoxyModel_ extends CheckBoxEpoxyModel
    implements GeneratedModel<CheckBoxEpoxyModel.CheckBoxEpoxyHolder>, CheckBoxEpoxyModelBuilder {
  /**
   * Optional callbacks, all null until set. They count toward equality only as set or unset.
   */
  private OnModelBoundListener<CheckBoxEpoxyModel_, CheckBoxEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CheckBoxEpoxyModel_, CheckBoxEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CheckBoxEpoxyModel_, CheckBoxEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CheckBoxEpoxyModel_, CheckBoxEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Epoxy records the model's state after adding it, so the validate calls in handlePreBind and
    // handlePostBind have something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CheckBoxEpoxyModel_)) return false;
    // The inherited model state, such as id and layout, must match before the checkbox attributes
    // are checked.
    if (!super.equals(o)) return false;
    CheckBoxEpoxyModel_ that = (CheckBoxEpoxyModel_) o;
    // Only the presence of each listener is compared, not identity. A fresh lambda passed on every
    // rebuild therefore does not make an otherwise identical model look changed.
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
    if (optionGroup != null ? !optionGroup.equals(that.optionGroup) : that.optionGroup != null) {
      return false;
    }
    // The int attributes are compared with ==. Object attributes use null-safe equals.
    if (questionId != that.questionId) {
      return false;
    }
    if (index != that.index) {
      return false;
    }
    if (addSymptomInterface != null ? !addSymptomInterface.equals(that.addSymptomInterface) : that.addSymptomInterface != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field for field, with each listener adding 1 or 0. For example, with only a
    // bound listener set, the first step yields 31 * super + 1, so models that are equal always
    // hash the same.
    int result = super.hashCode();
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
  protected CheckBoxEpoxyModel.CheckBoxEpoxyHolder createNewHolder() {
    return new CheckBoxEpoxyModel.CheckBoxEpoxyHolder();
  }

  @Override
  public String toString() {
    // The listeners are left out of the text. Only the attributes and the base model's own text
    // appear.
    return "CheckBoxEpoxyModel_{"
        + "optionGroup=" + optionGroup
        + ", questionId=" + questionId
        + ", index=" + index
        + ", addSymptomInterface=" + addSymptomInterface
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final CheckBoxEpoxyModel.CheckBoxEpoxyHolder object,
      int position) {
    // Runs after the model has bound its views and receives this model, the holder and the adapter
    // position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checks the model again after the bound listener runs, so a listener that edits the model
    // fails here with this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CheckBoxEpoxyModel_ addSymptomInterface(AddSymptomInterface addSymptomInterface) {
    // onMutation comes before the write so that a model already in a controller is rejected
    // instead of drifting from what was diffed.
    onMutation();
    this.addSymptomInterface = addSymptomInterface;
    return this;
  }

  /**
   * Plain getter that does not call onMutation, so it can be read at any time.
   */
  public AddSymptomInterface addSymptomInterface() {
    return addSymptomInterface;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final CheckBoxEpoxyModel.CheckBoxEpoxyHolder object,
      final int position) {
    // Runs before bind and catches edits made after addTo but before the row was drawn.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CheckBoxEpoxyModel_ hide() {
    // Overridden only to return this concrete type, so chained calls keep the checkbox setters in
    // view.
    super.hide();
    return this;
  }

  @Override
  public CheckBoxEpoxyModel_ index(int index) {
    onMutation();
    this.index = index;
    return this;
  }

  public int index() {
    return index;
  }

  @Override
  public CheckBoxEpoxyModel_ onBind(
      OnModelBoundListener<CheckBoxEpoxyModel_, CheckBoxEpoxyHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CheckBoxEpoxyModel_ onUnbind(
      OnModelUnboundListener<CheckBoxEpoxyModel_, CheckBoxEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CheckBoxEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckBoxEpoxyModel_, CheckBoxEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CheckBoxEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckBoxEpoxyModel_, CheckBoxEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CheckBoxEpoxyModel_ optionGroup(OptionGroup optionGroup) {
    onMutation();
    this.optionGroup = optionGroup;
    return this;
  }

  public OptionGroup optionGroup() {
    return optionGroup;
  }

  @Override
  public CheckBoxEpoxyModel_ questionId(int questionId) {
    onMutation();
    this.questionId = questionId;
    return this;
  }

  public int questionId() {
    return questionId;
  }

  /**
   * Unlike the setters, reset does not call onMutation. It clears the listeners and attributes to
   * null or 0, then lets the base class clear its own state.
   */
  @Override
  public CheckBoxEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    optionGroup = null;
    questionId = 0;
    index = 0;
    addSymptomInterface = null;
    super.reset();
    return this;
  }

  @Override
  public CheckBoxEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CheckBoxEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CheckBoxEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CheckBoxEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CheckBoxEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CheckBoxEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CheckBoxEpoxyModel_ layout(@LayoutRes int layoutRes) {
    // Overrides the layout from getDefaultLayout when set.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CheckBoxEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CheckBoxEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CheckBoxEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(CheckBoxEpoxyHolder object) {
    // The base unbind runs first, and only then is the unbound listener told, with the same
    // holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CheckBoxEpoxyHolder object) {
    // The visibility listeners run before the superclass handler, which is the reverse of the
    // order used in unbind.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CheckBoxEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when no layout has been set through layout().
    return R.layout.layout_checkbox;
  }
}
