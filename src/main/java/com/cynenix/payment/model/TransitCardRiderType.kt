/*
 * Rider categories a transit card can be assigned.
 */
package com.cynenix.payment.model

enum class TransitCardRiderType(val serverName: String) {
    /**
     * Each serverName equals its constant's own name.
     */
    ADULT("ADULT"), SENIOR("SENIOR"), DISABLED("DISABLED"), YOUTH("YOUTH"), EMPLOYEE("EMPLOYEE"),
}
