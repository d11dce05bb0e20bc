package com.cynenix.rider.tickethub

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.cynenix.rider.AppDriver.app
import com.cynenix.rider.AppDriver.back
import com.cynenix.rider.AppDriver.dialog
import com.cynenix.rider.AppDriver.follow
import com.cynenix.rider.AppDriver.shows
import com.cynenix.rider.AppDriver.signIn
import com.cynenix.rider.AppDriver.start
import com.cynenix.rider.AppDriver.tab
import com.cynenix.rider.AppDriver.tap
import com.cynenix.rider.AppDriver.texts
import com.cynenix.rider.AppDriver.views
import com.cynenix.rider.AppDriver.waitUntil
import com.cynenix.rider.R
import com.cynenix.rider.ftux.screens.SplashActivity
import com.cynenix.rider.navigation.NavigationActivity
import com.cynenix.rider.pushmessaging.firebase.FirebaseCloudMessagingService
import com.cynenix.rider.sync.DataSyncIntentService
import com.cynenix.rider.ticketing.flash.FlashPassActivity
import com.cynenix.ui.font.IconType
import com.google.firebase.messaging.RemoteMessage
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Using tickets: activation, the flash pass, retrieval, history, background sync and push, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class TicketUseTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubServer.ensureStarted() }
        const val EMAIL = "commuter@example.com"
    }

    /** A purchase the account makes on [device] (by default this one, which the app's id names), straight on the server. */
    private fun buy(productId: String, device: String? = app.getSharedPreferences("cynenix.riderapp.sharedPrefs", 0).getString(".appId", null)) =
        StubServer.state().purchaseFor(EMAIL, device, productId, 1)

    /** Runs the background sync that the app schedules at its start, as the job scheduler would (on a worker thread). */
    private fun runScheduledSync() {
        val service = Robolectric.buildService(DataSyncIntentService::class.java).create().get()
        val onHandleWork = DataSyncIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
        val work = thread { onHandleWork.invoke(service, DataSyncIntentService.buildIntent(app)) }
        waitUntil("the background sync") { !work.isAlive }
    }

    /** The text of the enlarged QR code on the shown flash pass card, or null before it is drawn. */
    private fun qr(pass: Activity): String? = (pass.findViewById<ImageView>(R.id.iv_flash_pass_scan_code_exploded_view)?.drawable as? BitmapDrawable)?.bitmap?.let { b ->
        val px = IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }
        runCatching { QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(b.width, b.height, px)))).text }.getOrNull()
    }

    /** What the flash pass animation draws now. */
    private fun frame(pass: Activity): String = pass.findViewById<View>(R.id.rv_animation_view).let { v ->
        Canvas(Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)).also { v.draw(it) }.let { shadowOf(it).description }
    }

    /** Stored tickets are activated after the one-time warning and shown on the animated flash pass with a rotating QR code. */
    @Test
    fun activateStoredTickets() {
        signIn(EMAIL)
        buy("201")
        buy("204")
        runScheduledSync()
        val hub = tab(R.string.ra_nav_label_ticketing)
        shows(hub, "Single Ride")
        shows(hub, "This ticket is not available yet.")
        tap(hub, "Single Ride")
        tap(hub, "Use ticket")
        dialog("Before you use a ticket", click = false)
        dialog("Activate")
        val pass = follow(hub, FlashPassActivity::class.java)
        shows(pass, "Single Ride")
        waitUntil("the QR code", pass) { qr(pass) != null }
        val first = qr(pass)
        assertEquals("the animation draws its two sprites", 2, Regex("taken from").findAll(frame(pass)).count())
        waitUntil("the QR code to rotate", pass) { qr(pass) != first }
    }

    /** Stored tickets held by another device are listed and moved onto this one. */
    @Test
    fun retrieveTicketsFromAnotherDevice() {
        // Bought before signing in, the ticket arrives with the sign-in's sync, which ends before the hub opens.
        buy("202", device = "other-phone")
        signIn(EMAIL)
        val hub = tab(R.string.ra_nav_label_ticketing)
        tap(hub, "Retrieve them")
        val retrieve = follow(hub, RetrieveTicketsActivity::class.java)
        shows(retrieve, "Day Pass")
        tap(retrieve, "Retrieve Tickets")
        dialog("Continue")
        back(retrieve, hub)
        shows(hub, "Your tickets were retrieved.")
        shows(tab(R.string.ra_nav_label_ticketing), "Day Pass")
    }

    /** Signs in, buys a Day Pass and a Single Ride, opens the purchase history and its filter's fare types. */
    private fun fareTypeFilter(): Pair<ActivityController<PurchaseHistoryActivity>, ActivityLogFilterActivity> {
        signIn(EMAIL)
        buy("201")
        buy("202")
        val screen = Robolectric.buildActivity(PurchaseHistoryActivity::class.java, PurchaseHistoryActivity.buildIntent(app)).setup()
        val history = screen.get()
        shows(history, "Day Pass")
        shows(history, "Single Ride")
        tap(history, IconType.FILTER_MD.defaultValue)
        val filter = follow(history, ActivityLogFilterActivity::class.java)
        tap(filter, "Fare type")
        shows(filter, "Single Ride")
        return screen to filter
    }

    /** The purchase history lists the account's orders; the filter screen narrows it to one fare. */
    @Test
    fun purchaseHistoryAndFilter() {
        val (screen, filter) = fareTypeFilter()
        val history = screen.get()
        val row = views(filter.window.decorView).first { it is TextView && it.text == "Single Ride" }.parent as View
        views(row).first { it is SwitchCompat }.performClick()
        tap(filter, "Apply")
        back(filter, history)
        screen.pause().resume()
        waitUntil("the history of single rides", history) { texts(history).let { t -> t.any { it.contains("Single Ride") } && t.none { it.contains("Day Pass") } } }
    }

    /** A fare checked, then checked again with its whole group, and unchecked is no longer applied to the history. */
    @Test
    fun fareUncheckedAfterItsGroupIsNotApplied() {
        val (screen, filter) = fareTypeFilter()
        val history = screen.get()
        fun switch(text: String) = views(views(filter.window.decorView).first { it is TextView && it.text == text && (it.parent as View).layoutParams.height != 0 }.parent as View)
            .first { it is SwitchCompat }.performClick().also { org.robolectric.shadows.ShadowLooper.idleMainLooper() }
        switch("Single Ride")
        switch("Fare type")
        switch("Single Ride")
        tap(filter, "Apply")
        back(filter, history)
        screen.pause().resume()
        waitUntil("the history without single rides", history) { texts(history).let { t -> t.any { it.contains("Day Pass") } && t.none { it.contains("Single Ride") } } }
    }

    /** The background sync the app schedules at its start brings the account's new tickets into the local store. */
    @Test
    fun backgroundSyncFillsTheStore() {
        signIn(EMAIL)
        buy("202")
        shows(tab(R.string.ra_nav_label_ticketing), "You have no stored tickets.")
        runScheduledSync()
        shows(tab(R.string.ra_nav_label_ticketing), "Expires")
    }

    /** A push message is shown as a notification whose tap opens the app. */
    @Test
    fun pushMessageOpensTheApp() {
        signIn(EMAIL)
        Robolectric.buildService(FirebaseCloudMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(emptyMap(), RemoteMessage.Notification("Service change", "Line 4 runs every 20 minutes", null), RemoteMessage.PRIORITY_HIGH))
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Service change", shown.extras.getString(Notification.EXTRA_TITLE))
        val opened = start(SplashActivity::class.java, shadowOf(shown.contentIntent).savedIntent)
        follow(opened, NavigationActivity::class.java)
    }
}
