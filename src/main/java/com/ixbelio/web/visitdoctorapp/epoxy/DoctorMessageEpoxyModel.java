/*
 * Renders one chat message as a list row. Epoxy inflates the doctor-message layout, the holder
 * binds its three text views through ButterKnife, and bind copies the message's name, text and
 * time into them.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.model.PubnubMessage;

@EpoxyModelClass(layout = R.layout.layout_doctor_message)
public abstract class DoctorMessageEpoxyModel extends EpoxyModelWithHolder<DoctorMessageEpoxyModel.DoctorMessageHolder>
{
    @EpoxyAttribute
    PubnubMessage message;

    @Override
    public void bind(DoctorMessageHolder holder)
    {
        // message must be set before binding, because a null message throws here.
        holder.doctor_name.setText(message.name);
        holder.message.setText(message.text);
        holder.time.setText(message.time);
    }

    static class DoctorMessageHolder extends EpoxyHolder
    {
        @BindView(R.id.doctor_name)
        TextView doctor_name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.message)
        TextView message;

        @Override
        protected void bindView(View view)
        {
            // Fills the three annotated TextView fields, and it must run before bind reads them.
            ButterKnife.bind(this,view);
        }
    }

}
