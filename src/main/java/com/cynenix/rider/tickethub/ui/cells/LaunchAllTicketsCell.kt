/*
 * Builds a tappable row with a caller-supplied label and a trailing chevron glyph. Styling is
 * applied once in the constructor, and callers then set the text and the click handler.
 */
package com.cynenix.rider.tickethub.ui.cells

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cynenix.configuration.model.Style
import com.cynenix.rider.databinding.CustomViewLaunchAllTicketsCellBinding
import com.cynenix.ui.font.FontProvider
import com.cynenix.ui.font.IconType
import com.cynenix.ui.util.uiColors

class LaunchAllTicketsCell @JvmOverloads constructor(
    context: Context,
    style: Style? = null,
    fontProvider: FontProvider? = null
) : LinearLayout(context) {

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this cell.
     */
    private val itemBinding = CustomViewLaunchAllTicketsCellBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        style?.colors?.uiColors()?.let { colors ->
            itemBinding.tvLaunchAllTicketsDisplayText.setTextColor(colors.primaryColor)
            itemBinding.tvGlyphChevronRight.setTextColor(colors.primaryColor)
        }

        // Without a font provider, the chevron view keeps whatever glyph and typeface its layout
        // defines.
        fontProvider?.let {
            itemBinding.tvGlyphChevronRight.typeface = fontProvider.glyphTypeface
            itemBinding.tvGlyphChevronRight.text = IconType.CHEVRON_MD.defaultValue
        }
    }

    fun setDisplayText(displayText: String) {
        itemBinding.tvLaunchAllTicketsDisplayText.text = displayText
    }

    fun setOnLaunchAllClickListener(clickListener: OnClickListener) {
        this.setOnClickListener(clickListener)
    }
}
