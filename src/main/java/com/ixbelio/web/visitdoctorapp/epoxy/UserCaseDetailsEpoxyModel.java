/*
 * Renders a PubnubMessage's case details into one list row. bind rebuilds holder.parent on each
 * call: for every case detail it inflates a summary view, loads its icon with Picasso, sets its
 * title, and fills the view's subtitle container with one text view per tag. The holder's views
 * are attached through ButterKnife when Epoxy calls bindView, so they exist before bind reads
 * them.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.model.PubnubMessage;
import com.squareup.picasso.Picasso;

@EpoxyModelClass(layout = R.layout.layout_doctor_case_details)
public abstract class UserCaseDetailsEpoxyModel extends EpoxyModelWithHolder<UserCaseDetailsEpoxyModel.UserCaseDetailsViewHolder> {

    /**
     * Set through the builder's message setter; bind requires it and its caseDetails list to be
     * non-null.
     */
    @EpoxyAttribute
    PubnubMessage message;


    @Override
    public void bind(UserCaseDetailsViewHolder holder) {
        // Holders are reused, so the views from an earlier bind are removed first; without this
        // step the children would pile up on every rebind.
        holder.parent.removeAllViews();

        // An empty caseDetails list leaves parent with no children.
        for (int i = 0; i < message.caseDetails.size(); i++) {
            LayoutInflater layoutInflater = (LayoutInflater) holder.parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View child = layoutInflater.inflate(R.layout.layout_summary_medicine, null);

            LinearLayout parent = child.findViewById(R.id.subTitleParent);
            ImageView image = child.findViewById(R.id.image);
            // Picasso loads the icon into the image view asynchronously, so the image can appear
            // after bind returns.
            Picasso.with(holder.parent.getContext()).load(message.caseDetails.get(i).icon).into(image);
            TextView tvTitle = child.findViewById(R.id.title);
            tvTitle.setText(message.caseDetails.get(i).title);
            // Inserting at index 0 puts each new view on top, so the order is reversed: details A,
            // B and C are shown as C, B and A.
            holder.parent.addView(child, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            for (int j = 0; j < message.caseDetails.get(i).tags.size(); j++) {

                LayoutInflater layoutInflater1 = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View text = layoutInflater1.inflate(R.layout.layout_subtitle_text, null);
                TextView tagText = text.findViewById(R.id.subTitle);
                tagText.setText(message.caseDetails.get(i).tags.get(j));
                // Also inserted at index 0, so the tags appear in reverse list order inside each
                // detail's subTitleParent.
                parent.addView(text, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            }
        }
    }


    static class UserCaseDetailsViewHolder extends EpoxyHolder {
        @BindView(R.id.parent)
        LinearLayout parent;

        @BindView(R.id.title)
        TextView title;


        @Override
        protected void bindView(View view) {
            // Fills the fields marked with @BindView from the given view, using the matching view
            // binding.
            ButterKnife.bind(this, view);
        }

    }

}
