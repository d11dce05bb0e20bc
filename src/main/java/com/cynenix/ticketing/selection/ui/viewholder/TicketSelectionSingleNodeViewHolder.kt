/*
 * Binds a single selectable menu node row by copying the presentable text's name, subtitle, icon
 * and icon color onto the held view, along with an optional price, a disabled flag and the click
 * listener.
 */
package com.cynenix.ticketing.selection.ui.viewholder

import android.view.View
import com.cynenix.ticketing.menu.PresentableText
import com.cynenix.ticketing.selection.ui.TicketSelectionSingleNodeView
import com.cynenix.ui.font.FontProvider

internal class TicketSelectionSingleNodeViewHolder(
  val ticketSelectionSingleNodeView: TicketSelectionSingleNodeView
) : SelectionViewHolder(ticketSelectionSingleNodeView) {

  fun bind(
      fontProvider: FontProvider,
      presentableText: PresentableText,
      price: String? = null,
      isDisabled: Boolean,
    onSelectedNodeListener: View.OnClickListener
  ) {
    with(ticketSelectionSingleNodeView) {
      titleText = presentableText.name
      subText = presentableText.subtitle
      icon = fontProvider.icon(presentableText.icon)
      iconColor = presentableText.iconColor
      // A null price clears priceText so a recycled view shows no stale price.
      priceText = price ?: ""
      // The explicit this is needed because inside with the parameter shadows the view's own
      // isDisabled property.
      this.isDisabled = isDisabled
      onNodeSelectedListener = onSelectedNodeListener
    }
  }

}
