/*
 * Epoxy model that renders one `PastTreatment` as a summary card. On bind, its prescriptions go
 * into a horizontal `RecyclerView` through a new `SummaryAdapter`. Each symptom is inflated as a
 * row, with its icon, title and tag lines, into the holder's `parent` layout. The bind then fills
 * the doctor and assistant text. The nested holder gets its views through Butter Knife when Epoxy
 * hands it the item view.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.web.visitdoctorapp.Adapters.SummaryAdapter;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.model.PastTreatment;
import com.squareup.picasso.Picasso;

@EpoxyModelClass(layout = R.layout.layout_summary_attachment)
public abstract class SummaryAttachmentEpoxyModel extends EpoxyModelWithHolder<SummaryAttachmentEpoxyModel.SummaryAttachmentViewHolder> {
    /**
     * Must be set before binding. `bind` reads `prescription` and `symptoms` and iterates over
     * both lists directly.
     */
    @EpoxyAttribute
    PastTreatment pastTreatment;



    @Override
    public void bind(SummaryAttachmentViewHolder holder) {
        super.bind(holder);
        // A new adapter and layout manager are created on every bind, replacing whatever a reused
        // holder's list showed before.
        adapter = new SummaryAdapter(holder.recyclerView.getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.recyclerView.getContext(), RecyclerView.HORIZONTAL, false);
        holder.recyclerView.setLayoutManager(linearLayoutManager);
        holder.recyclerView.setAdapter(adapter);
        // Holders are reused, so symptom rows from an earlier bind are removed first.
        holder.parent.removeAllViews();
        // Prescriptions are added one by one, in list order.
        for (int i = 0; i < pastTreatment.prescription.size(); i++) {
            adapter.addSummaryAttachmentBubble(pastTreatment.prescription.get(i));
        }
        for (int i = 0; i < pastTreatment.symptoms.size(); i++) {
            LayoutInflater inflater = (LayoutInflater) holder.recyclerView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the explicit layout params passed to `addView` below
            // are the ones used.
            View view = inflater.inflate(R.layout.layout_summary_medicine, null);
            LinearLayout linearLayout = view.findViewById(R.id.subTitleParent);
            ImageView imageView = view.findViewById(R.id.image);
            Picasso.with(holder.recyclerView.getContext()).load(pastTreatment.symptoms.get(i).icon).into(imageView);
            TextView title = view.findViewById(R.id.title);
            title.setText(pastTreatment.symptoms.get(i).title);
            // Inserting at index 0 reverses the order. For symptoms A, B, C, the parent ends up
            // showing C, B, A.
            holder.parent.addView(view, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            for (int j = 0; j < pastTreatment.symptoms.get(i).tags.size(); j++) {
                LayoutInflater inflater1 = (LayoutInflater) linearLayout.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Tags go into the freshly inflated row's own `subTitleParent`, so no earlier tags
                // need clearing.
                View tagView = inflater1.inflate(R.layout.layout_subtitle_text, null);
                TextView textView = tagView.findViewById(R.id.subTitle);
                textView.setText(pastTreatment.symptoms.get(i).tags.get(j));
                // Also inserted at index 0, so a symptom tagged x, y displays y above x.
                linearLayout.addView(tagView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            }
        }
        // The section heading is hidden when there are no symptoms to list under it.
        if (pastTreatment.symptoms == null || pastTreatment.symptoms.size() == 0) {
            holder.textView.setVisibility(View.GONE);
        } else {
            holder.textView.setVisibility(View.VISIBLE);
        }
        Picasso.with(holder.recyclerView.getContext()).load(pastTreatment.assistantProfilePic).into(holder.imageView);
        holder.doctor_name.setText(pastTreatment.doctorName);
        // String concatenation prints a null `doctorInfo` or `doctorVertical` as "null". The text
        // always starts with a space.
        holder.degress.setText(" " + pastTreatment.doctorInfo + " " + pastTreatment.doctorVertical);
        // The assistant line is shown only for a non-empty name. The visibility is set on both
        // branches, because holders are reused.
        if (pastTreatment.assistantName == null || pastTreatment.assistantName.isEmpty()) {
            holder.assistant.setVisibility(View.GONE);
        } else {
            holder.assistant.setVisibility(View.VISIBLE);
            holder.assistant.setText("Assistant Doctor: " + pastTreatment.assistantName + " " + pastTreatment.assistantInfo + " " + pastTreatment.assistantVertical);
        }
    }

    /**
     * Holds the adapter from the latest `bind`. Each bind overwrites it.
     */
    SummaryAdapter adapter;

    /**
     * The field names must match the view ids bound in `bindView`. A missing id throws when the
     * view is bound.
     */
    static class SummaryAttachmentViewHolder extends EpoxyHolder {

        @BindView(R.id.parent)
        LinearLayout parent;

        @BindView(R.id.title)
        TextView textView;

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        @BindView(R.id.image)
        ImageView imageView;

        @BindView(R.id.doctor_name)
        TextView doctor_name;

        @BindView(R.id.degrees)
        TextView degress;

        @BindView(R.id.assistant)
        TextView assistant;

        @Override
        protected void bindView(final View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
