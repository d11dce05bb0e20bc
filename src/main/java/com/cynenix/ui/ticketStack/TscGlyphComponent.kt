package com.cynenix.ui.ticketStack

import android.graphics.Typeface

/**
 * A ticket stack component whose glyph text can take the glyph typeface; returns itself for
 * chaining.
 */
interface TscGlyphComponent<T> {
    fun setGlyphTypeface(typeface: Typeface): T
}
