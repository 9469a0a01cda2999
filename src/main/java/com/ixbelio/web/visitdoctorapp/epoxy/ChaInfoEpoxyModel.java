/*
 * Epoxy model that shows the text of one PubnubMessage in the layout_info_chat row. When the view
 * is created, the holder uses ButterKnife to find its TextView.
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

@EpoxyModelClass(layout = R.layout.layout_info_chat)
public abstract class ChaInfoEpoxyModel extends EpoxyModelWithHolder<ChaInfoEpoxyModel.ChatInfoViewHolder> {

    @EpoxyAttribute
    PubnubMessage message;

    @Override
    public void bind(ChatInfoViewHolder holder) {
        // The message attribute must be set before the model is bound.
        holder.textView.setText(message.text);
    }

    static class ChatInfoViewHolder extends EpoxyHolder {

        @BindView(R.id.text)
        TextView textView;

        @Override
        protected void bindView(View itemView) {
            // Fills the @BindView fields from the inflated row.
            ButterKnife.bind(this, itemView);
        }
    }
}
