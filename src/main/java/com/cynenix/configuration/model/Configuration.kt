package com.cynenix.configuration.model

/**
 * Only hash may be null; every other field is declared as required.
 */
data class Configuration(
    val agency: String,
    val scope: String,
    val name: String,
    val logo: String,
    val hash: String?,
    val riderApp: RiderAppConfiguration
)
