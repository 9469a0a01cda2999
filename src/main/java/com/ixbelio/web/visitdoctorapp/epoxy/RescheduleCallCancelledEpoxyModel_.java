/*
 * Concrete Epoxy model for the call-cancelled chat row. It adds four optional listener slots,
 * fluent setters for date and cancelledBy, and equality built on them to the abstract parent.
 * Every setter calls onMutation before writing, so a change made after the model was added to a
 * controller is reported. handlePreBind and handlePostBind check again that nothing changed around
 * binding. equals and hashCode are what Epoxy's diffing uses to decide whether a row must be
 * rebound, and reset puts everything back to defaults.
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

public class RescheduleCallCancelledEpoxyModel_ extends RescheduleCallCancelledEpoxyModel implements GeneratedModel<RescheduleCallCancelledEpoxyModel.Holder>, RescheduleCallCancelledEpoxyModelBuilder {
    /**
     * Each listener stays null until its setter is called, and every hook below checks for null
     * before invoking it.
     */
    private OnModelBoundListener<RescheduleCallCancelledEpoxyModel_, RescheduleCallCancelledEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<RescheduleCallCancelledEpoxyModel_, RescheduleCallCancelledEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RescheduleCallCancelledEpoxyModel_, RescheduleCallCancelledEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<RescheduleCallCancelledEpoxyModel_, RescheduleCallCancelledEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The parent adds the model first; addWithDebugValidation then lets Epoxy detect later
        // mutations through onMutation.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof RescheduleCallCancelledEpoxyModel_)) {
            return false;
        }
        // Fields held by the base model are compared by the parent before this class compares its
        // own.
        if (!super.equals(object)) {
            return false;
        }
        RescheduleCallCancelledEpoxyModel_ that = (RescheduleCallCancelledEpoxyModel_) object;
        // Listeners are compared only by whether they are set, not by identity. Replacing one
        // listener with another therefore does not count as a change and causes no rebind.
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
        if (date != that.date) {
            return false;
        }
        // Null-safe comparison: two null values are equal, while one null and one non-null value
        // differ.
        if (cancelledBy != null ? !cancelledBy.equals(that.cancelledBy) : that.cancelledBy != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0, matching equals, which checks only whether a listener is
        // present.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // The high 32 bits are folded into the low ones before the int cast. For date 4294967297
        // (0x100000001), the shift gives 1, the XOR gives 0x100000000, and the cast keeps 0.
        result = 31 * result + (int) (date ^ (date >>> 32));
        result = 31 * result + (cancelledBy != null ? cancelledBy.hashCode() : 0);
        return result;
    }

    @Override
    protected RescheduleCallCancelledEpoxyModel.Holder createNewHolder() {
        // A fresh, empty Holder is returned whenever a new view holder is needed; its views are
        // filled in later through bindView.
        return new RescheduleCallCancelledEpoxyModel.Holder();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // This layout is used unless layout(int) sets another resource.
        return R.layout.chat_call_cancelled;
    }

    @Override
    public String toString() {
        return "RescheduleCallCancelledEpoxyModel_{" +
            "date=" + date +
            ", cancelledBy=" + cancelledBy +
            "}" + super.toString();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder,
        final RescheduleCallCancelledEpoxyModel.Holder object, final int position) {
        // The state recorded when the model was added is compared with the current state, and an
        // error naming this phase is raised if the two differ.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final RescheduleCallCancelledEpoxyModel.Holder object,
        int position) {
        // The bound listener runs before the check, so any change it makes to the model is caught.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public RescheduleCallCancelledEpoxyModel_ onBind(
        OnModelBoundListener<RescheduleCallCancelledEpoxyModel_, RescheduleCallCancelledEpoxyModel.Holder> listener) {
        // onMutation runs before the field is written, so a change to an already-added model is
        // reported before the state diverges.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public RescheduleCallCancelledEpoxyModel_ onUnbind(
        OnModelUnboundListener<RescheduleCallCancelledEpoxyModel_, RescheduleCallCancelledEpoxyModel.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public RescheduleCallCancelledEpoxyModel_ onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<RescheduleCallCancelledEpoxyModel_, RescheduleCallCancelledEpoxyModel.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public RescheduleCallCancelledEpoxyModel_ onVisibilityChanged(
        OnModelVisibilityChangedListener<RescheduleCallCancelledEpoxyModel_, RescheduleCallCancelledEpoxyModel.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(RescheduleCallCancelledEpoxyModel.Holder object) {
        // The parent unbinds first, and only then is the listener notified.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
        RescheduleCallCancelledEpoxyModel.Holder object) {
        // The listener sees the new visibility state before the parent handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
        int visibleHeight, int visibleWidth, RescheduleCallCancelledEpoxyModel.Holder object) {
        // The listener receives visible percentages and pixel sizes for height and width, and then
        // the parent handles the same values.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public RescheduleCallCancelledEpoxyModel_ cancelledBy(String cancelledBy) {
        // The value goes through the same mutation check as the other setters and takes part in
        // equals and hashCode.
        onMutation();
        this.cancelledBy = cancelledBy;
        return this;
    }

    public String cancelledBy() {
        return cancelledBy;
    }

    @Override
    public RescheduleCallCancelledEpoxyModel_ date(long date) {
        // A long that is compared directly in equals and folded into hashCode.
        onMutation();
        this.date = date;
        return this;
    }

    public long date() {
        return date;
    }

    /**
     * Each id overload delegates to the parent and returns this as the concrete type, so a chain
     * can continue with date or cancelledBy.
     */
    @Override
    public RescheduleCallCancelledEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RescheduleCallCancelledEpoxyModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RescheduleCallCancelledEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RescheduleCallCancelledEpoxyModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RescheduleCallCancelledEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public RescheduleCallCancelledEpoxyModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public RescheduleCallCancelledEpoxyModel_ layout(@LayoutRes int res) {
        // Overrides the default layout returned by getDefaultLayout.
        super.layout(res);
        return this;
    }

    @Override
    public RescheduleCallCancelledEpoxyModel_ show(boolean show) {
        // Visibility is delegated to the parent, and the concrete type is returned for chaining.
        super.show(show);
        return this;
    }

    @Override
    public RescheduleCallCancelledEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public RescheduleCallCancelledEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public RescheduleCallCancelledEpoxyModel_ spanSizeOverride(
        @Nullable
        EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        // A null callback is accepted.
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public RescheduleCallCancelledEpoxyModel_ reset() {
        // Listeners, date and cancelledBy go back to null or 0 before the parent resets its own
        // state, so a reused model compares like a new one.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.date = 0;
        this.cancelledBy = null;
        super.reset();
        return this;
    }
}
