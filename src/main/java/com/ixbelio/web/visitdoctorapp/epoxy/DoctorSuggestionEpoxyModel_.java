/*
 * Wraps DoctorSuggestionEpoxyModel as a chainable Epoxy model that carries a Doctor, a
 * DoctorSuggestionInterface and up to four optional lifecycle listeners. Every setter calls
 * onMutation before writing, and addTo records the model's state when it is added, so
 * handlePreBind and handlePostBind can detect a model changed after that point. All attributes
 * must therefore be set before addTo. equals and hashCode decide whether two models count as the
 * same row when a controller diffs them: doctor and doctorSuggestionInterface are compared by
 * value, while listeners only count by whether they are set. The stored listeners are called from
 * handlePostBind, unbind and the two visibility callbacks.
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
import com.ixbelio.web.visitdoctorapp.model.Doctor;
import com.ixbelio.web.visitdoctorapp.view.DoctorSuggestionInterface;

public class DoctorSuggestionEpoxyModel_ extends DoctorSuggestionEpoxyModel
    implements GeneratedModel<DoctorSuggestionEpoxyModel.DoctorSuggestionEpoxyHolder>,
        DoctorSuggestionEpoxyModelBuilder {
  /**
   * Each listener is optional and held only by this model; equals and hashCode look only at
   * whether it is null, so replacing one non-null listener with another does not make the model
   * differ.
   */
  private OnModelBoundListener<DoctorSuggestionEpoxyModel_, DoctorSuggestionEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DoctorSuggestionEpoxyModel_, DoctorSuggestionEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DoctorSuggestionEpoxyModel_, DoctorSuggestionEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DoctorSuggestionEpoxyModel_, DoctorSuggestionEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records this model's state at the moment of adding, which the validate calls in
    // handlePreBind and handlePostBind later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DoctorSuggestionEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DoctorSuggestionEpoxyModel_ that = (DoctorSuggestionEpoxyModel_) o;
    // Listeners match on presence alone: a model with one onBind lambda equals a model with a
    // different onBind lambda, because both are non-null.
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
    // A Doctor that is changed but still equals the old one leaves the models equal, so the row is
    // not treated as changed.
    if (doctor != null ? !doctor.equals(that.doctor) : that.doctor != null) {
      return false;
    }
    if (doctorSuggestionInterface != null ? !doctorSuggestionInterface.equals(that.doctorSuggestionInterface) : that.doctorSuggestionInterface != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so equal models hash alike. With all four listeners null and both fields
    // null, each step multiplies by 31 and adds 0, giving super.hashCode() times 31 to the sixth
    // power, with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (doctor != null ? doctor.hashCode() : 0);
    result = 31 * result + (doctorSuggestionInterface != null ? doctorSuggestionInterface.hashCode() : 0);
    return result;
  }

  @Override
  protected DoctorSuggestionEpoxyHolder createNewHolder() {
    return new DoctorSuggestionEpoxyHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.layout_doctor_suggestion;
  }

  @Override
  public String toString() {
    // Only the two attributes are printed, followed by the base model's own string.
    return "DoctorSuggestionEpoxyModel_{"
        + "doctor=" + doctor
        + ", doctorSuggestionInterface=" + doctorSuggestionInterface
        + "}"
        + super.toString();
  }

  @Override
  public DoctorSuggestionEpoxyModel_ doctor(Doctor doctor) {
    // onMutation runs before the assignment, so the base class can report a change made after the
    // model was added to a controller.
    onMutation();
    this.doctor = doctor;
    return this;
  }

  @Override
  public DoctorSuggestionEpoxyModel_ doctorSuggestionInterface(
      DoctorSuggestionInterface doctorSuggestionInterface) {
    onMutation();
    this.doctorSuggestionInterface = doctorSuggestionInterface;
    return this;
  }

  @Override
  public void handlePostBind(final DoctorSuggestionEpoxyHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check below, so a listener that changes this model
      // makes the check fail with this message.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DoctorSuggestionEpoxyHolder object, final int position) {
    // Catches any change made after addTo but before binding, comparing against the state recorded
    // when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Like layout, show, spanSizeOverride and the id overloads, this only narrows the return type so
   * chained calls keep this class.
   */
  @Override
  public DoctorSuggestionEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DoctorSuggestionEpoxyModel_ onBind(
      OnModelBoundListener<DoctorSuggestionEpoxyModel_, DoctorSuggestionEpoxyHolder> listener) {
    onMutation();
    // Setting a listener is also a mutation, and going from null to non-null changes equals and
    // hashCode.
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DoctorSuggestionEpoxyModel_ onUnbind(
      OnModelUnboundListener<DoctorSuggestionEpoxyModel_, DoctorSuggestionEpoxyHolder> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DoctorSuggestionEpoxyModel_ reset() {
    // Clears every field of this class before super.reset, returning the model to its unset state.
    // Unlike the setters, reset does not call onMutation.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    doctor = null;
    doctorSuggestionInterface = null;
    super.reset();
    return this;
  }

  @Override
  public DoctorSuggestionEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DoctorSuggestionEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DoctorSuggestionEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void unbind(DoctorSuggestionEpoxyHolder object) {
    // The base unbind runs first, so the unbound listener sees the holder after the base class has
    // released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Plain reads that skip onMutation, so they can be called at any time.
   */
  public Doctor doctor() {
    return this.doctor;
  }

  public DoctorSuggestionInterface doctorSuggestionInterface() {
    return this.doctorSuggestionInterface;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DoctorSuggestionEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Here the listener is told before the base class, the reverse of the order used in unbind.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth); 
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DoctorSuggestionEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState); 
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DoctorSuggestionEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DoctorSuggestionEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DoctorSuggestionEpoxyModel_, DoctorSuggestionEpoxyHolder> listener) {
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DoctorSuggestionEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DoctorSuggestionEpoxyModel_, DoctorSuggestionEpoxyHolder> listener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id overload passes its keys to the base class, which derives the row's identity from
   * them; only the return type differs.
   */
  @Override
  public DoctorSuggestionEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DoctorSuggestionEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DoctorSuggestionEpoxyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DoctorSuggestionEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DoctorSuggestionEpoxyModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DoctorSuggestionEpoxyModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }
}
