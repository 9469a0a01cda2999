/*
 * Shows one suggested doctor as a row in an Epoxy list and passes taps back through a callback.
 * Epoxy creates the holder, whose bindView fills its view fields through ButterKnife. Bind then
 * fills the name, a label and an image loaded with Picasso from the doctor attribute. Both
 * attributes must be set before bind, since neither is checked for null.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.model.Doctor;
import com.ixbelio.web.visitdoctorapp.view.DoctorSuggestionInterface;
import com.squareup.picasso.Picasso;

@EpoxyModelClass(layout = R.layout.layout_doctor_suggestion)
public abstract class DoctorSuggestionEpoxyModel extends EpoxyModelWithHolder<DoctorSuggestionEpoxyModel.DoctorSuggestionEpoxyHolder> {
    @EpoxyAttribute
    Doctor doctor;

    @EpoxyAttribute
    DoctorSuggestionInterface doctorSuggestionInterface;

    @Override
    public void bind(DoctorSuggestionEpoxyHolder holder) {
        holder.title.setText(doctor.doctorName);
        // For example, verticalName "Cardiology" and organizations "City Clinic" give "Cardiology
        // • City Clinic"; string concatenation turns a null part into "null".
        holder.label.setText(doctor.verticalName + " • " + doctor.organizations);
        Picasso.with(holder.imageView.getContext()).load(doctor.doctorProfileImage).into(holder.imageView);

        // The listener is replaced on every bind, so a recycled row reports the id of the doctor
        // bound to it now.
        holder.parent.setOnClickListener(v -> {
            doctorSuggestionInterface.selectDoctor(doctor.doctorId);
        });

    }

    static class DoctorSuggestionEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.image)
        ImageView imageView;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.label)
        TextView label;

        @BindView(R.id.parent)
        RelativeLayout parent;

        @Override
        protected void bindView(@NonNull View itemView) {
            // Fills the four annotated fields from itemView; bind needs them set first.
            ButterKnife.bind(this, itemView);
        }
    }
}
