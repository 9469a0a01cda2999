/*
 * Shows one option group as a column of checkboxes and writes each tick back into the shared
 * OptionGroup before it reports the change through AddSymptomInterface. The holder provides the
 * LinearLayout container, and bind rebuilds all of its children each time.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.AddSymptomInterface;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.model.OptionGroup;

@EpoxyModelClass(layout = R.layout.layout_checkbox)
public abstract class CheckBoxEpoxyModel extends EpoxyModelWithHolder<CheckBoxEpoxyModel.CheckBoxEpoxyHolder> {

    @EpoxyAttribute
    OptionGroup optionGroup;

    @EpoxyAttribute
    AddSymptomInterface addSymptomInterface;

    @EpoxyAttribute
    int questionId;

    @EpoxyAttribute
    int index;

    @Override
    public void bind(CheckBoxEpoxyHolder holder) {

        // Holders are reused, so old checkboxes are removed first; without this, each rebind would
        // add another full set of options.
        holder.parent.removeAllViews();
        for (int i = 0; i < optionGroup.options.size(); i++) {
            // A final copy of the loop index is needed so the listener can capture it and update
            // the matching option later.
            final int optionPosition = i;
            CheckBox checkBox = new CheckBox(holder.parent.getContext());
            checkBox.setText(optionGroup.options.get(i).optionText);
            checkBox.setTextColor(holder.parent.getResources().getColor(R.color.atlas_text_black));
            // An answer of "true" in any letter case means checked, and any other value leaves the
            // box unchecked. answer must not be null. The box is checked before the listener is
            // attached, so restoring a saved state does not call addOption.
            if (optionGroup.options.get(i).answer.equalsIgnoreCase("true")) {
                checkBox.setChecked(true);
            }
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The option object is changed in place: "true" when ticked, an empty string
                    // when cleared. addOption then gets the whole group, not just the one option.
                    if (isChecked) {
                        optionGroup.options.get(optionPosition).answer = "true";
                    } else {
                        optionGroup.options.get(optionPosition).answer = "";
                    }
                    addSymptomInterface.addOption(questionId, optionGroup, index);
                }
            });

            // Appending keeps the order: options [A, B, C] appear as A, B, C.
            holder.parent.addView(checkBox, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));
        }
    }

    static class CheckBoxEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.parent)
        LinearLayout parent;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
