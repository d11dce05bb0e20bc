package com.cynenix.configuration.model

/**
 * Either outcome may be null, and defaultValue can be reassigned after the rule is built.
 */
data class Rule(
    val ruleType: String,
    val fail: RuleResult?,
    val pass: RuleResult?,
    var defaultValue: String?
)
