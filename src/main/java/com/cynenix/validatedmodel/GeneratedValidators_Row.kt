/*
 * Validates a Row by running one local check per field in a fixed order, and stops at the first
 * failure. type and id must be non-null and non-empty, and label must be present. The other nested
 * objects and lists are checked only when present. Each nested object's validateModel gets the
 * same path, and any IllegalStateException it throws is wrapped in
 * ValidatedModelChildInIllegalStateException. Failures raised by this file's own checks surface as
 * plain IllegalStateException.
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.Row

fun GeneratedValidators.validate(row: Row, loggingJsonPath: String?) {
  fun validateType(row: Row, loggingJsonPath: String?) {

    // Warning: duplicate code for primitives
    if (row.type.isNullOrEmpty()) {
      // check(false) always throws IllegalStateException. With a null incoming path, the message
      // reads "row.row.type value was null or empty."
      check(false) { "${loggingJsonPath}.row.type value was null or empty." }
    }

  }

  fun validateId(row: Row, loggingJsonPath: String?) {

    // Warning: duplicate code for primitives
    if (row.id.isNullOrEmpty()) {
      check(false) { "${loggingJsonPath}.row.id value was null or empty." }
    }

  }

  fun validateDescription(row: Row, loggingJsonPath: String?) {

    // A null description is allowed and skipped by ?.; only exceptions from the child's own
    // validation are caught and wrapped, which sets them apart from this Row's own check failures.
    try {
      row.description?.validateModel(loggingJsonPath)
    } catch (e: IllegalStateException) {
      throw ValidatedModelChildInIllegalStateException(e)
    }
  }


  fun validateSubdescription(row: Row, loggingJsonPath: String?) {

    try {
      row.subdescription?.validateModel(loggingJsonPath)
    } catch (e: IllegalStateException) {
      throw ValidatedModelChildInIllegalStateException(e)
    }
  }


  fun validateHints(row: Row, loggingJsonPath: String?) {

    // To validate list, check each item in the list for null and call validateModel on all list items
    row.hints?.let { hints ->
      for (hintsIndex in hints.indices) {
        val item = hints[hintsIndex]

        // The null check sits outside the try, so a null entry raises an unwrapped
        // IllegalStateException naming its index. For example, hints [h0, null] fails at
        // "hints[1]", while a null or empty hints list passes.
        check(item != null) { "${loggingJsonPath}.row.hints[${hintsIndex}] value was null." }
        try {
          item.validateModel(loggingJsonPath)
        } catch (e: IllegalStateException) {
          throw ValidatedModelChildInIllegalStateException(e)
        }
      }
    }
  }


  fun validateValidations(row: Row, loggingJsonPath: String?) {

    try {
      row.validations?.validateModel(loggingJsonPath)
    } catch (e: IllegalStateException) {
      throw ValidatedModelChildInIllegalStateException(e)
    }
  }


  fun validateOptions(row: Row, loggingJsonPath: String?) {

    // To validate list, check each item in the list for null and call validateModel on all list items
    row.options?.let { options ->
      for (optionsIndex in options.indices) {
        val item = options[optionsIndex]

        check(item != null) { "${loggingJsonPath}.row.options[${optionsIndex}] value was null." }
        try {
          item.validateModel(loggingJsonPath)
        } catch (e: IllegalStateException) {
          throw ValidatedModelChildInIllegalStateException(e)
        }
      }
    }
  }


  fun validateLabel(row: Row, loggingJsonPath: String?) {

    // label is the only nested object of Row that must be present: a null label fails here, before
    // validateModel is reached.
    check(row.label != null) { "${loggingJsonPath}.row.label value was null." }

    try {
      row.label!!.validateModel(loggingJsonPath)
    } catch (e: IllegalStateException) {
      throw ValidatedModelChildInIllegalStateException(e)
    }
  }


  fun validateClickableLabels(row: Row, loggingJsonPath: String?) {

    // To validate list, check each item in the list for null and call validateModel on all list items
    row.clickableLabels?.let { clickableLabels ->
      for (clickableLabelsIndex in clickableLabels.indices) {
        val item = clickableLabels[clickableLabelsIndex]

        check(item != null) { "${loggingJsonPath}.row.clickableLabels[${clickableLabelsIndex}] value was null." }
        try {
          item.validateModel(loggingJsonPath)
        } catch (e: IllegalStateException) {
          throw ValidatedModelChildInIllegalStateException(e)
        }
      }
    }
  }


  fun validateSmsDialogData(row: Row, loggingJsonPath: String?) {

    try {
      row.smsDialogData?.validateModel(loggingJsonPath)
    } catch (e: IllegalStateException) {
      throw ValidatedModelChildInIllegalStateException(e)
    }
  }


  fun validateAddEdit(row: Row, loggingJsonPath: String?) {

    try {
      row.addEdit?.validateModel(loggingJsonPath)
    } catch (e: IllegalStateException) {
      throw ValidatedModelChildInIllegalStateException(e)
    }
  }

  // A null path falls back to "row", and that same path is passed unchanged to every child
  // validateModel call. The order below decides which error is reported when several fields are
  // invalid, because the first failing check throws and the rest are skipped.
  val finalLoggingJsonPath = loggingJsonPath ?: "row"
  validateType(row, finalLoggingJsonPath)
  validateId(row, finalLoggingJsonPath)
  validateDescription(row, finalLoggingJsonPath)
  validateSubdescription(row, finalLoggingJsonPath)
  validateHints(row, finalLoggingJsonPath)
  validateValidations(row, finalLoggingJsonPath)
  validateOptions(row, finalLoggingJsonPath)
  validateLabel(row, finalLoggingJsonPath)
  validateClickableLabels(row, finalLoggingJsonPath)
  validateSmsDialogData(row, finalLoggingJsonPath)
  validateAddEdit(row, finalLoggingJsonPath)
}
