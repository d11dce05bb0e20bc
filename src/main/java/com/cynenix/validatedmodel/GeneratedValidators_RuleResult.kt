/*
 * Validates a RuleResult: colorLookup must be non-null and non-empty, and labelFormat must be
 * present. labelFormat's own validateModel then runs, and any IllegalStateException from it is
 * wrapped in ValidatedModelChildInIllegalStateException.
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.RuleResult

fun GeneratedValidators.validate(ruleResult: RuleResult, loggingJsonPath: String?) {
  fun validateColorLookup(ruleResult: RuleResult, loggingJsonPath: String?) {

    // Warning: duplicate code for primitives
    if (ruleResult.colorLookup.isNullOrEmpty()) {
      check(false) { "${loggingJsonPath}.ruleResult.colorLookup value was null or empty." }
    }

  }

  fun validateLabelFormat(ruleResult: RuleResult, loggingJsonPath: String?) {

    // A null labelFormat fails here as a plain, unwrapped IllegalStateException, since this check
    // lies outside the try.
    check(ruleResult.labelFormat != null) { "${loggingJsonPath}.ruleResult.labelFormat value was null." }

    try {
      ruleResult.labelFormat!!.validateModel(loggingJsonPath)
    } catch (e: IllegalStateException) {
      throw ValidatedModelChildInIllegalStateException(e)
    }
  }

  val finalLoggingJsonPath = loggingJsonPath ?: "ruleResult"
  validateColorLookup(ruleResult, finalLoggingJsonPath)
  validateLabelFormat(ruleResult, finalLoggingJsonPath)
}
