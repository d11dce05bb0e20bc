package com.cynenix.validatedmodel

import com.cynenix.configuration.model.Cash
import com.cynenix.configuration.model.Payment

/**
 * Verifies that this object is a valid configuration. Generated to resolve the
 * following validations:
 *
 * [@config.required]
 * [@config.nonEmpty]
 * [@config.regex ^[A-Z]{3}\$]
 */
fun GeneratedValidators.validate(payment: Payment, loggingJsonPath: String?) {
  // These checks run in this order and the first failure throws, so each call reports at most one
  // problem and the fields after it go unchecked. A null path falls back to "payment" for every
  // check.
  validateCreditCard(payment, loggingJsonPath ?: "payment")
  validateWarnMonthsToExpire(payment, loggingJsonPath ?: "payment")
  validateMinPurchaseAmount(payment, loggingJsonPath ?: "payment")
  validateCash(payment, loggingJsonPath ?: "payment")
  validateMaxPaymentMethods(payment, loggingJsonPath ?: "payment")
  validatePaypal(payment, loggingJsonPath ?: "payment")
  validateCurrencyCode(payment, loggingJsonPath ?: "payment")
  validateGooglePay(payment, loggingJsonPath ?: "payment")
  validateMaxPurchaseAmount(payment, loggingJsonPath ?: "payment")
}

/**
 * Validation of [CreditCard]. Generated to resolve the following validations:
 *
 * [@config.required]
 */
private fun GeneratedValidators.validateCreditCard(payment: Payment, loggingJsonPath: String) {
  // Required child: a null value fails here. Otherwise the child validates itself using the same
  // path, with no field name added.
  if (payment.creditCard == null) {
    throw IllegalStateException("$loggingJsonPath.payment.creditCard value was null.")
  } else {
    try {
      payment.creditCard.validateModel(loggingJsonPath)
    } catch (exception: IllegalStateException) {
      // A child's IllegalStateException is rewrapped, so callers can tell a nested failure apart
      // from a missing or malformed field on this object.
      throw ValidatedModelChildInIllegalStateException(exception)
    }
  }
}

/**
 * Validation of 'warnMonthsToExpire'. Generated to resolve the following validations:
 *
 * [@config.required]
 */
private fun GeneratedValidators.validateWarnMonthsToExpire(payment: Payment, loggingJsonPath:
    String) {
  if (payment.warnMonthsToExpire == null) {
    throw IllegalStateException("$loggingJsonPath.payment.warnMonthsToExpire value was null.")
  }
}

/**
 * Validation of 'minPurchaseAmount'. Generated to resolve the following validations:
 *
 * [@config.required]
 */
private fun GeneratedValidators.validateMinPurchaseAmount(payment: Payment, loggingJsonPath: String) {
  if (payment.minPurchaseAmount == null) {
    throw IllegalStateException("$loggingJsonPath.payment.minPurchaseAmount value was null.")
  }
}

/**
 * Validation of [Cash]. Generated to resolve the following validations:
 */
private fun GeneratedValidators.validateCash(payment: Payment, loggingJsonPath: String) {
  // Optional child: a null cash is accepted, and only a present value is validated.
  payment.cash?.let {
    try {
      it.validateModel(loggingJsonPath)
    } catch (exception: IllegalStateException) {
      throw ValidatedModelChildInIllegalStateException(exception)
    }
  }
}

/**
 * Validation of 'maxPaymentMethods'. Generated to resolve the following validations:
 *
 * [@config.required]
 */
private fun GeneratedValidators.validateMaxPaymentMethods(payment: Payment, loggingJsonPath:
    String) {
  if (payment.maxPaymentMethods == null) {
    throw IllegalStateException("$loggingJsonPath.payment.maxPaymentMethods value was null.")
  }
}

/**
 * Validation of [Paypal]. Generated to resolve the following validations:
 *
 * [@config.required]
 */
private fun GeneratedValidators.validatePaypal(payment: Payment, loggingJsonPath: String) {
  if (payment.paypal == null) {
    throw IllegalStateException("$loggingJsonPath.payment.paypal value was null.")
  } else {
    try {
      payment.paypal.validateModel(loggingJsonPath)
    } catch (exception: IllegalStateException) {
      throw ValidatedModelChildInIllegalStateException(exception)
    }
  }
}

/**
 * Validation of 'currencyCode'. Generated to resolve the following validations:
 *
 * [@config.required]
 * [@config.nonEmpty]
 * [@config.regex ^[A-Z]{3}\$]
 */
private fun GeneratedValidators.validateCurrencyCode(payment: Payment, loggingJsonPath: String) {
  val currencyCodeValue = payment.currencyCode
  when {
    // Null and empty values are rejected before the pattern runs, so the regex only ever sees a
    // non-empty string.
    currencyCodeValue.isNullOrEmpty() -> throw IllegalStateException("$loggingJsonPath.payment.currencyCode value was null or empty.")
    // The pattern needs exactly three uppercase ASCII letters. For example, "EUR" passes, while
    // "eur", "EU" and "EURO" fail.
    !Regex("^[A-Z]{3}\$").matches(currencyCodeValue) -> throw IllegalStateException("$loggingJsonPath.payment.currencyCode value did not match pattern ^[A-Z]{3}\$.")
  }
}

/**
 * Validation of [GooglePay]. Generated to resolve the following validations:
 *
 * [@config.required]
 */
private fun GeneratedValidators.validateGooglePay(payment: Payment, loggingJsonPath: String) {
  if (payment.googlePay == null) {
    throw IllegalStateException("$loggingJsonPath.payment.googlePay value was null.")
  } else {
    try {
      payment.googlePay.validateModel(loggingJsonPath)
    } catch (exception: IllegalStateException) {
      throw ValidatedModelChildInIllegalStateException(exception)
    }
  }
}

/**
 * Validation of 'maxPurchaseAmount'. Generated to resolve the following validations:
 *
 * [@config.required]
 */
private fun GeneratedValidators.validateMaxPurchaseAmount(payment: Payment, loggingJsonPath: String) {
  if (payment.maxPurchaseAmount == null) {
    throw IllegalStateException("$loggingJsonPath.payment.maxPurchaseAmount value was null.")
  }
}
