/*
 * Resolves a text cell's colour and typeface from NextTimeArrivalDataLookup once, at construction.
 * Explicit overrides are carried along for the view to prefer.
 */
package com.cynenix.rider.ui

import android.graphics.Color
import android.graphics.Typeface
import com.cynenix.configuration.model.CellLayoutElement
import com.cynenix.configuration.model.NextTimeArrivalCellComponentType
import com.cynenix.rider.common.ui.BrandStyle
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalDataLookup

class CynenixTextViewViewModel(
        val text: String,
        val style: BrandStyle,
        val lookup: NextTimeArrivalDataLookup,
        cellLayoutElement: CellLayoutElement?,
        val colorOverride: Int? = null,
        val typefaceOverride: Typeface? = null) {

    /**
     * The colour key is the element's colorLookup, or null when no element is given;
     * Color.parseColor throws IllegalArgumentException on an unparseable string.
     */
    val color = Color.parseColor(lookup.style.colors.getColorFromKey(cellLayoutElement?.colorLookup))
    /**
     * GLYPH components get the glyph typeface; any other type, or a null element, gets default().
     */
    val typeface = if (cellLayoutElement?.componentType == NextTimeArrivalCellComponentType.GLYPH)
        lookup.fontProvider.glyphTypeface else lookup.fontProvider.default()
}
