/*
 * Checks a ClickableLabel. Its target must be a non-empty string, and its label must be present
 * and pass its own validateModel; a failure in that call is rethrown wrapped as
 * ValidatedModelChildInIllegalStateException.
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.ClickableLabel

internal fun GeneratedValidators.validate(clickableLabel: ClickableLabel, loggingJsonPath: String?) {
  validateTarget(clickableLabel, loggingJsonPath ?: "clickableLabel")
  validateLabel(clickableLabel, loggingJsonPath ?: "clickableLabel")
}
 
private fun GeneratedValidators.validateTarget(clickableLabel: ClickableLabel, loggingJsonPath: String) {
    val target = clickableLabel.target
    // Only null and "" fail here; a whitespace-only target such as " " passes.
    if (target.isNullOrEmpty()) {
      throw IllegalStateException("$loggingJsonPath.clickableLabel.target value was null or empty.")
    }
 
    return
}
 
private fun GeneratedValidators.validateLabel(clickableLabel: ClickableLabel, loggingJsonPath: String) {
    val label = clickableLabel.label
      ?: throw IllegalStateException("$loggingJsonPath.clickableLabel.label value was null.")
 
    try {
      label.validateModel(loggingJsonPath)
    } catch (exception: IllegalStateException) {
      throw ValidatedModelChildInIllegalStateException(cause = exception)
    }

    return
}
