package com.cynenix.rider.security.model

import com.tozny.e3db.E3DBVerificationException

/**
 * Implementations keep currentState as a cached result: queryState reports it, and evaluateState
 * recomputes it and stores it.
 */
interface SecurityRule {

    /**
     * This should be the rule's current known state
     */
    var currentState: SecurityRuleState

    /**
     * Get the type of this rule
     */
    val type: SecurityRuleType

    /**
     * Query for the current state of the rule. This method should be performing a lookup to get the
     * current state and not evaluate the rule.
     */
    @Throws(E3DBVerificationException::class)
    fun queryState(): SecurityRuleState

    /**
     * Check if this rule has been evaluated and update the state accordingly.
     */
    @Throws(E3DBVerificationException::class)
    fun evaluateState(): SecurityRuleState
}
