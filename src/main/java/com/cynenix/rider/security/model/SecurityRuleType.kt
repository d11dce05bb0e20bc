package com.cynenix.rider.security.model

/**
 * The kinds of security rule the engines check. NONE is the answer when no rule is violated; each
 * other type has its own blocking screen (see SecurityBlockingActivityFactory).
 */
enum class SecurityRuleType {
    NONE,
    FORCE_UPDATE,
    SUGGEST_UPDATE,
    DEPRECATION_UPDATE,
    PHONE_HOME,
    TIME_TRAVELER,
    DEVICE_LOCK,
    TURNDOWN
}
