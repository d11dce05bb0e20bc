/*
 * Styles a ticket stack cell for tickets that cannot be retrieved. Fonts are applied first through
 * the shared interface default, then the cell colors are taken from the style, and each step is
 * skipped when its argument is null.
 */
package com.cynenix.rider.tickethub.adapter

import androidx.recyclerview.widget.RecyclerView
import com.cynenix.configuration.model.Style
import com.cynenix.rider.databinding.CustomViewRetrievableTicketStackBinding
import com.cynenix.ui.font.FontProvider
import com.cynenix.ui.util.UiTopLevelFunctions

class NonRetrievableTicketsViewHolder(
    override val itemBinding: CustomViewRetrievableTicketStackBinding,
): RecyclerView.ViewHolder(itemBinding.root), PossiblyRetrievableTicketsViewHolder {

    override fun initializeTicketStack(fontProvider: FontProvider?, style: Style?) {
        super.initializeFonts(fontProvider, style, itemView, itemView.context)
        style?.colors?.let(UiTopLevelFunctions::uiColors)?.let { uiColors ->
            itemBinding.ticketStackCell.apply {
                // Primary and price use mid gray instead of the brand and confirmation colors, and
                // an alert text color is set.
                primaryColor = uiColors.midGrayColor
                dividerColor = uiColors.lightGray1Color
                contrastColor = uiColors.whiteColor
                priceColor = uiColors.midGrayColor
                ticketAlertTextColor = uiColors.warningBrightColor
                defaultTextColor = uiColors.blackColor
            }
        }
    }
}
