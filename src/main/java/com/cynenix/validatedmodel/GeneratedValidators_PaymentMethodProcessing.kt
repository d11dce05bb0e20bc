package com.cynenix.validatedmodel

import com.cynenix.configuration.model.PaymentMethodProcessing

/**
 * Verifies that this object is a valid configuration. Generated to resolve the
 * following validation:
 *
 * [@config.required]
 */
fun GeneratedValidators.validate(paymentMethodProcessing: PaymentMethodProcessing, loggingJsonPath:
    String?) {
  // This is the only check for this type. A null path falls back to "paymentMethodProcessing".
  validateProcessor(paymentMethodProcessing, loggingJsonPath ?: "paymentMethodProcessing")
}

/**
 * Generated to resolve the following validation:
 *
 * [@config.required]
 * [@config.nonEmpty]
 */
private fun GeneratedValidators.validateProcessor(paymentMethodProcessing:
    PaymentMethodProcessing, loggingJsonPath: String) {
  val processorValue = paymentMethodProcessing.processor
  when {
    // isNullOrEmpty rejects only null and "", so a whitespace-only processor such as " " passes.
    processorValue.isNullOrEmpty() -> throw IllegalStateException("$loggingJsonPath.paymentMethodProcessing.processor value was null or empty.")
  }
}
