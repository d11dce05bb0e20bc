package com.cynenix.ui.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.core.graphics.ColorUtils
import com.cynenix.configuration.model.Colors
import com.cynenix.configuration.model.Style
import com.cynenix.ui.font.CustomTypefaceSpan
import com.cynenix.ui.model.UiColors

fun Resources.isRTL(): Boolean {
    return (configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL)
}

/**
 * Changes a value in DP to actual pixel measurements based on the density of the display in question.
 */
fun Resources.dpToPixels(dpMeasurement: Float): Float {
    // Example: 4 dp at density 2.0 gives 8 px.
    return dpMeasurement * displayMetrics.density
}

/**
 * Hides the soft keyboard for the window of this view.
 */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * @param valueLength length of the text at the end to be colored
 * @param color the color to apply
 */
fun SpannableStringBuilder.setColorSpanEnd(valueLength: Int, color: Int) {
    // valueLength must lie between 0 and the current length, or setSpan throws. Example: length 10
    // and valueLength 3 span indices 7 to 10.
    setSpan(ForegroundColorSpan(color), this.length - valueLength, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun SpannableStringBuilder.setTypefaceSpanEnd(valueLength: Int, typeface: Typeface) {
    setSpan(CustomTypefaceSpan(typeface), this.length - valueLength, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun Colors.uiColors(): UiColors {
    return UiColors(this)
}

@JvmName("uiColorsOf")
fun uiColors(colors: Colors): UiColors = colors.uiColors()

fun Button.disableButtonByDesaturation(style: Style?) {
    val hsl = floatArrayOf(0f, 0f, 0f)
    // Without style colors, hsl stays all zero, so the background becomes black.
    style?.colors?.uiColors()?.let { uiColors ->
        ColorUtils.RGBToHSL(
                uiColors.primaryColor shr 16 and 0xff,
                uiColors.primaryColor shr 8 and 0xff,
                uiColors.primaryColor and 0xff,
                hsl)
    }

    // Zero saturation turns the primary color into a gray of the same lightness. The alpha of the
    // primary color is not carried over.
    hsl[1] = 0f
    setBackgroundColor(ColorUtils.HSLToColor(hsl))
}

fun View.disableViewByDesaturation(style: Style?) {
    val hsl = floatArrayOf(0f, 0f, 0f)
    // Same as disableButtonByDesaturation: a missing style leaves the background black.
    style?.colors?.uiColors()?.let { uiColors ->
        ColorUtils.RGBToHSL(
                uiColors.primaryColor shr 16 and 0xff,
                uiColors.primaryColor shr 8 and 0xff,
                uiColors.primaryColor and 0xff,
                hsl)
    }

    hsl[1] = 0f
    setBackgroundColor(ColorUtils.HSLToColor(hsl))
}

fun String.toColorInt(): Int = Color.parseColor(this)

/**
 * The same helpers for callers that name them through this object.
 */
object UiTopLevelFunctions {

    @JvmStatic
    fun uiColors(colors: Colors): UiColors = colors.uiColors()

    @JvmStatic
    fun disableViewByDesaturation(view: View, style: Style?) = view.disableViewByDesaturation(style)

    @JvmStatic
    fun dpToPixels(resources: Resources, dpMeasurement: Float): Float = resources.dpToPixels(dpMeasurement)
}
