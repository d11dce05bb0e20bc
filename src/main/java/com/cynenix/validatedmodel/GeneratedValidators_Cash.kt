/*
 * Checks a Cash: incomm is optional, so a Cash without it always passes; a present incomm is
 * validated with the same path.
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.Cash

/**
 * Generated from [com.cynenix.configuration.model.Cash].
 */
@Suppress("TRIVIAL_SUBJECT_IN_THROW", "DEPRECATION")
fun GeneratedValidators.`validate`(cash: Cash, loggingJsonPath: String?) {
  `validateIncomm`(cash, loggingJsonPath ?: "cash")
}

@Suppress("TRIVIAL_SUBJECT_IN_THROW")
private fun GeneratedValidators.`validateIncomm`(cash: Cash, loggingJsonPath: String) {
  try {
    // A child IllegalStateException is rethrown wrapped.
    cash.incomm?.validateModel(loggingJsonPath)
  } catch (e: IllegalStateException) {
    throw ValidatedModelChildInIllegalStateException(e)
  }
}
