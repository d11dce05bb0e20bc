/*
 * Checks a Configuration. riderApp must be present and pass its own validateModel, while scope,
 * agency, name and logo must each be non-null, non-empty strings. The checks run riderApp first,
 * then scope, agency, name and logo, and the first failure throws, so later fields are not
 * examined. A null loggingJsonPath defaults to "configuration".
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.Configuration

internal fun GeneratedValidators.validate(configuration: Configuration, loggingJsonPath: String?) {
  validateRiderApp(configuration, loggingJsonPath ?: "configuration")
  validateScope(configuration, loggingJsonPath ?: "configuration")
  validateAgency(configuration, loggingJsonPath ?: "configuration")
  validateName(configuration, loggingJsonPath ?: "configuration")
  validateLogo(configuration, loggingJsonPath ?: "configuration")
}
 
private fun GeneratedValidators.validateRiderApp(configuration: Configuration, loggingJsonPath: String) {
    val riderApp = configuration.riderApp
      ?: throw IllegalStateException("$loggingJsonPath.configuration.riderApp value was null.")

    try {
      // The same loggingJsonPath is passed on unchanged, without a riderApp segment added to it.
      riderApp.validateModel(loggingJsonPath)
    } catch (exception: IllegalStateException) {
      throw ValidatedModelChildInIllegalStateException(cause = exception)
    }

    return
}
 
private fun GeneratedValidators.validateScope(configuration: Configuration, loggingJsonPath: String) {
    val scope = configuration.scope
    if (scope.isNullOrEmpty()) {
      throw IllegalStateException("$loggingJsonPath.configuration.scope value was null or empty.")
    }
 
    return
}
 
private fun GeneratedValidators.validateAgency(configuration: Configuration, loggingJsonPath: String) {
    val agency = configuration.agency
    if (agency.isNullOrEmpty()) {
      throw IllegalStateException("$loggingJsonPath.configuration.agency value was null or empty.")
    }
 
    return
}
 
private fun GeneratedValidators.validateName(configuration: Configuration, loggingJsonPath: String) {
    val name = configuration.name
    if (name.isNullOrEmpty()) {
      throw IllegalStateException("$loggingJsonPath.configuration.name value was null or empty.")
    }
 
    return
}
 
private fun GeneratedValidators.validateLogo(configuration: Configuration, loggingJsonPath: String) {
    val logo = configuration.logo
    // logo is only checked for being non-empty; its format is not inspected, and a whitespace-only
    // value passes.
    if (logo.isNullOrEmpty()) {
      throw IllegalStateException("$loggingJsonPath.configuration.logo value was null or empty.")
    }
 
    return
}
