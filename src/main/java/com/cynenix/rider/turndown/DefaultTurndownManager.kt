/*
 * Derives the app's turndown stage from the turnDownConfig, which it reads fresh from
 * ConfigurationManager on every call. It checks the app-disabled, purchase-disabled and warning
 * dates in that order, so the first match wins. computeTurndownState stores the result in
 * turndownState and tracks an analytics event for every stage except NO_TURNDOWN.
 * isPurchaseDisabled calls it, so a purchase check also updates the state and may fire events.
 * When the config chain is null, the boolean checks answer false.
 */
package com.cynenix.rider.turndown

import com.cynenix.configuration.model.TurnDownConfig
import com.cynenix.phrase.common.isDateAfterNow
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.eventtracking.events.MobilityAppEvents
import javax.inject.Inject

class DefaultTurndownManager @Inject constructor(private val configurationManager: ConfigurationManager) : TurndownManager {
    private var turndownState: TurndownState = TurndownState.NO_TURNDOWN

    /**
     * True only when the config exists, blockAccountCreationOncePurchasesDisabled is set and
     * isDateAfterNow holds for the purchase-screen date; a missing config gives false.
     */
    override fun isCreateAccountDisabled() =
            configurationManager.get().riderApp.features?.config?.turnDownConfig?.let { it.blockAccountCreationOncePurchasesDisabled &&
                    isDateAfterNow(it.disablePurchaseScreenStartDateTime) } ?: false

    override fun isPurchaseDisabled(): Boolean {
        // Computed up front, so each purchase check also updates turndownState and may track an
        // event.
        val computedState = computeTurndownState()
        configurationManager.get().riderApp.features?.config?.turnDownConfig?.let {
            // Purchases are blocked by the purchase date alone, or by an
            // APP_DISABLED_SKIP_TURNDOWN or PURCHASE_DISABLED state; APP_DISABLED_TURNDOWN blocks
            // only if the date check also holds.
            if (isDateAfterNow(it.disablePurchaseScreenStartDateTime) ||
                    TurndownState.APP_DISABLED_SKIP_TURNDOWN == computedState ||
                    TurndownState.PURCHASE_DISABLED == computedState) {
                return true
            }
        }
        return false
    }

    override fun computeTurndownState(): TurndownState {
        // With a null config no branch runs, and the last stored state is returned, starting at
        // NO_TURNDOWN.
        configurationManager.get().riderApp.features?.config?.turnDownConfig?.let {
            // For example, when both the app-disabled and warning dates match, the app-disabled
            // branch wins and no warning event is tracked.
            if (isDateAfterNow(it.appDisabledStartDateTime)) {
                turndownState = checkIfSkipTurndown(it)
            } else if (isDateAfterNow(it.disablePurchaseScreenStartDateTime)) {
                turndownState = TurndownState.PURCHASE_DISABLED
                MobilityAppEvents.APP_PURCHASE_DISABLED.track()
            } else if (isDateAfterNow(it.warningScreenStartDateTime)) {
                MobilityAppEvents.APP_TURNDOWN_WARNING.track()
                turndownState = TurndownState.WARNING
            } else {
                turndownState = TurndownState.NO_TURNDOWN
            }
        }
        return turndownState
    }

    override fun shouldBlockOnAppStartUp() =
            configurationManager.get().riderApp.features?.config?.turnDownConfig?.blockAppAtLaunchOnceDisabled ?: false


    /**
     * Chooses between the two app-disabled states from blockAppAtLaunchOnceDisabled and tracks the
     * matching event.
     */
    private fun checkIfSkipTurndown(tdConfig: TurnDownConfig): TurndownState {
        return if (tdConfig.blockAppAtLaunchOnceDisabled) {
            MobilityAppEvents.APP_TURNDOWN.track()
            TurndownState.APP_DISABLED_TURNDOWN
        } else {
            MobilityAppEvents.APP_TURNDOWN_OPTIONAL.track()
            TurndownState.APP_DISABLED_SKIP_TURNDOWN
        }
    }

    /**
     * Held only in memory on this instance; nothing here reads or sets it.
     */
    override var hasWarningBeenShown: Boolean = false
}
