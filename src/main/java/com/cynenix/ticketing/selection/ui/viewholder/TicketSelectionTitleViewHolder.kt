package com.cynenix.ticketing.selection.ui.viewholder

import com.cynenix.ticketing.menu.PresentableText
import com.cynenix.ticketing.selection.ui.TicketSelectionTitleView

/**
 * The page header: the target node's title, and its subtext when it has one.
 */
internal class TicketSelectionTitleViewHolder(
    val ticketSelectionTitleView: TicketSelectionTitleView
) : SelectionViewHolder(ticketSelectionTitleView) {

    fun bind(presentableText: PresentableText) {
        with(ticketSelectionTitleView) {
            titleText = presentableText.title
            // An empty subtext hides the view instead of leaving an empty line.
            subTitleView = presentableText.titleSubtext.takeIf { it.isNotEmpty() }
        }
    }
}
