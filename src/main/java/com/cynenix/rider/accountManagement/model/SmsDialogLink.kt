/*
 * Bundles five required strings: title, body override, positive and negative button texts, and an
 * SMS phone number.
 */
package com.cynenix.rider.accountManagement.model

data class SmsDialogLink(
        val titleText: String,
        val bodyOverrideText: String,
        val positiveButtonText: String,
        val negativeButtonText: String,
        val smsPhoneNumber: String
)
