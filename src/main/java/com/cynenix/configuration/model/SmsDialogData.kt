package com.cynenix.configuration.model

/**
 * Only the negative button text may be null; every other label and smsNumber is required.
 */
data class SmsDialogData(
  val title: Label,
  val body: Label,
  val positiveButtonText: Label,
  val negativeButtonText: Label?,
  val smsNumber: String
)
