package com.cynenix.rider.logging

import android.util.Log.ERROR
import com.cynenix.CrashReporter
import com.cynenix.exception.NoNetworkException
import timber.log.Timber

/**
 * Implementation of [Timber.Tree] that reports exceptions through the [CrashReporter].
 *
 * Only Exceptions that are not [NoNetworkException] are reported.
 * As well, reports are only sent if they are logged with the "REPORT_TAG" tag in
 * [Timber.tag] and if they are logged with at least an ERROR [Timber.e].
 *
 * @param [crashReporter] used to report the errors.
 */
internal class TimberReportingTree(
    val crashReporter: CrashReporter
) : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        // A null throwable passes the first check, so messages logged as errors with the
        // "REPORT_TAG" tag are still reported even when they carry no exception.
        if (throwable !is NoNetworkException && tag == "REPORT_TAG" && priority >= ERROR) {
            crashReporter.reportError(throwable, message)
        }
    }
}
