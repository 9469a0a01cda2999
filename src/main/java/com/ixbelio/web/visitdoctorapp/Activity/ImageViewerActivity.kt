/*
 * Shows a swipeable gallery of images. It reads the image URI strings, their matching time strings
 * and a start index from the launching intent, and gives them to an ImageAdapter on a ViewPager2.
 * It then opens at the clamped start page and applies a depth page transformer.
 */
package com.ixbelio.web.visitdoctorapp.Activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.ixbelio.web.visitdoctorapp.R
import com.ixbelio.web.visitdoctorapp.Utils.Pager2_DepthTransformer
import com.ixbelio.web.visitdoctorapp.makeStatusBarTransparent

class ImageViewerActivity : AppCompatActivity() {
    lateinit var viewpager: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_viewer)
        makeStatusBarTransparent()


        viewpager = findViewById<ViewPager2>(R.id.viewpager)!!

        val uriList: ArrayList<String>? = intent.getStringArrayListExtra("ARRAYLIST")
        val timeList: ArrayList<String>? = intent.getStringArrayListExtra("TIMEARRAYLIST")
        val index = intent.getIntExtra("indexOfTheImageSelectedByUser", 0)

        // Clamp the requested index to the last image
        val pos = if (index > uriList!!.size - 1) {
            // With 5 images and an index of 7, pos becomes 4; an in-range index such as 2 passes
            // through unchanged.
            uriList.size - 1
        } else index

        val adapter = ImageAdapter(this@ImageViewerActivity, uriList, timeList)
        viewpager.adapter = adapter
        // Passing false jumps straight to the page with no scroll animation.
        viewpager.setCurrentItem(pos, false)

        viewpager.setPageTransformer(Pager2_DepthTransformer())
    }
}
