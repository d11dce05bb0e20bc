/*
 * Persists the versions the user chose not to be warned about again, and keeps in memory the last
 * version a rule marked as violated.
 */
package com.cynenix.rider.security.updates

import android.content.SharedPreferences

import com.cynenix.configuration.model.AppVersion

private const val DONT_WARN_ME_AGAIN_KEY = "dontWarnMeAgainKey"

class AppUpdatesRepository(
  private val sharedPreferences: SharedPreferences
) {
  var violatedAppVersion: AppVersion? = null
    private set
  var violatedVersion: String? = null
    private set

  fun setDoNotWarnAgain(version: String) {
    // Copies the stored set before adding, because the set returned by getStringSet must not be
    // modified in place; apply writes asynchronously.
    sharedPreferences.edit().also { sharedPrefs ->
      val dontWarnMeAgainSet =
          sharedPreferences.getStringSet(DONT_WARN_ME_AGAIN_KEY, mutableSetOf())!!.toMutableSet()
      dontWarnMeAgainSet.add(version)
      sharedPrefs.putStringSet(DONT_WARN_ME_AGAIN_KEY, dontWarnMeAgainSet)
    }.apply()
  }

  /**
   * False until some version has been stored.
   */
  fun versionIsIgnored(version: String): Boolean {
    val dontWarnMeAgainSet = sharedPreferences.getStringSet(DONT_WARN_ME_AGAIN_KEY, setOf())
    return dontWarnMeAgainSet?.contains(version) == true
  }

  fun setVersionAsViolated(version: String) {
    violatedVersion = version
  }

  /**
   * The String overload alone leaves violatedAppVersion unchanged.
   */
  fun setVersionAsViolated(version: AppVersion) {
    violatedAppVersion = version
    // The string form records the entry's app version, the version to update to.
    setVersionAsViolated(version.version)
  }
}
