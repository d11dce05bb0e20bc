/*
 * Checks Google Pay settings: both card flags must be present, and processor, currency code and
 * country code must be non-empty, with the two codes also matched against fixed-length uppercase
 * patterns. The five checks run in order, and the first one that fails throws
 * IllegalStateException, so later fields go unchecked.
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.GooglePay
import kotlin.text.Regex

/**
 * Validates the following model:
 *
 * @see [GooglePay]
 */
public fun GeneratedValidators.validate(googlePay: GooglePay, loggingJsonPath: String? = null) {
  val localLoggingJsonPath: String = loggingJsonPath ?: "googlePay"
  validateAllowPrepaidCard(googlePay, localLoggingJsonPath)
  validateProcessor(googlePay, localLoggingJsonPath)
  validateCurrencyCode(googlePay, localLoggingJsonPath)
  validateAllowDebitCard(googlePay, localLoggingJsonPath)
  validateCountryCode(googlePay, localLoggingJsonPath)
}

/**
 * Validates the following property:
 *
 * @see [GooglePay.allowPrepaidCard]
 */
private fun GeneratedValidators.validateAllowPrepaidCard(googlePay: GooglePay,
    loggingJsonPath: String) {
  // Presence only; both true and false pass.
  if(googlePay.allowPrepaidCard == null) {
    do {
      throw IllegalStateException("""$loggingJsonPath.googlePay.allowPrepaidCard value was null.""".toString())
    } while(false)
  }
}

/**
 * Validates the following property:
 *
 * @see [GooglePay.processor]
 */
private fun GeneratedValidators.validateProcessor(googlePay: GooglePay, loggingJsonPath: String) {
  do {
    // A blank processor such as " " is not empty and passes.
    if(googlePay.processor.isNullOrEmpty())
      throw IllegalStateException("""$loggingJsonPath.googlePay.processor value was null or empty.""".toString())
  } while(false)
}

/**
 * Validates the following property:
 *
 * @see [GooglePay.currencyCode]
 */
private fun GeneratedValidators.validateCurrencyCode(googlePay: GooglePay, loggingJsonPath: String) {
  do {
    if(googlePay.currencyCode.isNullOrEmpty())
      throw IllegalStateException("""$loggingJsonPath.googlePay.currencyCode value was null or empty.""".toString())
  } while(false)
  // Runs only when the check above passed, so the non-null assertion below holds; "USD" matches,
  // while "usd", "US" or "USDX" throw the pattern message.
  do {
    if(!Regex("^[A-Z]{3}$").matches(googlePay.currencyCode!!))
      throw IllegalStateException("""$loggingJsonPath.googlePay.currencyCode value did not match pattern ^[A-Z]{3}$.""".toString())
  } while(false)
}

/**
 * Validates the following property:
 *
 * @see [GooglePay.allowDebitCard]
 */
private fun GeneratedValidators.validateAllowDebitCard(googlePay: GooglePay,
    loggingJsonPath: String) {
  if(googlePay.allowDebitCard == null) {
    do {
      throw IllegalStateException("""$loggingJsonPath.googlePay.allowDebitCard value was null.""".toString())
    } while(false)
  }
}

/**
 * Validates the following property:
 *
 * @see [GooglePay.countryCode]
 */
private fun GeneratedValidators.validateCountryCode(googlePay: GooglePay, loggingJsonPath: String) {
  do {
    if(googlePay.countryCode.isNullOrEmpty())
      throw IllegalStateException("""$loggingJsonPath.googlePay.countryCode value was null or empty.""".toString())
  } while(false)
  do {
    // Exactly two uppercase letters A to Z: "GB" passes, while "gb", "G" and "GBR" fail; an empty
    // value never reaches here because the block above throws first.
    if(!Regex("^[A-Z]{2}$").matches(googlePay.countryCode!!))
      throw IllegalStateException("""$loggingJsonPath.googlePay.countryCode value did not match pattern ^[A-Z]{2}$.""".toString())
  } while(false)
}
