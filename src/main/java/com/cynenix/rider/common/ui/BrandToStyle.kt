package com.cynenix.rider.common.ui

import android.graphics.Typeface
import android.widget.TextView
import androidx.annotation.StyleRes

/**
 * Turns the abstract brand style names of the configuration into the app's text styles.
 */
interface BrandToStyle {

    @StyleRes
    fun brandStyleToStyleRes(brandStyle: String?): Int

    fun styleTextView(textView: TextView, brandStyle: String?, typeface: Typeface?)
}
