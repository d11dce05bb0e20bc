package com.cynenix.rider.tickethub

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cynenix.rider.AppDriver.app
import com.cynenix.rider.AppDriver.back
import com.cynenix.rider.AppDriver.confirmPurchase
import com.cynenix.rider.AppDriver.dialog
import com.cynenix.rider.AppDriver.follow
import com.cynenix.rider.AppDriver.shows
import com.cynenix.rider.AppDriver.signIn
import com.cynenix.rider.AppDriver.splash
import com.cynenix.rider.AppDriver.tab
import com.cynenix.rider.AppDriver.tap
import com.cynenix.rider.AppDriver.type
import com.cynenix.rider.AppDriver.waitUntil
import com.cynenix.rider.R
import com.cynenix.rider.RiderApp
import com.cynenix.rider.account.ui.LoginActivity
import com.cynenix.rider.checkout.ProductCheckoutActivity
import com.cynenix.rider.navigation.NavigationActivity
import com.cynenix.rider.payment.ui.PaymentListActivity
import com.cynenix.rider.ticketing.selection.TicketSelectionActivity
import java.time.Duration
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The tickets tab and buying, driven as a user would against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class TicketsTest {

    companion object {
        const val EMAIL = "tickets@example.com"

        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.ensureStarted()
        }
    }

    /** Confirms the purchase and returns the host it lands on. */
    private fun checkout(cart: ProductCheckoutActivity, firstInApp: Boolean): NavigationActivity =
        confirmPurchase(cart, firstInApp).let { follow(cart, NavigationActivity::class.java) }

    /** Opens the cart's payment row and picks [method] from the list. */
    private fun payWith(cart: ProductCheckoutActivity, method: String) {
        val methods = follow(cart, PaymentListActivity::class.java)
        tap(methods, method)
        back(methods, cart)
        shows(cart, method)
    }

    private fun pick(from: android.app.Activity, product: String): ProductCheckoutActivity {
        tap(from, "Buy Tickets")
        val menu = follow(from, TicketSelectionActivity::class.java)
        tap(menu, product)
        return follow(menu, ProductCheckoutActivity::class.java)
    }

    /** Ends a pull on the hub's list: the swipe layout hands it to its refresh listener. */
    private fun pullToRefresh(v: SwipeRefreshLayout) =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(v) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    /**
     * Signed out: buy, sign in, create account; signed in without purchases: a call to buy, whose menu
     * holds the account-only fare at once; with tickets: the hub.
     */
    @Test
    fun ticketsTabFollowsAccountAndTickets() {
        splash()
        val out = tab(R.string.ra_nav_label_ticketing)
        shows(out, "Sign in or create an account")
        tap(out, "Buy Tickets")
        follow(out, TicketSelectionActivity::class.java)

        signIn(EMAIL)
        val signedIn = tab(R.string.ra_nav_label_ticketing)
        shows(signedIn, "You have no tickets")
        tap(signedIn, "Buy Tickets")
        shows(follow(signedIn, TicketSelectionActivity::class.java), "Reduced Fare Ride")

        val server = StubServer.state()
        val appId = (app as RiderApp).appIdManager!!.appId
        server.purchaseFor(EMAIL, appId, "201", 2)
        server.purchaseFor(EMAIL, appId, "202", 1)
        server.useTicketsFor(EMAIL, "202", Duration.ZERO)
        server.purchaseFor(EMAIL, appId, "204", 1)
        server.useTicketsFor(EMAIL, "204", Duration.ofDays(2))
        server.purchaseFor(EMAIL, null, "201", 1)
        val hub = tab(R.string.ra_nav_label_ticketing)
        shows(hub, "Recent purchases")
        pullToRefresh(hub.findViewById(R.id.ticket_hub_swipe_refresh))
        listOf("In use", "Stored", "Expired", "Tickets are on another device", "Single Ride").forEach { shows(hub, it) }
    }

    /**
     * Signed out, choosing how to pay asks to sign in, then lists the account's methods; the card the
     * processor declines shows the server's message, another card pays for two rides.
     */
    @Test
    fun buysTicketsAfterSigningIn() {
        splash()
        val cart = pick(tab(R.string.ra_nav_label_ticketing), "Single Ride")
        shows(cart, "$2.75")
        cart.findViewById<View>(R.id.vg_payment_selection_checkout).performClick()
        dialog("Sign In")
        val login = follow(cart, LoginActivity::class.java)
        type(login, "buyer@example.com", "Passw0rd!")
        tap(login, "Sign in")
        back(login, cart)
        shows(cart, "Buyer card")
        payWith(cart, "Old Visa")
        confirmPurchase(cart, true)
        shows(cart, "Your card was declined")

        cart.onBackPressed()
        cart.findViewById<View>(R.id.vg_payment_selection_checkout).performClick()
        payWith(cart, "Daily Visa")
        cart.findViewById<View>(R.id.tv_glyph_increment).performClick()
        shows(cart, "$5.50")
        confirmPurchase(cart, false)
        shows(follow(cart, NavigationActivity::class.java), "Purchase complete: 2 ticket(s) added.")
    }

    /** Buy again on a recent purchase fills the cart with it; the fifth purchase in the app asks for a rating. */
    @Test
    fun buysAgainFromTheHubAndIsAskedToRate() {
        StubServer.state().purchaseFor("buyer@example.com", null, "202", 1)
        signIn("buyer@example.com")
        repeat(5) { i ->
            val hub = tab(R.string.ra_nav_label_ticketing)
            tap(hub, "Buy again")
            val home = checkout(follow(hub, ProductCheckoutActivity::class.java), i == 0)
            shows(home, "Purchase complete")
            if (i == 4) dialog("Rate the App", click = false)
        }
    }

    /** Pulling the hub to refresh without a network tells the user so. */
    @Test
    fun refreshWithoutNetworkSaysSo() {
        signIn(EMAIL)
        StubServer.state().purchaseFor(EMAIL, (app as RiderApp).appIdManager!!.appId, "201", 1)
        val hub = tab(R.string.ra_nav_label_ticketing)
        shows(hub, "Recent purchases")
        org.robolectric.Shadows.shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        pullToRefresh(hub.findViewById(R.id.ticket_hub_swipe_refresh))
        shows(hub, "No network connection")
    }
}
