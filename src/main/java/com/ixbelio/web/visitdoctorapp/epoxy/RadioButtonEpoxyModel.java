/*
 * Shows one question as a radio group. bind rebuilds one button per option of the OptionGroup and
 * checks those whose answer is "true". It then installs a listener that rewrites every option's
 * answer when the user picks one, and reports the group through AddSymptomInterface.addOption
 * along with the symptom and question indexes. The option objects are both the source of the
 * buttons and the store of the selection, so answers persist in the shared OptionGroup rather than
 * in the view.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.AddSymptomInterface;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.model.OptionGroup;

@EpoxyModelClass(layout = R.layout.layout_radiobox)
public abstract class RadioButtonEpoxyModel extends EpoxyModelWithHolder<RadioButtonEpoxyModel.RadioButtonEpoxyHolder> {

    /**
     * The options list, and each option's answer, must be non-null at bind time, because the loop
     * below reads them directly.
     */
    @EpoxyAttribute
    OptionGroup optionGroup;

    @EpoxyAttribute
    int symptomIndex;

    @EpoxyAttribute
    int questionIndex;

    /**
     * Must be set before the user picks an option, because the change listener calls it with no
     * null check.
     */
    @EpoxyAttribute
    AddSymptomInterface symptomListener;


    @Override
    public void bind(RadioButtonEpoxyHolder holder) {

        // The held RadioGroup is reused across binds. Without clearing it, buttons from earlier
        // groups would pile up; the previous listener goes first so clearing reports nothing.
        holder.radioGroup.setOnCheckedChangeListener(null);
        holder.radioGroup.clearCheck();
        holder.radioGroup.removeAllViews();


        for (int i = 0; i < optionGroup.options.size(); i++) {
            RadioButton radioButton = new RadioButton(holder.radioGroup.getContext());
            radioButton.setText(optionGroup.options.get(i).optionText);
            // the option index doubles as the button id
            radioButton.setId(i);
            radioButton.setTextColor(holder.radioGroup.getResources().getColor(R.color.atlas_text_black));

            // Only "true", in any letter case, counts as selected; an empty or other value leaves
            // the button unchecked. Checking before addView lets the RadioGroup record the checked
            // id as the button is added. If two options both say "true", the group keeps only the
            // later one checked.
            if(optionGroup.options.get(i).answer.equalsIgnoreCase("true")){
                radioButton.setChecked(true);
            }



            // Buttons are added in option order, so child position, id and option index all agree.
            holder.radioGroup.addView(radioButton);
        }
        // Installed only after every button has been added, so building the group never fires it.
        holder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                for (int i=0;i<optionGroup.options.size();i++){
                    // checkedId equals the option index because of setId. For example, picking the
                    // second of three buttons (id 1) stores the answers "", "true", "".
                    if(i==checkedId){
                        optionGroup.options.get(i).answer="true";
                    }
                    else {
                        optionGroup.options.get(i).answer="";
                    }
                }
                // The whole group is passed on, so the receiver gets the answers as just
                // rewritten.
                symptomListener.addOption(symptomIndex, optionGroup,questionIndex);

            }
        });

    }



    static class RadioButtonEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.rg)
        RadioGroup radioGroup;

        /**
         * Called once per inflated row to fill radioGroup before any bind.
         */
        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this,itemView);
        }
    }
}
