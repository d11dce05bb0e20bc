/*
 * Lists the activation kinds; each constant's value string is identical to its name.
 */
package com.cynenix.ticketing.ticketrules.model

enum class ActivationType(val value: String) {
    ACTIVE("ACTIVE"),
    BLACKOUT("BLACKOUT"),
    IMMEDIATE("IMMEDIATE"),
    DEPENDENCY("DEPENDENCY")
}
