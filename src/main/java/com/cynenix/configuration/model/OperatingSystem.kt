/*
 * Plain holder of app version allow and deny lists and version entries; it does not implement
 * ValidatedModel.
 */
package com.cynenix.configuration.model

data class OperatingSystem(
    val appVersionAllowlist: List<String>,
    val appVersionDenylist: List<String>,
    val appVersions: List<AppVersion>
)
