package com.cynenix.rider.turndown

/**
 * Works out the turndown state from the configuration's turndown dates.
 */
interface TurndownManager {

    /**
     * Whether the turndown notice was already shown in this run of the app.
     */
    var hasWarningBeenShown: Boolean

    fun isCreateAccountDisabled(): Boolean

    fun isPurchaseDisabled(): Boolean

    fun computeTurndownState(): TurndownState

    fun shouldBlockOnAppStartUp(): Boolean
}
