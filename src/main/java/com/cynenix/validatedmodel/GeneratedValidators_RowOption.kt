/*
 * Validates a RowOption: id must be non-null and non-empty, and then value must be present.
 * Value's own validateModel runs with the same path, and its IllegalStateException is wrapped in
 * ValidatedModelChildInIllegalStateException.
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.RowOption

fun GeneratedValidators.validate(rowOption: RowOption, loggingJsonPath: String?) {
  fun validateId(rowOption: RowOption, loggingJsonPath: String?) {

    // Warning: duplicate code for primitives
    if (rowOption.id.isNullOrEmpty()) {
      check(false) { "${loggingJsonPath}.rowOption.id value was null or empty." }
    }

  }

  fun validateValue(rowOption: RowOption, loggingJsonPath: String?) {

    check(rowOption.value != null) { "${loggingJsonPath}.rowOption.value value was null." }

    try {
      rowOption.value!!.validateModel(loggingJsonPath)
    } catch (e: IllegalStateException) {
      throw ValidatedModelChildInIllegalStateException(e)
    }
  }

  // A null path becomes "rowOption", so a missing id reads "rowOption.rowOption.id value was null
  // or empty."
  val finalLoggingJsonPath = loggingJsonPath ?: "rowOption"
  validateId(rowOption, finalLoggingJsonPath)
  validateValue(rowOption, finalLoggingJsonPath)
}
