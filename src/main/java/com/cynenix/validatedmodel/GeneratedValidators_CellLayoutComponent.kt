/*
 * Checks a CellLayoutComponent in the order accessibilityDescription,
 * accessibilityDescriptionParams, style, layout, throwing on the first problem. The two strings
 * must be non-empty, the params map must exist with non-empty keys and values, and the layout list
 * must exist with every element non-null and passing its own validateModel. An empty map or empty
 * list passes.
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.CellLayoutComponent

/**
 * Generated from [com.cynenix.configuration.model.CellLayoutComponent].
 */
@Suppress("TRIVIAL_SUBJECT_IN_THROW", "DEPRECATION")
fun GeneratedValidators.`validate`(cellLayoutComponent: CellLayoutComponent, loggingJsonPath: String?) {
  `validateAccessibilityDescription`(cellLayoutComponent, loggingJsonPath ?: "cellLayoutComponent")
  `validateAccessibilityDescriptionParams`(cellLayoutComponent, loggingJsonPath ?: "cellLayoutComponent")
  `validateStyle`(cellLayoutComponent, loggingJsonPath ?: "cellLayoutComponent")
  `validateLayout`(cellLayoutComponent, loggingJsonPath ?: "cellLayoutComponent")
}

@Suppress("TRIVIAL_SUBJECT_IN_THROW")
private fun GeneratedValidators.`validateAccessibilityDescription`(cellLayoutComponent: CellLayoutComponent, loggingJsonPath: String) {
  // With a null path this reports
  // "cellLayoutComponent.cellLayoutComponent.accessibilityDescription value was null or empty."
  if (cellLayoutComponent.accessibilityDescription.isNullOrEmpty()) {
    throw IllegalStateException("$loggingJsonPath.cellLayoutComponent.accessibilityDescription value was null or empty.")
  }
}

@Suppress("TRIVIAL_SUBJECT_IN_THROW")
private fun GeneratedValidators.`validateAccessibilityDescriptionParams`(cellLayoutComponent: CellLayoutComponent, loggingJsonPath: String) {
  if (cellLayoutComponent.accessibilityDescriptionParams == null) {
    throw IllegalStateException("$loggingJsonPath.cellLayoutComponent.accessibilityDescriptionParams value was null.")
  }
  // index counts positions in the map's key iteration order, so for keys "a" then "" the message
  // names keys[1].
  cellLayoutComponent.accessibilityDescriptionParams!!.keys.forEachIndexed { index, key ->
    if (key.isNullOrEmpty()) {
      // The message text itself contains a line break followed by spaces.
      throw IllegalStateException("$loggingJsonPath.cellLayoutComponent.accessibilityDescriptionParams.keys[$index] value was\n          null or empty.")
    }
    // A value that is null or "" fails even when its key is valid.
    if (cellLayoutComponent.accessibilityDescriptionParams!![key].isNullOrEmpty()) {
      throw IllegalStateException("$loggingJsonPath.cellLayoutComponent.accessibilityDescriptionParams[$key]\n          value was null or empty.")
    }
  }
}

@Suppress("TRIVIAL_SUBJECT_IN_THROW")
private fun GeneratedValidators.`validateStyle`(cellLayoutComponent: CellLayoutComponent, loggingJsonPath: String) {
  if (cellLayoutComponent.style.isNullOrEmpty()) {
    throw IllegalStateException("$loggingJsonPath.cellLayoutComponent.style value was null or empty.")
  }
}

@Suppress("TRIVIAL_SUBJECT_IN_THROW")
private fun GeneratedValidators.`validateLayout`(cellLayoutComponent: CellLayoutComponent, loggingJsonPath: String) {
  if (cellLayoutComponent.layout == null) {
    throw IllegalStateException("$loggingJsonPath.cellLayoutComponent.layout value was null.")
  }
  // Elements are checked in list order: a null entry reports its index, e.g. layout[2], while a
  // failing element is rethrown wrapped, without its index in the path.
  cellLayoutComponent.layout!!.forEachIndexed { index, layoutElement ->
    if (layoutElement == null) {
      throw IllegalStateException("$loggingJsonPath.cellLayoutComponent.layout[$index] value was null.")
    } else {
      try {
        layoutElement.validateModel(loggingJsonPath)
      } catch (e: IllegalStateException) {
        throw ValidatedModelChildInIllegalStateException(e)
      }
    }
  }
}
