/*
 * Shows one user text message in a list row. The PubnubMessage attribute supplies the text and
 * time, and the holder binds the two TextViews of layout_user_message.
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

@EpoxyModelClass(layout = R.layout.layout_user_message)
public abstract class UserMessageEpoxyModel extends EpoxyModelWithHolder<UserMessageEpoxyModel.UserMessageHolder> {
    @EpoxyAttribute
    PubnubMessage message;

    @Override
    public void bind(UserMessageHolder holder) {
        // Copies the message body and its time string into the holder's views. The holder's views
        // must already be bound through bindView.
        holder.message.setText(message.text);
        holder.time.setText(message.time);
    }

    static class UserMessageHolder extends EpoxyHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.message)
        TextView message;

        @Override
        protected void bindView(View itemView) {
            // Fills the BindView fields from this item view, so the views can be used once
            // bindView has run.
            ButterKnife.bind(this, itemView);
        }
    }
}
