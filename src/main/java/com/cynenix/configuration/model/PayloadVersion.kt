/*
 * Pairs each payload version with its string form. fromString finds the constant whose string
 * matches ignoring case, so "V4" gives V4, and returns null for null or unmatched input.
 */
package com.cynenix.configuration.model

/**
 * This enum represents different possible values of "payloadVersion"
 */
enum class PayloadVersion(val version: String) {

    SIMPLIFIED("simplified"),
    V3("v3"),
    V4("v4"),
    AMTRAK_VRE("amtrak-vre");

    companion object {
        fun fromString(version: String?): PayloadVersion? {
            return values()
                .filter { it.version.equals(version, ignoreCase = true) }
                .firstOrNull()
        }
    }
}
