/*
 * Checks a Form by requiring a non-empty id and a non-null screens list, then validating every
 * screen in index order through its own validateModel. A null screen entry throws with its index,
 * and an IllegalStateException from a screen is rethrown wrapped in
 * ValidatedModelChildInIllegalStateException.
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.Form
import com.cynenix.configuration.model.Screen

/**
 * Validates the following model:
 *
 * @see [Form]
 */
public fun GeneratedValidators.validate(form: Form, loggingJsonPath: String? = null) {
  val localLoggingJsonPath: String = loggingJsonPath ?: "form"
  validateId(form, localLoggingJsonPath)
  validateScreens(form, localLoggingJsonPath)
}

/**
 * Validates the following property:
 *
 * @see [Form.id]
 */
private fun GeneratedValidators.validateId(form: Form, loggingJsonPath: String) {
  do {
    if(form.id.isNullOrEmpty())
      throw IllegalStateException("""$loggingJsonPath.form.id value was null or empty.""".toString())
  } while(false)
}

/**
 * Validates the following property:
 *
 * @see [Form.screens]
 * @see [Screen]
 */
private fun GeneratedValidators.validateScreens(form: Form, loggingJsonPath: String) {
  if(form.screens == null) {
    do {
      throw IllegalStateException("""$loggingJsonPath.form.screens value was null.""".toString())
    } while(false)
  } else {
    do {
      // An empty list passes; with the default path, a null at index 2 throws
      // "form.form.screens[2] value was null." after screens 0 and 1 were validated.
      form.screens!!.onEachIndexed { index, it ->
          if(it == null) {
            do {
              throw IllegalStateException("""$loggingJsonPath.form.screens[${index}] value was null.""".toString())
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
