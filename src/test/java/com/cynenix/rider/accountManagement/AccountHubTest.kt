package com.cynenix.rider.accountManagement

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import com.cynenix.rider.AppDriver.app
import com.cynenix.rider.AppDriver.back
import com.cynenix.rider.AppDriver.dialog
import com.cynenix.rider.AppDriver.dialogType
import com.cynenix.rider.AppDriver.follow
import com.cynenix.rider.AppDriver.shows
import com.cynenix.rider.AppDriver.signIn
import com.cynenix.rider.AppDriver.start
import com.cynenix.rider.AppDriver.tab
import com.cynenix.rider.AppDriver.tap
import com.cynenix.rider.AppDriver.tapLink
import com.cynenix.rider.AppDriver.texts
import com.cynenix.rider.AppDriver.type
import com.cynenix.rider.AppDriver.waitUntil
import com.cynenix.rider.R
import com.cynenix.rider.account.ui.AboutUsActivity
import com.cynenix.rider.account.ui.AttributionsActivity
import com.cynenix.rider.account.ui.PromoCodesActivity
import com.cynenix.rider.account.ui.ReducedFareIdActivity
import com.cynenix.rider.account.ui.UpdateInfoActivity
import com.cynenix.rider.accountManagement.changePassword.ChangePasswordActivity
import com.cynenix.rider.accountManagement.securitySettings.SecuritySettingsActivity
import com.cynenix.rider.form.ui.DisplayOnlyFormActivity
import com.cynenix.rider.navigation.NavigationActivity
import com.cynenix.rider.webview.WebViewActivity
import com.cynenix.ui.customtoggle.TextViewWithCustomToggle
import com.cynenix.ui.dialog.LoadingDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class AccountHubTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StubServer.ensureStarted() }
        const val HUB = "hub@example.com"
    }

    private fun hub(email: String = HUB): NavigationActivity {
        signIn(email, "Passw0rd!")
        return tab(R.string.ra_nav_label_account_management).also { shows(it, "Sign Out") }
    }

    /** Answers the password re-check dialog. */
    private fun reCheck(password: String) {
        dialogType(password)
        dialog(app.getString(R.string.ra_common_continue))
    }

    /** Signed in, the hub shows the account rows and hides sign-in; signing out swaps them back. */
    @Test fun hubRows() {
        val nav = hub()
        assertTrue(texts(nav).containsAll(listOf("Personal Information", "Payment Methods", "Promo Codes", "Security Settings", "Purchase History")))
        assertFalse("Sign In" in texts(nav))
        tap(nav, "Sign Out")
        dialog(app.getString(R.string.ra_modal_sign_out_focus_button))
        waitUntil("the signed-out rows", nav) { "Sign In" in texts(nav) && "Personal Information" !in texts(nav) }
    }

    /** Personal info asks for the password: a wrong one is refused in the dialog, the right one opens the form. */
    @Test fun passwordReCheck() {
        val nav = hub()
        tap(nav, "Personal Information")
        reCheck("Wrong9999")
        dialog(app.getString(R.string.ra_validation_error_invalid_password_label), click = false)
        reCheck("Passw0rd!")
        follow(nav, UpdateInfoActivity::class.java)
    }

    /** Opens personal info from the hub through the password re-check. */
    private fun personalInfo(email: String = HUB): UpdateInfoActivity {
        val nav = hub(email)
        tap(nav, "Personal Information")
        reCheck("Passw0rd!")
        return follow(nav, UpdateInfoActivity::class.java).also { form -> waitUntil("the profile", form) { email in texts(form) } }
    }

    /** The edited name is saved to the server profile. */
    @Test fun editPersonalInfo() {
        val form = personalInfo()
        type(form, "Hanna", "Hubbard")
        tap(form, "Save")
        waitUntil("the save", form) { form.isFinishing }
        assertEquals("Hanna Hubbard", listOf("firstName", "lastName").joinToString(" ") { StubServer.state().profileField(HUB, it)!! })
    }

    /** Saving a changed name leaves the virtual card's rider type (ADULT) as it was on the server. */
    @Test fun editPersonalInfoKeepsCardRiderType() {
        val form = personalInfo("rider@example.com")
        type(form, "Riley", "Ryder")
        tap(form, "Save")
        waitUntil("the save", form) { form.isFinishing }
        val cards = StubServer.state().profileField("rider@example.com", "transitAccounts")!!
        assertTrue(cards, cards.contains("\"riderType\":\"ADULT\""))
    }

    /** A reduced-fare ID is added, changed and deleted on the server profile. */
    @Test fun reducedFareId() {
        val form = personalInfo()
        fun save(label: String, value: String?, button: String) {
            tap(form, label)
            val screen = follow(form, ReducedFareIdActivity::class.java)
            value?.let { type(screen, it) }
            tap(screen, button)
            back(screen, form)
        }
        save("Add reduced fare ID", "RF-1001", "Add")
        shows(form, app.getString(R.string.ra_reduced_fare_id_saved))
        save("Reduced fare ID RF-1001", "RF-2002", "Save")
        assertTrue(StubServer.state().profileField(HUB, "reducedFare")!!.contains("RF-2002"))
        save("Reduced fare ID RF-2002", null, "Delete")
        shows(form, app.getString(R.string.ra_reduced_fare_id_deleted))
        assertNull(StubServer.state().profileField(HUB, "reducedFare"))
    }

    /** A wrong current password is refused with its phrase; the new password is saved and then signs in. */
    @Test fun changePassword() {
        val nav = hub("keyholder@example.com")
        tap(nav, "Security Settings")
        val settings = follow(nav, SecuritySettingsActivity::class.java)
        tap(settings, "Change Password")
        val form = follow(settings, ChangePasswordActivity::class.java)
        type(form, "Wrong9999", "Newpass123", "Newpass123")
        tap(form, "Save")
        shows(form, "The current password is incorrect.")
        type(form, "Passw0rd!", "Passw0rd!", "Passw0rd!")
        tap(form, "Save")
        shows(form, "The new password must not match the current password.")
        type(form, "Passw0rd!", "Newpass123", "Newpass123")
        tap(form, "Save")
        waitUntil("the change", form) { form.isFinishing }
        tap(nav, "Sign Out")
        dialog(app.getString(R.string.ra_modal_sign_out_focus_button))
        waitUntil("the sign-out", nav) { "Sign In" in texts(nav) }
        signIn("keyholder@example.com", "Newpass123")
    }

    /** Secure purchases is saved and still on when the screen opens again. */
    @Test fun securitySettings() {
        val nav = hub()
        tap(nav, "Security Settings")
        val settings = follow(nav, SecuritySettingsActivity::class.java)
        val cell = settings.findViewById<TextViewWithCustomToggle>(R.id.vg_secure_purchase_cell)
        waitUntil("the settings", settings) { !cell.state }
        cell.performClick()
        waitUntil("secure purchases on", settings) { cell.state }
        val again = start(SecuritySettingsActivity::class.java)
        waitUntil("the saved setting", again) { again.findViewById<TextViewWithCustomToggle>(R.id.vg_secure_purchase_cell).state }
    }

    /** An expired code is refused with its message, and any code offline with the common error; a valid one names its product, whose ticket a sync then brings. */
    @Test fun promoCode() {
        val nav = hub()
        tap(nav, "Promo Codes")
        val promo = follow(nav, PromoCodesActivity::class.java)
        type(promo, "OLDPROMO")
        tap(promo, "OK")
        shows(promo, "This promo code has expired.")
        // the loading view closes even when the answer comes before the screen next runs
        promo.findViewById<View>(R.id.btn_screen_action).performClick()
        Thread.sleep(1000)
        waitUntil("the loading view to close", promo) { promo.supportFragmentManager.fragments.none { it is LoadingDialogFragment } }
        // offline, the code cannot be checked, and the screen says so
        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val online = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        network.setActiveNetworkInfo(null)
        tap(promo, "OK")
        shows(promo, app.getString(R.string.ra_common_error))
        network.setActiveNetworkInfo(online)
        type(promo, "RIDEFREE")
        tap(promo, "OK")
        dialog("Free Day Pass has been added to your account.", click = false)
        val tickets = tab(R.string.ra_nav_label_ticketing)
        tap(tickets, "↻")
        shows(tickets, "Expires") // the stored ticket's cell (the free order alone lists "Day Pass" under recent purchases)
    }

    /** About shows the app details and opens the licences; the how-to form opens its guide in the in-app web page. */
    @Test fun aboutAndPages() {
        val nav = hub()
        tap(nav, "About This App")
        val about = follow(nav, AboutUsActivity::class.java)
        shows(about, "App Version")
        tap(about, "Licenses")
        shows(follow(about, AttributionsActivity::class.java), "Apache License")
        tap(nav, "How to Use the App")
        val howTo = follow(nav, DisplayOnlyFormActivity::class.java)
        shows(howTo, "How to use the app")
        tapLink(howTo, "Read the full guide")
        val web = follow(howTo, WebViewActivity::class.java)
        assertEquals("https://example.org/how-to", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        howTo.onBackPressed()
        waitUntil("the form to close", howTo) { howTo.isFinishing }
    }

    /** A locale change makes the phrases load again in the new language. */
    @Test fun localeChangeReloadsPhrases() {
        hub()
        RuntimeEnvironment.setQualifiers("es")
        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        val nav = tab(R.string.ra_nav_label_account_management)
        tap(nav, "Security Settings")
        val settings = follow(nav, SecuritySettingsActivity::class.java)
        tap(settings, settings.getString(R.string.ra_sec_settings_change_password))
        val form = follow(settings, ChangePasswordActivity::class.java)
        shows(form, "Cambiar contraseña")
    }

    /** A mail link in the in-app web page, on a device with no mail app, is handled and leaves the page open. */
    @Test fun webPageMailLinkWithoutMailApp() {
        val web = start(WebViewActivity::class.java, WebViewActivity.buildIntent(app, "Guide", "https://example.org/how-to"))
        shadowOf(app).checkActivities(true)
        val page = web.findViewById<WebView>(R.id.webView)
        @Suppress("DEPRECATION")
        assertTrue(page.webViewClient.shouldOverrideUrlLoading(page, "mailto:help@example.org"))
        assertFalse(web.isFinishing)
    }
}
