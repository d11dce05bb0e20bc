/*
 * Checks a Badge: rule is required and, once known non-null, is validated through its own
 * validateModel with the same path.
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.Badge

/**
 * Generated from [com.cynenix.configuration.model.Badge].
 */
@Suppress("TRIVIAL_SUBJECT_IN_THROW", "DEPRECATION")
fun GeneratedValidators.`validate`(badge: Badge, loggingJsonPath: String?) {
  `validateRule`(badge, loggingJsonPath ?: "badge")
}

@Suppress("TRIVIAL_SUBJECT_IN_THROW")
private fun GeneratedValidators.`validateRule`(badge: Badge, loggingJsonPath: String) {
  // Null is reported here directly; a failure inside rule comes back wrapped in
  // ValidatedModelChildInIllegalStateException.
  if (badge.rule == null) {
    throw IllegalStateException("$loggingJsonPath.badge.rule value was null.")
  }
  try {
    badge.rule!!.validateModel(loggingJsonPath)
  } catch (e: IllegalStateException) {
    throw ValidatedModelChildInIllegalStateException(e)
  }
}
