/*
 * Security rule backed by DeviceLockRepository's lock flag. Querying and evaluating both read that
 * flag afresh.
 */
package com.cynenix.rider.security

import com.cynenix.DeviceLockRepository
import com.cynenix.rider.security.model.SecurityRule
import com.cynenix.rider.security.model.SecurityRuleState
import com.cynenix.rider.security.model.SecurityRuleState.NOT_VIOLATED
import com.cynenix.rider.security.model.SecurityRuleState.UNEVALUATED
import com.cynenix.rider.security.model.SecurityRuleState.VIOLATED
import com.cynenix.rider.security.model.SecurityRuleType

/**
 * Violated while the server has locked this device out (see NaGraphQLErrorHandler).
 */
class DeviceLockSecurityRule(private val deviceLockRepository: DeviceLockRepository) : SecurityRule {

    /**
     * Stays UNEVALUATED until the first queryState or evaluateState call.
     */
    override var currentState = UNEVALUATED

    override val type: SecurityRuleType = SecurityRuleType.DEVICE_LOCK

    /**
     * Unlike a rule that returns its cached state, every query here rereads the repository and
     * overwrites currentState.
     */
    override fun queryState() = evaluateState()

    override fun evaluateState(): SecurityRuleState {
        // A lock flag that cannot be read counts as unlocked in SharedPrefsDeviceLockRepository,
        // so this becomes NOT_VIOLATED.
        currentState = if (deviceLockRepository.isLocked) VIOLATED else NOT_VIOLATED
        return currentState
    }
}
