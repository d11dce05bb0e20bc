package com.cynenix.rider.ftux

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.cynenix.rider.AppDriver.app
import com.cynenix.rider.AppDriver.follow
import com.cynenix.rider.AppDriver.shows
import com.cynenix.rider.AppDriver.signIn
import com.cynenix.rider.AppDriver.splash
import com.cynenix.rider.AppDriver.start
import com.cynenix.rider.AppDriver.tap
import com.cynenix.rider.AppDriver.type
import com.cynenix.rider.AppDriver.waitUntil
import com.cynenix.rider.R
import com.cynenix.rider.account.ui.CreateAccountActivity
import com.cynenix.rider.account.ui.DeviceLockActivity
import com.cynenix.rider.account.ui.EncryptionSetupFailActivity
import com.cynenix.rider.account.ui.LoginActivity
import com.cynenix.rider.account.ui.NewFeatureOnboardingActivity
import com.cynenix.rider.account.ui.PhoneHomeActivity
import com.cynenix.rider.account.ui.ResetPasswordActivity
import com.cynenix.rider.account.ui.TimeTravelerViolationActivity
import com.cynenix.rider.account.ui.TurndownActivity
import com.cynenix.rider.account.ui.UpdateYourAppActivity
import com.cynenix.rider.ftux.screens.LocationPermissionActivity
import com.cynenix.rider.ftux.screens.PushNotificationPermissionActivity
import com.cynenix.rider.ftux.screens.SplashActivity
import com.cynenix.rider.navigation.NavigationActivity
import com.cynenix.rider.upgrade.tour.RaToMa1UpgradeTourActivity
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The app's start from SplashActivity against the stub server: routing, first launch and the start-up rules. */
@RunWith(RobolectricTestRunner::class)
class StartupTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.ensureStarted()
        }
    }

    private val server = StubServer.state()

    private fun config(path: String, json: String) = server.setContent("config.json", "riderApp.features.$path", json)

    private fun launch(): SplashActivity = start(SplashActivity::class.java, SplashActivity.buildIntent(app))

    @After
    fun resetServer() = server.resetSettings()

    /** Signed out the splash offers sign-in and sign-up; the skip appears once the server's configuration allows anonymous use. */
    @Test
    fun signedOutChoicesFollowServerConfiguration() {
        val first = splash()
        assertEquals(View.GONE, first.findViewById<View>(R.id.tv_skip_button).visibility)
        tap(first, "Create Account")
        follow(first, CreateAccountActivity::class.java)
        tap(first, "Sign In")
        follow(first, LoginActivity::class.java)

        config("flags.anonymousAccess.isActive", "true")
        val second = splash()
        tap(second, "Skip for Now")
        follow(second, NavigationActivity::class.java)
    }

    /** On a fresh install the first start already follows the server's configuration: anonymous use allowed, the skip shows. */
    @Test
    fun firstStartFollowsServerConfiguration() {
        config("flags.anonymousAccess.isActive", "true")
        assertEquals(View.VISIBLE, splash().findViewById<View>(R.id.tv_skip_button).visibility)
    }

    /** With the key server refusing, first launch ends on the failure screen; its retry succeeds once the server answers. */
    @Test
    fun encryptionSetupFailureRetries() {
        server.keyServerDown(true)
        val splash = launch()
        val fail = follow(splash, EncryptionSetupFailActivity::class.java)
        server.keyServerDown(false)
        tap(fail, "Retry")
        waitUntil("the retry", fail) { fail.isFinishing }
        shadowOf(splash).receiveResult(EncryptionSetupFailActivity.buildIntent(app), shadowOf(fail).resultCode, null)
        waitUntil("the sign-in choice", splash) { splash.findViewById<View>(R.id.btn_sign_in).isClickable }
    }

    /** A session left by the older app is exchanged at start and the upgrade tour follows. */
    @Test
    fun oldAppSessionShowsUpgradeTour() {
        app.getSharedPreferences("ridescout", Context.MODE_PRIVATE).edit().putString("sessionIdKey", "legacy-session-rider").commit()
        follow(launch(), RaToMa1UpgradeTourActivity::class.java)
    }

    /** A turndown warning date in the server's configuration shows the notice. */
    @Test
    fun turndownWarningShowsNotice() {
        config("config.turnDownConfig", """{"warningScreenStartDateTime":"2020-01-01T00:00:00Z","blockAppAtLaunchOnceDisabled":false,
            |"blockAccountCreationOncePurchasesDisabled":false,"nextStepsLink":"https://example.org/next"}""".trimMargin())
        val notice = follow(launch(), TurndownActivity::class.java)
        shows(notice, "Purchases ending soon")
    }

    /** A newer version the server lists as recommended prompts for the update, dismissable. */
    @Test
    fun recommendedVersionPromptsUpdate() {
        config("config.security.appUpdateConfig.android.appVersions", """[{"version":"4.0.0","priority":4,"minOSVersion":"21"}]""")
        val update = follow(launch(), UpdateYourAppActivity::class.java)
        shows(update, "Update Recommended")
        assertEquals("4.0.0", update.appUpdatesRepository.violatedVersion)
        tap(update, "Skip")
        assertEquals(true, update.isFinishing)
    }

    /** A ticket edit a day ahead, stored before the encryption setup, blocks a screen opened first from the reset link. */
    @Test
    fun clockBehindBeforeSetupBlocks() {
        app.getSharedPreferences("com.cynenix.e.ticketEdit.sharedPrefs", Context.MODE_PRIVATE).edit()
            .putString("ticketEditKey", (Instant.now().epochSecond + 86400).toString()).commit()
        val reset = start(ResetPasswordActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("cynenixrider://reset-password?token=t")))
        follow(reset, TimeTravelerViolationActivity::class.java)
    }

    /** A server that allows no time between phone-homes blocks on the phone-home screen. */
    @Test
    fun overduePhoneHomeBlocks() {
        config("config.security.phoneHomeMaxDuration", "0")
        follow(launch(), PhoneHomeActivity::class.java)
    }

    /** A ticket edit recorded a day ahead of the device clock (clock set back) blocks on the clock screen. */
    @Test
    fun clockBehindLastTicketEditBlocks() {
        app.getSharedPreferences("com.cynenix.e.ticketEdit.sharedPrefs", Context.MODE_PRIVATE).edit()
            .putString("ticketEditKey", (Instant.now().epochSecond + 86400).toString()).commit()
        shows(follow(launch(), TimeTravelerViolationActivity::class.java), "Check Your Device Clock")
    }

    /** A minimum version above the installed one forces the update. */
    @Test
    fun minimumVersionForcesUpdate() {
        config("config.security.minAppVersionAndroid", "\"4.0.0\"")
        val update = follow(launch(), UpdateYourAppActivity::class.java)
        shows(update, "Update Required")
    }

    /** After sign-in: the new feature page the server configures (with its phrase synced), the notification and location prompts. */
    @Test
    fun signInShowsNewFeatureAndPermissionPrompts() {
        config("config.newFeature.featureList", """["tripPlanner"]""")
        server.setContent("copy.json", "en.ra_new_feature_title_tripPlanner", "\"Plan your trip\"")
        val splash = splash()
        tap(splash, "Sign In")
        val form = follow(splash, LoginActivity::class.java)
        type(form, "rider@example.com", "Passw0rd!")
        tap(form, "Sign in")
        // Started in turn, so the last one opened sits on top.
        shows(follow(form, LocationPermissionActivity::class.java), "Allow Location Access")
        val push = follow(form, PushNotificationPermissionActivity::class.java)
        tap(push, "Not Now")
        assertEquals(true, push.isFinishing)
        shows(follow(form, NewFeatureOnboardingActivity::class.java), "Plan your trip")
    }

    /** A device the server denies lands on the device-locked screen at sign-in. */
    @Test
    fun deniedDeviceIsLocked() {
        val splash = splash()
        server.denyDevice((app as com.cynenix.rider.RiderApp).appIdManager!!.appId)
        tap(splash, "Sign In")
        val form = follow(splash, LoginActivity::class.java)
        type(form, "rider@example.com", "Passw0rd!")
        tap(form, "Sign in")
        follow(form, DeviceLockActivity::class.java)
    }

    /** A device the server denies while the user is inside the app is locked on the next resume. */
    @Test
    fun deviceDeniedInsideAppLocksOnResume() {
        signIn("cardholder@example.com")
        server.denyDevice((app as com.cynenix.rider.RiderApp).appIdManager!!.appId)
        val host = Robolectric.buildActivity(NavigationActivity::class.java, NavigationActivity.buildIntent(app)).setup()
        tap(host.get(), host.get().getString(R.string.ra_nav_label_transit_card))
        waitUntil("the stored lock") { app.getSharedPreferences("cynenix.riderapp.deviceLock", 0).contains("isLocked") }
        host.pause().resume()
        follow(host.get(), DeviceLockActivity::class.java)
    }
}
