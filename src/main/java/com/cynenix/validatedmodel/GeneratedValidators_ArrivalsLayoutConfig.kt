/*
 * Checks an ArrivalsLayoutConfig field by field: type and id must be non-null, non-empty strings,
 * and the four row or indicator children are each validated only when present. Checks run in the
 * listed order and stop at the first throw, so a missing type hides any later problem.
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.ArrivalsLayoutConfig

/**
 * Generated from [com.cynenix.configuration.model.ArrivalsLayoutConfig].
 */
@Suppress("TRIVIAL_SUBJECT_IN_THROW", "DEPRECATION")
fun GeneratedValidators.`validate`(arrivalsLayoutConfig: ArrivalsLayoutConfig, loggingJsonPath: String?) {
  // A null path falls back to "arrivalsLayoutConfig", so an empty type reports
  // "arrivalsLayoutConfig.arrivalsLayoutConfig.type value was null or empty."
  `validateType`(arrivalsLayoutConfig, loggingJsonPath ?: "arrivalsLayoutConfig")
  `validateDestinationRow`(arrivalsLayoutConfig, loggingJsonPath ?: "arrivalsLayoutConfig")
  `validateId`(arrivalsLayoutConfig, loggingJsonPath ?: "arrivalsLayoutConfig")
  `validateLineNameRow`(arrivalsLayoutConfig, loggingJsonPath ?: "arrivalsLayoutConfig")
  `validateLineIndicator`(arrivalsLayoutConfig, loggingJsonPath ?: "arrivalsLayoutConfig")
  `validateStopNameRow`(arrivalsLayoutConfig, loggingJsonPath ?: "arrivalsLayoutConfig")
}

@Suppress("TRIVIAL_SUBJECT_IN_THROW")
private fun GeneratedValidators.`validateType`(arrivalsLayoutConfig: ArrivalsLayoutConfig, loggingJsonPath: String) {
  // isNullOrEmpty rejects both null and "", but a string of spaces passes.
  if (arrivalsLayoutConfig.type.isNullOrEmpty()) {
    throw IllegalStateException("$loggingJsonPath.arrivalsLayoutConfig.type value was null or empty.")
  }
}

@Suppress("TRIVIAL_SUBJECT_IN_THROW")
private fun GeneratedValidators.`validateDestinationRow`(arrivalsLayoutConfig: ArrivalsLayoutConfig, loggingJsonPath: String) {
  try {
    // A null destinationRow is accepted; a present one is validated with the same path, and its
    // IllegalStateException is rethrown wrapped in ValidatedModelChildInIllegalStateException
    // rather than passed on as is.
    arrivalsLayoutConfig.destinationRow?.validateModel(loggingJsonPath)
  } catch (e: IllegalStateException) {
    throw ValidatedModelChildInIllegalStateException(e)
  }
}

@Suppress("TRIVIAL_SUBJECT_IN_THROW")
private fun GeneratedValidators.`validateId`(arrivalsLayoutConfig: ArrivalsLayoutConfig, loggingJsonPath: String) {
  // id follows the same rule as type.
  if (arrivalsLayoutConfig.id.isNullOrEmpty()) {
    throw IllegalStateException("$loggingJsonPath.arrivalsLayoutConfig.id value was null or empty.")
  }
}

@Suppress("TRIVIAL_SUBJECT_IN_THROW")
private fun GeneratedValidators.`validateLineNameRow`(arrivalsLayoutConfig: ArrivalsLayoutConfig, loggingJsonPath: String) {
  try {
    // Same optional-child handling as destinationRow.
    arrivalsLayoutConfig.lineNameRow?.validateModel(loggingJsonPath)
  } catch (e: IllegalStateException) {
    throw ValidatedModelChildInIllegalStateException(e)
  }
}

@Suppress("TRIVIAL_SUBJECT_IN_THROW")
private fun GeneratedValidators.`validateLineIndicator`(arrivalsLayoutConfig: ArrivalsLayoutConfig, loggingJsonPath: String) {
  // lineIndicator is handled the same way; no check here requires any child to be present.
  try {
    arrivalsLayoutConfig.lineIndicator?.validateModel(loggingJsonPath)
  } catch (e: IllegalStateException) {
    throw ValidatedModelChildInIllegalStateException(e)
  }
}

@Suppress("TRIVIAL_SUBJECT_IN_THROW")
private fun GeneratedValidators.`validateStopNameRow`(arrivalsLayoutConfig: ArrivalsLayoutConfig, loggingJsonPath: String) {
  try {
    arrivalsLayoutConfig.stopNameRow?.validateModel(loggingJsonPath)
  } catch (e: IllegalStateException) {
    throw ValidatedModelChildInIllegalStateException(e)
  }
}
