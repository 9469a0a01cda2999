/*
 * Shows one Followup as a card: patient name, timestamp, follow-up date, status, HTML-rendered
 * text and a row of colored label chips in a FlowLayout. The holder gets its views through
 * ButterKnife in bindView, and bind then fills them from the followup attribute. That attribute
 * and its labels list must be non-null by the time bind runs.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.model.Followup;
import com.nex3z.flowlayout.FlowLayout;

@EpoxyModelClass(layout = R.layout.layout_followup)
public abstract class FollowUpStatusEpoxyModel extends EpoxyModelWithHolder<FollowUpStatusEpoxyModel.FollowUpStatusEpoxyHolder> {

    @EpoxyAttribute
    Followup followup;

    @Override
    public void bind(FollowUpStatusEpoxyHolder holder) {
        holder.name.setText(followup.patientName);
        holder.date.setText(followup.timestamp);
        holder.datefollowup.setText(followup.followUpDate);
        holder.status.setText(followup.status);
        holder.title.setText(Html.fromHtml(followup.text));
        // Holders are recycled, so chips from an earlier follow-up would pile up if the container
        // were not cleared first.
        holder.parent.removeAllViews();

        for (int i = 0; i < followup.labels.size(); i++) {
            LayoutInflater vi;
            // The inflater is looked up from the date view's context on every pass of the loop.
            vi = (LayoutInflater) holder.date.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // The view is inflated without a parent and gets its layout params from addView below.
            View v = vi.inflate(R.layout.layout_label, null);

            TextView text = v.findViewById(R.id.text);

            text.setText(followup.labels.get(i).text);
            // Using the same color at both ends gives a solid fill. Color.parseColor throws
            // IllegalArgumentException if the label color string cannot be parsed.
            int[] colors = {Color.parseColor(followup.labels.get(i).color), Color.parseColor(followup.labels.get(i).color)};

            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            // setCornerRadius takes pixels, so the rounding looks different on screens with
            // different densities.
            gd.setCornerRadius(10);

            text.setBackground(gd);

            // Each chip is inserted at index 0, so the labels appear in reverse order: labels A,
            // B, C are shown as C, B, A.
            holder.parent.addView(v, 0, new ViewGroup.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        }

    }

    static class FollowUpStatusEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.date)
        TextView date;

        @BindView(R.id.datefollowup)
        TextView datefollowup;

        @BindView(R.id.status)
        TextView status;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.parent)
        FlowLayout parent;

        @Override
        protected void bindView(@NonNull View itemView) {
            // ButterKnife fills the annotated fields through the view binding class shown above,
            // which throws if any of the views is missing.
            ButterKnife.bind(this, itemView);
        }
    }
}
