/*
 * Shows a two-line empty-state message in mid-gray. Each line is set separately and shrunk to fit.
 * Colors are applied at construction only when the style yields colors, while the text setters can
 * be called any number of times.
 */
package com.cynenix.rider.tickethub.ui.cells

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.widget.TextViewCompat
import com.cynenix.configuration.model.Style
import com.cynenix.rider.databinding.CustomViewNoStoredTicketsCellBinding
import com.cynenix.ui.util.uiColors

class NoStoredTicketsCell @JvmOverloads constructor(
    context: Context,
    style: Style? = null
) : LinearLayout(context) {

    private val itemBinding = CustomViewNoStoredTicketsCellBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        style?.colors?.uiColors()?.let { colors ->
            itemBinding.tvNoTicketsTvTop.setTextColor(colors.midGrayColor)
            itemBinding.tvNoTicketsTvBottom.setTextColor(colors.midGrayColor)
        }
    }

    fun setTopMessageText(displayText: String) {
        itemBinding.tvNoTicketsTvTop.text = displayText
        // The line takes the largest of the preset sizes 11, 12, 13 or 14 sp that fits its bounds,
        // so a longer message shrinks toward 11 sp.
        TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
            itemBinding.tvNoTicketsTvTop,
            intArrayOf(11, 12, 13, 14),
            TypedValue.COMPLEX_UNIT_SP
        )
    }

    fun setBottomMessageText(displayText: String) {
        itemBinding.tvNoTicketsTvBottom.text = displayText
        // Uses the same presets as the top line, but each line is sized on its own.
        TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
            itemBinding.tvNoTicketsTvBottom,
            intArrayOf(11, 12, 13, 14),
            TypedValue.COMPLEX_UNIT_SP
        )
    }
}
