/*
 * Gives a TextView an outlined look, with the text and border sharing borderColor over a
 * transparent fill whose 4dp corner radius is converted to pixels.
 */
package com.cynenix.ui.util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView

class StyleUtils {

    companion object {

        fun setButtonStyle_Inverted(button: TextView, borderColor: Int) {
            button.setTextColor(borderColor)

            val drawable = GradientDrawable()
            drawable.setColor(Color.TRANSPARENT)
            drawable.cornerRadius = button.context.resources.dpToPixels(4f)
            // The stroke width is in raw pixels, so unlike the corner radius it does not scale
            // with screen density.
            drawable.setStroke(1, borderColor)
            button.background = drawable
        }
    }
}
