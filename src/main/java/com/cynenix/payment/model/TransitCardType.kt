/*
 * Two kinds of transit card, each tagged with a serverName string.
 */
package com.cynenix.payment.model

enum class TransitCardType(val serverName: String) {
    /**
     * serverName repeats each constant's name exactly.
     */
    VIRTUAL("VIRTUAL"), CONTACTLESS_SMART_CARD("CONTACTLESS_SMART_CARD")
}
