/*
 * Wraps the medicine search row so it can be configured and diffed. Fluent setters store the nine
 * attributes and four optional listeners, each guarded by onMutation, and equals and hashCode
 * combine every attribute for Epoxy's diffing. addTo records the model's state, handlePreBind and
 * handlePostBind check it is unchanged, and the unbind and visibility hooks forward to any
 * registered listener. Callers must finish configuring before the model is added, and reset clears
 * everything back to null, 0 or false so an instance can be reused.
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
import com.ixbelio.web.visitdoctorapp.model.Diagnosis;
import com.ixbelio.web.visitdoctorapp.model.Medicine;
import com.ixbelio.web.visitdoctorapp.R;

/**
 * Generated-form model of a medicine search row (MedicineTemplateEpoxyModel): setters call
 * onMutation, so Epoxy rejects changes after the model is added.
 */
public class MedicineTemplateEpoxyModel_ extends MedicineTemplateEpoxyModel
    implements GeneratedModel<MedicineTemplateEpoxyModel.MedicineTemplateHolder>, MedicineTemplateEpoxyModelBuilder {
  /**
   * Null until registered; each hook checks for null first.
   */
  private OnModelBoundListener<MedicineTemplateEpoxyModel_, MedicineTemplateEpoxyModel.MedicineTemplateHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MedicineTemplateEpoxyModel_, MedicineTemplateEpoxyModel.MedicineTemplateHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MedicineTemplateEpoxyModel_, MedicineTemplateEpoxyModel.MedicineTemplateHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MedicineTemplateEpoxyModel_, MedicineTemplateEpoxyModel.MedicineTemplateHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state at add time for the later validate calls in the bind hooks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A model of another class never compares equal, even with the same medicine.
    if (!(o instanceof MedicineTemplateEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MedicineTemplateEpoxyModel_ that = (MedicineTemplateEpoxyModel_) o;
    // Listeners are compared only by whether they are set, so swapping one listener for another
    // does not count as a change.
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
    // Object attributes use their own equals, with null matching only null; the int and boolean
    // attributes below compare by value.
    if (medicine != null ? !medicine.equals(that.medicine) : that.medicine != null) {
      return false;
    }
    // consultationId, prescriptionId and templateId are compared even though bind never shows
    // them. A change to any of them still makes Epoxy rebind the row, so its click extras are
    // fresh.
    if (consultationId != that.consultationId) {
      return false;
    }
    if (isAssistant != that.isAssistant) {
      return false;
    }
    if (prescriptionId != that.prescriptionId) {
      return false;
    }
    // name and diagnosis are compared as Strings, so equal text counts as equal even across
    // different String instances.
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (diagnosis != null ? !diagnosis.equals(that.diagnosis) : that.diagnosis != null) {
      return false;
    }
    if (templateId != that.templateId) {
      return false;
    }
    if (isPublic != that.isPublic) {
      return false;
    }
    if (selectedDiagnosis != null ? !selectedDiagnosis.equals(that.selectedDiagnosis) : that.selectedDiagnosis != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener terms add only 1 or 0, matching equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (medicine != null ? medicine.hashCode() : 0);
    // Ints enter the hash directly and booleans as 1 or 0. Example step: if result is 10 before a
    // consultationId of 5, it becomes 31*10+5 = 315; larger values wrap around as int.
    result = 31 * result + consultationId;
    result = 31 * result + (isAssistant ? 1 : 0);
    result = 31 * result + prescriptionId;
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (diagnosis != null ? diagnosis.hashCode() : 0);
    result = 31 * result + templateId;
    result = 31 * result + (isPublic ? 1 : 0);
    // A null selectedDiagnosis adds 0, as do the other null object attributes.
    result = 31 * result + (selectedDiagnosis != null ? selectedDiagnosis.hashCode() : 0);
    return result;
  }

  @Override
  protected MedicineTemplateEpoxyModel.MedicineTemplateHolder createNewHolder() {
    // Each created view gets a new holder, whose bindView fills in its views.
    return new MedicineTemplateEpoxyModel.MedicineTemplateHolder();
  }

  @Override
  public String toString() {
    // Prints all nine attributes, then appends the base class's string.
    return "MedicineTemplateEpoxyModel_{"
        + "medicine=" + medicine
        + ", consultationId=" + consultationId
        + ", isAssistant=" + isAssistant
        + ", prescriptionId=" + prescriptionId
        + ", name=" + name
        + ", diagnosis=" + diagnosis
        + ", templateId=" + templateId
        + ", isPublic=" + isPublic
        + ", selectedDiagnosis=" + selectedDiagnosis
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final MedicineTemplateEpoxyModel.MedicineTemplateHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The bound listener runs first; if it changes any attribute, this check throws with the
    // during-bind message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MedicineTemplateEpoxyModel.MedicineTemplateHolder object,
      int position) {
    // Runs before bind, so a change made after addTo is reported before the row shows it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MedicineTemplateEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MedicineTemplateEpoxyModel_ onBind(OnModelBoundListener<MedicineTemplateEpoxyModel_, MedicineTemplateEpoxyModel.MedicineTemplateHolder> listener) {
    // onMutation rejects this once the model has been added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MedicineTemplateEpoxyModel_ onUnbind(OnModelUnboundListener<MedicineTemplateEpoxyModel_, MedicineTemplateEpoxyModel.MedicineTemplateHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MedicineTemplateEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MedicineTemplateEpoxyModel_, MedicineTemplateEpoxyModel.MedicineTemplateHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MedicineTemplateEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MedicineTemplateEpoxyModel_, MedicineTemplateEpoxyModel.MedicineTemplateHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MedicineTemplateEpoxyModel.MedicineTemplateHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The caller's listener is told before the base class.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MedicineTemplateEpoxyModel.MedicineTemplateHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Visibility events also reach the listener before the base class.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(MedicineTemplateEpoxyModel.MedicineTemplateHolder object) {
    // The base unbind runs before the unbind listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MedicineTemplateEpoxyModel_ medicine(Medicine medicine) {
    // Every attribute setter goes through onMutation, so none may be called after the model is
    // added.
    onMutation();
    this.medicine = medicine;
    return this;
  }

  /**
   * Getters skip onMutation and may be called at any time.
   */
  public Medicine medicine() {
    return medicine;
  }

  @Override
  public MedicineTemplateEpoxyModel_ consultationId(int consultationId) {
    onMutation();
    this.consultationId = consultationId;
    return this;
  }

  public int consultationId() {
    return consultationId;
  }

  @Override
  public MedicineTemplateEpoxyModel_ isAssistant(boolean isAssistant) {
    // isAssistant and isPublic are carried to AddMedicineActivity as extras and are not shown in
    // the row.
    onMutation();
    this.isAssistant = isAssistant;
    return this;
  }

  public boolean isAssistant() {
    return isAssistant;
  }

  @Override
  public MedicineTemplateEpoxyModel_ prescriptionId(int prescriptionId) {
    onMutation();
    this.prescriptionId = prescriptionId;
    return this;
  }

  public int prescriptionId() {
    return prescriptionId;
  }

  @Override
  public MedicineTemplateEpoxyModel_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  @Override
  public MedicineTemplateEpoxyModel_ diagnosis(String diagnosis) {
    onMutation();
    this.diagnosis = diagnosis;
    return this;
  }

  public String diagnosis() {
    return diagnosis;
  }

  @Override
  public MedicineTemplateEpoxyModel_ templateId(int templateId) {
    onMutation();
    this.templateId = templateId;
    return this;
  }

  public int templateId() {
    return templateId;
  }

  @Override
  public MedicineTemplateEpoxyModel_ isPublic(boolean isPublic) {
    onMutation();
    this.isPublic = isPublic;
    return this;
  }

  public boolean isPublic() {
    return isPublic;
  }

  @Override
  public MedicineTemplateEpoxyModel_ selectedDiagnosis(Diagnosis selectedDiagnosis) {
    // selectedDiagnosis is a Diagnosis object, while diagnosis is a separate String attribute;
    // both are compared and forwarded.
    onMutation();
    this.selectedDiagnosis = selectedDiagnosis;
    return this;
  }

  public Diagnosis selectedDiagnosis() {
    return selectedDiagnosis;
  }

  @Override
  public MedicineTemplateEpoxyModel_ id(long id) {
    // The id, layout, show and span overrides only narrow the return type, to keep chains on this
    // class.
    super.id(id);
    return this;
  }

  @Override
  public MedicineTemplateEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * The base class merges the two longs into one id.
   */
  @Override
  public MedicineTemplateEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MedicineTemplateEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MedicineTemplateEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MedicineTemplateEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MedicineTemplateEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MedicineTemplateEpoxyModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MedicineTemplateEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MedicineTemplateEpoxyModel_ show(boolean show) {
    // Passing false hides the row, like hide().
    super.show(show);
    return this;
  }

  @Override
  public MedicineTemplateEpoxyModel_ reset() {
    // Clears this class's fields first, setting listeners and object attributes to null, ints to 0
    // and booleans to false, then calls the base reset.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.medicine = null;
    this.consultationId = 0;
    this.isAssistant = false;
    this.prescriptionId = 0;
    this.name = null;
    this.diagnosis = null;
    this.templateId = 0;
    this.isPublic = false;
    this.selectedDiagnosis = null;
    super.reset();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Fallback when layout(int) is not called; it is the same layout named in the base class
    // annotation.
    return R.layout.layout_medicine_template;
  }
}
