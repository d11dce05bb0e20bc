/*
 * Binds a menu group node and its child nodes onto one of two selection view types, picked at bind
 * time by the runtime class of the held view. Both branches take presentable text from the shared
 * display item cache and resolve icons through the font provider. They set the selection listener
 * before generating child views, so the listener is already in place while the children are built.
 * Only the group view variant gets an expander glyph, and it is opened at once when the holder was
 * built with the expand flag set.
 */
package com.cynenix.ticketing.selection.ui.viewholder

import android.view.View
import com.cynenix.ticketing.menu.DisplayItemCache
import com.cynenix.ticketing.model.MenuNode
import com.cynenix.ticketing.model.MenuNodeGroup
import com.cynenix.ticketing.selection.engine.MenuNodeSelectedListener
import com.cynenix.ticketing.selection.ui.TicketSelectionGroupView
import com.cynenix.ticketing.selection.ui.TicketSelectionListView
import com.cynenix.ui.font.FontProvider
import com.cynenix.ui.font.IconType

internal class TicketSelectionGroupViewHolder(
  val fontProvider: FontProvider,
  val view: View,
  val displayItemCache: DisplayItemCache,
  val expandViewFlag: Boolean? = false
) : SelectionViewHolder(view) {

  fun bind(
    groupNode: MenuNodeGroup,
    subItemNodes: List<MenuNode>,
    menuNodeSelectedListener: MenuNodeSelectedListener
  ) {
    // A view of any other type matches neither branch and is left unbound.
    when (view) {
      is TicketSelectionGroupView -> {
        val ticketSelectionView = view
        ticketSelectionView.displayItemCache = displayItemCache
        val item = displayItemCache.generatePresentableText(groupNode)
        ticketSelectionView.titleText = item.name
        ticketSelectionView.subtitleText = item.subtitle
        ticketSelectionView.icon = fontProvider.icon(item.icon)
        ticketSelectionView.expanderText = IconType.CHEVRON_MD.defaultValue
        ticketSelectionView.iconColor = item.iconColor
        ticketSelectionView.menuNodeSelectedListener = menuNodeSelectedListener
        ticketSelectionView.generateChildViews(subItemNodes)
        ticketSelectionView.bindAlertView(item.alert, item.alertDescription)
        // expandViewFlag is nullable, and only an explicit true expands the view, so both null and
        // false leave the group collapsed.
        if (expandViewFlag == true) {
          ticketSelectionView.expand()
        }
      }
      is TicketSelectionListView -> {
        val ticketSelectionView = view
        ticketSelectionView.displayItemCache = displayItemCache
        val item = displayItemCache.generatePresentableText(groupNode)
        ticketSelectionView.titleText = item.name
        ticketSelectionView.subtitleText = item.subtitle
        ticketSelectionView.icon = fontProvider.icon(item.icon)
        ticketSelectionView.iconColor = item.iconColor
        ticketSelectionView.menuNodeSelectedListener = menuNodeSelectedListener
        ticketSelectionView.generateChildViews(subItemNodes)
        ticketSelectionView.bindAlertView(item.alert, item.alertDescription)
      }
    }
  }

}
