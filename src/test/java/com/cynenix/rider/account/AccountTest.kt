package com.cynenix.rider.account

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.cynenix.rider.AppDriver.app
import com.cynenix.rider.AppDriver.dialog
import com.cynenix.rider.AppDriver.follow
import com.cynenix.rider.AppDriver.shows
import com.cynenix.rider.AppDriver.signIn
import com.cynenix.rider.AppDriver.splash
import com.cynenix.rider.AppDriver.start
import com.cynenix.rider.AppDriver.tab
import com.cynenix.rider.AppDriver.tap
import com.cynenix.rider.AppDriver.tapLink
import com.cynenix.rider.AppDriver.texts
import com.cynenix.rider.AppDriver.type
import com.cynenix.rider.AppDriver.views
import com.cynenix.rider.AppDriver.waitUntil
import com.cynenix.rider.R
import com.cynenix.rider.RiderApp
import com.cynenix.rider.account.ui.CreateAccountActivity
import com.cynenix.rider.account.ui.ExpiredResetPasswordTokenActivity
import com.cynenix.rider.account.ui.ForgotPasswordActivity
import com.cynenix.rider.account.ui.LoginActivity
import com.cynenix.rider.navigation.NavigationActivity
import com.cynenix.ui.AgreementCheckLayout
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StubServer.ensureStarted() }
    }

    @After fun reset() = StubServer.state().resetSettings()

    private fun signInForm(): LoginActivity {
        val splash = splash()
        tap(splash, splash.getString(R.string.splash_sign_in_button))
        return follow(splash, LoginActivity::class.java)
    }

    /** A wrong password is refused with the server's phrase; the right one signs in. */
    @Test fun signIn() {
        val form = signInForm()
        type(form, "rider@example.com", "WrongPass1")
        tap(form, "Sign in")
        shows(form, "The email or password is incorrect.")
        type(form, "rider@example.com", "Passw0rd!")
        tap(form, "Sign in")
        waitUntil("the sign-in", form) { form.isFinishing }
    }

    /** A taken e-mail is refused on the first screen; a new one creates the account and signs it in. */
    @Test fun createAccount() {
        val splash = splash()
        tap(splash, splash.getString(R.string.splash_create_account_button))
        val form = follow(splash, CreateAccountActivity::class.java)
        type(form, "rider@example.com", "Secret123", "Secret123")
        tap(form, "Next")
        shows(form, "An account with this email already exists")
        // both pages of the form stay shown: their fields are filled in order
        type(form, "new.rider@example.com", "Secret123", "Secret123", "Nia", "Rider")
        tap(form, "Next")
        views(form.window.decorView).first { it is AgreementCheckLayout }.performClick()
        // the server's answer may carry notices besides the new profile
        StubServer.state().addRegisterNotice("""{"code": "welcome", "message": "Welcome aboard.", "display": true}""")
        tap(form, "Create account")
        waitUntil("the account", form) { form.isFinishing }
        shows(tab(R.string.ra_nav_label_ticketing), "You have no tickets")
    }

    /** The reset e-mail is sent from the sign-in form and its link sets a new password; an expired link is refused. */
    @Test fun forgotAndResetPassword() {
        val email = "forgetful@example.com"
        val login = signInForm()
        tapLink(login, "Forgot password?")
        val forgot = follow(login, ForgotPasswordActivity::class.java)
        type(forgot, email)
        tap(forgot, "Send")
        dialog(app.getString(R.string.ra_reset_password_success_dialog_title), click = false)
        // the e-mailed link opens as the system opens it: a VIEW intent resolved through the package manager
        fun link(url: String?) = Intent(Intent.ACTION_VIEW, Uri.parse(url)).let { view ->
            val target = app.packageManager.resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo
            start(Class.forName(target.name).asSubclass(Activity::class.java), view.setClassName(target.packageName, target.name))
        }.also { type(it, "Newpass123", "Newpass123"); tap(it, "Save") }

        val first = StubServer.state().resetLinkFor(email)
        shows(follow(link(first), LoginActivity::class.java), app.getString(R.string.ra_reset_password_confirmation))

        dialog(app.getString(R.string.ra_reset_password_success_dialog_send_email_again_button_label))
        waitUntil("a new link") { StubServer.state().resetLinkFor(email) != first }
        StubServer.state().advanceClock(Duration.ofHours(2))
        try {
            val expired = follow(link(StubServer.state().resetLinkFor(email)), ExpiredResetPasswordTokenActivity::class.java)
            shows(expired, app.getString(R.string.ra_expired_reset_link_title))
        } finally {
            StubServer.state().advanceClock(Duration.ofHours(-2))
        }
        signIn(email, "Newpass123")
    }

    /** Signing out from the account tab brings back its sign-in row. */
    @Test fun signOut() {
        signIn()
        val nav = tab(R.string.ra_nav_label_account_management)
        tap(nav, nav.getString(R.string.ra_acct_man_sign_out))
        dialog(nav.getString(R.string.ra_modal_sign_out_focus_button))
        shows(nav, nav.getString(R.string.ra_acct_man_sign_in))
    }

    /** The tabs follow the nav bar order; a tab whose flag is off (here: needs a newer app) is left out. */
    @Test fun navigationTabs() {
        val labels = listOf(R.string.ra_nav_label_ticketing, R.string.ra_nav_label_transit_card,
            R.string.ra_nav_label_trip_utilities, R.string.ra_nav_label_account_management).map { app.getString(it) }
        fun tabs() = start(NavigationActivity::class.java, NavigationActivity.buildIntent(app)).let { nav ->
            waitUntil("the tabs", nav) { texts(nav).any { it in labels } }
            texts(nav).filter { it in labels }
        }
        assertEquals(labels, tabs())
        (app as RiderApp).appComponent().configManager().get().riderApp.features!!.flags
            .first { it.featureName == "transitCard" }.minAppVersionAndroid = "99.0"
        assertEquals(labels - labels[1], tabs())
    }

    /** With the second page already filled in and the terms accepted, Next shows that page's Create account action enabled. */
    @Test fun createAccountSecondPageActionEnabledOnArrival() {
        val splash = splash()
        tap(splash, splash.getString(R.string.splash_create_account_button))
        val form = follow(splash, CreateAccountActivity::class.java)
        type(form, "second.page@example.com", "Secret123", "Secret123", "Nia", "Rider")
        views(form.window.decorView).first { it is AgreementCheckLayout }.performClick()
        val create = views(form.window.decorView).first { it is android.widget.Button && it.text == "Create account" }
        tap(form, "Next")
        waitUntil("Create account enabled", form) { create.alpha == 1f }
    }
}
