package com.cynenix

/**
 * Sends a message, and the error when there is one, to the crash reporting service.
 */
interface CrashReporter {
    fun reportError(throwable: Throwable?, message: String)
}
