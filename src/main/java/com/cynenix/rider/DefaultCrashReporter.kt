/*
 * Sends error messages and exceptions to Firebase Crashlytics, and on construction flushes reports
 * left over from a crash in the previous run.
 */
package com.cynenix.rider

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cynenix.CrashReporter

class DefaultCrashReporter(val context: Context) : CrashReporter {
    private val crashlytics: FirebaseCrashlytics =
        FirebaseCrashlytics.getInstance()

    init {
        if (crashlytics.didCrashOnPreviousExecution()) {
            reportError(
                null,
                "Recovering from a crash on last execution, sending reports now..."
            )
            crashlytics.sendUnsentReports()
        }
    }

    override fun reportError(throwable: Throwable?, message: String) {
        crashlytics.log(message)
        // A null throwable only adds the message to the log, with no exception recorded.
        throwable?.let { crashlytics.recordException(it) }
    }

}
