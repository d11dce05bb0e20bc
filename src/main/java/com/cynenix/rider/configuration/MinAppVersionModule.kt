package com.cynenix.rider.configuration

import com.cynenix.configuration.model.AppVersion

/**
 * The app-version limits from the configuration's security section.
 */
interface MinAppVersionModule {

    fun getMinAppVersionAndroid(): String

    fun getVersionAllowList(): List<String>

    fun getVersionDenyList(): List<String>

    fun getAppVersions(): List<AppVersion>
}
