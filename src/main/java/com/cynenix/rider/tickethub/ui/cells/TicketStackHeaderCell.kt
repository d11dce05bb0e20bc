package com.cynenix.rider.tickethub.ui.cells

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.cynenix.configuration.model.Style
import com.cynenix.rider.R
import com.cynenix.rider.databinding.CustomViewTicketStackHeaderCellBinding
import com.cynenix.ui.util.uiColors

/**
 * Custom view that represents a header within the ticket hub. It displays the title of a
 * ticket state and the count of tickets in that state.
 */
class TicketStackHeaderCell @JvmOverloads constructor(context: Context, style: Style? = null) : RelativeLayout(context) {

    // Apply AndroidView Binding for view inflation pointing to the layout resource file
    private val itemBinding: CustomViewTicketStackHeaderCellBinding = CustomViewTicketStackHeaderCellBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Without a style that has colors, the views keep the colors defined in the layout.
     */
    init {
        // Applies style colors to text components if available
        style?.colors?.uiColors()?.apply {
            itemBinding.tvStoredTicketsHeader.setTextColor(blackColor)
            (itemBinding.tvStoredTicketsCounter.background as GradientDrawable).setStroke(resources.getDimensionPixelSize(R.dimen.ticket_count_border_stroke_size), lightGray1Color)
            itemBinding.tvStoredTicketsCounter.setTextColor(blackColor)
        }
    }

    /**
     * Setter for ticket state header text
     */
    fun setHeaderTitle(title: String) {
        itemBinding.tvStoredTicketsHeader.text = title
    }

    /**
     * Setter for count of tickets for given state
     */
    fun setTicketCount(countDisplay: String) {
        itemBinding.tvStoredTicketsCounter.text = countDisplay
    }

    /**
     * Setter for header description for given ticket state for accessibility enabled devices
     */
    fun setTicketHeaderDescription(title: String, countDisplay: String, pluralTicketResId: Int, singularTicketResId: Int) {
        // Only the exact string "1" picks the singular resource, so "0", "01" or "10" use the
        // plural. For example, count "3" with title "Active" reads as "3 " + plural text + "
        // Active".
        if (countDisplay == "1")
            itemBinding.ticketStateHeader.contentDescription = countDisplay + " " + context.getString(singularTicketResId) + " " + title
        else
            itemBinding.ticketStateHeader.contentDescription = countDisplay + " " + context.getString(pluralTicketResId) + " " + title
    }
}
