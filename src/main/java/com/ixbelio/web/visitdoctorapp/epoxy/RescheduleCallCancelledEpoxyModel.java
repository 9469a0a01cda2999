/*
 * Shows one cancelled-call entry in a chat list. Epoxy calls bind with a holder whose two text
 * views ButterKnife has filled. Bind picks a message from who cancelled and writes the call time,
 * formatted in the IST zone.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.web.visitdoctorapp.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

@EpoxyModelClass(layout = R.layout.chat_call_cancelled)
public abstract class RescheduleCallCancelledEpoxyModel extends EpoxyModelWithHolder<RescheduleCallCancelledEpoxyModel.Holder> {

    /**
     * Call time in epoch milliseconds, passed to Calendar.setTimeInMillis.
     */
    @EpoxyAttribute
    long date;

    /**
     * Which side cancelled; bind checks only for specialist, user or null.
     */
    @EpoxyAttribute
    String cancelledBy;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);

        if(cancelledBy != null) {
            if(cancelledBy.equals("specialist")) {
                holder.cancelledByTextView.setText("You have cancelled the call");
            } else if (cancelledBy.equals("user")) {
                holder.cancelledByTextView.setText("Patient has cancelled the call");
            }
        } else {
            holder.cancelledByTextView.setText("This call was cancelled");
        }

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date);
        // The hh and aa fields give a 12-hour clock with an AM/PM marker, so in an English locale
        // a date of 0 prints as 05:30AM, 01 Jan, 1970.
        DateFormat dtf = new SimpleDateFormat("hh:mmaa, dd MMM, yyyy");
        TimeZone tz = TimeZone.getTimeZone("IST");
        dtf.setTimeZone(tz);
        holder.date_textview.setText(dtf.format(cal.getTime()));
    }

    /**
     * Filled by ButterKnife.bind in bindView.
     */
    class Holder extends EpoxyHolder {

        @BindView(R.id.date_textview)
        TextView date_textview;

        @BindView(R.id.title_1)
        TextView cancelledByTextView;

        @Override
        protected void bindView(@NonNull View view) {
            ButterKnife.bind(this, view);
        }


    }
}
