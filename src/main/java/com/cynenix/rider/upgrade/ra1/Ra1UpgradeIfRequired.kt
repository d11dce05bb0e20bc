/*
 * Copies the RA1 app ID from the "titanium" preferences into AppIdManager when a non-empty decoded
 * value exists. Every path completes, failures included, so a blocking caller such as
 * AppIdUpgrader never sees an error from this step.
 */
package com.cynenix.rider.upgrade.ra1

import android.content.Context
import com.cynenix.AppIdManager
import com.cynenix.rider.upgrade.UpgradeIfRequired
import io.reactivex.Completable
import timber.log.Timber

/**
 * Upgrade the RA1 Application ID
 */
class Ra1UpgradeIfRequired(context: Context, decoder: Decoder, private val appIdManager: AppIdManager) : SharedPrefsAccessor(context, decoder), UpgradeIfRequired {

  override fun upgradeIfRequired(): Completable {
    return Completable.create { emitter ->
      try {
        val appId = getRa1AppId()
        if (!appId.isNullOrEmpty()) {
          // The cast only turns String? into String, since isNullOrEmpty above already rules out
          // null.
          appIdManager.setAppId(appId as String)
        }

        emitter.onComplete()
      } catch (ex: Exception) {
        // Log the failure and complete anyway
        Timber.tag("REPORT_TAG").e("Failed to migrate RA1 app ID")
        emitter.onComplete()
      }
    }
  }

  private fun getRa1AppId(): String? {
    return super.readValueFromRa1SharedPrefs(
        prefsName = "titanium",
        prefsKey = "62005b636fc222e3b84ab504cac701e26882e5b0",
        prefsMode = Context.MODE_PRIVATE)
  }

}
