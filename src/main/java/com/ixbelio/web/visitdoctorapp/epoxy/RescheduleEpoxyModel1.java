/*
 * Abstract Epoxy model for a scheduled-call chat row. bind writes the message's rescheduleTime,
 * formatted in the IST zone, into the time view. It also sets the cancel button to open a cancel
 * dialog through the supplied interface. The Holder gets its two views from ButterKnife when Epoxy
 * calls bindView.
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
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.CancelAppoinmentInterface;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.model.PubnubMessage;


import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

@EpoxyModelClass(layout = R.layout.chat_call_scheduled_1)
public abstract class RescheduleEpoxyModel1 extends EpoxyModelWithHolder<RescheduleEpoxyModel1.Holder> {


    @EpoxyAttribute
    PubnubMessage message;

    /**
     * DoNotHash keeps this callback out of equals and hashCode, so a new interface instance alone
     * does not make the model count as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    CancelAppoinmentInterface cancelAppoinmentInterface;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        String scheduleDate;

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(message.rescheduleTime);

        // 12-hour clock with an AM/PM marker, followed by day, short month name and four-digit
        // year.
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mmaa, dd MMM, yyyy");
        TimeZone tz = TimeZone.getTimeZone("IST");
        sdf.setTimeZone(tz);
        scheduleDate = sdf.format(cal.getTime());

        holder.timeTextView.setText(scheduleDate);

        // A new listener is set on every bind and replaces the one left by the row's previous
        // model. It reads this model's message only when clicked.
        holder.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelAppoinmentInterface.showCancelCallDialog(
                        message.consultationId,
                        message.scheduleId,
                        message.messageId,
                        message.rescheduleTime
                );
            }
        });

    }

    class Holder extends EpoxyHolder {

        @BindView(R.id.body_1)
        TextView timeTextView;

        @BindView(R.id.cancelBtn)
        TextView cancelBtn;

        @Override
        protected void bindView(@NonNull View view) {
            ButterKnife.bind(this, view);
        }
    }
}
