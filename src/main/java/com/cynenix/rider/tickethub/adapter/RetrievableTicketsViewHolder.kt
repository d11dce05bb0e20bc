/*
 * Styles a ticket stack cell for retrievable tickets: fonts come from the shared interface
 * default, then colors from the style, and each step is skipped when its argument is null.
 */
package com.cynenix.rider.tickethub.adapter

import androidx.recyclerview.widget.RecyclerView
import com.cynenix.configuration.model.Style
import com.cynenix.rider.databinding.CustomViewRetrievableTicketStackBinding
import com.cynenix.ui.font.FontProvider
import com.cynenix.ui.util.UiTopLevelFunctions

class RetrievableTicketsViewHolder(
    override val itemBinding: CustomViewRetrievableTicketStackBinding,
): RecyclerView.ViewHolder(itemBinding.root), PossiblyRetrievableTicketsViewHolder {

    override fun initializeTicketStack(fontProvider: FontProvider?, style: Style?) {
        super.initializeFonts(fontProvider, style, itemView, itemView.context)

        // Uses the brand primary color, and the confirmation color for prices;
        // ticketAlertTextColor is not assigned here, so the cell keeps whatever value it already
        // holds.
        style?.colors?.let(UiTopLevelFunctions::uiColors)?.let { uiColors ->
            itemBinding.ticketStackCell.apply {
                primaryColor = uiColors.primaryColor
                dividerColor = uiColors.lightGray1Color
                contrastColor = uiColors.whiteColor
                priceColor = uiColors.confirmationColor
                defaultTextColor = uiColors.blackColor
            }
        }
    }
}
