/*
 * Lists the chainable setters that configure a checkbox-group row: the id forms, the layout, the
 * four lifecycle listeners, span size, and the four row attributes. Each method returns the
 * builder, so calls can be chained, and the attribute setters match the fields that
 * CheckBoxEpoxyModel reads during bind.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.AddSymptomInterface;
import com.ixbelio.web.visitdoctorapp.model.OptionGroup;

public interface CheckBoxEpoxyModelBuilder {
    CheckBoxEpoxyModelBuilder id(long id);

    CheckBoxEpoxyModelBuilder id(long id, long id2);

    CheckBoxEpoxyModelBuilder id(@Nullable CharSequence key);

    CheckBoxEpoxyModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Combines one or more text keys into a single model id.
     */
    CheckBoxEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Combines any number of numbers into a single model id.
     */
    CheckBoxEpoxyModelBuilder id(@Nullable Number... ids);

    CheckBoxEpoxyModelBuilder layout(@LayoutRes int layoutRes);

    CheckBoxEpoxyModelBuilder onBind(OnModelBoundListener<CheckBoxEpoxyModel_, CheckBoxEpoxyModel.CheckBoxEpoxyHolder> listener);

    CheckBoxEpoxyModelBuilder onUnbind(OnModelUnboundListener<CheckBoxEpoxyModel_, CheckBoxEpoxyModel.CheckBoxEpoxyHolder> listener);

    CheckBoxEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CheckBoxEpoxyModel_, CheckBoxEpoxyModel.CheckBoxEpoxyHolder> listener);

    CheckBoxEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CheckBoxEpoxyModel_, CheckBoxEpoxyModel.CheckBoxEpoxyHolder> listener);

    CheckBoxEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The group whose options become checkboxes; ticking a box changes this same object.
     */
    CheckBoxEpoxyModelBuilder optionGroup(OptionGroup optionGroup);

    /**
     * Receives addOption calls together with questionId, the group and index whenever a checkbox
     * changes.
     */
    CheckBoxEpoxyModelBuilder addSymptomInterface(AddSymptomInterface addSymptomInterface);

    CheckBoxEpoxyModelBuilder questionId(int questionId);

    CheckBoxEpoxyModelBuilder index(int index);
}
