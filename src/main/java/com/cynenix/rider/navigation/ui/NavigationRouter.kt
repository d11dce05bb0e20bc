/*
 * Holds the current navigation items and turns each position's navigationState into a new fragment
 * with fade-through enter and exit transitions. Assigning navigationItems records a comma-joined
 * string of their states. hasNavigationItemsStateChanged compares that string with one built from
 * a candidate list, so it reports a change only when the states or their order differ. Labels,
 * glyphs and feature flags take no part in that comparison.
 */
package com.cynenix.rider.navigation.ui

import androidx.fragment.app.Fragment
import com.google.android.material.transition.MaterialFadeThrough
import com.cynenix.rider.accountManagement.AccountManagementFragment
import com.cynenix.rider.navigation.model.NavigationItem
import com.cynenix.rider.tickethub.TicketHubListFragment
import com.cynenix.rider.ticketing.MyTicketsLoggedOutFragment
import com.cynenix.rider.ticketing.PurchaseCtaFragment
import com.cynenix.rider.transitcard.fragment.TransitCardFragment
import com.cynenix.rider.tripUtilities.TripUtilitiesFragment

class NavigationRouter {

    // Comma-joined navigation states of the current items, used to detect changes
    private var navItemsHash = ""
    /**
     * The string is rebuilt only on assignment. If an item's navigationState is changed in place,
     * the stored string keeps the old value, so a later comparison against the same list reports a
     * change.
     */
    @Transient var navigationItems: List<NavigationItem> = emptyList()
        set(value) {
            field = value
            navItemsHash = generateNavItemsStateHash(value)
        }

    enum class NavigationStates {
        TICKETING_LOGGED_IN_STATE_NO_HISTORY,
        TICKETING_LOGGED_IN_STATE_WITH_HISTORY,
        TICKETING_LOGGED_OUT_STATE,
        TRIP_UTILITIES_LIST,
        TRANSIT_CARD_STATE,
        ACCOUNT_MANAGEMENT_STATE,
        UNSET_STATE;
    }


    fun hasNavigationItemsStateChanged(updatedNavItems: List<NavigationItem>): Boolean {
        // Example: stored "TRANSIT_CARD_STATE,ACCOUNT_MANAGEMENT_STATE," against the reversed list
        // gives true, and two empty lists both give "" and so return false.
        return (navItemsHash != generateNavItemsStateHash(updatedNavItems))
    }


    fun getItem(position: Int): Fragment {
        // Only the upper bound is checked here. A negative position fails at the list index below.
        if (position >= navigationItems.size) {
            throw IllegalArgumentException("position ($position) should be less than ${navigationItems.size}")
        }

        // Every call builds a new fragment instance; nothing is cached between calls.
        return when (navigationItems[position].navigationState) {
            NavigationStates.TICKETING_LOGGED_IN_STATE_NO_HISTORY ->
                PurchaseCtaFragment.newInstance()
            NavigationStates.TICKETING_LOGGED_IN_STATE_WITH_HISTORY ->
                TicketHubListFragment.newInstance()
            NavigationStates.TICKETING_LOGGED_OUT_STATE ->
                MyTicketsLoggedOutFragment.newInstance()
            NavigationStates.TRIP_UTILITIES_LIST ->
                TripUtilitiesFragment.newInstance()
            NavigationStates.TRANSIT_CARD_STATE ->
                TransitCardFragment.newInstance()
            NavigationStates.ACCOUNT_MANAGEMENT_STATE ->
                AccountManagementFragment.newInstance()
            // An item left at UNSET_STATE yields an empty Fragment instead of an error.
            NavigationStates.UNSET_STATE -> Fragment()
        }.apply {
            enterTransition = MaterialFadeThrough()
            exitTransition = MaterialFadeThrough()
        }
    }

    private fun generateNavItemsStateHash(navItems: List<NavigationItem>) : String {
        val builder = StringBuilder("")
        for (item in navItems) {
            // A comma follows every state, including the last. For example, [TRANSIT_CARD_STATE,
            // UNSET_STATE] gives "TRANSIT_CARD_STATE,UNSET_STATE,".
            builder.append(item.navigationState.toString())
            builder.append(",")
        }
        return builder.toString()
    }

}
