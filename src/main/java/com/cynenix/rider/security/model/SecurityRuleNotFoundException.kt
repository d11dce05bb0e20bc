package com.cynenix.rider.security.model

/**
 * Thrown when a rules engine is asked about a rule type it was not given.
 */
class SecurityRuleNotFoundException : RuntimeException("No security rule of the requested type")
