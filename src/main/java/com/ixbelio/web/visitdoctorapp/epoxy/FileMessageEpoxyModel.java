/*
 * Shows one chat file message in a list row: bind fills the row from a PubnubMessage, and
 * FileMessageHolder gets its views through ButterKnife when the holder is set up. The document URL
 * decides both the status icon and the tap action. With a non-empty URL the row shows a done tick
 * and a tap opens the URL through a VIEW intent; without one it shows a spinner and taps do
 * nothing.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.model.PubnubMessage;

@EpoxyModelClass(layout = R.layout.layout_file_message)
public abstract class FileMessageEpoxyModel extends EpoxyModelWithHolder<FileMessageEpoxyModel.FileMessageHolder> {

    /**
     * Must be set before binding; bind reads its fields with no null check on the message itself.
     */
    @EpoxyAttribute
    PubnubMessage message;

    @Override
    public void bind(FileMessageHolder holder) {
        // A missing or empty name clears the text.
        if (message.documentFileName != null && !message.documentFileName.isEmpty()) {
            holder.fileName.setText(message.documentFileName);
        } else {
            holder.fileName.setText("");
        }
        // Size is always hidden; bind reads no size from the message.
        holder.fileSize.setVisibility(View.GONE);
        // A new listener each bind replaces any left by an earlier bind of a recycled view; the
        // URL is checked again at tap time.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (message.documentUrl != null && !message.documentUrl.isEmpty()) {
                    Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(message.documentUrl));
                    holder.progressBar.getContext().startActivity(viewIntent);
                }
            }
        });
        // Example: an empty or null documentUrl shows the spinner, a non-empty one shows the tick;
        // both branches set both views because a recycled row may carry the other state.
        if(message.documentUrl!=null && !message.documentUrl.isEmpty()){
            holder.progressBar.setVisibility(View.GONE);
            holder.doneTick.setVisibility(View.VISIBLE);
        }else{
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.doneTick.setVisibility(View.GONE);
        }
    }

    static class FileMessageHolder extends EpoxyHolder {

        @BindView(R.id.fileName)
        TextView fileName;

        @BindView(R.id.fileSize)
        TextView fileSize;

        @BindView(R.id.progress)
        ProgressBar progressBar;

        @BindView(R.id.done_tick)
        AppCompatImageView doneTick;

        @BindView(R.id.parent)
        RelativeLayout parent;

        @Override
        protected void bindView(View itemView) {
            // Fills the five annotated fields from itemView; each id must exist in that view's
            // layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
