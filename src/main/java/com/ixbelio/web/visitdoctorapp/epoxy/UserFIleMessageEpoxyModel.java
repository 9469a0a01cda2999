/*
 * Chat list item for a file message. bind shows the document name in a font loaded from assets and
 * hides the size field. A missing or empty documentUrl counts as not yet available, so the
 * progress bar shows instead of the done tick. Tapping the row opens documentUrl with an
 * ACTION_VIEW intent only when it is non-empty. ButterKnife fills the holder's views in bindView,
 * which must have run before bind reads them.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

@EpoxyModelClass(layout = R.layout.layout_user_file_message)
public abstract class UserFIleMessageEpoxyModel extends EpoxyModelWithHolder<UserFIleMessageEpoxyModel.UserFileMessageHolder> {

    /**
     * Set through the builder's message setter. bind dereferences it directly, so it must be
     * non-null before binding.
     */
    @EpoxyAttribute
    PubnubMessage message;

    @Override
    public void bind(UserFileMessageHolder holder) {
        Typeface face = Typeface.createFromAsset(holder.fileName.getContext().getAssets(), "fonts/BrandonText-Regular.otf");
        holder.fileName.setTypeface(face);
        holder.fileSize.setTypeface(face);
        holder.fileName.setText(message.documentFileName);
        holder.fileSize.setVisibility(View.GONE);

        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener reads message when tapped, not when bound, so it rechecks the URL.
                // With a null or empty URL the tap does nothing.
                if (message.documentUrl != null && !message.documentUrl.isEmpty()) {
                    holder.progressBar.getContext()
                            .startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(message.documentUrl)));
                }

            }
        });
        // Uses the same null-or-empty test as the click handler, so the spinner shows exactly when
        // taps are ignored and the tick exactly when they open the file.
        if (message.documentUrl == null || message.documentUrl.isEmpty()) {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.doneTick.setVisibility(View.GONE);
        } else {
            holder.progressBar.setVisibility(View.GONE);
            holder.doneTick.setVisibility(View.VISIBLE);

        }
    }

    static class UserFileMessageHolder extends EpoxyHolder {

        @BindView(R.id.fileName)
        TextView fileName;
        @BindView(R.id.fileSize)
        TextView fileSize;
        @BindView(R.id.progress)
        ProgressBar progressBar;
        @BindView(R.id.done_tick)
        AppCompatImageView doneTick;
        @BindView(R.id.parent)
        LinearLayout parent;


        @Override
        protected void bindView(View itemView) {
            // Assigns each @BindView field from itemView using the ids declared on the fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
