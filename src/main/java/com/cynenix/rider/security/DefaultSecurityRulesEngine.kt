/*
 * Runs a fixed list of security rules inside Rx types, so the work happens only on subscription.
 * Check calls reuse a rule's known state and evaluate only the unevaluated rules, while evaluate
 * calls always recompute; single-rule calls look the rule up by type.
 */
package com.cynenix.rider.security

import com.cynenix.rider.security.model.SecurityRule
import com.cynenix.rider.security.model.SecurityRuleNotFoundException
import com.cynenix.rider.security.model.SecurityRuleState
import com.cynenix.rider.security.model.SecurityRuleState.UNEVALUATED
import com.cynenix.rider.security.model.SecurityRuleState.VIOLATED
import com.cynenix.rider.security.model.SecurityRuleType
import com.cynenix.rider.security.model.SecurityRuleType.NONE

import io.reactivex.Completable
import io.reactivex.Single

class DefaultSecurityRulesEngine(
        private val securityRules: List<SecurityRule>) : SecurityRulesEngine {

    /**
     * Recomputes every rule in list order, ignoring any known state, then completes.
     */
    override fun evaluateAllRules(): Completable {
        return Completable.create { emitter ->
            securityRules.forEach { securityRule -> securityRule.evaluateState() }
            emitter.onComplete()
        }
    }

    /**
     * A Single keeps only its first onSuccess, so the earliest violated rule in list order wins
     * and the final NONE is dropped; NONE arrives only when nothing is violated. For rules A (not
     * violated), B (violated) and C (violated), the result is B's type.
     */
    override fun checkAllRulesForViolations(): Single<SecurityRuleType> {
        return Single.create<SecurityRuleType> { emitter ->
            securityRules.forEach { securityRule ->
                if (securityRule.checkStateOfRuleOrEvaluate() == VIOLATED) {
                    emitter.onSuccess(securityRule.type)
                }
            }
            emitter.onSuccess(NONE)
        }
    }


    override fun evaluateRule(securityRuleType: SecurityRuleType): Single<SecurityRuleState> {
        return Single.create<SecurityRuleState> { emitter ->
            emitter.onSuccess(getSecurityRule(securityRuleType).evaluateState())
        }
    }

    override fun checkRule(securityRuleType: SecurityRuleType): Single<SecurityRuleState> {
        return Single.create<SecurityRuleState> { emitter ->
            emitter.onSuccess(getSecurityRule(securityRuleType).checkStateOfRuleOrEvaluate())
        }
    }

    // Uses the known state and only evaluates rules that have not been evaluated yet
    private fun SecurityRule.checkStateOfRuleOrEvaluate() =
            when (val state = queryState()) {
                UNEVALUATED -> evaluateState()
                else -> state
            }

    /**
     * The first rule of the given type is used; when none matches, the exception thrown inside
     * Single.create reaches the subscriber as onError.
     */
    private fun getSecurityRule(securityRuleType: SecurityRuleType): SecurityRule =
            securityRules.find { securityRule -> securityRule.type == securityRuleType }
                    ?: throw SecurityRuleNotFoundException()
}
