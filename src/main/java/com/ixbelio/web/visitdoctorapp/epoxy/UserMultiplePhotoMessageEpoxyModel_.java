/*
 * Extends the multiple-photo message model with chainable setters, four optional lifecycle
 * listener slots and value-based equality, so that Epoxy can tell when a row's data changed. Every
 * data and listener setter calls onMutation before writing. Epoxy uses this to catch edits made
 * after addTo. handlePreBind and handlePostBind then check that the model still matches the state
 * recorded when it was added. equals and hashCode compare images, uploading, times and time by
 * value, but compare the listeners and appointmentInterface only by whether they are null.
 * Swapping one callback for another therefore does not count as a data change. reset returns every
 * field to its default.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.util.Pair;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.AppointmentInterface;
import com.ixbelio.web.visitdoctorapp.R;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * Carries no view logic of its own: binding is inherited, and this type only adds the builder
 * methods, listener dispatch and the diffing contract on top of the parent.
 */
public class UserMultiplePhotoMessageEpoxyModel_ extends UserMultiplePhotoMessageEpoxyModel
        implements GeneratedModel<UserMultiplePhotoMessageEpoxyModel.UserMultiplePhotoMessageHolder>, UserMultiplePhotoMessageEpoxyModelBuilder {
    /**
     * Each listener slot is null when no listener is set; the dispatch methods below skip a null
     * slot instead of failing.
     */
    private OnModelBoundListener<UserMultiplePhotoMessageEpoxyModel_, UserMultiplePhotoMessageHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<UserMultiplePhotoMessageEpoxyModel_, UserMultiplePhotoMessageHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<UserMultiplePhotoMessageEpoxyModel_, UserMultiplePhotoMessageHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<UserMultiplePhotoMessageEpoxyModel_, UserMultiplePhotoMessageHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the parent has added the model, so the state recorded for later validation is
        // the state the controller actually holds.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserMultiplePhotoMessageEpoxyModel_)) return false;
        if (!super.equals(o)) return false;
        UserMultiplePhotoMessageEpoxyModel_ that = (UserMultiplePhotoMessageEpoxyModel_) o;
        // Listeners count only by presence: two models with different non-null bound listeners
        // still pass this check, so replacing a lambda each build does not force a rebind.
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
        // doctorImages is compared with ArrayList.equals, so two lists count as equal when their
        // Pair entries match in the same order, even if they are different objects.
        if (doctorImages != null ? !doctorImages.equals(that.doctorImages) : that.doctorImages != null) {
            return false;
        }
        // uploading and timeArray live in the parent and are read through its getters, not through
        // fields of this type.
        if (getUploading() != that.getUploading()) {
            return false;
        }
        if (getTimeArray() != null ? !getTimeArray().equals(that.getTimeArray()) : that.getTimeArray() != null) {
            return false;
        }
        if (time != null ? !time.equals(that.time) : that.time != null) {
            return false;
        }
        // The interface is compared by presence, not identity, in the same way as the listeners
        // above.
        if ((appointmentInterface == null) != (that.appointmentInterface == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each part mirrors one check in equals, in the same order, and listeners and the
        // interface add 1 or 0. This keeps equal models hashing equally, so equals and hashCode
        // must change together. For example, a null-only model adds 0 at each step, giving
        // super.hashCode() multiplied by 31 nine times.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (doctorImages != null ? doctorImages.hashCode() : 0);
        result = 31 * result + (getUploading() ? 1 : 0);
        result = 31 * result + (getTimeArray() != null ? getTimeArray().hashCode() : 0);
        result = 31 * result + (time != null ? time.hashCode() : 0);
        result = 31 * result + (appointmentInterface != null ? 1 : 0);
        return result;
    }

    @Override
    protected UserMultiplePhotoMessageHolder createNewHolder() {
        return new UserMultiplePhotoMessageHolder();
    }

    @Override
    public String toString() {
        return "UserMultiplePhotoMessageEpoxyModel_{" +
                "doctorImages=" + doctorImages +
                ", uploading=" + getUploading() +
                ", timeArray=" + getTimeArray() +
                ", time=" + time +
                ", appointmentInterface=" + appointmentInterface +
                "}" + super.toString();
    }

    @Override
    public UserMultiplePhotoMessageEpoxyModel_ appointmentInterface(AppointmentInterface appointmentInterface) {
        // Called before the write so that a model already added to a controller is flagged instead
        // of changing silently under the adapter.
        onMutation();
        this.appointmentInterface = appointmentInterface;
        return this;
    }

    @Override
    public UserMultiplePhotoMessageEpoxyModel_ doctorImages(ArrayList<Pair<String, String>> doctorImages) {
        onMutation();
        this.doctorImages = doctorImages;
        return this;
    }

    @Override
    public void handlePostBind(final UserMultiplePhotoMessageHolder object, int position) {
        // The listener runs before validation, so a bound listener that mutates the model makes
        // the following check fail for this position.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, UserMultiplePhotoMessageHolder object, int position) {
        // Fails the bind if any setter ran between addTo and now.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public UserMultiplePhotoMessageEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public UserMultiplePhotoMessageEpoxyModel_ onBind(OnModelBoundListener<UserMultiplePhotoMessageEpoxyModel_, UserMultiplePhotoMessageHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public UserMultiplePhotoMessageEpoxyModel_ onUnbind(OnModelUnboundListener<UserMultiplePhotoMessageEpoxyModel_, UserMultiplePhotoMessageHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public UserMultiplePhotoMessageEpoxyModel_ reset() {
        // Clears the listener slots first, then the data, and calls the parent's reset last. The
        // two parent-held attributes go back through their setters: uploading becomes false and
        // timeArray becomes null.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.doctorImages = null;
        super.setUploading(false);
        super.setTimeArray(null);
        this.time = null;
        this.appointmentInterface = null;
        super.reset();
        return this;
    }

    @Override
    public UserMultiplePhotoMessageEpoxyModel_ time(String time) {
        onMutation();
        this.time = time;
        return this;
    }

    @Override
    public UserMultiplePhotoMessageEpoxyModel_ timeArray(@Nullable ArrayList<String> timeArray) {
        onMutation();
        // Stored in the parent through its setter, so this type keeps no copy of its own.
        super.setTimeArray(timeArray);
        return this;
    }

    @Override
    public UserMultiplePhotoMessageEpoxyModel_ uploading(boolean uploading) {
        onMutation();
        super.setUploading(uploading);
        return this;
    }

    @Override
    public UserMultiplePhotoMessageEpoxyModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public UserMultiplePhotoMessageEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public UserMultiplePhotoMessageEpoxyModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(UserMultiplePhotoMessageHolder object) {
        // The parent's unbind runs first, so the unbound listener sees the holder after its own
        // cleanup.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @SuppressWarnings("WeakerAccess")
    public AppointmentInterface appointmentInterface() {
        return appointmentInterface;
    }

    public ArrayList<Pair<String, String>> doctorImages() {
        return this.doctorImages;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, UserMultiplePhotoMessageHolder object) {
        // The visibility listeners are notified before the parent's handler, whereas the unbind
        // listener is notified after it.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, UserMultiplePhotoMessageHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public UserMultiplePhotoMessageEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public String time() {
        return this.time;
    }

    @Nullable
    public ArrayList<String> timeArray() {
        // May return null, whether it was never set or cleared by reset.
        return super.getTimeArray();
    }

    public boolean uploading() {
        return super.getUploading();
    }

    @Override
    public UserMultiplePhotoMessageEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<UserMultiplePhotoMessageEpoxyModel_, UserMultiplePhotoMessageHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }


    @Override
    public UserMultiplePhotoMessageEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UserMultiplePhotoMessageEpoxyModel_, UserMultiplePhotoMessageHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public UserMultiplePhotoMessageEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UserMultiplePhotoMessageEpoxyModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public UserMultiplePhotoMessageEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UserMultiplePhotoMessageEpoxyModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UserMultiplePhotoMessageEpoxyModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public UserMultiplePhotoMessageEpoxyModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Used whenever layout(...) is not called on the model.
        return R.layout.layout_user_multiple_photo_message;
    }
}
