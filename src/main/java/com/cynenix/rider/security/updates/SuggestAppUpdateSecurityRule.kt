package com.cynenix.rider.security.updates

import android.content.Context
import android.os.Build

import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.security.model.SecurityRuleType
import com.cynenix.rider.security.model.UpdatePriority

class SuggestAppUpdateSecurityRule constructor(
    private val appUpdatesRepository: AppUpdatesRepository,
    configurationManager: ConfigurationManager,
    context: Context
) : AppUpdateSecurityRule(configurationManager, context) {

  override val type: SecurityRuleType
    get() = SecurityRuleType.SUGGEST_UPDATE

  override fun violatesSecurityRule(): Boolean {
    // PROMPT_ONCE and PROMPT_WITH_OPT_OUT always qualify. NON_DISMISSABLE qualifies only when
    // minOSVersion is strictly below the device SDK, so an equal SDK falls only under the force
    // rule.
    appVersions().takeWhile {
      UpdateVersion(it.version) > getCurrentAppUpdateVersion()
    }.forEach {
      /**
       * Check if priority is in the range of suggested minimum versions
       * OR
       * Check if priority is at non-dismissable level & if the minimum os version of the app
       * version is below the current device OS
       * AND the version has not been previously dismissed
       */
      if ((it.priority < UpdatePriority.PROMPT_REPEATEDLY.priority &&
              it.priority >= UpdatePriority.PROMPT_ONCE.priority ||
              it.priority == UpdatePriority.NON_DISMISSABLE.priority &&
              it.minOSVersion.toInt() < Build.VERSION.SDK_INT) &&
          !appUpdatesRepository.versionIsIgnored(it.version)) {
        // Versions dismissed through setDoNotWarnAgain never trigger this rule; dismissals are
        // matched by the entry's version string.
        appUpdatesRepository.setVersionAsViolated(it)
        return true
      }
    }

    return false
  }
}
