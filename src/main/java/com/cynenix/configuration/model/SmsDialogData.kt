/*
 * Holds the title, body and button labels plus the number for an SMS dialog, where only the
 * negative button label may be null, and hands validation to the generated validators.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

data class SmsDialogData(
  val title: Label,
  val body: Label,
  val positiveButtonText: Label,
  val negativeButtonText: Label?,
  val smsNumber: String
) : ValidatedModel {

    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }
}
