/*
 * Validates a Layout by running three checks in order, each stopping at its first failure. Every
 * grid item must be non-null and pass its own validateModel, accessibilityDescription must be
 * non-empty, and accessibilityDescriptionParams must be a map with non-empty keys and values.
 * Failures raised here come from error as IllegalStateException, while an IllegalStateException
 * from a grid item is rethrown as ValidatedModelChildInIllegalStateException.
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.Layout

/**
 * Generated code for [Layout]
 */
internal fun GeneratedValidators.validate(layout: Layout, loggingJsonPath: String?) {
  validateGrid(layout, loggingJsonPath ?: "layout")
  validateAccessibilityDescription(layout, loggingJsonPath ?: "layout")
  validateAccessibilityDescriptionParams(layout, loggingJsonPath ?: "layout")
}

private fun GeneratedValidators.validateGrid(layout: Layout, loggingJsonPath: String) {  
 if (layout.grid == null) {
  error("$loggingJsonPath.layout.grid value was null.")
}  
 layout.grid.forEachIndexed { _k, item ->
  if (item == null) {
  error("$loggingJsonPath.layout.grid[$_k] value was null.")
}
  try {
   // The item is smart-cast to non-null by the check above. It receives the parent's path
   // unchanged, without its index.
   item.validateModel(loggingJsonPath)
  } catch (e: IllegalStateException) {
    throw ValidatedModelChildInIllegalStateException(e)
  }
}}

private fun GeneratedValidators.validateAccessibilityDescription(layout: Layout, loggingJsonPath: String) {  
 if (layout.accessibilityDescription.isNullOrEmpty()) {
  error("$loggingJsonPath.layout.accessibilityDescription value was null or empty.")
}}

private fun GeneratedValidators.validateAccessibilityDescriptionParams(layout: Layout, loggingJsonPath: String) {if (layout.accessibilityDescriptionParams == null) {
  error("$loggingJsonPath.layout.accessibilityDescriptionParams value was null.")
}  
 layout.accessibilityDescriptionParams.keys.forEachIndexed { __k, key ->
  if (key.isNullOrEmpty()) {
  error("$loggingJsonPath.layout.accessibilityDescriptionParams.keys[$__k] value was null or\n          empty.")
}
  if (layout.accessibilityDescriptionParams[key].isNullOrEmpty()) {
  error("$loggingJsonPath.layout.accessibilityDescriptionParams[$key]\n          value was null or empty.")
}
}}
