/*
 * Checks an AddEdit in the order editMode, badge, addMode; the first failing check throws and
 * stops the rest. editMode and addMode are required and then validated themselves, while badge is
 * validated only when present. An IllegalStateException from a child's validateModel is rethrown
 * wrapped in ValidatedModelChildInIllegalStateException, and the child gets the parent's path
 * unchanged.
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.AddEdit

/**
 * Generated from [com.cynenix.configuration.model.AddEdit].
 */
@Suppress("TRIVIAL_SUBJECT_IN_THROW", "DEPRECATION")
fun GeneratedValidators.`validate`(addEdit: AddEdit, loggingJsonPath: String?) {
  `validateEditMode`(addEdit, loggingJsonPath ?: "addEdit")
  `validateBadge`(addEdit, loggingJsonPath ?: "addEdit")
  `validateAddMode`(addEdit, loggingJsonPath ?: "addEdit")
}

@Suppress("TRIVIAL_SUBJECT_IN_THROW")
private fun GeneratedValidators.`validateEditMode`(addEdit: AddEdit, loggingJsonPath: String) {
  // The null test comes first, so the !! below cannot fail and the message names the missing
  // field.
  if (addEdit.editMode == null) {
    throw IllegalStateException("$loggingJsonPath.addEdit.editMode value was null.")
  }
  try {
    addEdit.editMode!!.validateModel(loggingJsonPath)
  } catch (e: IllegalStateException) {
    throw ValidatedModelChildInIllegalStateException(e)
  }
}

@Suppress("TRIVIAL_SUBJECT_IN_THROW")
private fun GeneratedValidators.`validateBadge`(addEdit: AddEdit, loggingJsonPath: String) {
  try {
    addEdit.badge?.validateModel(loggingJsonPath)
  } catch (e: IllegalStateException) {
    throw ValidatedModelChildInIllegalStateException(e)
  }
}

@Suppress("TRIVIAL_SUBJECT_IN_THROW")
private fun GeneratedValidators.`validateAddMode`(addEdit: AddEdit, loggingJsonPath: String) {
  if (addEdit.addMode == null) {
    throw IllegalStateException("$loggingJsonPath.addEdit.addMode value was null.")
  }
  try {
    addEdit.addMode!!.validateModel(loggingJsonPath)
  } catch (e: IllegalStateException) {
    throw ValidatedModelChildInIllegalStateException(e)
  }
}
