/*
 * Copies an app id left in the "ridescout" SharedPreferences into AppIdManager.
 * Ra2UpgradeEvent.cleanUp clears that same file, so the id is found only if this runs before the
 * clear.
 */
package com.cynenix.rider.upgrade.ra2

import android.content.Context

import com.cynenix.AppIdManager
import com.cynenix.rider.upgrade.UpgradeIfRequired

import io.reactivex.Completable

import timber.log.Timber

class Ra2UpgradeIfRequired(private val context: Context,
                           private val appIdManager: AppIdManager): UpgradeIfRequired {

    /**
     * Migrate AppId.
     */
    override fun upgradeIfRequired(): Completable {
        // The Completable always completes: a failure to read or store the id is logged, never
        // emitted.
        return Completable.create { emitter ->
            try {
                // Migrate RA2 AppId
                getRa2AppId()?.takeIf { it.isNotEmpty() }?.also { ra2AppId ->
                    appIdManager.setAppId(ra2AppId)
                }
            } catch(e:Exception) {
                Timber.tag("REPORT_TAG").e("Failed to migrate RA2 app ID")
            }
            emitter.onComplete()
        }
    }

    private fun getRa2AppId(): String? {
        return context
            .getSharedPreferences("ridescout", Context.MODE_PRIVATE)
            .getString("appIdKey", null)
    }
}
