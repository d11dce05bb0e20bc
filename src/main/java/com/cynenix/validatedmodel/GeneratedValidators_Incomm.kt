/*
 * Checks an Incomm object by requiring a non-empty billerId, throwing IllegalStateException whose
 * message starts with the path, "incomm" by default.
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.Incomm

/**
 * Validates the following model:
 *
 * @see [Incomm]
 */
public fun GeneratedValidators.validate(incomm: Incomm, loggingJsonPath: String? = null) {
  val localLoggingJsonPath: String = loggingJsonPath ?: "incomm"
  validateBillerId(incomm, localLoggingJsonPath)
}

/**
 * Validates the following property:
 *
 * @see [Incomm.billerId]
 */
private fun GeneratedValidators.validateBillerId(incomm: Incomm, loggingJsonPath: String) {
  do {
    // Only null and "" fail; any other string, blank included, passes.
    if(incomm.billerId.isNullOrEmpty())
      throw IllegalStateException("""$loggingJsonPath.incomm.billerId value was null or empty.""".toString())
  } while(false)
}
