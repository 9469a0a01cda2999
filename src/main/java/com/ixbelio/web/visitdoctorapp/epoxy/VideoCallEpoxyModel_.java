/*
 * Extends VideoCallEpoxyModel with a fluent builder for one Epoxy list row that carries a
 * consultation id, a PubnubMessage and a SessionRoom, inflated from layout_video_call by default.
 * Every data and listener setter calls onMutation before assigning, so Epoxy can flag changes made
 * after the model was added to a controller; handlePreBind and handlePostBind repeat that check
 * around binding. Optional bound, unbound and visibility listeners are stored here and invoked
 * from the matching bind, unbind and visibility callbacks. equals and hashCode cover the data
 * fields plus whether each listener is set, and Epoxy's diffing relies on them to decide when a
 * row must be rebound.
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
import com.ixbelio.web.visitdoctorapp.model.SessionRoom;

public class VideoCallEpoxyModel_ extends VideoCallEpoxyModel implements GeneratedModel<VideoCallEpoxyModel.VideoCallEpoxyHolder>, VideoCallEpoxyModelBuilder {
    /**
     * Optional callbacks set through onBind, onUnbind, onVisibilityChanged and
     * onVisibilityStateChanged; null means the callback is skipped, and for equality only whether
     * each is null counts.
     */
    private OnModelBoundListener<VideoCallEpoxyModel_, VideoCallEpoxyModel.VideoCallEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<VideoCallEpoxyModel_, VideoCallEpoxyModel.VideoCallEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<VideoCallEpoxyModel_, VideoCallEpoxyModel.VideoCallEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<VideoCallEpoxyModel_, VideoCallEpoxyModel.VideoCallEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The base class attaches the model first, then addWithDebugValidation registers it for
        // the later validateStateHasNotChangedSinceAdded checks; changing a field after this point
        // and before binding trips those checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof VideoCallEpoxyModel_)) return false;
        if (!super.equals(o)) return false;
        VideoCallEpoxyModel_ that = (VideoCallEpoxyModel_) o;
        // Listeners are compared only by being set or not, so replacing one lambda with another
        // keeps two models equal and causes no rebind, while setting or clearing a listener does.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // consultationId is compared by value; message and sessionRoom use their own equals, and
        // two nulls count as equal.
        if (consultationId != that.consultationId) return false;
        if (message != null ? !message.equals(that.message) : that.message != null) return false;
        if (sessionRoom != null ? !sessionRoom.equals(that.sessionRoom) : that.sessionRoom != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the same inputs as equals, so equal models hash alike; each listener adds 1 if
        // set, else 0, e.g. with only a bound listener set, that step gives 31 * result + 1 and
        // the other three give 31 * result + 0.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // consultationId is an int, so it is added directly without a separate hash.
        result = 31 * result + consultationId;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (sessionRoom != null ? sessionRoom.hashCode() : 0);
        return result;
    }

    @Override
    protected VideoCallEpoxyModel.VideoCallEpoxyHolder createNewHolder() {
        // Epoxy calls this to make a fresh holder whenever it needs a new view for this model.
        return new VideoCallEpoxyModel.VideoCallEpoxyHolder();
    }

    @Override
    public String toString() {
        return "VideoCallEpoxyModel_{" +
                "consultationId=" + consultationId +
                ", message=" + message +
                ", sessionRoom=" + sessionRoom +
                "}" + super.toString();
    }

    @Override
    public VideoCallEpoxyModel_ consultationId(int consultationId) {
        // onMutation must run before the assignment so the change is validated against the state
        // recorded when the model was added.
        onMutation();
        this.consultationId = consultationId;
        return this;
    }

    @Override
    public void handlePostBind(final VideoCallEpoxyModel.VideoCallEpoxyHolder object, int position) {
        // The bound listener runs after the view is bound; the validation that follows catches a
        // listener that changes the model during bind.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final VideoCallEpoxyModel.VideoCallEpoxyHolder object, final int position) {
        // Runs before bind and fails when any field changed between addTo and binding, using the
        // message given here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being " +
                "bound.", position);
    }

    @Override
    public VideoCallEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public VideoCallEpoxyModel_ message(PubnubMessage message) {
        onMutation();
        this.message = message;
        return this;
    }

    @Override
    public VideoCallEpoxyModel_ onBind(OnModelBoundListener<VideoCallEpoxyModel_, VideoCallEpoxyModel.VideoCallEpoxyHolder> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public VideoCallEpoxyModel_ onUnbind(OnModelUnboundListener<VideoCallEpoxyModel_, VideoCallEpoxyModel.VideoCallEpoxyHolder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public VideoCallEpoxyModel_ reset() {
        // Clears all listeners and returns data fields to their defaults (0 or null) before the
        // base reset, so a reused model starts like a new one.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        consultationId = 0;
        message = null;
        sessionRoom = null;
        super.reset();
        return this;
    }

    @Override
    public VideoCallEpoxyModel_ sessionRoom(SessionRoom sessionRoom) {
        onMutation();
        this.sessionRoom = sessionRoom;
        return this;
    }

    @Override
    public VideoCallEpoxyModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public VideoCallEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public VideoCallEpoxyModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(VideoCallEpoxyModel.VideoCallEpoxyHolder object) {
        // The base unbind runs first, then the unbound listener, if one is set, gets the same
        // holder.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    public int consultationId() {
        return consultationId;
    }

    public PubnubMessage message() {
        return message;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, VideoCallEpoxyModel.VideoCallEpoxyHolder object) {
        // The listener sees the visibility change before the base class handles it; the
        // state-change override below follows the same order.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, VideoCallEpoxyModel.VideoCallEpoxyHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public SessionRoom sessionRoom() {
        return sessionRoom;
    }

    @Override
    public VideoCallEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public VideoCallEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<VideoCallEpoxyModel_, VideoCallEpoxyModel.VideoCallEpoxyHolder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public VideoCallEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VideoCallEpoxyModel_, VideoCallEpoxyModel.VideoCallEpoxyHolder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public VideoCallEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public VideoCallEpoxyModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public VideoCallEpoxyModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public VideoCallEpoxyModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public VideoCallEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public VideoCallEpoxyModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The layout used unless layout(int) sets a different one.
        return R.layout.layout_video_call;
    }
}
