/*
 * Checks the global RxJava error handler that is in place once the RiderApp application exists. It
 * feeds the handler one error that must be swallowed and one that must escape.
 */
package com.cynenix.rider

import com.google.android.gms.tasks.RuntimeExecutionException
import io.reactivex.plugins.RxJavaPlugins
import java.io.InterruptedIOException
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RiderAppTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            stubserver.StubServer.ensureStarted()
        }
    }

    /** Only interrupted I/O and undeliverable errors are swallowed; any other error stops the app. */
    @Test
    fun rxErrorHandlerRethrowsAllButInterruptedIo() {
        // The cast fails unless the manifest's application is RiderApp, and the !! below fails if
        // no handler is set.
        RuntimeEnvironment.getApplication() as RiderApp
        val handler = RxJavaPlugins.getErrorHandler()!!
        handler.accept(InterruptedIOException("cancelled"))
        // The escaping error arrives wrapped in RuntimeExecutionException, with the original as
        // its cause. If nothing is thrown, the value stays null and the assert fails.
        val thrown = try {
            handler.accept(IllegalStateException("bug"))
            null
        } catch (e: RuntimeExecutionException) {
            e
        }
        assertTrue(thrown?.cause is IllegalStateException)
    }
}
