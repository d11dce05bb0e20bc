/*
 * Drives the navigation host's transit card tab as a user would, under Robolectric against the
 * stub server. Each test signs in or stays signed out, then opens the tab through AppDriver. It
 * waits on views, dialogs or the main looper until the screen settles, and only then asserts.
 * Helpers seed purchases on the server before the tab loads, read the shown balance as cents, and
 * walk the two-click checkout of the add-value and auto-renew screens. Tests that change a card
 * use CARD, while the balance and QR code test signs in as another rider.
 */
package com.cynenix.rider.transitcard

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cynenix.rider.AppDriver
import com.cynenix.rider.AppDriver.app
import com.cynenix.rider.AppDriver.dialog
import com.cynenix.rider.AppDriver.follow
import com.cynenix.rider.AppDriver.shows
import com.cynenix.rider.AppDriver.tab
import com.cynenix.rider.AppDriver.tap
import com.cynenix.rider.AppDriver.waitUntil
import com.cynenix.rider.R
import com.cynenix.rider.account.ui.CreateAccountActivity
import com.cynenix.rider.account.ui.LoginActivity
import com.cynenix.rider.navigation.NavigationActivity
import com.cynenix.rider.tickethub.ui.cells.TransitCardTicketCell
import com.cynenix.rider.ticketing.flash.FlashPassActivity
import com.cynenix.ui.dialog.LoadingDialogFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.Duration

/** The navigation host's transit card tab and the screens it opens, against the stub server (on a tall phone, so the pass list shows below the card). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class TransitCardTabTest {

    /**
     * Starts the stub server once, before the first test, so every sign-in, purchase seed and tab
     * load below has a backend to call.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.ensureStarted()
        }

        /** Holds card 7009 ($20.00 seeded, auto-loadable): the card these tests change. */
        const val CARD = "cardholder@example.com"
    }

    /**
     * Signs in as email, CARD by default, and returns the host with the transit card tab selected.
     * Signing in comes first so that the tab loads that account's card.
     */
    private fun cardTab(email: String = CARD): NavigationActivity {
        AppDriver.signIn(email)
        return tab(R.string.ra_nav_label_transit_card)
    }

    /** A Day Pass (and other products) this device bought earlier: signing in syncs the device's tickets, and the card lists them. */
    private fun cardWithDayPass(vararg others: String): NavigationActivity {
        // Splash runs before the app id is read, so the preference read below sees the id the app
        // itself uses.
        AppDriver.splash()
        // Reads the app id straight from the app's shared preferences. If nothing is stored, the
        // null goes on to purchaseFor as it is.
        val appId = app.getSharedPreferences("cynenix.riderapp.sharedPrefs", 0).getString(".appId", null)
        (listOf("202") + others).forEach { StubServer.state().purchaseFor(CARD, appId, it, 1) }
        return cardTab()
    }

    private fun balance(a: Activity): Int {
        // Any text not starting with "$" counts as the card not having loaded yet.
        waitUntil("the balance", a) { a.findViewById<android.widget.TextView>(R.id.tv_stored_value).text.startsWith("$") }
        // Turns the shown amount into cents. For example, "$20.00" loses its sign to become
        // "20.00", loses its point to become "2000", and parses as 2000.
        return a.findViewById<android.widget.TextView>(R.id.tv_stored_value).text.drop(1).toString().replace(".", "").toInt()
    }

    /** Checks out (answering the first-time secure-purchase prompt when it comes) and confirms. */
    private fun checkOut(screen: Activity) {
        // The first click only moves the screen into confirm mode; the second click below
        // completes the purchase.
        screen.findViewById<View>(R.id.btn_checkout).performClick()
        waitUntil("confirm mode", screen) {
            // Each pass dismisses any dialog still showing with "No thanks", so a first-time
            // prompt cannot keep confirm mode from being reached.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog("No thanks") }
            // Advances the main looper by 500 ms per pass, so posted work and animations run
            // between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // Confirm mode counts as reached only once the confirm text is fully opaque.
            screen.findViewById<View>(R.id.tv_confirm).alpha == 1f
        }
        screen.findViewById<View>(R.id.btn_checkout).performClick()
    }

    @Test
    fun cardShowsBalanceAndQrCodeAlsoOffline() {
        val nav = cardTab("rider@example.com")
        shows(nav, "$12.50")
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128)
        waitUntil("the QR code", nav) { nav.findViewById<ImageView>(R.id.ivQrCode).drawable != null }
        nav.findViewById<View>(R.id.ivQrCode).performClick()
        waitUntil("the full-size QR code", nav) { nav.findViewById<ImageView>(R.id.iv_show_qr_code).drawable != null }
        assertEquals(View.VISIBLE, nav.findViewById<View>(R.id.ll_show_qr_code).visibility)

        // With no active network the reopened tab has to show its QR code without loading it, from
        // what was stored while online.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val offline = tab(R.string.ra_nav_label_transit_card)
        waitUntil("the stored card's QR code", offline) { offline.findViewById<ImageView>(R.id.ivQrCode).drawable != null }
    }

    @Test
    fun signedOutTabOffersSignInAndCreateAccount() {
        AppDriver.splash()
        val nav = tab(R.string.ra_nav_label_transit_card)
        AppDriver.tapLink(nav, "Sign in")
        follow(nav, LoginActivity::class.java)
        AppDriver.tapLink(nav, "create an account")
        follow(nav, CreateAccountActivity::class.java)
    }

    /** A stored pass activates from the card; an Event Pass not valid yet is refused as on the Tickets tab. */
    @Test
    fun storedPassOnTheCardActivates() {
        val nav = cardWithDayPass("204")
        tap(nav, "Event Pass")
        // Product 204 is the Event Pass that is not valid yet, so tapping it shows the refusal
        // instead of activating it.
        shows(nav, "This ticket is not available yet.")
        val pass = AppDriver.views(nav.window.decorView).first { it is TransitCardTicketCell }
        // Takes the first transit card ticket cell in the window and requires it to be exactly as
        // wide as its parent.
        assertEquals("the pass as wide as its list", (pass.parent as View).width, pass.width)
        tap(nav, "Day Pass")
        // Tapping the Day Pass asks for confirmation, and only answering Activate opens the flash
        // pass screen.
        dialog("Activate")
        follow(nav, FlashPassActivity::class.java)
    }

    @Test
    fun addValueRaisesTheBalance() {
        val nav = cardTab()
        // The balance in cents before adding value; the $5 top-up must raise it by exactly 500.
        val before = balance(nav)
        tap(nav, "Add value")
        val screen = follow(nav, AddTransitValueActivity::class.java)
        tap(screen, "$5")
        checkOut(screen)
        follow(screen, NavigationActivity::class.java)
        assertEquals(before + 500, balance(tab(R.string.ra_nav_label_transit_card)))
    }

    @Test
    fun autoLoadTurnsOnFromTheCardAndOffAgain() {
        val nav = cardTab()
        balance(nav)
        nav.findViewById<View>(R.id.llAutoLoadContainer).performClick()
        val screen = follow(nav, AddTransitValueActivity::class.java)
        tap(screen, "$5")
        checkOut(screen)
        // Turning auto-load on finishes the screen itself instead of returning through the host,
        // so the test waits for it to finish.
        waitUntil("auto-load to be on", screen) { screen.isFinishing }

        val again = tab(R.string.ra_nav_label_transit_card)
        waitUntil("the switch on", again) { again.findViewById<SwitchCompat>(R.id.sAutoLoad).isChecked }
        // Once the card has loaded, turning auto-load off shows the loading view again
        waitUntil("the card loaded", again) { again.supportFragmentManager.fragments.none { it is LoadingDialogFragment } }
        var loadingShown = false
        // Registered only after the first load's dialog is gone, so any LoadingDialogFragment
        // attached from here on comes from turning auto-load off. Passing false leaves child
        // fragment managers unwatched.
        again.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                // Stays true once set, so a loading view that attaches and goes away before the
                // switch flips still counts.
                loadingShown = loadingShown || f is LoadingDialogFragment
            }
        }, false)
        again.findViewById<View>(R.id.llAutoLoadContainer).performClick()
        dialog("Turn off")
        waitUntil("the switch off", again) { !again.findViewById<SwitchCompat>(R.id.sAutoLoad).isChecked }
        assertEquals("the loading view while auto-load turns off", true, loadingShown)
    }

    @Test
    fun autoRenewTurnsOnFromTheCardAndOffAgain() {
        val nav = cardWithDayPass()
        tap(nav, "Auto-renew")
        val screen = follow(nav, AutoRenewActivity::class.java)
        checkOut(screen)
        follow(screen, NavigationActivity::class.java)

        val again = tab(R.string.ra_nav_label_transit_card)
        // A missing switch reads as off, so the off check below also passes when the switch is not
        // in the layout.
        fun renews() = again.findViewById<SwitchCompat>(R.id.swAutoLoadStatus)?.isChecked == true
        waitUntil("the pass's auto-renew on", again) { renews() }
        tap(again, "Auto-renew")
        dialog("Turn off")
        waitUntil("the pass's auto-renew off", again) { !renews() }
    }

    @Test
    fun registerCardOpensItsConfiguredLink() {
        val nav = cardTab()
        // Finds the shown view by its content description, not by id or visible text.
        val register = AppDriver.views(nav.window.decorView).first { it.isShown && it.contentDescription == "Register a transit card" }
        register.performClick()
        waitUntil("the registration link", nav) {
            // Each poll takes the next started activity from the shadow's queue. The wait ends
            // only when the started intent carries the configured registration URL.
            shadowOf(nav).nextStartedActivity?.data?.toString() == "https://example.org/register-card"
        }
    }
}
