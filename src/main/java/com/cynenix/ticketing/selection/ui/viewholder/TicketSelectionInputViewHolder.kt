/*
 * Binds an input row by copying the presentable text's title and subtext, the optional display
 * rules and the submit callback onto the held input view. It also sets a done button label read
 * from string resources and a fixed hint.
 */
package com.cynenix.ticketing.selection.ui.viewholder

import com.cynenix.ticketing.R
import com.cynenix.ticketing.menu.PresentableText
import com.cynenix.ticketing.model.MenuNodeDisplayRules
import com.cynenix.ticketing.selection.ui.OnInputValueSubmitted
import com.cynenix.ticketing.selection.ui.TicketSelectionInputView

internal class TicketSelectionInputViewHolder(
    val ticketSelectionInputView: TicketSelectionInputView
) : SelectionViewHolder(ticketSelectionInputView) {

  fun bind(
      presentableText: PresentableText,
      menuNodeDisplayRules: MenuNodeDisplayRules?,
      onInputValueSubmitted: OnInputValueSubmitted
  ) {
    with(ticketSelectionInputView) {
      buttonText = context.getString(R.string.ra_common_done)
      inputTextHint = "000"
      titleText = presentableText.title
      subText = presentableText.titleSubtext
      // The display rules may be null and are passed through unchanged.
      inputDisplayRule = menuNodeDisplayRules
      onInputValueListener = onInputValueSubmitted
    }
  }

}
