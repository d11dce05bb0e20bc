package com.cynenix.validatedmodel

import com.cynenix.configuration.model.RowDisplayMode

/**
 * Verifies that this object is a valid configuration. Generated to resolve the
 * following validations:
 *
 * [@config.required]
 */
fun GeneratedValidators.validate(rowDisplayMode: RowDisplayMode, loggingJsonPath: String?) {
  // labelFormat is checked first, so a null or invalid labelFormat hides any problem with
  // customAction.
  validateLabelFormat(rowDisplayMode, loggingJsonPath ?: "rowDisplayMode")
  validateCustomAction(rowDisplayMode, loggingJsonPath ?: "rowDisplayMode")
}

/**
 * Validation of [LabelFormat]. Generated to resolve the following validations:
 *
 * [@config.required]
 */
private fun GeneratedValidators.validateLabelFormat(rowDisplayMode: RowDisplayMode,
    loggingJsonPath: String) {
  // Required child: a null value fails here. Otherwise it validates itself with the same path, and
  // its failures are rewrapped.
  if (rowDisplayMode.labelFormat == null) {
    throw IllegalStateException("$loggingJsonPath.rowDisplayMode.labelFormat value was null.")
  } else {
    try {
      rowDisplayMode.labelFormat.validateModel(loggingJsonPath)
    } catch (exception: IllegalStateException) {
      throw ValidatedModelChildInIllegalStateException(exception)
    }
  }
}

/**
 * Validation of 'customAction'. Generated to resolve the following validations:
 *
 * [@config.required]
 * [@config.nonEmpty]
 */
private fun GeneratedValidators.validateCustomAction(rowDisplayMode: RowDisplayMode,
    loggingJsonPath: String) {
  val customActionValue = rowDisplayMode.customAction
  when {
    // Only null and "" fail here. A blank string such as " " counts as non-empty and is accepted.
    customActionValue.isNullOrEmpty() -> throw IllegalStateException("$loggingJsonPath.rowDisplayMode.customAction value was null or empty.")
  }
}
