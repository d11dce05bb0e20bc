/*
 * Validates a Rule: ruleType must be non-null and non-empty, while pass and fail are optional.
 * When present, pass and fail run their own validateModel, and any IllegalStateException from them
 * is wrapped in ValidatedModelChildInIllegalStateException.
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.Rule

fun GeneratedValidators.validate(rule: Rule, loggingJsonPath: String?) {
  fun validateRuleType(rule: Rule, loggingJsonPath: String?) {

    // Warning: duplicate code for primitives
    if (rule.ruleType.isNullOrEmpty()) {
      check(false) { "${loggingJsonPath}.rule.ruleType value was null or empty." }
    }

  }

  fun validatePass(rule: Rule, loggingJsonPath: String?) {

    try {
      rule.pass?.validateModel(loggingJsonPath)
    } catch (e: IllegalStateException) {
      throw ValidatedModelChildInIllegalStateException(e)
    }
  }


  fun validateFail(rule: Rule, loggingJsonPath: String?) {

    try {
      rule.fail?.validateModel(loggingJsonPath)
    } catch (e: IllegalStateException) {
      throw ValidatedModelChildInIllegalStateException(e)
    }
  }

  // ruleType is checked first, so an empty ruleType throws before pass or fail are examined.
  val finalLoggingJsonPath = loggingJsonPath ?: "rule"
  validateRuleType(rule, finalLoggingJsonPath)
  validatePass(rule, finalLoggingJsonPath)
  validateFail(rule, finalLoggingJsonPath)
}
