/*
 * Checks an Action: isEnabled must be set, and title, if present, goes through its own
 * validateModel with the same path. Checks run in order and the first throw skips the rest.
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.Action

/**
 * Generated from [com.cynenix.configuration.model.Action].
 */
@Suppress("TRIVIAL_SUBJECT_IN_THROW", "DEPRECATION")
fun GeneratedValidators.`validate`(action: Action, loggingJsonPath: String?) {
  // With a null path the prefix is "action", giving messages such as "action.action.isEnabled
  // value was null."
  `validateIsEnabled`(action, loggingJsonPath ?: "action")
  `validateTitle`(action, loggingJsonPath ?: "action")
}

@Suppress("TRIVIAL_SUBJECT_IN_THROW")
private fun GeneratedValidators.`validateIsEnabled`(action: Action, loggingJsonPath: String) {
  if (action.isEnabled == null) {
    throw IllegalStateException("$loggingJsonPath.action.isEnabled value was null.")
  }
}

@Suppress("TRIVIAL_SUBJECT_IN_THROW")
private fun GeneratedValidators.`validateTitle`(action: Action, loggingJsonPath: String) {
  try {
    action.title?.validateModel(loggingJsonPath)
  } catch (e: IllegalStateException) {
    throw ValidatedModelChildInIllegalStateException(e)
  }
}
