/*
 * Draws one consultation as a list row. The row shows the relative's name or else the user's name,
 * the creation time, one coloured chip for each label, and a click action that opens the chat
 * screen for that consultation. ButterKnife fills the holder's views when the holder is created,
 * so bind can use them directly.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.web.visitdoctorapp.Activity.NewChatActivity;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.model.Consultation;
import com.nex3z.flowlayout.FlowLayout;

import java.util.Calendar;
import java.util.Locale;

@EpoxyModelClass(layout = R.layout.layout_consultation)
public abstract class ConsultationEpoxyModel extends EpoxyModelWithHolder<ConsultationEpoxyModel.ConsultationEpoxyHolder> {

    @EpoxyAttribute
    Consultation consultation;

    @Override
    public void bind(ConsultationEpoxyHolder holder) {

        // A relative name is used only when it is non-null and non-empty; otherwise the account's
        // userName is shown.
        String relativeName = consultation.user.relativeName;
        if (relativeName != null && !relativeName.isEmpty())
            holder.name.setText(consultation.user.relativeName);
        else
            holder.name.setText(consultation.user.userName);

        // createdAt is in seconds
        Calendar consultationCalendar = Calendar.getInstance(Locale.ENGLISH);
        // The multiplier is a long, so the product is computed in long arithmetic even if
        // createdAt is an int. For example, 3,000,000 seconds becomes 3,000,000,000 ms, which is
        // past the int maximum of 2,147,483,647.
        consultationCalendar.setTimeInMillis(consultation.createdAt * 1000L);
        // hh gives a 12-hour clock and "a" adds the AM or PM marker. The calendar uses the
        // device's default time zone.
        String date = DateFormat.format("dd-MM-yyyy hh:mm a", consultationCalendar).toString();
        holder.date.setText(date);

        // Holders are reused for other rows, so old chips must be removed first or they would pile
        // up.
        holder.parent.removeAllViews();
        for (int i = 0; i < consultation.labels.size(); i++) {

            View label = ((LayoutInflater) holder.date.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.layout_label, null);
            TextView labelTextview = label.findViewById(R.id.text);
            labelTextview.setText(consultation.labels.get(i).text);

            // Passing the same colour twice gives a solid fill for a two-stop gradient. parseColor
            // throws if the label's colour string cannot be parsed.
            int[] colors = {Color.parseColor(consultation.labels.get(i).color), Color.parseColor(consultation.labels.get(i).color)};
            GradientDrawable gd = new GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, colors);
            gd.setCornerRadius(10.0f);
            labelTextview.setBackground(gd);


            // Each chip is inserted at position 0, so the chips appear in the reverse of the
            // labels list order.
            holder.parent.addView(label, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // The listener is replaced on every bind, so it always refers to the consultation
        // currently bound.
        holder.container_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(holder.container_layout.getContext(), NewChatActivity.class);
                intent.putExtra("consultationId", consultation.consultationId);
                holder.parent.getContext().startActivity(intent);
            }
        });
    }

    /**
     * Its fields are null until bindView runs on the row's root view.
     */
    static class ConsultationEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.date)
        TextView date;

        @BindView(R.id.parent)
        FlowLayout parent;

        @BindView(R.id.container_layout)
        RelativeLayout container_layout;


        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
