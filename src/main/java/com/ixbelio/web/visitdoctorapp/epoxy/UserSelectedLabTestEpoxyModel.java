/*
 * Renders one lab test the user has selected as a removable row. bind sets the label font and text
 * from the lab's name and wires the cross icon so a tap asks searchInterface to remove that lab.
 * The holder gets its views through ButterKnife in bindView.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.LabTestSearchInterface;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.model.Lab;

@EpoxyModelClass(layout = R.layout.layout_user_selected_lab)
public abstract class UserSelectedLabTestEpoxyModel extends EpoxyModelWithHolder<UserSelectedLabTestEpoxyModel.UserSelectedLabTestHolder> {
    @EpoxyAttribute
    Lab lab;
    @EpoxyAttribute
    LabTestSearchInterface searchInterface;

    @Override
    public void bind(UserSelectedLabTestHolder holder) {
        // The font file is loaded from assets again on every bind.
        Typeface typeface = Typeface.createFromAsset(holder.label.getContext().getAssets(), "fonts/BrandonText-Regular.otf");
        holder.label.setTypeface(typeface);

        holder.label.setText(lab.name);
        // The click reads lab and searchInterface from this model at tap time, and each bind
        // replaces the listener left by the last model shown in the row.
        holder.cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchInterface.removeSelectedTest(lab);
            }
        });
    }

    /**
     * Epoxy calls bindView once per row view. After that, label and cross point to the views with
     * those ids.
     */
    static class UserSelectedLabTestHolder extends EpoxyHolder {
        @BindView(R.id.label)
        TextView label;
        @BindView(R.id.cross)
        AppCompatImageView cross;


        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
