package com.ixbelio.android.videoproduct.dialog

import android.content.Context
import android.content.res.Resources

/**
 * Reads the system display width in pixels and ignores the receiver Context.
 */
val Context.screenWidth: Int
    get() = Resources.getSystem().displayMetrics.widthPixels
