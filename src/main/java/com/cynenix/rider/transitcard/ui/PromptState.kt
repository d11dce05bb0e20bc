/*
 * Selects which transit card prompt TransitCardPromptView shows, if any.
 */
package com.cynenix.rider.transitcard.ui

enum class PromptState {
    ADD_VALUE,
    BUY_TICKET,
    NONE,
    OFFLINE,
    ONLINE
}
