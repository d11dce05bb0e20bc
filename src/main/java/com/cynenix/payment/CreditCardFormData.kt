/*
 * Holds the values a user has typed into a credit card form and decides whether they can be
 * submitted. The CVV, postal code, expiration and number checks each read the form's own fields
 * and the optional card type. contentsAreValid combines them, applying different rules for a new
 * card and an edited one. It also relaxes the rules for a stored value processor.
 */
package com.cynenix.payment

import com.cynenix.payment.model.CardType
import com.cynenix.payment.model.PaymentProcessor

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Contains in editing credit card view data
 *
 */
data class CreditCardFormData(val cardType: CardType?,
                              val cardNumber: String,
                              val expires: String,
                              val cvv: String,
                              val postalCode: String,
                              val nickName: String) {
    /**
     * Private body property, so it is left out of equals, hashCode and copy; each form instance
     * gets its own formatter, parsing two-digit month slash two-digit year.
     */
    private val expirationDateFormat = SimpleDateFormat("MM/yy",  Locale.ROOT)

    /**
     * Without a card type there is no pattern to check against, so the CVV is rejected; otherwise
     * its length must equal the type's cvvMask length and it must match cvvPattern.
     */
    fun isValidCvv(): Boolean {
        if (cardType == null) {
            return false
        }
        return cvv.isNotEmpty() && cvv.length == cardType.cvvMask.length && cvv.matches(
                Regex(cardType.cvvPattern))
    }

    /**
     * Only the length is checked, so any content of five or more characters passes.
     */
    private fun isValidPostalCode(): Boolean {
        return postalCode.isNotEmpty() && postalCode.length >= 5
    }

    fun isValidExpirationDate(currentTimeCalendar: Calendar): Boolean {
        val dates = expires.split("/")
        if (dates.size != 2) {
            return false
        }

        // Parsing "05/25" gives 1 May 2025 at 00:00, which is then moved to 31 May at 23:59, so a
        // card stays valid through the whole expiry month.
        try {
            // first part is the month and must be between 1 and 12
            val month = dates[0].toIntOrNull() ?: return false
            if (month < 1 || month >= 13) {
                return false
            }

            val target = expirationDateFormat.parse(expires)
            if (target != null) {
                val calendar = Calendar.getInstance()
                calendar.time = target
                calendar.set(Calendar.DAY_OF_MONTH,
                        calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                calendar.set(Calendar.HOUR_OF_DAY,
                        calendar.getActualMaximum(Calendar.HOUR_OF_DAY))
                calendar.set(Calendar.MINUTE,
                        calendar.getActualMaximum(Calendar.MINUTE))
                // An expiry moment equal to the current time still counts as valid.
                if (calendar.timeInMillis >= currentTimeCalendar.timeInMillis) {
                    return true
                }
            }
        } catch (e: ParseException) {
            // swallow
        }

        return false
    }

    fun isValidCardNumber(isEditing: Boolean): Boolean {
        // Don't check card number at card edit
        if (isEditing) return true

        // Spaces are stripped first, so "4111 1111" is tested as "41111111".
        return if (cardType != null) {
            cardNumber.replace(" ", "").matches(Regex(cardType.cardPattern))
        } else {
            false
        }
    }

    fun contentsAreValid(isEditing: Boolean,
                         existingExpiration: String? = null,
                         expirationCalendar: Calendar,
                         processor : PaymentProcessor?): Boolean {
        // For a stored value processor, CVV, postal code and expiry are skipped and only the
        // number check remains.
        val allMetadataValid = processor ==  PaymentProcessor.STORED_VALUE ||
                (isValidCvv()
                        && isValidPostalCode()
                        && isValidExpirationDate(expirationCalendar))
        return if (!isEditing) {
            allMetadataValid && isValidCardNumber(isEditing)
        } else {
            // An edit passes if the user left the metadata untouched or re-entered it all validly.
            cardMetadataUnchanged(existingExpiration) || allMetadataValid
        }
    }

    /**
     * A null existingExpiration never equals the non-null expires, so it always counts as changed.
     */
    fun cardMetadataUnchanged(existingExpiration: String?): Boolean {
        return cvv.isBlank() && postalCode.isBlank()
                && existingExpiration == expires
    }
}
