/*
 * Operations a navigation screen exposes: styling, showing nav items, reading and resetting the
 * purchased-ticket count, and prompting a rating.
 */
package com.cynenix.rider.navigation

import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView
import com.cynenix.rider.navigation.model.NavigationItem

interface NavigationView : CynenixBaseView {
    fun applyStyle(style: Style)
    fun displayNavItems(navigationItems: List<NavigationItem>)
    fun hasNavItemsSet(): Boolean
    fun getNumberOfTicketsPurchased(): Int
    fun showPurchaseSuccessMessage(numberOfTicketsPurchased: Int)
    fun resetNumberOfTicketsPurchased()
    fun showRateAppDialog()
}
