/*
 * Checks a CellLayoutElement by requiring color, type and lookup to be non-null, non-empty
 * strings. No check looks at the text itself, so any non-empty color value passes here.
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.CellLayoutElement

/**
 * Generated from [com.cynenix.configuration.model.CellLayoutElement].
 */
@Suppress("TRIVIAL_SUBJECT_IN_THROW", "DEPRECATION")
fun GeneratedValidators.`validate`(cellLayoutElement: CellLayoutElement, loggingJsonPath: String?) {
  // Order matters for reporting: if both color and lookup are empty, only color is named, because
  // the first throw ends the call.
  `validateColor`(cellLayoutElement, loggingJsonPath ?: "cellLayoutElement")
  `validateType`(cellLayoutElement, loggingJsonPath ?: "cellLayoutElement")
  `validateLookup`(cellLayoutElement, loggingJsonPath ?: "cellLayoutElement")
}

@Suppress("TRIVIAL_SUBJECT_IN_THROW")
private fun GeneratedValidators.`validateColor`(cellLayoutElement: CellLayoutElement, loggingJsonPath: String) {
  if (cellLayoutElement.color.isNullOrEmpty()) {
    throw IllegalStateException("$loggingJsonPath.cellLayoutElement.color value was null or empty.")
  }
}

@Suppress("TRIVIAL_SUBJECT_IN_THROW")
private fun GeneratedValidators.`validateType`(cellLayoutElement: CellLayoutElement, loggingJsonPath: String) {
  if (cellLayoutElement.type.isNullOrEmpty()) {
    throw IllegalStateException("$loggingJsonPath.cellLayoutElement.type value was null or empty.")
  }
}

@Suppress("TRIVIAL_SUBJECT_IN_THROW")
private fun GeneratedValidators.`validateLookup`(cellLayoutElement: CellLayoutElement, loggingJsonPath: String) {
  // With a null path the message reads "cellLayoutElement.cellLayoutElement.lookup value was null
  // or empty."
  if (cellLayoutElement.lookup.isNullOrEmpty()) {
    throw IllegalStateException("$loggingJsonPath.cellLayoutElement.lookup value was null or empty.")
  }
}
