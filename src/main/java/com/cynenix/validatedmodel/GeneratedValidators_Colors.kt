/*
 * Checks every colour field of a Colors object. Each field must be a non-empty string made of '#'
 * followed by exactly six hexadecimal digits. The public validate runs fourteen private checks in
 * a fixed order, and the first failing field throws an IllegalStateException that stops the
 * remaining checks, so each call reports at most one error. A null loggingJsonPath falls back to
 * "colors", and the path is placed in front of the "colors.<field>" part of each message.
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.Colors

/**
 * The call order decides which error is reported when several fields are invalid: if both teal and
 * red are malformed, only teal's message is thrown.
 */
internal fun GeneratedValidators.validate(colors: Colors, loggingJsonPath: String?) {
  validateWarningBright(colors, loggingJsonPath ?: "colors")
  validateTeal(colors, loggingJsonPath ?: "colors")
  validateWhite2(colors, loggingJsonPath ?: "colors")
  validatePrimary(colors, loggingJsonPath ?: "colors")
  validateWarningDark(colors, loggingJsonPath ?: "colors")
  validateRed(colors, loggingJsonPath ?: "colors")
  validateConfirmation(colors, loggingJsonPath ?: "colors")
  validateDarkGray(colors, loggingJsonPath ?: "colors")
  validateBlack(colors, loggingJsonPath ?: "colors")
  validateMidGray(colors, loggingJsonPath ?: "colors")
  validateWhite(colors, loggingJsonPath ?: "colors")
  validateError(colors, loggingJsonPath ?: "colors")
  validateLightGray2(colors, loggingJsonPath ?: "colors")
  validateLightGray1(colors, loggingJsonPath ?: "colors")
}
 
private fun GeneratedValidators.validateWarningBright(colors: Colors, loggingJsonPath: String) {
    val warningBright = colors.warningBright
    // isNullOrEmpty rejects both null and "". Its contract also smart-casts warningBright to
    // String, so the regex match below needs no null assertion.
    if (warningBright.isNullOrEmpty()) {
      throw IllegalStateException("$loggingJsonPath.colors.warningBright value was null or empty.")
    }
 
    // matches requires the whole string to fit the pattern: "#1a2B3c" passes, while "#FFF",
    // "FFFFFF" and "#1234567" each fail.
    if (!"^#[0-9A-Fa-f]{6}$".toRegex().matches(warningBright)) {
      throw IllegalStateException("$loggingJsonPath.colors.warningBright value did not match pattern ^#[0-9A-Fa-f]{6}$.")
    }
 
    return
}
 
private fun GeneratedValidators.validateTeal(colors: Colors, loggingJsonPath: String) {
    val teal = colors.teal
    if (teal.isNullOrEmpty()) {
      throw IllegalStateException("$loggingJsonPath.colors.teal value was null or empty.")
    }
 
    // As with warningBright, a missing value and a malformed one produce different messages, so
    // the message shows which of the two happened to teal.
    if (!"^#[0-9A-Fa-f]{6}$".toRegex().matches(teal)) {
      throw IllegalStateException("$loggingJsonPath.colors.teal value did not match pattern ^#[0-9A-Fa-f]{6}$.")
    }
 
    return
}
 
private fun GeneratedValidators.validateWhite2(colors: Colors, loggingJsonPath: String) {
    val white2 = colors.white2
    if (white2.isNullOrEmpty()) {
      throw IllegalStateException("$loggingJsonPath.colors.white2 value was null or empty.")
    }
 
    // white2 is checked on its own terms; nothing here compares it with white, so two identical
    // hex strings are accepted.
    if (!"^#[0-9A-Fa-f]{6}$".toRegex().matches(white2)) {
      throw IllegalStateException("$loggingJsonPath.colors.white2 value did not match pattern ^#[0-9A-Fa-f]{6}$.")
    }
 
    return
}
 
private fun GeneratedValidators.validatePrimary(colors: Colors, loggingJsonPath: String) {
    val primary = colors.primary
    if (primary.isNullOrEmpty()) {
      throw IllegalStateException("$loggingJsonPath.colors.primary value was null or empty.")
    }
 
    // The hex digits may be either case, so "#ABCDEF" and "#abcdef" are both valid, and neither is
    // normalised here.
    if (!"^#[0-9A-Fa-f]{6}$".toRegex().matches(primary)) {
      throw IllegalStateException("$loggingJsonPath.colors.primary value did not match pattern ^#[0-9A-Fa-f]{6}$.")
    }
 
    return
}
 
private fun GeneratedValidators.validateWarningDark(colors: Colors, loggingJsonPath: String) {
    val warningDark = colors.warningDark
    if (warningDark.isNullOrEmpty()) {
      throw IllegalStateException("$loggingJsonPath.colors.warningDark value was null or empty.")
    }
 
    // A value with an alpha channel such as "#FF112233" has eight digits and fails, since the
    // pattern allows exactly six.
    if (!"^#[0-9A-Fa-f]{6}$".toRegex().matches(warningDark)) {
      throw IllegalStateException("$loggingJsonPath.colors.warningDark value did not match pattern ^#[0-9A-Fa-f]{6}$.")
    }
 
    return
}
 
private fun GeneratedValidators.validateRed(colors: Colors, loggingJsonPath: String) {
    val red = colors.red
    if (red.isNullOrEmpty()) {
      throw IllegalStateException("$loggingJsonPath.colors.red value was null or empty.")
    }
 
    // Whitespace is not trimmed first, so " #FF0000" fails this match.
    if (!"^#[0-9A-Fa-f]{6}$".toRegex().matches(red)) {
      throw IllegalStateException("$loggingJsonPath.colors.red value did not match pattern ^#[0-9A-Fa-f]{6}$.")
    }
 
    return
}
 
private fun GeneratedValidators.validateConfirmation(colors: Colors, loggingJsonPath: String) {
    val confirmation = colors.confirmation
    if (confirmation.isNullOrEmpty()) {
      throw IllegalStateException("$loggingJsonPath.colors.confirmation value was null or empty.")
    }
 
    // The message quotes the pattern as literal text, so if the regex changes, this text must
    // change with it to stay in step.
    if (!"^#[0-9A-Fa-f]{6}$".toRegex().matches(confirmation)) {
      throw IllegalStateException("$loggingJsonPath.colors.confirmation value did not match pattern ^#[0-9A-Fa-f]{6}$.")
    }
 
    return
}
 
private fun GeneratedValidators.validateDarkGray(colors: Colors, loggingJsonPath: String) {
    val darkGray = colors.darkGray
    if (darkGray.isNullOrEmpty()) {
      throw IllegalStateException("$loggingJsonPath.colors.darkGray value was null or empty.")
    }
 
    // With loggingJsonPath "theme", a mismatch here throws "theme.colors.darkGray value did not
    // match pattern ^#[0-9A-Fa-f]{6}$."
    if (!"^#[0-9A-Fa-f]{6}$".toRegex().matches(darkGray)) {
      throw IllegalStateException("$loggingJsonPath.colors.darkGray value did not match pattern ^#[0-9A-Fa-f]{6}$.")
    }
 
    return
}
 
private fun GeneratedValidators.validateBlack(colors: Colors, loggingJsonPath: String) {
    val black = colors.black
    if (black.isNullOrEmpty()) {
      throw IllegalStateException("$loggingJsonPath.colors.black value was null or empty.")
    }
 
    if (!"^#[0-9A-Fa-f]{6}$".toRegex().matches(black)) {
      throw IllegalStateException("$loggingJsonPath.colors.black value did not match pattern ^#[0-9A-Fa-f]{6}$.")
    }
 
    return
}
 
private fun GeneratedValidators.validateMidGray(colors: Colors, loggingJsonPath: String) {
    val midGray = colors.midGray
    if (midGray.isNullOrEmpty()) {
      throw IllegalStateException("$loggingJsonPath.colors.midGray value was null or empty.")
    }
 
    // Each grey shade is validated on its own; nothing checks how midGray relates to the other
    // greys.
    if (!"^#[0-9A-Fa-f]{6}$".toRegex().matches(midGray)) {
      throw IllegalStateException("$loggingJsonPath.colors.midGray value did not match pattern ^#[0-9A-Fa-f]{6}$.")
    }
 
    return
}
 
private fun GeneratedValidators.validateWhite(colors: Colors, loggingJsonPath: String) {
    val white = colors.white
    if (white.isNullOrEmpty()) {
      throw IllegalStateException("$loggingJsonPath.colors.white value was null or empty.")
    }
 
    if (!"^#[0-9A-Fa-f]{6}$".toRegex().matches(white)) {
      throw IllegalStateException("$loggingJsonPath.colors.white value did not match pattern ^#[0-9A-Fa-f]{6}$.")
    }
 
    return
}
 
private fun GeneratedValidators.validateError(colors: Colors, loggingJsonPath: String) {
    val error = colors.error
    if (error.isNullOrEmpty()) {
      throw IllegalStateException("$loggingJsonPath.colors.error value was null or empty.")
    }
 
    if (!"^#[0-9A-Fa-f]{6}$".toRegex().matches(error)) {
      throw IllegalStateException("$loggingJsonPath.colors.error value did not match pattern ^#[0-9A-Fa-f]{6}$.")
    }
 
    return
}
 
private fun GeneratedValidators.validateLightGray2(colors: Colors, loggingJsonPath: String) {
    val lightGray2 = colors.lightGray2
    if (lightGray2.isNullOrEmpty()) {
      throw IllegalStateException("$loggingJsonPath.colors.lightGray2 value was null or empty.")
    }
 
    // lightGray2 is checked before lightGray1 because of the order in validate, so an invalid
    // lightGray2 hides any problem with lightGray1.
    if (!"^#[0-9A-Fa-f]{6}$".toRegex().matches(lightGray2)) {
      throw IllegalStateException("$loggingJsonPath.colors.lightGray2 value did not match pattern ^#[0-9A-Fa-f]{6}$.")
    }
 
    return
}
 
private fun GeneratedValidators.validateLightGray1(colors: Colors, loggingJsonPath: String) {
    val lightGray1 = colors.lightGray1
    if (lightGray1.isNullOrEmpty()) {
      throw IllegalStateException("$loggingJsonPath.colors.lightGray1 value was null or empty.")
    }
 
    // This is the last check in validate, so passing it means all fourteen colour fields are valid
    // and validate returns normally.
    if (!"^#[0-9A-Fa-f]{6}$".toRegex().matches(lightGray1)) {
      throw IllegalStateException("$loggingJsonPath.colors.lightGray1 value did not match pattern ^#[0-9A-Fa-f]{6}$.")
    }
 
    return
}
