/*
 * A list row model for a finished video call. bind writes the call's text, the doctor's and
 * patient's names, the duration, the creation time and the doctor's photo from a SessionRoom into
 * views held by a nested holder. The holder gets its views through ButterKnife when the library
 * hands it the row view. The message, consultation id and session room fields are the model's
 * attributes, which feed the builder's setters and the row's equality checks.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.model.PubnubMessage;
import com.ixbelio.web.visitdoctorapp.model.SessionRoom;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

/**
 * Abstract row model whose layout is fixed by the annotation; the concrete subclass named in the
 * builder supplies the attribute setters.
 */
@EpoxyModelClass(layout = R.layout.layout_video_call_ended)
public abstract class VideoCallEndedEpoxyModel  extends EpoxyModelWithHolder<VideoCallEndedEpoxyModel.VideoCallEndedEpoxyHolder> {

    @EpoxyAttribute
    PubnubMessage message;

    @EpoxyAttribute
    int consultationId;

    @EpoxyAttribute
    SessionRoom sessionRoom;

    /**
     * sessionRoom and its roomDetails must be non-null before bind, because each line reads them
     * without a check.
     */
    @Override
    public void bind(VideoCallEndedEpoxyHolder holder) {
        holder.textView.setText(sessionRoom.textMessage);
        holder.docName.setText(sessionRoom.roomDetails.doctorName);
        holder.patient_name.setText(sessionRoom.roomDetails.userName);
        holder.duration.setText(sessionRoom.roomDetails.duration);
        holder.createdAt.setText(sessionRoom.roomDetails.createdAt);
        // With both cache policies off, the photo is never taken from or stored in Picasso's
        // memory cache or the HTTP cache, so it is fetched again on every bind.
        Picasso.with(holder.docName.getContext()).load(sessionRoom.roomDetails.doctorProfileImage)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .into(holder.imageView);
    }
    /**
     * Holds the row's views, which are filled by bindView once per row view.
     */
    static class VideoCallEndedEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.parent)
        RelativeLayout parent;

        @BindView(R.id.text)
        TextView textView;

        @BindView(R.id.doc_name)
        TextView docName;

        @BindView(R.id.patient_name)
        TextView patient_name;

        @BindView(R.id.image)
        CircularImageView imageView;

        @BindView(R.id.duration)
        TextView duration;

        @BindView(R.id.time_slot)
        TextView createdAt;

        @Override
        protected void bindView(@NonNull View itemView) {
            // This binds every annotated field in the class below and throws if any of those views
            // is missing from the layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
