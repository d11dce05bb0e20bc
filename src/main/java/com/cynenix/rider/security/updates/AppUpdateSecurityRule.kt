package com.cynenix.rider.security.updates

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import com.cynenix.configuration.model.AppVersion
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.security.model.SecurityRule
import com.cynenix.rider.security.model.SecurityRuleState

import timber.log.Timber

abstract class AppUpdateSecurityRule constructor(
    private val configurationManager: ConfigurationManager,
    context: Context
) : SecurityRule {

  /**
   * The int-flags getPackageInfo overload is deprecated from Android 13 (TIRAMISU), so newer
   * devices use PackageInfoFlags and the warning is suppressed.
   */
  @Suppress("DEPRECATION")
  protected val currentAppVersion = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
      context.packageManager
          .getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0L))
          .versionName
    }
    else -> {
      context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }
  }

  override var currentState = SecurityRuleState.UNEVALUATED

  /**
   * Return the minimum allowed app version from the config manager
   */
  protected fun minAllowedVersion(): String {
    // With no configured minimum, "0" parses as 0.0.0: major becomes 0, the missing minor part
    // throws and is logged, and minor and patch stay 0. So every version meets it.
    return configurationManager.get().riderApp.features?.config?.security?.minAppVersionAndroid ?: "0"
  }

  /**
   * Return this set of denied app versions from the config manager
   */
  protected fun deniedVersions(): Set<String> {
    return configurationManager.get().riderApp.features?.config?.security?.appUpdateConfig?.android?.appVersionDenylist?.toSet()
      ?: setOf()
  }

  /**
   * Return this set of allowed app versions from the config manager
   */
  protected fun allowedVersions(): Set<String> {
    return configurationManager.get().riderApp.features?.config?.security?.appUpdateConfig?.android?.appVersionAllowlist?.toSet()
      ?: setOf()
  }

  /**
   * Return the set of configured app update versions
   */
  protected fun appVersions(): Set<AppVersion> {
    return configurationManager.get().riderApp.features?.config?.security?.appUpdateConfig?.android?.appVersions?.toSet() ?: setOf()
  }

  override fun queryState(): SecurityRuleState = currentState

  /**
   * The result is stored so later queryState calls return it without recomputing.
   */
  override fun evaluateState(): SecurityRuleState {
    currentState = when (violatesSecurityRule()) {
      true -> SecurityRuleState.VIOLATED
      false -> SecurityRuleState.NOT_VIOLATED
    }
    return currentState
  }

  /**
   * Return the current app version as a [UpdateVersion]
   */
  protected fun getCurrentAppUpdateVersion(): UpdateVersion {
    return UpdateVersion(currentAppVersion)
  }

  /**
   * Return the minimum allowed app version as a [UpdateVersion]
   */
  protected fun getMinAppUpdateVersion(): UpdateVersion {
    return UpdateVersion(minAllowedVersion())
  }

  protected inner class UpdateVersion(versionString: String) : Comparable<UpdateVersion> {
    private var major = 0L
    private var minor = 0L
    private var patch = 0L

    init {
      try {
        val version = versionString.split(".")
        major = version[0].toLong()
        minor = version[1].toLong()
        patch = version[2].toLong()
      } catch (exception: IndexOutOfBoundsException) {
        Timber.tag(UpdateVersion::class.java.simpleName)
            .e("$versionString does not follow {Major}.{Minor}.{Patch} conventions")
      } catch (exception: NumberFormatException) {
        Timber.tag(UpdateVersion::class.java.simpleName)
            .e("$versionString can not be parsed as a valid, numeric string")
      }
    }

    /**
     * Compares the major, minor, & patch version of the current version to
     * the version of the passed-in version
     *
     * @return 1 if the caller is > version
     *         0 if the caller is == version
     *         -1 if the caller is < version
     */
    override fun compareTo(other: UpdateVersion): Int {
      // Compares major, then minor, then patch as numbers rather than text. For example, 1.10.0 >
      // 1.9.0 and 2.0.0 > 1.9.9.
      val isGreater = major > other.major ||
          major == other.major && minor > other.minor ||
          major == other.major && minor == other.minor && patch > other.patch

      val isLess = major < other.major ||
          major == other.major && minor < other.minor ||
          major == other.major && minor == other.minor && patch < other.patch

      return when {
        isLess -> -1
        isGreater -> 1
        else -> 0
      }
    }
  }

  /**
   * Check if the rule is violated by the current application version
   */
  abstract fun violatesSecurityRule(): Boolean
}
