/*
 * Renders a chat message that holds several photos: up to four thumbnails, plus a "+ N" label for
 * the rest. bind takes one of two paths, chosen by uploading. While uploading, it shows a spinner
 * and sets each thumbnail straight from the URI in the pair's first element. Otherwise it shows
 * the message time and loads the same first elements through Picasso with rounded corners, hiding
 * the spinner when a load finishes. Taps pass the pair's second element to
 * appointmentInterface.openImage. The fourth slot is shown or hidden through imageLayout4, not
 * through its ImageView.
 */
package com.ixbelio.web.visitdoctorapp.epoxy

import android.net.Uri
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.AppointmentInterface
import com.ixbelio.web.visitdoctorapp.R
import com.makeramen.roundedimageview.RoundedTransformationBuilder

@EpoxyModelClass(layout = R.layout.layout_user_multiple_photo_message)
abstract class UserMultiplePhotoMessageEpoxyModel :
    EpoxyModelWithHolder<UserMultiplePhotoMessageEpoxyModel.UserMultiplePhotoMessageHolder>() {
    /**
     * Left out of Epoxy's change check, so a new interface instance alone does not count as a
     * change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var appointmentInterface: AppointmentInterface

    /**
     * Each pair's first element is the image location that gets displayed; the second is the value
     * handed to openImage when that thumbnail is tapped.
     */
    @EpoxyAttribute
    lateinit var doctorImages: ArrayList<Pair<String, String>>

    @EpoxyAttribute
    var timeArray: ArrayList<String>? = null

    @EpoxyAttribute
    lateinit var time: String

    /**
     * Picks the bind path: true shows local URIs and the "Uploading" label; false shows the time
     * and loads through Picasso.
     */
    @EpoxyAttribute
    var uploading: Boolean = false

    override fun bind(holder: UserMultiplePhotoMessageHolder) {
        // Index i here lines up with doctorImages[i] in both paths, except in the two-image upload
        // case below.
        val viewList = arrayListOf(
            holder.imageView1,
            holder.imageView2, holder.imageView3, holder.imageView4
        )

        if (uploading) {
            // While uploading, show the local images from their URIs
            holder.time.text = "Uploading"
            holder.progressBar.visibility = View.VISIBLE

            // The image count picks which slots show. For two images, the second image goes into
            // the third slot (viewList[2]) and the second slot is hidden, so the two pictures sit
            // apart.
            when (doctorImages.size) {
                1 -> {
                    viewList[1].visibility = View.GONE
                    viewList[2].visibility = View.GONE
                    holder.imageLayout4.visibility = View.GONE
                    viewList[0].setImageURI(Uri.parse(doctorImages[0].first))
                }
                2 -> {
                    viewList[1].visibility = View.GONE
                    holder.imageLayout4.visibility = View.GONE
                    viewList[0].setImageURI(Uri.parse(doctorImages[0].first))
                    viewList[2].setImageURI(Uri.parse(doctorImages[1].first))
                    viewList[2].visibility = View.VISIBLE
                }
                3 -> {
                    holder.imageLayout4.visibility = View.GONE
                    viewList[0].setImageURI(Uri.parse(doctorImages[0].first))
                    viewList[1].setImageURI(Uri.parse(doctorImages[1].first))
                    viewList[2].setImageURI(Uri.parse(doctorImages[2].first))
                    viewList[2].visibility = View.VISIBLE
                    viewList[1].visibility = View.VISIBLE
                }
                4 -> {
                    viewList[0].setImageURI(Uri.parse(doctorImages[0].first))
                    viewList[1].setImageURI(Uri.parse(doctorImages[1].first))
                    viewList[2].setImageURI(Uri.parse(doctorImages[2].first))
                    viewList[3].setImageURI(Uri.parse(doctorImages[3].first))
                    holder.imageLayout4.visibility = View.VISIBLE
                    viewList[2].visibility = View.VISIBLE
                    viewList[1].visibility = View.VISIBLE
                    holder.moreTv.visibility = View.GONE
                }
                else -> {
                    // More than four images: the first four fill the slots, and the label counts
                    // the rest. For example, six images give "+ 2".
                    viewList.get(0).setImageURI(Uri.parse(doctorImages[0].first))
                    viewList.get(1).setImageURI(Uri.parse(doctorImages[1].first))
                    viewList.get(2).setImageURI(Uri.parse(doctorImages[2].first))
                    viewList.get(3).setImageURI(Uri.parse(doctorImages[3].first))
                    holder.imageLayout4.visibility = View.VISIBLE
                    viewList[2].visibility = View.VISIBLE
                    viewList[1].visibility = View.VISIBLE
                    holder.moreTv.visibility = View.VISIBLE
                    holder.moreTv.text = "+ " + (doctorImages.size - 4)
                }
            }
        } else {
            holder.time.text = time

            // Built again on every bind: 10dp rounded corners, not a circle.
            val mTransformationBorder = RoundedTransformationBuilder()
                .cornerRadiusDp(10f)
                .oval(false)
                .build()

            // Each listener reads its index only when tapped. The visibility lines below hide
            // slots that have no image.
            viewList[0].setOnClickListener {
                appointmentInterface.openImage(doctorImages[0].second)
            }
            viewList[1].setOnClickListener {
                appointmentInterface.openImage(doctorImages[1].second)
            }
            viewList[2].setOnClickListener {
                appointmentInterface.openImage(doctorImages[2].second)
            }
            viewList[3].setOnClickListener {
                appointmentInterface.openImage(doctorImages[3].second)
            }

            // Example: with three images, slots 1 and 2 show and imageLayout4 is hidden.
            viewList[1].visibility = if (doctorImages.size > 1) View.VISIBLE else View.GONE
            viewList[2].visibility = if (doctorImages.size > 2) View.VISIBLE else View.GONE
            holder.imageLayout4.visibility = if (doctorImages.size > 3) View.VISIBLE else View.GONE

            // Loads at most four images. A larger list still loads only indices 0 to 3; the rest
            // are counted in moreTv.
            for (i in 0 until minOf(4, doctorImages.size)) {
                com.squareup.picasso.Picasso.with(holder.time.context)
                    .load(doctorImages[i].first)
                    .transform(mTransformationBorder)
                    .fit().centerCrop()
                    .into(viewList[i], object : com.squareup.picasso.Callback {
                        // Any single load that ends, whether it succeeds or fails, hides the
                        // shared spinner, even if the other loads are still running.
                        override fun onError() {
                            holder.progressBar.visibility = View.GONE
                        }

                        override fun onSuccess() {
                            holder.progressBar.visibility = View.GONE
                        }
                    })
            }
            // This sets moreTv in both cases, so a recycled holder does not keep a stale count.
            if (doctorImages.size > 4) {
                holder.moreTv.visibility = View.VISIBLE
                holder.moreTv.text = "+ " + (doctorImages.size - 4)
            } else holder.moreTv.visibility = View.GONE
        }
    }

    class UserMultiplePhotoMessageHolder : EpoxyHolder() {
        @BindView(R.id.time)
        lateinit var time: TextView

        @BindView(R.id.image1)
        lateinit var imageView1: ImageView

        @BindView(R.id.image2)
        lateinit var imageView2: ImageView

        @BindView(R.id.image3)
        lateinit var imageView3: ImageView

        @BindView(R.id.image4)
        lateinit var imageView4: ImageView

        @BindView(R.id.image_layout_4)
        lateinit var imageLayout4: FrameLayout

        @BindView(R.id.more_tv)
        lateinit var moreTv: TextView

        @BindView(R.id.progress)
        lateinit var progressBar: ProgressBar

        @BindView(R.id.parent)
        lateinit var parent: LinearLayout

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
