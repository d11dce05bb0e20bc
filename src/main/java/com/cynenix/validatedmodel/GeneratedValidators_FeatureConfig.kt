/*
 * Checks a FeatureConfig by running six property checks in a fixed order, each throwing
 * IllegalStateException when a required value is missing. The public validate resolves the logging
 * path once and passes the same string to every private check, which also hands it unchanged to
 * each child model's validateModel. An IllegalStateException raised by a child's validateModel is
 * rethrown wrapped in ValidatedModelChildInIllegalStateException, so callers can tell a child
 * failure from a missing field here. newFeature and virtualCardAutoLoadValueIncrements may be
 * null, while navBar, payment, ticketing and security may not.
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.FeatureConfig
import com.cynenix.configuration.model.NewFeatureList

/**
 * Validates the following model:
 *
 * @see [FeatureConfig]
 */
public fun GeneratedValidators.validate(featureConfig: FeatureConfig,
    loggingJsonPath: String? = null) {
  // Falls back to "featureConfig" when no path is given; messages then append
  // ".featureConfig.<field>", so a missing navBar reports "featureConfig.featureConfig.navBar
  // value was null."
  val localLoggingJsonPath: String = loggingJsonPath ?: "featureConfig"
  // A throw from any check stops the ones after it, so with both navBar and payment null only the
  // navBar message is raised.
  validateNewFeature(featureConfig, localLoggingJsonPath)
  validateNavBar(featureConfig, localLoggingJsonPath)
  validateVirtualCardAutoLoadValueIncrements(featureConfig, localLoggingJsonPath)
  validatePayment(featureConfig, localLoggingJsonPath)
  validateTicketing(featureConfig, localLoggingJsonPath)
  validateSecurity(featureConfig, localLoggingJsonPath)
}

/**
 * Validates the following property:
 *
 * @see [FeatureConfig.newFeature]
 * @see [NewFeatureList]
 */
private fun GeneratedValidators.validateNewFeature(featureConfig: FeatureConfig,
    loggingJsonPath: String) {
  // Single-pass block; a null newFeature is skipped without error, unlike the required properties
  // below.
  do {
    try {
      featureConfig.newFeature?.validateModel(loggingJsonPath)
    } catch(ex: IllegalStateException) {
      throw ValidatedModelChildInIllegalStateException(ex)
    }
  } while(false)
}

/**
 * Validates the following property:
 *
 * @see [FeatureConfig.navBar]
 */
private fun GeneratedValidators.validateNavBar(featureConfig: FeatureConfig,
    loggingJsonPath: String) {
  if(featureConfig.navBar == null) {
    do {
      throw IllegalStateException("""$loggingJsonPath.featureConfig.navBar value was null.""".toString())
    } while(false)
  } else {
    do {
      return try {
        // The null check above makes this non-null assertion hold; the child's Unit result is
        // returned through the try expression.
        featureConfig.navBar!!.validateModel(loggingJsonPath)
      } catch(ex: IllegalStateException) {
        throw ValidatedModelChildInIllegalStateException(ex)
      }
    } while(false)
  }
}

/**
 * Validates the following property:
 *
 * @see [FeatureConfig.virtualCardAutoLoadValueIncrements]
 */
private fun GeneratedValidators.validateVirtualCardAutoLoadValueIncrements(
    featureConfig: FeatureConfig, loggingJsonPath: String) {
  featureConfig.virtualCardAutoLoadValueIncrements?.onEachIndexed { index, it -> it.toDouble() }
}

/**
 * Validates the following property:
 *
 * @see [FeatureConfig.payment]
 */
private fun GeneratedValidators.validatePayment(featureConfig: FeatureConfig,
    loggingJsonPath: String) {
  if(featureConfig.payment == null) {
    do {
      throw IllegalStateException("""$loggingJsonPath.featureConfig.payment value was null.""".toString())
    } while(false)
  } else {
    do {
      return try {
        featureConfig.payment!!.validateModel(loggingJsonPath)
      } catch(ex: IllegalStateException) {
        throw ValidatedModelChildInIllegalStateException(ex)
      }
    } while(false)
  }
}

/**
 * Validates the following property:
 *
 * @see [FeatureConfig.ticketing]
 */
private fun GeneratedValidators.validateTicketing(featureConfig: FeatureConfig,
    loggingJsonPath: String) {
  if(featureConfig.ticketing == null) {
    do {
      throw IllegalStateException("""$loggingJsonPath.featureConfig.ticketing value was null.""".toString())
    } while(false)
  } else {
    do {
      return try {
        featureConfig.ticketing!!.validateModel(loggingJsonPath)
      } catch(ex: IllegalStateException) {
        throw ValidatedModelChildInIllegalStateException(ex)
      }
    } while(false)
  }
}

/**
 * Validates the following property:
 *
 * @see [FeatureConfig.security]
 */
private fun GeneratedValidators.validateSecurity(featureConfig: FeatureConfig,
    loggingJsonPath: String) {
  if(featureConfig.security == null) {
    do {
      throw IllegalStateException("""$loggingJsonPath.featureConfig.security value was null.""".toString())
    } while(false)
  } else {
    do {
      return try {
        featureConfig.security!!.validateModel(loggingJsonPath)
      } catch(ex: IllegalStateException) {
        throw ValidatedModelChildInIllegalStateException(ex)
      }
    } while(false)
  }
}
