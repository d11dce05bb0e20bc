package com.cynenix.rider.tickethub

import com.cynenix.rider.AppDriver.app
import com.cynenix.rider.AppDriver.follow
import com.cynenix.rider.AppDriver.shows
import com.cynenix.rider.AppDriver.signIn
import com.cynenix.rider.AppDriver.tab
import com.cynenix.rider.AppDriver.tap
import com.cynenix.rider.AppDriver.texts
import com.cynenix.rider.R
import com.cynenix.rider.ticketing.flash.FlashPassActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Using tickets: activation, the flash pass, retrieval, history, background sync and push, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class TicketUseTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubServer.ensureStarted() }
        const val EMAIL = "commuter@example.com"
    }

    private fun buyOnThisDevice(productId: String, quantity: Int = 1) = StubServer.state().purchaseFor(EMAIL,
        app.getSharedPreferences("cynenix.riderapp.sharedPrefs", 0).getString(".appId", null), productId, quantity)

    @Test
    fun activateStoredTickets() {
        timber.log.Timber.plant(timber.log.Timber.DebugTree())
        signIn(EMAIL)
        println("APPID " + app.getSharedPreferences("cynenix.riderapp.sharedPrefs", 0).all)
        buyOnThisDevice("p-single")
        buyOnThisDevice("p-event")
        val hub = tab(R.string.ra_nav_label_ticketing)
        tap(hub, "↻")
        shows(hub, "Single Ride")
        println("HUB: " + texts(hub))
        shows(hub, "This ticket is not available yet.")
        tap(hub, "Single Ride")
        println("HUB2: " + texts(hub))
    }
}
