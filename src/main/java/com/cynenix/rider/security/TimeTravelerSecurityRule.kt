package com.cynenix.rider.security

import com.cynenix.rider.security.model.SecurityRule
import com.cynenix.rider.security.model.SecurityRuleState
import com.cynenix.rider.security.model.SecurityRuleState.NOT_VIOLATED
import com.cynenix.rider.security.model.SecurityRuleState.UNEVALUATED
import com.cynenix.rider.security.model.SecurityRuleState.VIOLATED
import com.cynenix.rider.security.model.SecurityRuleType
import com.cynenix.rider.security.repository.TimeTravelerRepository

/**
 * Violated while the device clock reads earlier than a time the app already recorded, that is
 * when the clock was set back.
 */
class TimeTravelerSecurityRule(private val timeTravelerRepository: TimeTravelerRepository) : SecurityRule {

    override var currentState = UNEVALUATED

    override val type: SecurityRuleType = SecurityRuleType.TIME_TRAVELER

    override fun queryState() = currentState

    override fun evaluateState(): SecurityRuleState {
        currentState = if (timeTravelerRepository.isDeviceTimeInvalid()) VIOLATED else NOT_VIOLATED
        return currentState
    }
}
