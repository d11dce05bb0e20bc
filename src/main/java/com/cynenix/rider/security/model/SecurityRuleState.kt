package com.cynenix.rider.security.model

/**
 * The state a security rule holds: UNEVALUATED until it is first evaluated, then VIOLATED or
 * NOT_VIOLATED.
 */
enum class SecurityRuleState {
    UNEVALUATED,
    VIOLATED,
    NOT_VIOLATED
}
