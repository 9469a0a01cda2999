/*
 * Binds one outgoing chat photo to its row. While the message has no preview URL, the row shows
 * the local bitmap with rounded corners, a progress bar and "Uploading..." text. Once the preview
 * URL exists, Picasso loads the image into the row, cropped and rounded, and the progress bar is
 * hidden whether the load succeeds or fails. The row's click opens the image through
 * appointmentInterface, and only after the preview URL exists. The holder's views are bound by
 * ButterKnife when the holder is created.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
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
import com.squareup.picasso.Transformation;

@EpoxyModelClass(layout = R.layout.layout_user_photo_message)
public abstract class UserPhotoMessageEpoxyModel extends EpoxyModelWithHolder<UserPhotoMessageEpoxyModel.UserPhotoMessageHolder> {

    @EpoxyAttribute
    boolean isUploaded;

    @EpoxyAttribute
    PubnubMessage message;

    /**
     * DoNotHash means only presence counts in equals and hashCode, so supplying a new interface
     * instance does not mark the row as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    AppointmentInterface appointmentInterface;



    /**
     * Returns a new ARGB bitmap the size of bmp in which only the pixels inside a rounded
     * rectangle are kept, so the corners become transparent. bmp must be non-null. radius is in
     * pixels, so a 100x80 input with radius 10 loses a quarter-circle of 10 px at each corner.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bmp, int radius) {

        Bitmap sbmp = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas cv = new Canvas(sbmp);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bmp.getWidth(), bmp.getHeight());
        RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        // The rounded shape is drawn first as a mask. SRC_IN then keeps the source pixels only
        // where that mask is opaque.
        cv.drawRoundRect(rectF, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        cv.drawBitmap(bmp, rect, rect, paint);

        return sbmp;
    }

    @Override
    public void bind(UserPhotoMessageHolder holder) {

        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A null or empty preview URL means the upload is still pending, so the click does
                // nothing. Otherwise it opens message.url.
                String url = message.filePreviewUrl;
                if (url == null || url.isEmpty()){
                    return;
                }
                appointmentInterface.openImage(message.url);
            }
        });

        // This radius is in dp and applied by Picasso, unlike the pixel radius used for the local
        // bitmap.
        RoundedTransformationBuilder  transformation = new RoundedTransformationBuilder()
                .cornerRadiusDp(10)
                .oval(false);

        // Pending-upload branch. The holder may be recycled, so any earlier Picasso request on
        // this ImageView is cancelled; otherwise a finished load could overwrite the local bitmap.
        if (message.filePreviewUrl == null || message.filePreviewUrl.isEmpty()) {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.time.setText("Uploading...");
            Picasso.with(holder.imageView.getContext()).cancelRequest(holder.imageView);
            holder.imageView.setImageBitmap(getRoundedCornerBitmap(message.bitmap,10));
            return;
        }

        // Only reached when a preview URL exists. The time text replaces the "Uploading..." label
        // a recycled row may still show.
        holder.time.setText(message.time);
        Picasso.with(holder.time.getContext())
                .load(message.filePreviewUrl)
                .transform(transformation.build())
                .fit()
                .centerCrop()
                .into(holder.imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        // The progress bar is hidden on both outcomes, so a failed load does not
                        // leave the spinner running.
                        holder.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError() {
                        holder.progressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Field names must match the bindings set up for this holder, which fill and clear exactly
     * these four views.
     */
    static class UserPhotoMessageHolder extends EpoxyHolder {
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
            ButterKnife.bind(this, itemView);
        }
    }
}
