package com.cynenix.rider.upgrade.ra1

import android.content.Context
import timber.log.Timber

open class SharedPrefsAccessor(context: Context, private val decoder: Decoder) {

  private val context: android.content.Context = context

  /**
   * Given a RA1 shared prefs file name, a RA1 preference key name, and the context preference mode
   * returns this key's value from the given preference file as a string, or null if nothing found.
   */
  protected fun readValueFromRa1SharedPrefs(prefsName: String, prefsKey: String, prefsMode: Int) : String? {
    // Missing, empty and undecodable values all return null. Decode errors are logged, not thrown.
    var decodedString: String? = null

    val prefs = this.context.getSharedPreferences(prefsName, prefsMode)
    val encodedString = prefs.getString(prefsKey, null)

    if (!encodedString.isNullOrEmpty()) {
      try {
        decodedString = decoder.decode(encodedString)
      } catch (ex: Exception) {
        Timber.e(ex, "Error decoding RA1 app property")
      }
    }

    return decodedString
  }
}
