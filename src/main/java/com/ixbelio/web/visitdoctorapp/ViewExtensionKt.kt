/*
 * Holds window and layout helpers. makeStatusBarTransparent lets content draw behind a transparent
 * status bar, with light-status-bar styling from API 23. setMarginTop replaces all four margins
 * with a top-only margin.
 */
package com.ixbelio.web.visitdoctorapp

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

fun Activity.makeStatusBarTransparent() {
    // Below API 21 the window is left unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            statusBarColor = Color.TRANSPARENT
        }

    }
}

fun View.setMarginTop(marginTop: Int) {
    // The cast throws unless the view's parent uses MarginLayoutParams; left, right and bottom
    // margins are reset to 0.
    val menuLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    menuLayoutParams.setMargins(0, marginTop, 0, 0)
    // Assigning layoutParams again makes the margin change take effect through a new layout pass.
    this.layoutParams = menuLayoutParams
}
