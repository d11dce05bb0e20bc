package com.cynenix.rider.common.ui

import android.graphics.Typeface
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import com.cynenix.rider.R
import com.cynenix.ui.font.FontProvider

class DefaultBrandToStyle(private val fontProvider: FontProvider) : BrandToStyle {

    /**
     * Returns resource ID for styles as provided by abstract brand styles.
     */
    @StyleRes
    override fun brandStyleToStyleRes(brandStyle: String?): Int {
        // Null or unrecognised brand styles fall back to Sublabel instead of failing.
        return when (brandStyle) {
            "headlineLg" -> R.style.Headline_large
            "headlineMd" -> R.style.Headline_medium
            "subhead" -> R.style.Subheading
            "button" -> R.style.Button_PrimaryRider
            "headline" -> R.style.Headline
            "body" -> R.style.Body
            "glyph" -> R.style.Glyph
            "label" -> R.style.Label
            "title" -> R.style.Title
            "display1" -> R.style.Display_1
            "display2" -> R.style.Display_2
            "caption" -> R.style.Caption
            else -> R.style.Sublabel
        }
    }

    override fun styleTextView(
        textView: TextView,
        brandStyle: String?,
        typeface: Typeface?
    ) {
        // The text appearance is applied first because it can carry its own typeface; the
        // assignment below then takes precedence over it.
        TextViewCompat.setTextAppearance(
            textView,
            brandStyleToStyleRes(brandStyle)
        )
        // Only "glyph" ignores the passed typeface; every other style uses it as given, null
        // included.
        textView.typeface = when (brandStyle) {
            "glyph" -> fontProvider.glyphTypeface
            // a glyph style needs to be used to display a glyph icon, otherwise all we get is the source text
            else -> typeface
        }
    }
}
