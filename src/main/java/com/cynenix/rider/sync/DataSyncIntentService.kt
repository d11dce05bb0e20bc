/*
 * Runs the server data sync as queued background work, but only while the runtime configuration
 * sync feature flag is active. Dependencies are injected when the service is created, and the sync
 * runs on the worker thread that JobIntentService provides.
 */
package com.cynenix.rider.sync

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import com.cynenix.rider.configuration.feature.FeatureFlagType
import com.cynenix.rider.configuration.feature.FeatureManager
import com.cynenix.rider.sync.interactor.SyncStateWithServer

import dagger.android.AndroidInjection

import javax.inject.Inject

import timber.log.Timber

class DataSyncIntentService : JobIntentService() {

    companion object {
        /**
         * JobIntentService needs the same job id each time work for this service class is
         * enqueued.
         */
        const val SERVICE_ID = 1
        fun buildIntent(context: Context) = Intent(context, DataSyncIntentService::class.java)
    }

    @Inject internal lateinit var featureManager: FeatureManager
    @Inject internal lateinit var syncStateWithServer: SyncStateWithServer

    override fun onCreate() {
        // Injection happens before super.onCreate so both fields are set before any work is handed
        // to onHandleWork.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onHandleWork(intent: Intent) = try {
        Timber.d("Handling data sync intent...")
        if (featureManager.isActive(FeatureFlagType.RUNTIME_CONFIG_SYNC)) {
            syncStateWithServer.sync()
        } else {
            Timber.d("Runtime configuration sync is disabled.")
        }
    } catch (interruptedException: InterruptedException) {
        // Restores the interrupt flag, which catching InterruptedException clears, so the
        // framework can still see the cancellation.
        Thread.currentThread().interrupt()
    }
}
