package com.cynenix.rider.turndown

/**
 * Where the app stands in its turndown (retirement) schedule.
 */
enum class TurndownState {
    /** No turndown date has been reached. */
    NO_TURNDOWN,
    /** The warning date has been reached: the user is told purchases will stop. */
    WARNING,
    /** Purchases are disabled. */
    PURCHASE_DISABLED,
    /** The app is disabled, but the notice can be skipped. */
    APP_DISABLED_SKIP_TURNDOWN,
    /** The app is disabled and blocked at launch. */
    APP_DISABLED_TURNDOWN
}
