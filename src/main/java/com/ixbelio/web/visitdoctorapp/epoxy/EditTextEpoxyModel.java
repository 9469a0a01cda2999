/*
 * Shows one free-text answer in an EditText row and writes every edit back into the first option
 * of optionGroup, then reports it through addSymptomInterface.addOption with questionId and index.
 * The holder keeps the watcher it last installed, so each bind and unbind can detach the watcher
 * belonging to the previous model before the row is reused.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.AddSymptomInterface;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.model.OptionGroup;

@EpoxyModelClass(layout = R.layout.layout_text)
public abstract class EditTextEpoxyModel extends EpoxyModelWithHolder<EditTextEpoxyModel.EditTextEpoxyHolder> {

    @EpoxyAttribute
    OptionGroup optionGroup;

    @EpoxyAttribute
    int questionId;

    @EpoxyAttribute
    int index;

    @EpoxyAttribute
    AddSymptomInterface addSymptomInterface;

    @Override
    public void bind(EditTextEpoxyHolder holder) {

        // Detaching first matters: otherwise setText below would fire the old watcher and write
        // this text into the model last bound to the row.
        holder.details.removeTextChangedListener(holder.watcher);
        // Requires optionGroup.options to have at least one entry; only entry 0 is used, and an
        // empty list throws. Because the new watcher is added only afterwards, filling in the
        // saved text does not call addOption.
        holder.details.setText(optionGroup.options.get(0).answer);
        holder.details.addTextChangedListener(holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each keystroke stores the whole current text, not the change, and reports it at
                // once.
                optionGroup.options.get(0).answer = editable.toString();
                addSymptomInterface.addOption(questionId, optionGroup, index);
            }
        });
    }

    /**
     * A recycled row must not keep writing into this model's option group.
     */
    @Override
    public void unbind(EditTextEpoxyHolder holder) {
        holder.details.removeTextChangedListener(holder.watcher);
    }

    static class EditTextEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.details)
        EditText details;
        TextWatcher watcher;

        @Override
        protected void bindView(View itemView) {
            // Fills details through the matching ViewBinding class, which throws if the view is
            // missing.
            ButterKnife.bind(this, itemView);
        }
    }
}
