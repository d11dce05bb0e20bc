/*
 * Checks a Flag by requiring isSecure, isActive and a non-empty featureName, and by validating any
 * sub-flags it holds. The four checks run in sequence, and the first failure ends validation with
 * an IllegalStateException naming the path and field.
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.Flag

/**
 * Validates the following model:
 *
 * @see [Flag]
 */
public fun GeneratedValidators.validate(flag: Flag, loggingJsonPath: String? = null) {
  val localLoggingJsonPath: String = loggingJsonPath ?: "flag"
  validateIsSecure(flag, localLoggingJsonPath)
  validateSubFlags(flag, localLoggingJsonPath)
  validateFeatureName(flag, localLoggingJsonPath)
  validateIsActive(flag, localLoggingJsonPath)
}

/**
 * Validates the following property:
 *
 * @see [Flag.isSecure]
 */
private fun GeneratedValidators.validateIsSecure(flag: Flag, loggingJsonPath: String) {
  // Only presence is checked; a false value passes.
  if(flag.isSecure == null) {
    do {
      throw IllegalStateException("""$loggingJsonPath.flag.isSecure value was null.""".toString())
    } while(false)
  }
}

/**
 * Validates the following property:
 *
 * @see [Flag.subFlags]
 * @see [Flag]
 */
private fun GeneratedValidators.validateSubFlags(flag: Flag, loggingJsonPath: String) {
  // subFlags may be null, but an entry inside it may not; each non-null sub-flag runs its own
  // validateModel with the unchanged path, and its IllegalStateException is wrapped.
  flag.subFlags?.onEachIndexed { index, it ->
      if(it == null) {
        do {
          throw IllegalStateException("""$loggingJsonPath.flag.subFlags[${index}] value was null.""".toString())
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
 * @see [Flag.featureName]
 */
private fun GeneratedValidators.validateFeatureName(flag: Flag, loggingJsonPath: String) {
  do {
    // isNullOrEmpty rejects null and "" but lets a blank value such as " " through.
    if(flag.featureName.isNullOrEmpty())
      throw IllegalStateException("""$loggingJsonPath.flag.featureName value was null or empty.""".toString())
  } while(false)
}

/**
 * Validates the following property:
 *
 * @see [Flag.isActive]
 */
private fun GeneratedValidators.validateIsActive(flag: Flag, loggingJsonPath: String) {
  if(flag.isActive == null) {
    do {
      throw IllegalStateException("""$loggingJsonPath.flag.isActive value was null.""".toString())
    } while(false)
  }
}
