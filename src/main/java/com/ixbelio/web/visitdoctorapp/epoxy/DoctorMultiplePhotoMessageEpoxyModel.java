/*
 * Renders a doctor message with several photos as a list row: up to four rounded previews, a time
 * label and a count of the photos beyond the fourth. bind sets the time and starts a Picasso load
 * for each of the first four image URLs. It also wires each preview's click to pass the matching
 * second value to appointmentInterface, then sets the count label. ButterKnife binds the holder's
 * views in bindView before bind runs.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.AppointmentInterface;
import com.ixbelio.web.visitdoctorapp.R;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;

@EpoxyModelClass(layout = R.layout.layout_doctor_multiple_photo_message)
public abstract class DoctorMultiplePhotoMessageEpoxyModel extends EpoxyModelWithHolder<DoctorMultiplePhotoMessageEpoxyModel.Holder>{




    @EpoxyAttribute String time;

    /**
     * In each pair, first is the URL that Picasso loads and second is the value passed to
     * openImage.
     */
    @EpoxyAttribute ArrayList<Pair<String, String>> userImages;

    @EpoxyAttribute
    ArrayList<String> timeArray;

    /**
     * DoNotHash keeps the interface's own hash out of the model's equality, so a different
     * non-null instance alone does not force a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    AppointmentInterface appointmentInterface;


    @Override
    public void bind(Holder holder) {
        holder.time.setText(time);
        // Collects the four holder views so the loop can reach each one by index.
        ArrayList<ImageView> imageViews = new ArrayList<>();
        imageViews.add(holder.imageView1);
        imageViews.add(holder.imageView2);
        imageViews.add(holder.imageView3);
        imageViews.add(holder.imageView4);

        holder.time.setText(time);

        // One rounded-corner transformation, with a 10dp radius and not oval, is shared by all
        // four loads.
        Transformation transformation
                = new RoundedTransformationBuilder()
                .cornerRadiusDp(10)
                .oval(false)
                .build();

        // Reads indexes 0 to 3, so userImages needs at least four entries.
        for (int i = 0; i < 4; i++) {
            Picasso.with(holder.time.getContext())
                    .load(userImages.get(i).first)
                    .transform(transformation)
                    .fit()
                    .centerCrop()
                    .into(imageViews.get(i), new Callback() {
                        // The progress bar hides on whichever load finishes first, success or
                        // error, rather than waiting for all four.
                        @Override
                        public void onSuccess() {
                            holder.progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError() {
                            holder.progressBar.setVisibility(View.GONE);
                        }
                    });
        }

        // Each listener reads userImages when tapped, so it uses the list the model holds at that
        // moment.
        holder.imageView1.setOnClickListener(view ->
        {
            onImage1Clicked(view);
        });
        holder.imageView2.setOnClickListener(view ->
        {
            onImage2Clicked(view);
        });
        holder.imageView3.setOnClickListener(view ->
        {
            onImage3Clicked(view);
        });
        holder.imageView4.setOnClickListener(view ->
        {
            onImage4Clicked(view);
        });


        // Only four previews are shown; the label counts the remaining images
        if (userImages.size() == 4) {
            Log.e("SizeIs", "4");
            holder.moreTv.setVisibility(View.GONE);
        } else {
            holder.moreTv.setVisibility(View.VISIBLE);
            holder.moreTv.setText("+ " + (userImages.size() - 4));
        }
    }



    private void onImage1Clicked(View view) {
        // appointmentInterface must be set before a tap, or this throws.
        appointmentInterface.openImage(userImages.get(0).second);
    }

    private void onImage2Clicked(View view) {
        appointmentInterface.openImage(userImages.get(1).second);
    }

    private void onImage3Clicked(View view) {
        appointmentInterface.openImage(userImages.get(2).second);
    }

    private void onImage4Clicked(View view) {
        appointmentInterface.openImage(userImages.get(3).second);
    }

    /**
     * The ViewBinding class matches these fields to layout IDs, and bindView must run before bind
     * touches them.
     */
    public class Holder extends EpoxyHolder{
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.more_tv)
        TextView moreTv;
        @BindView(R.id.image1)
        ImageView imageView1;
        @BindView(R.id.image2)
        ImageView imageView2;
        @BindView(R.id.image3)
        ImageView imageView3;
        @BindView(R.id.image4)
        ImageView imageView4;
        @BindView(R.id.parent)
        LinearLayout parentLayout;
        @BindView(R.id.progress)
        ProgressBar progressBar;

        @Override
        protected void bindView(@NonNull View itemView) {
            ButterKnife.bind(this,itemView);
        }
    }
}
