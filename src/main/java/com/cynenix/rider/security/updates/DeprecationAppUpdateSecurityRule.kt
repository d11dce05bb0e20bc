package com.cynenix.rider.security.updates

import android.content.Context
import android.os.Build

import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.security.model.SecurityRuleType
import com.cynenix.rider.security.model.UpdatePriority

class DeprecationAppUpdateSecurityRule constructor(
    private val appUpdatesRepository: AppUpdatesRepository,
    configurationManager: ConfigurationManager,
    context: Context
) : AppUpdateSecurityRule(configurationManager, context) {

  override val type: SecurityRuleType
    get() = SecurityRuleType.DEPRECATION_UPDATE

  override fun violatesSecurityRule(): Boolean {
    // Only the leading run of entries newer than the installed version is checked; the first entry
    // that is equal or older ends the scan.
    appVersions().takeWhile {
      UpdateVersion(it.version) > getCurrentAppUpdateVersion()
    }.forEach {
      /**
       * Check if priority is at max level for deprecations, or if the priority is non-dismissable
       * and the minimum OS version of the app version is above the current device OS
       */
      if (it.priority == UpdatePriority.PROMPT_REPEATEDLY.priority ||
          it.priority == UpdatePriority.NON_DISMISSABLE.priority &&
          it.minOSVersion.toInt() > Build.VERSION.SDK_INT) {
        // This is reached for PROMPT_REPEATEDLY on any OS, or for NON_DISMISSABLE only when the
        // device SDK is below minOSVersion, since && binds before ||.
        appUpdatesRepository.setVersionAsViolated(it)
        return true
      }
    }

    return false
  }
}
