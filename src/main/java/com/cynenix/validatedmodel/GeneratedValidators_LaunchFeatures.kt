/*
 * Requires the flags map of a LaunchFeatures to be present, with every key non-empty and every
 * value non-null; the first failing entry throws IllegalStateException through error.
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.LaunchFeatures

/**
 * Generated code for [LaunchFeatures]
 */
internal fun GeneratedValidators.validate(launchFeatures: LaunchFeatures, loggingJsonPath: String?) {
  validateFlags(launchFeatures, loggingJsonPath ?: "launchFeatures")
}

private fun GeneratedValidators.validateFlags(launchFeatures: LaunchFeatures, loggingJsonPath: String) {if (launchFeatures.flags == null) {
  error("$loggingJsonPath.launchFeatures.flags value was null.")
}  
 // error returns Nothing, so flags is smart-cast to non-null here. A key failure reports the
 // iteration index, and a value failure reports the key itself.
 launchFeatures.flags.keys.forEachIndexed { __k, key ->
  if (key.isNullOrEmpty()) {
  error("$loggingJsonPath.launchFeatures.flags.keys[$__k] value was null or empty.")
}
  if (launchFeatures.flags[key] == null) {
  error("$loggingJsonPath.launchFeatures.flags[$key] value was null.")
}
}}
