/*
 * Shows images with a time label per row, taken from two parallel lists by position. The images
 * list sets the count, so time needs at least as many entries. Each bind shows a shimmer
 * placeholder until Picasso loads the image. Tapping an image opens ImagePopupActivity with its
 * URL under the extra "url".
 */
package com.ixbelio.web.visitdoctorapp.Activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixbelio.web.visitdoctorapp.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class ImageAdapter(val context: Context, var images: ArrayList<String>?, var time: ArrayList<String>?) : RecyclerView.Adapter<ImageAdapter.ViewHolder?>() {

    override fun getItemCount(): Int {
        // Throws if images is null when RecyclerView asks for the count.
        return images!!.size
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are reused, and a previous successful load hid the shimmer, so it is shown again
        // on every bind.
        holder.shimmer.visibility = View.VISIBLE
        holder.shimmer.startShimmer()

        val picasso: Picasso = Picasso.with(context)
        // fit() scales to the ImageView's measured size, and centerInside keeps the whole image
        // visible.
        picasso.load(images?.get(position)).fit().centerInside()
                .into(holder.imageView, object : Callback {
                    override fun onSuccess() {
                        holder.shimmer.visibility = View.GONE
                    }

                    // On failure the shimmer stays visible and keeps animating.
                    override fun onError() {}
                })
        // Uses the position captured at bind time to pick the URL.
        holder.imageView.setOnClickListener {
            val intent = Intent(context, ImagePopupActivity::class.java)
            intent.putExtra("url", images?.get(position))
            context.startActivity(intent)
        }
        holder.time.text = time?.get(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.image_layout, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each id must exist in image_layout, otherwise the !! throws when the holder is created.
         */
        val imageView: ImageView = itemView.findViewById(R.id.image_view)!!
        val time: TextView = itemView.findViewById(R.id.time)!!
        val shimmer: ShimmerFrameLayout = itemView.findViewById(R.id.shimmer_layout)!!
    }
}
