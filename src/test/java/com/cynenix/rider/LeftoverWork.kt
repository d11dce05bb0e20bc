package com.cynenix.rider

import com.cynenix.ui.Banner
import io.reactivex.schedulers.Schedulers
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Stops the work a test leaves running before Robolectric sets up the next test. While setting up,
 * Robolectric runs the main looper before the new application exists; a result that the previous
 * test's timers or requests posted to the main thread then would run without any application.
 * Robolectric empties the main looper after this, so stopping the schedulers and waiting for their
 * threads to end ends those posts, and cancelling the opened screens' banner timers keeps a banner's
 * hide from posting to the main thread.
 */
class LeftoverWork : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        Schedulers.shutdown()
        // Work that the shutdown interrupted may still post its result; posted before its thread
        // ends, it lands while the main looper is still to be emptied.
        val deadline = System.currentTimeMillis() + 3000
        Thread.getAllStackTraces().keys.filter { it.name.startsWith("Rx") }
            .forEach { it.join(maxOf(1, deadline - System.currentTimeMillis())) }
        Schedulers.start()
        AppDriver.opened.forEach { a -> AppDriver.views(a.window.decorView).filterIsInstance<Banner>().forEach { it.displayTimer?.cancel() } }
        AppDriver.opened.clear()
    }
}
