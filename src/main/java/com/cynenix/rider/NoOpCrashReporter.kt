package com.cynenix.rider

import com.cynenix.CrashReporter

/**
 * Used when crash reporting is turned off: reports go nowhere.
 */
class NoOpCrashReporter : CrashReporter {
    override fun reportError(throwable: Throwable?, message: String) {
    }
}
