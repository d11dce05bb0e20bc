/*
 * Validates the three lists of a Layouts in order: validations, screens and forms. validations and
 * forms must be present, while a null screens list is skipped. In every list each element must be
 * non-null and pass its own validateModel. A child's IllegalStateException is rethrown as
 * ValidatedModelChildInIllegalStateException, and the first failure ends validation.
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.Layouts

/**
 * Generated code for [Layouts]
 */
internal fun GeneratedValidators.validate(layouts: Layouts, loggingJsonPath: String?) {
  validateValidations(layouts, loggingJsonPath ?: "layouts")
  validateScreens(layouts, loggingJsonPath ?: "layouts")
  validateForms(layouts, loggingJsonPath ?: "layouts")
}

private fun GeneratedValidators.validateValidations(layouts: Layouts, loggingJsonPath: String) {  
 if (layouts.validations == null) {
  error("$loggingJsonPath.layouts.validations value was null.")
}  
 layouts.validations.forEachIndexed { _k, item ->
  if (item == null) {
  error("$loggingJsonPath.layouts.validations[$_k] value was null.")
}
  try {
   // Every element gets the same parent path, so a child's messages do not carry the list index.
   item.validateModel(loggingJsonPath)
  } catch (e: IllegalStateException) {
    throw ValidatedModelChildInIllegalStateException(e)
  }
}}

private fun GeneratedValidators.validateScreens(layouts: Layouts, loggingJsonPath: String) {  
 // run executes only for a non-null list, so an absent screens list passes, and an empty one
 // passes as well.
 layouts.screens?.run {
   
 this.forEachIndexed { _k, item ->
  if (item == null) {
  error("$loggingJsonPath.layouts.screens[$_k] value was null.")
}
  try {
   item.validateModel(loggingJsonPath)
  } catch (e: IllegalStateException) {
    throw ValidatedModelChildInIllegalStateException(e)
  }
}}}

private fun GeneratedValidators.validateForms(layouts: Layouts, loggingJsonPath: String) {  
 if (layouts.forms == null) {
  error("$loggingJsonPath.layouts.forms value was null.")
}  
 layouts.forms.forEachIndexed { _k, item ->
  if (item == null) {
  error("$loggingJsonPath.layouts.forms[$_k] value was null.")
}
  try {
   item.validateModel(loggingJsonPath)
  } catch (e: IllegalStateException) {
    throw ValidatedModelChildInIllegalStateException(e)
  }
}}
