package com.cynenix.rider

import android.app.Application
import com.cynenix.SchedulerProvider
import timber.log.Timber

/**
 * Starts the outside integrations that run for every build, before the optional ones of
 * ThirdPartyManager.
 */
object ThirdPartyIntegrator {

    fun init(application: Application, schedulerProvider: SchedulerProvider) {
        Timber.d("Third party integrations initialized for %s", application.packageName)
    }
}
