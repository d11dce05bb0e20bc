package com.cynenix.ui.configurableRow

import android.graphics.Typeface

/**
 * A row component whose glyph text can take the glyph typeface; returns itself for chaining.
 */
interface GlyphComponent<T> {
    fun setGlyphTypeface(typeface: Typeface): T
}
