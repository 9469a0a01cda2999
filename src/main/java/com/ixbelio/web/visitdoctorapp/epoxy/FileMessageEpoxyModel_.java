/*
 * Extends FileMessageEpoxyModel with chainable setters for its PubnubMessage and four lifecycle
 * listeners, and passes Epoxy's bind, unbind and visibility callbacks on to whichever listeners
 * are set. Every setter calls onMutation before writing, so Epoxy can flag a change made after the
 * model was added to a controller. addTo records the state, and handlePreBind and handlePostBind
 * check it against that record. equals and hashCode compare message by value but listeners only by
 * whether they are set, so the diff ignores swapping one listener for another. reset clears all of
 * this state before the base reset.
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
import com.ixbelio.web.visitdoctorapp.model.PubnubMessage;

public class FileMessageEpoxyModel_ extends FileMessageEpoxyModel
    implements GeneratedModel<FileMessageEpoxyModel.FileMessageHolder>, FileMessageEpoxyModelBuilder {
  /**
   * Each listener field is null until its setter is called, and null means that callback is
   * skipped.
   */
  private OnModelBoundListener<FileMessageEpoxyModel_, FileMessageEpoxyModel.FileMessageHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FileMessageEpoxyModel_, FileMessageEpoxyModel.FileMessageHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FileMessageEpoxyModel_, FileMessageEpoxyModel.FileMessageHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FileMessageEpoxyModel_, FileMessageEpoxyModel.FileMessageHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The base class adds the model first, then addWithDebugValidation records its state so later
   * validateStateHasNotChangedSinceAdded calls have something to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FileMessageEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    FileMessageEpoxyModel_ that = (FileMessageEpoxyModel_) o;
    // Listeners count only by presence: two models with different non-null bound listeners still
    // compare equal, so a fresh lambda on each rebuild does not make Epoxy rebind.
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
    // The message is compared with equals, and two null messages count as equal.
    if (message != null ? !message.equals(that.message) : that.message != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors equals, with each listener adding 1 if set and 0 if not; for example, only a
    // bound listener set puts 1 into the first step, giving 31 * super.hashCode() + 1 before the
    // next multiply.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (message != null ? message.hashCode() : 0);
    return result;
  }

  @Override
  protected FileMessageHolder createNewHolder() {
    return new FileMessageHolder();
  }

  @Override
  public String toString() {
    return "FileMessageEpoxyModel_{"
        + "message=" + message
        + "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.layout_file_message;
  }

  /**
   * The bound listener runs after the bind, and the validation after it catches the bind or the
   * listener itself changing the model.
   */
  @Override
  public void handlePostBind(final FileMessageHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FileMessageHolder object,
      final int position) {
    // Runs before bind, catching changes made between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public FileMessageEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * onMutation must come before the assignment so the change is checked against the state recorded
   * at addTo.
   */
  @Override
  public FileMessageEpoxyModel_ message(PubnubMessage message) {
    onMutation();
    this.message = message;
    return this;
  }

  @Override
  public FileMessageEpoxyModel_ onBind(
      OnModelBoundListener<FileMessageEpoxyModel_, FileMessageEpoxyModel.FileMessageHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public FileMessageEpoxyModel_ onUnbind(
      OnModelUnboundListener<FileMessageEpoxyModel_, FileMessageEpoxyModel.FileMessageHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  /**
   * Listeners and the message are cleared here before super.reset resets the base state.
   */
  @Override
  public FileMessageEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    message = null;
    super.reset();
    return this;
  }

  @Override
  public FileMessageEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FileMessageEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FileMessageEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * The base unbind runs before the listener, so the listener sees the holder already released by
   * the model.
   */
  @Override
  public void unbind(FileMessageHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * This getter reads without calling onMutation, so it is allowed after the model is added.
   */
  public PubnubMessage message() {
    return message;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, FileMessageHolder object) {
    // The listener is told before the base class handles the visibility change.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FileMessageHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FileMessageEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FileMessageEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FileMessageEpoxyModel_, FileMessageEpoxyModel.FileMessageHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public FileMessageEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FileMessageEpoxyModel_, FileMessageEpoxyModel.FileMessageHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * Each id overload delegates to the base and returns this, keeping the concrete type for chained
   * calls.
   */
  @Override
  public FileMessageEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FileMessageEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FileMessageEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FileMessageEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FileMessageEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FileMessageEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
