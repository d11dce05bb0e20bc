/*
 * Checks a LabelFormat by validating its optional params list entry by entry and then its required
 * label. Each child runs its own validateModel with the unchanged path, and an
 * IllegalStateException from it is rethrown wrapped in ValidatedModelChildInIllegalStateException.
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.LabelFormat

/**
 * Validates the following model:
 *
 * @see [LabelFormat]
 */
public fun GeneratedValidators.validate(labelFormat: LabelFormat, loggingJsonPath: String? = null) {
  val localLoggingJsonPath: String = loggingJsonPath ?: "labelFormat"
  validateParams(labelFormat, localLoggingJsonPath)
  validateLabel(labelFormat, localLoggingJsonPath)
}

/**
 * Validates the following property:
 *
 * @see [LabelFormat.params]
 * @see [com.cynenix.configuration.model.LabelFormatParam]
 */
private fun GeneratedValidators.validateParams(labelFormat: LabelFormat, loggingJsonPath: String) {
  // A null params list is skipped, but a null entry throws with its index, e.g.
  // "labelFormat.labelFormat.params[0] value was null." for a leading null with the default path.
  labelFormat.params?.onEachIndexed { index, it ->
      if(it == null) {
        do {
          throw IllegalStateException("""$loggingJsonPath.labelFormat.params[${index}] value was null.""".toString())
        } while(false)
      } else {
        do {
          try {
            it.validateModel(loggingJsonPath)
          } catch(ex: IllegalStateException) {
            throw ValidatedModelChildInIllegalStateException(ex)
          }
        } while(false)
      }
  }
}

/**
 * Validates the following property:
 *
 * @see [LabelFormat.label]
 */
private fun GeneratedValidators.validateLabel(labelFormat: LabelFormat, loggingJsonPath: String) {
  // label is checked after params, so a params failure hides a missing label.
  if(labelFormat.label == null) {
    do {
      throw IllegalStateException("""$loggingJsonPath.labelFormat.label value was null.""".toString())
    } while(false)
  } else {
    do {
      return try {
        labelFormat.label!!.validateModel(loggingJsonPath)
      } catch(ex: IllegalStateException) {
        throw ValidatedModelChildInIllegalStateException(ex)
      }
    } while(false)
  }
}
