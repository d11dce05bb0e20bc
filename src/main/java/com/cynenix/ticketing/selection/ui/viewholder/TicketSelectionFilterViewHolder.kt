/*
 * Binds a PresentableText and a filter listener onto a TicketSelectionFilterView, so the
 * searchable page header shows the title and passes search-box changes to the caller.
 */
package com.cynenix.ticketing.selection.ui.viewholder

import com.cynenix.ticketing.menu.PresentableText
import com.cynenix.ticketing.selection.ui.OnFilterChanged
import com.cynenix.ticketing.selection.ui.TicketSelectionFilterView

/**
 * The page header with a search box, used on searchable pages.
 */
internal class TicketSelectionFilterViewHolder(
    val ticketSelectionFilterView: TicketSelectionFilterView
) : SelectionViewHolder(ticketSelectionFilterView) {

    fun bind(presentableText: PresentableText, onFilterChanged: OnFilterChanged) {
        with(ticketSelectionFilterView) {
            titleText = presentableText.title
            // An empty subtext is passed on as null rather than as an empty string.
            subTitleText = presentableText.titleSubtext.takeIf { it.isNotEmpty() }
            onFilterChangedListener = onFilterChanged
        }
    }
}
