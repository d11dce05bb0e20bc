/*
 * Reports the turndown rule as violated only when TurndownManager computes APP_DISABLED_TURNDOWN;
 * every other turndown state is not violated.
 */
package com.cynenix.rider.security

import com.cynenix.rider.security.model.SecurityRule
import com.cynenix.rider.security.model.SecurityRuleState
import com.cynenix.rider.security.model.SecurityRuleState.NOT_VIOLATED
import com.cynenix.rider.security.model.SecurityRuleState.UNEVALUATED
import com.cynenix.rider.security.model.SecurityRuleState.VIOLATED
import com.cynenix.rider.security.model.SecurityRuleType
import com.cynenix.rider.security.model.SecurityRuleType.TURNDOWN
import com.cynenix.rider.turndown.TurndownManager
import com.cynenix.rider.turndown.TurndownState.APP_DISABLED_TURNDOWN

class TurndownSecurityRule(private val turndownManager: TurndownManager) : SecurityRule {

    override var currentState = UNEVALUATED

    override val type: SecurityRuleType = TURNDOWN

    /**
     * Querying re-evaluates, so this rule never returns a cached or UNEVALUATED state, and the
     * engine's check path asks TurndownManager again every time.
     */
    override fun queryState() = evaluateState()

    override fun evaluateState(): SecurityRuleState {
        // Each branch stores its result in currentState before returning it, which keeps the field
        // in step with the last evaluation.
        return when (turndownManager.computeTurndownState()) {
            APP_DISABLED_TURNDOWN -> {
                currentState = VIOLATED
                currentState
            }
            else -> {
                currentState = NOT_VIOLATED
                currentState
            }
        }
    }
}
