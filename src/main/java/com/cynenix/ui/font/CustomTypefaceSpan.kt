/*
 * Applies the given font to spanned text for measuring and drawing alike, so widths match what is
 * drawn.
 */
package com.cynenix.ui.font

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(val font: Typeface?) : MetricAffectingSpan() {
    override fun updateMeasureState(textPaint: TextPaint) {
        update(textPaint)
    }

    override fun updateDrawState(textPaint: TextPaint?) {
        update(textPaint)
    }

    private fun update(tp: TextPaint?) {
        tp?.run {
            // Keeps the paint's style, or uses NORMAL when the paint has no typeface.
            typeface = Typeface.create(font, typeface?.style ?: Typeface.NORMAL)
        }
    }
}
