package com.cynenix.rider.security.updates

import android.content.Context
import android.os.Build

import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.security.model.SecurityRuleType
import com.cynenix.rider.security.model.UpdatePriority

/**
 * Violated when the current app version is NOT in the allowed list AND:
 * - the current app version is in the denied list, OR
 * - the current app version is less than the minimum allowed app version, OR
 * - a newer configured app version is non-dismissable and supports the current device OS
 */
class ForceAppUpdateSecurityRule constructor(
    private val appUpdatesRepository: AppUpdatesRepository,
    configurationManager: ConfigurationManager,
    context: Context
) : AppUpdateSecurityRule(configurationManager, context) {

  override val type: SecurityRuleType
    get() = SecurityRuleType.FORCE_UPDATE

  override fun violatesSecurityRule(): Boolean {
    /**
     * First, check if current app version is in the allowed list
     */
    if (allowedVersions().contains(currentAppVersion)) {
      // The allowlist overrides both the denylist and the minimum version check.
      return false
    }

    /**
     * Second, check if current app version is in the dangerous list
     */
    if (deniedVersions().contains(currentAppVersion)) {
      // A denied version records the configured minimum, which is "0" when none is set.
      appUpdatesRepository.setVersionAsViolated(minAllowedVersion())
      return true
    }

    /**
     * Third, check if the current app version is less than the minimum allowed app version
     */
    if (getCurrentAppUpdateVersion() >= getMinAppUpdateVersion()) {
      // Only a NON_DISMISSABLE entry the device can install (SDK at or above minOSVersion) forces
      // an update here. A non-numeric minOSVersion on such an entry throws NumberFormatException.
      // The scan stops at the first entry that is not newer.
      appVersions().takeWhile {
        UpdateVersion(it.version) > getCurrentAppUpdateVersion()
      }.forEach {
        /**
         * Check if priority is at non-dismissible level & if the current device OS meets the
         * minimum android version of the app version
         */
        if (it.priority == UpdatePriority.NON_DISMISSABLE.priority &&
            it.minOSVersion.toInt() <= Build.VERSION.SDK_INT) {
          appUpdatesRepository.setVersionAsViolated(it)
          return true
        }
      }

      /**
       * The current app version is neither allowed nor denied, meets the minimum allowed
       * version, and no newer non-dismissable version applies to this device.
       */
      return false
    }

    // This is reached only when the installed version is below the minimum, for example 3.1.0
    // against a minimum of 3.2.0.
    appUpdatesRepository.setVersionAsViolated(minAllowedVersion())
    return true
  }
}
