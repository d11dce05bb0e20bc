package com.cynenix.rider.tripUtilities

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cynenix.rider.AppDriver
import com.cynenix.rider.R
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalActivity
import com.cynenix.rider.tripUtilities.nextTimeArrival.adapter.NextTimeArrivalAdapter
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The trip tools tab and next arrivals, from the app's navigation host against the stub server. */
@RunWith(RobolectricTestRunner::class)
class TripToolsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            stubserver.StubServer.ensureStarted()
        }
    }

    private fun nextArrivals(): NextTimeArrivalActivity {
        val nav = AppDriver.tab(R.string.ra_nav_label_trip_utilities)
        AppDriver.tap(nav, "Next arrivals")
        return AppDriver.follow(nav, NextTimeArrivalActivity::class.java)
    }

    private fun searchStop(nta: NextTimeArrivalActivity, stopId: String) {
        AppDriver.views(nta.findViewById(R.id.tv_stop_id_field)).first { it is EditText }.let { (it as EditText).setText(stopId) }
        nta.findViewById<View>(R.id.get_arrival_times_btn_screen_action).performClick()
    }

    @Test
    fun tripToolsListOpensLinksSmsDialogAndNextArrivals() {
        AppDriver.splash()
        val nav = AppDriver.tab(R.string.ra_nav_label_trip_utilities)
        AppDriver.tap(nav, "Service alerts")
        AppDriver.waitUntil("the alerts link to open", nav) { shadowOf(nav).peekNextStartedActivity() != null }
        assertEquals("https://example.org/alerts", shadowOf(nav).nextStartedActivity.dataString)
        AppDriver.tap(nav, "Arrivals by text")
        AppDriver.dialog("Text your stop number to get the next arrivals.", click = false)
        AppDriver.dialog("Send text")
        assertEquals("smsto:5555550100", shadowOf(nav).nextStartedActivity.dataString)
        AppDriver.tap(nav, "Next arrivals")
        AppDriver.follow(nav, NextTimeArrivalActivity::class.java)
    }

    @Test
    fun nextArrivalsByStopIdShowRoutesAndAlerts() {
        AppDriver.splash()
        val nta = nextArrivals()
        // The toolbar shows its title once
        val title = nta.getString(R.string.ra_trip_utilities_nta_arrival_times_title)
        AppDriver.shows(nta, title)
        assertEquals(listOf(title), AppDriver.texts(nta).filter { it == title })
        searchStop(nta, "1001")
        AppDriver.shows(nta, "Crosstown")
        // The route's indicator is drawn in the route's own colour
        assertEquals(Color.parseColor("#1E3A8A"), nta.findViewById<TextView>(R.id.tv_route_indicator).currentTextColor)
        val found = (nta.findViewById<RecyclerView>(R.id.vg_search_result_list).adapter as NextTimeArrivalAdapter).arrivalByStopData.single()
        // The stop's alert reaches the result for the stop and for its route 10
        assertEquals("Route 10 detour" to "Route 10 detour", found.stopAlerts?.single()?.headerText to found.routeAlerts["10"]?.headerText)
        // A favourite stop that got no arrival data does not hide the favourite stop listed after it:
        // stop 1001's header and its Crosstown row stay
        nta.updateFavoriteView(listOf(found.copy(stopId = "1002", arrivalByStopResponse = null, routeDataMap = emptyMap()), found))
        assertEquals(2, nta.findViewById<RecyclerView>(R.id.nta_favored_route_list).adapter?.itemCount)
        // Scrolling a long favourites list binds a route whose layout the configuration lacks in a
        // recycled holder: its row shows nothing of the route the holder showed before
        val route = found.routeDataMap.getValue("1001")!!.single()
        val routes = (1..30).map { route.copy(routeId = "$it", routeLongName = "Crosstown $it") } + route.copy(routeId = "31", arrivalsLayoutId = "none")
        nta.updateFavoriteView(listOf(found.copy(routeDataMap = mapOf("1001" to routes.toMutableList()))))
        val favoured = nta.findViewById<RecyclerView>(R.id.nta_favored_route_list)
        AppDriver.waitUntil("the end of the favourites", nta) { favoured.scrollBy(0, 200); !favoured.canScrollVertically(1) }
        val last = favoured.findViewHolderForAdapterPosition(routes.size)!!.itemView
        assertEquals(listOf<String>(), AppDriver.views(last).filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }.toList())
        searchStop(nta, "9999")
        AppDriver.shows(nta, nta.getString(R.string.serr_stop_not_found_error))
    }

    @Test
    fun favouriteStopIsSavedToTheProfile() {
        AppDriver.signIn()
        val nta = nextArrivals()
        searchStop(nta, "1002")
        AppDriver.waitUntil("the route row", nta) { nta.findViewById<View>(R.id.ll_favorite_icon) != null }
        nta.findViewById<View>(R.id.ll_favorite_icon).performClick()
        val again = nextArrivals()
        AppDriver.shows(again, "Central Station")
        AppDriver.shows(again, "Red Line")
        AppDriver.waitUntil("the favourite on the profile", again) {
            stubserver.StubServer.state().profileField("rider@example.com", "details").orEmpty().let { it.contains("UserFavoriteMap") && it.contains("R1") }
        }
        // A profile update the server refuses shows the error instead of nothing
        stubserver.StubServer.state().denyDevice((AppDriver.app as com.cynenix.rider.RiderApp).appIdManager!!.appId)
        try {
            AppDriver.shows(nextArrivals(), AppDriver.app.getString(R.string.ra_trip_utilities_trip_planner_search_result_error))
        } finally {
            stubserver.StubServer.state().resetSettings()
        }
    }
}
