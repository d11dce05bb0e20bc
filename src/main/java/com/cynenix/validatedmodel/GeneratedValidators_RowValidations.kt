package com.cynenix.validatedmodel

import com.cynenix.configuration.model.RowValidations

fun GeneratedValidators.validate(rowValidations: RowValidations, loggingJsonPath: String?) {
  // A null field list is skipped, but any null or empty string in it throws, naming its index,
  // e.g. ".rowValidations.field[1]". Items after it are not checked.
  fun validateField(rowValidations: RowValidations, loggingJsonPath: String?) {

    // To validate list, check each item in the list for null or empty
    rowValidations.field?.let { field ->
      for (fieldIndex in field.indices) {
        val item = field[fieldIndex]
        // Warning: duplicate code for primitives
        if (item.isNullOrEmpty()) {
          check(false) { "${loggingJsonPath}.rowValidations.field[${fieldIndex}] value was null or empty." }
        }

      }
    }
  }


  fun validateHintError(rowValidations: RowValidations, loggingJsonPath: String?) {

    try {
      rowValidations.hintError?.validateModel(loggingJsonPath)
    } catch (e: IllegalStateException) {
      throw ValidatedModelChildInIllegalStateException(e)
    }
  }


  fun validateHints(rowValidations: RowValidations, loggingJsonPath: String?) {

    // To validate list, check each item in the list for null or empty
    rowValidations.hints?.let { hints ->
      for (hintsIndex in hints.indices) {
        val item = hints[hintsIndex]
        // Warning: duplicate code for primitives
        if (item.isNullOrEmpty()) {
          check(false) { "${loggingJsonPath}.rowValidations.hints[${hintsIndex}] value was null or empty." }
        }

      }
    }
  }

  // field, hintError and hints are all optional, and an empty list passes.
  val finalLoggingJsonPath = loggingJsonPath ?: "rowValidations"
  validateField(rowValidations, finalLoggingJsonPath)
  validateHintError(rowValidations, finalLoggingJsonPath)
  validateHints(rowValidations, finalLoggingJsonPath)
}
