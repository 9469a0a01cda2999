/*
 * Epoxy row showing one attachment string. The holder looks up the TextView R.id.attachment once
 * in bindView, and bind copies attachment into it on every bind.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.web.visitdoctorapp.R;

/**
 * One prescription line of a past treatment, shown as a bubble in the row's horizontal list.
 */
@EpoxyModelClass(layout = R.layout.layout_summary_attachment_bubble)
public abstract class SummaryAttachmentBubbleEpoxyModel extends EpoxyModelWithHolder<SummaryAttachmentBubbleEpoxyModel.SummaryAttachmentBubbleViewHolder> {

    /**
     * As an Epoxy attribute it is part of the model's equality, so a changed string makes Epoxy
     * rebind the row.
     */
    @EpoxyAttribute
    String attachment;

    @Override
    public void bind(SummaryAttachmentBubbleViewHolder holder) {
        holder.attachment.setText(attachment);
    }

    static class SummaryAttachmentBubbleViewHolder extends EpoxyHolder {
        TextView attachment;

        @Override
        protected void bindView(View itemView) {
            attachment = itemView.findViewById(R.id.attachment);
        }
    }
}
