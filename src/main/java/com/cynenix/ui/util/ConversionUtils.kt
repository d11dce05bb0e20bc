package com.cynenix.ui.util

import android.content.Context
import android.util.TypedValue

/**
 * Unit conversions based on the display metrics of a context.
 */
object ConversionUtils {

    @JvmStatic
    fun convertSpToPixels(sp: Float, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics).toInt()

    @JvmStatic
    fun convertPixelsToDp(px: Int, context: Context): Int =
        (px / context.resources.displayMetrics.density).toInt()
}
