package com.cynenix.validatedmodel

import com.cynenix.configuration.model.ArrivalsLayoutConfig
import com.cynenix.configuration.model.Features
import com.cynenix.configuration.model.LaunchFeatures
import com.cynenix.configuration.model.Layouts
import com.cynenix.configuration.model.RiderAppConfiguration
import com.cynenix.configuration.model.TicketLayoutConfig

/**
 * Verifies that this object is a valid configuration. Generated to resolve the
 * following validations:
 *
 * [@config.listValidator]
 * [@config.required]
 */
fun GeneratedValidators.validate(riderAppConfiguration: RiderAppConfiguration, loggingJsonPath:
    String?) {
  // As in the other validators, the first failing field throws and stops the rest. The required
  // style is reached only after ticket layouts, launch features and arrivals layouts pass.
  validateTicketLayoutConfigs(riderAppConfiguration, loggingJsonPath ?: "riderAppConfiguration")
  validateLaunchFeatures(riderAppConfiguration, loggingJsonPath ?: "riderAppConfiguration")
  validateArrivalsLayoutConfigs(riderAppConfiguration, loggingJsonPath ?: "riderAppConfiguration")
  validateStyle(riderAppConfiguration, loggingJsonPath ?: "riderAppConfiguration")
  validateFeatures(riderAppConfiguration, loggingJsonPath ?: "riderAppConfiguration")
  validateLayouts(riderAppConfiguration, loggingJsonPath ?: "riderAppConfiguration")
}

/**
 * Validation of [List<TicketLayoutConfig>]. Generated to resolve the following validations:
 *
 * [@config.required]
 * [@config.listValidator]
 */
private fun GeneratedValidators.validateTicketLayoutConfigs(riderAppConfiguration:
    RiderAppConfiguration, loggingJsonPath: String) {
  // Nullable and not required
  listOfNotNull(riderAppConfiguration.ticketLayoutConfigs).forEach { list ->
    // ensure every element of the list is non-null
    list.forEachIndexed { index, element ->
      if (element == null) {
        // listOfNotNull turns an absent list into zero iterations, and an empty list also passes.
        // A null element always fails, though. For example, a null third element is reported as
        // ticketLayoutConfigs[2], and elements after it are not checked.
        throw IllegalStateException("$loggingJsonPath.riderAppConfiguration.ticketLayoutConfigs[$index] value was null.")
      } else {
        try {
          // validate the list element model
          element.validateModel(loggingJsonPath)
        } catch (exception: IllegalStateException) {
          // Each element gets the same path as its parent, without its index. So a wrapped element
          // failure does not say which position failed.
          throw ValidatedModelChildInIllegalStateException(exception)
        }
      }
    }
  }
}

/**
 * Validation of [LaunchFeatures]. Generated to resolve the following validations:
 */
private fun GeneratedValidators.validateLaunchFeatures(riderAppConfiguration: RiderAppConfiguration,
    loggingJsonPath: String) {
  // Optional child: absent launch features are accepted.
  riderAppConfiguration.launchFeatures?.let {
    try {
      it.validateModel(loggingJsonPath)
    } catch (exception: IllegalStateException) {
      throw ValidatedModelChildInIllegalStateException(exception)
    }
  }
}

/**
 * Validation of [List<ArrivalsLayoutConfig>]. Generated to resolve the following validations:
 *
 * [@config.required]
 * [@config.listValidator]
 */
private fun GeneratedValidators.validateArrivalsLayoutConfigs(riderAppConfiguration:
    RiderAppConfiguration, loggingJsonPath: String) {
  // Nullable and not required
  listOfNotNull(riderAppConfiguration.arrivalsLayoutConfigs).forEach { list ->
    // ensure every element of the list is non-null
    list.forEachIndexed { index, element ->
      if (element == null) {
        // The rules match ticket layouts. An absent or empty list passes, and a null element fails
        // with its index in the message.
        throw IllegalStateException("$loggingJsonPath.riderAppConfiguration.arrivalsLayoutConfigs[$index] value was null.")
      } else {
        try {
          // validate the list element model
          element.validateModel(loggingJsonPath)
        } catch (exception: IllegalStateException) {
          throw ValidatedModelChildInIllegalStateException(exception)
        }
      }
    }
  }
}

/**
 * Validation of [Style]. Generated to resolve the following validations:
 *
 * [@config.required]
 */
private fun GeneratedValidators.validateStyle(riderAppConfiguration: RiderAppConfiguration,
    loggingJsonPath: String) {
  if (riderAppConfiguration.style == null) {
    // Style is the only required child of this configuration. Its absence fails even when every
    // optional part is valid.
    throw IllegalStateException("$loggingJsonPath.riderAppConfiguration.style value was null.")
  } else {
    try {
      riderAppConfiguration.style.validateModel(loggingJsonPath)
    } catch (exception: IllegalStateException) {
      throw ValidatedModelChildInIllegalStateException(exception)
    }
  }
}

/**
 * Validation of [Features]. Generated to resolve the following validations:
 */
private fun GeneratedValidators.validateFeatures(riderAppConfiguration: RiderAppConfiguration,
    loggingJsonPath: String) {
  // Optional child: absent features are accepted.
  riderAppConfiguration.features?.let {
    try {
      it.validateModel(loggingJsonPath)
    } catch (exception: IllegalStateException) {
      throw ValidatedModelChildInIllegalStateException(exception)
    }
  }
}

/**
 * Validation of [Layouts]. Generated to resolve the following validations:
 */
private fun GeneratedValidators.validateLayouts(riderAppConfiguration: RiderAppConfiguration,
    loggingJsonPath: String) {
  // Optional child: absent layouts are accepted.
  riderAppConfiguration.layouts?.let {
    try {
      it.validateModel(loggingJsonPath)
    } catch (exception: IllegalStateException) {
      throw ValidatedModelChildInIllegalStateException(exception)
    }
  }
}
