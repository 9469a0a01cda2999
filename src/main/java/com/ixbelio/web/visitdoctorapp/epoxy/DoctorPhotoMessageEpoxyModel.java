/*
 * Binds a photo chat message to its row: the time text, a tap handler on the whole row, and a
 * Picasso image load into a rounded, center-cropped view. A progress bar is shown at each bind and
 * hidden when the load either succeeds or fails. The holder gets its views from ButterKnife when
 * Epoxy calls bindView. message must be set before bind, because bind reads it without a null
 * check.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.AppointmentInterface;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.model.PubnubMessage;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/**
 * Chat row for a photo the patient sent: the preview (filePreviewUrl) with the time; a tap opens
 * the full image (url).
 */
@EpoxyModelClass(layout = R.layout.layout_doctor_photo_message)
public abstract class DoctorPhotoMessageEpoxyModel extends EpoxyModelWithHolder<DoctorPhotoMessageEpoxyModel.DoctorPhotoMessageHolder> {

    @EpoxyAttribute
    PubnubMessage message;

    /**
     * Not hashed, so a new interface instance alone does not mark the row changed. The click
     * handler reads this field at tap time.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    AppointmentInterface appointmentInterface;

    @Override
    public void bind(DoctorPhotoMessageHolder holder) {
        holder.time.setText(message.time);
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appointmentInterface.openImage(message.url);
            }
        });
        // Shown again at each bind, because a reused holder may have hidden it during an earlier
        // load.
        holder.progressBar.setVisibility(View.VISIBLE);
        // The context comes from the time view. A preview URL that is null or empty falls back to
        // url, and the corner radius is 10dp.
        Picasso.with(holder.time.getContext())
                .load(message.filePreviewUrl != null && !message.filePreviewUrl.isEmpty() ? message.filePreviewUrl : message.url)
                .transform(new RoundedTransformationBuilder().cornerRadiusDp(10).oval(false).build())
                .fit()
                .centerCrop()
                .into(holder.imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        holder.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError() {
                        // A failed load also hides the spinner; no error image is set.
                        holder.progressBar.setVisibility(View.GONE);
                    }
                });
    }

    static class DoctorPhotoMessageHolder extends EpoxyHolder {
        @BindView(R.id.time)
        TextView time;

        @BindView(R.id.image)
        ImageView imageView;

        @BindView(R.id.progress)
        ProgressBar progressBar;

        @BindView(R.id.parent)
        LinearLayout parent;

        @Override
        protected void bindView(View itemView) {
            // Fills the four @BindView fields from itemView through the matching ViewBinding
            // constructor.
            ButterKnife.bind(this, itemView);
        }
    }
}
