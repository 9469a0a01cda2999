/*
 * Shows one recommended doctor as a list row. bind copies fields of the DoctorLIst attribute into
 * the holder's text views and loads the profile picture into the circular image. Epoxy calls the
 * holder's bindView once on a newly inflated row so ButterKnife can fill its fields, and bind then
 * runs for each model placed on that holder. The class is abstract, and
 * OnlineDoctorRecommendEpoxyModel_ supplies the doctorList setter and the equality used to tell
 * rows apart.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.model.DoctorLIst;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.squareup.picasso.Picasso;

@EpoxyModelClass(layout = R.layout.layout_online_visit_sponsored)
public abstract class OnlineDoctorRecommendEpoxyModel extends EpoxyModelWithHolder<OnlineDoctorRecommendEpoxyModel.OnlineDoctorRecommendEpoxyHolder> {

    /**
     * This must be set before bind, because bind reads its fields with no null check.
     */
    @EpoxyAttribute
    DoctorLIst doctorList;


    @Override
    public void bind(OnlineDoctorRecommendEpoxyHolder holder) {

        // A null or empty language string hides the row entirely. Both branches set visibility
        // because a reused holder keeps whatever state the previous doctor left.
        if (doctorList.knownLanguages != null && !doctorList.knownLanguages.isEmpty()) {
            holder.language.setVisibility(View.VISIBLE);

            holder.language.setText(doctorList.knownLanguages);
        } else {
            holder.language.setVisibility(View.GONE);
        }

        holder.doctorName.setText(doctorList.doctorName);
        holder.vertical.setText(doctorList.verticalName);
        holder.experience.setText(doctorList.expYears);

        holder.hospitalName.setText(doctorList.organizations);

        // The same placeholder is used while loading and on error, so a null or failing profileImg
        // still shows an image. The context is taken from a view already in the row.
        Picasso.with(holder.doctorName.getContext())
                .load(doctorList.profileImg)
                .placeholder(R.drawable.male_placeholder)
                .error(R.drawable.male_placeholder)
                .into(holder.imageDoctor);


    }


    /**
     * Holds the row's views. Its fields are filled through ButterKnife and are valid only between
     * bindView and the matching unbind.
     */
    static class OnlineDoctorRecommendEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.doctor_name)
        TextView doctorName;
        @BindView(R.id.vertical)
        TextView vertical;
        @BindView(R.id.experience)
        TextView experience;

        @BindView(R.id.hospitalName)
        TextView hospitalName;

        @BindView(R.id.shadow_top_bar)
        LinearLayout shadowView;

        @BindView(R.id.image_doctor)
        CircularImageView imageDoctor;

        @BindView(R.id.parent)
        LinearLayout parent;

        @BindView(R.id.lang)
        TextView language;

        @Override
        protected void bindView(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
