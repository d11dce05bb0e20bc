/*
 * Checks a Features object by requiring its config and its flags list, validating config first and
 * then every flag in index order. Each present child is checked through its own validateModel with
 * the same logging path, and any IllegalStateException from it is wrapped in
 * ValidatedModelChildInIllegalStateException.
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.Features
import com.cynenix.configuration.model.Flag

/**
 * Validates the following model:
 *
 * @see [Features]
 */
public fun GeneratedValidators.validate(features: Features, loggingJsonPath: String? = null) {
  val localLoggingJsonPath: String = loggingJsonPath ?: "features"
  validateConfig(features, localLoggingJsonPath)
  validateFlags(features, localLoggingJsonPath)
}

/**
 * Validates the following property:
 *
 * @see [Features.config]
 */
private fun GeneratedValidators.validateConfig(features: Features, loggingJsonPath: String) {
  if(features.config == null) {
    do {
      throw IllegalStateException("""$loggingJsonPath.features.config value was null.""".toString())
    } while(false)
  } else {
    do {
      return try {
        features.config!!.validateModel(loggingJsonPath)
      } catch(ex: IllegalStateException) {
        throw ValidatedModelChildInIllegalStateException(ex)
      }
    } while(false)
  }
}

/**
 * Validates the following property:
 *
 * @see [Features.flags]
 * @see [Flag]
 */
private fun GeneratedValidators.validateFlags(features: Features, loggingJsonPath: String) {
  if(features.flags == null) {
    do {
      throw IllegalStateException("""$loggingJsonPath.features.flags value was null.""".toString())
    } while(false)
  } else {
    do {
      // Stops at the first null entry: for flags [a, null, b] with the default path, a is
      // validated, then "features.features.flags[1] value was null." is thrown and b is never
      // checked; an empty list passes.
      features.flags!!.onEachIndexed { index, it ->
          if(it == null) {
            do {
              throw IllegalStateException("""$loggingJsonPath.features.flags[${index}] value was null.""".toString())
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
    } while(false)
  }
}
