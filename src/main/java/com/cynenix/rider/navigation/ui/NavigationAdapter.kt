/*
 * Supplies pager pages built from a list of navigation items, where each item's state picks the
 * fragment its page shows. Assigning the list stores a string key of the states in order and
 * notifies the pager. Callers can check a candidate list against that key before reassigning.
 * Because every item reports POSITION_NONE, each data set change rebuilds all pages. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
 */
package com.cynenix.rider.navigation.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.cynenix.rider.accountManagement.AccountManagementFragment
import com.cynenix.rider.navigation.model.NavigationItem
import com.cynenix.rider.tickethub.TicketHubListFragment
import com.cynenix.rider.ticketing.MyTicketsLoggedOutFragment
import com.cynenix.rider.ticketing.PurchaseCtaFragment
import com.cynenix.rider.tripUtilities.TripUtilitiesFragment

class NavigationAdapter(
    fm: FragmentManager,
    private val context: Context
) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var tripToolsRootFragmentInstance: Fragment? = null

    @Transient
    var navigationItems: List<NavigationItem> = emptyList()

        set(value) {
            field = value
            // The key is stored together with the list, so hasNavigationItemsStateChanged compares
            // against what the pager currently shows.
            navItemsHash = generateNavItemsStateHash(value)
            notifyDataSetChanged()
        }

    private var navItemsHash = ""

    fun hasNavigationItemsStateChanged(updatedNavItems: List<NavigationItem>): Boolean {
        // Only states and their order are compared: [A,B] and [B,A] give "A,B," and "B,A," and
        // count as changed, while a label change alone does not.
        return navItemsHash != generateNavItemsStateHash(updatedNavItems)
    }

    enum class NavigationStates {
        TICKETING_LOGGED_IN_STATE_NO_HISTORY,
        TICKETING_LOGGED_IN_STATE_WITH_HISTORY,
        TICKETING_LOGGED_OUT_STATE,
        TRIP_UTILITIES_LIST,
        ACCOUNT_MANAGEMENT_STATE,
        UNSET_STATE
    }

    override fun getItem(position: Int): Fragment {
        // An index at or above the size throws IllegalArgumentException; a negative position
        // instead fails at the list access below.
        require(position < navigationItems.size) {
            "position ($position) should be less than ${navigationItems.size}"
        }

        return when (navigationItems[position].navigationState) {
            NavigationStates.ACCOUNT_MANAGEMENT_STATE -> AccountManagementFragment.newInstance()
            NavigationStates.TICKETING_LOGGED_IN_STATE_NO_HISTORY -> PurchaseCtaFragment.newInstance()
            NavigationStates.TICKETING_LOGGED_IN_STATE_WITH_HISTORY -> TicketHubListFragment.newInstance()
            NavigationStates.TICKETING_LOGGED_OUT_STATE -> MyTicketsLoggedOutFragment.newInstance()
            NavigationStates.TRIP_UTILITIES_LIST -> TripUtilitiesFragment.newInstance()
            // The unset state yields a blank fragment so the page still exists.
            NavigationStates.UNSET_STATE -> Fragment()

        }
    }

    override fun getCount(): Int {
        return navigationItems.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return context.getString(navigationItems[position].label)
    }

    // Forces all pages to be recreated whenever the data set changes
    override fun getItemPosition(obj: Any) = POSITION_NONE

    // Joins the navigation states into a comma-terminated string used to detect changes
    private fun generateNavItemsStateHash(navItems: List<NavigationItem>): String {
        return navItems.fold("") { input: String, navItem: NavigationItem ->
            input.plus("${navItem.navigationState},")
        }
    }
}
