/*
 * Shows one video consultation as a list row with the text, the doctor and patient names, a time
 * and the doctor's photo, and opens the video call screen on tap. Epoxy creates the holder, whose
 * bindView fills its fields through ButterKnife, and then calls bind to copy this model's
 * attributes into those views.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.content.Intent;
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
import com.ixbelio.web.visitdoctorapp.Activity.TwillioVideoCallActivity;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.model.PubnubMessage;
import com.ixbelio.web.visitdoctorapp.model.SessionRoom;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

@EpoxyModelClass(layout = R.layout.layout_video_call)
public abstract class VideoCallEpoxyModel extends EpoxyModelWithHolder<VideoCallEpoxyModel.VideoCallEpoxyHolder> {

    @EpoxyAttribute
    int consultationId;
    @EpoxyAttribute
    PubnubMessage message;
    @EpoxyAttribute
    SessionRoom sessionRoom;

    @Override
    public void bind(VideoCallEpoxyHolder holder) {

        // Requires sessionRoom and its roomDetails to be set before binding; neither is checked
        // for null here.
        holder.textView.setText(sessionRoom.textMessage);
        holder.docName.setText(sessionRoom.roomDetails.doctorName);
        holder.patient_name.setText(sessionRoom.roomDetails.userName);
        holder.createdAt.setText(sessionRoom.roomDetails.createdAt);

        // setOnClickListener replaces any earlier listener on the view, and this one reads
        // sessionRoom and consultationId from the model at the moment of the tap.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // start video call screen

                Intent intent = new Intent(holder.parent.getContext(), TwillioVideoCallActivity.class);
                intent.putExtra("roomDetails", sessionRoom.roomDetails);
                intent.putExtra("consultationId", consultationId);
                holder.parent.getContext().startActivity(intent);
            }
        });
        // MemoryPolicy.NO_CACHE skips Picasso's memory cache and NetworkPolicy.NO_CACHE skips its
        // disk cache, so the photo is downloaded again on every bind.
        Picasso.with(holder.docName.getContext()).load(sessionRoom.roomDetails.doctorProfileImage)
                .memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE)
                .into(holder.imageView);

    }

    static class VideoCallEpoxyHolder extends EpoxyHolder {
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
        @BindView(R.id.time_slot)
        TextView createdAt;

        @Override
        protected void bindView(@NonNull View itemView) {
            // Runs the ViewBinding shown above, which fills each annotated field from its id and
            // fails if any view is missing.
            ButterKnife.bind(this, itemView);
        }
    }

}
