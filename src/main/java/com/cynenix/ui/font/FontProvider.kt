package com.cynenix.ui.font

import android.graphics.Typeface
import androidx.annotation.StringRes
import com.cynenix.ui.R

/**
 * Hands out the app's typefaces by asset name and the glyph text of named icons. The named
 * typefaces below resolve their asset names from string resources.
 */
interface FontProvider {

    /**
     * The glyph text for an icon key, or an empty string when the key is unknown.
     */
    fun icon(iconName: String): String

    fun typeface(typefaceName: String?): Typeface

    fun typeface(@StringRes stringResId: Int): Typeface

    fun default(): Typeface = typeface(R.string.cynenix_regular)

    val boldTypeface: Typeface
        get() = typeface(R.string.cynenix_bold)

    val lightItalicTypeface: Typeface
        get() = typeface(R.string.cynenix_light_italic)

    val glyphTypeface: Typeface
        get() = typeface(R.string.cynenix_glyphs)
}
