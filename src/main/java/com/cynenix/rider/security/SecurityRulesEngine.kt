package com.cynenix.rider.security

import com.cynenix.rider.security.model.SecurityRuleState
import com.cynenix.rider.security.model.SecurityRuleType

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Checks a set of security rules. The app holds several engines with different rule sets
 * ("startup" and "priority").
 */
interface SecurityRulesEngine {

    /**
     * Evaluates every rule again.
     */
    fun evaluateAllRules(): Completable

    /**
     * Emits the type of the first violated rule, or NONE when no rule is violated.
     */
    fun checkAllRulesForViolations(): Single<SecurityRuleType>

    /**
     * Evaluates the rule of the given type again and emits its new state.
     */
    fun evaluateRule(securityRuleType: SecurityRuleType): Single<SecurityRuleState>

    /**
     * Emits the known state of the rule of the given type, evaluating it only if it never was.
     */
    fun checkRule(securityRuleType: SecurityRuleType): Single<SecurityRuleState>
}
