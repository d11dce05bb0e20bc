/*
 * Builds card forms with only the fields under test filled, then asserts the form's own checks:
 * the number against the card type, the expiry against a fixed day, and the CVV length per card
 * type.
 */
package com.cynenix.payment

import com.cynenix.payment.model.CardType
import java.util.Calendar
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The card form's own checks, which run before any card reaches the payment processor. */
class CreditCardFormDataTest {

    /**
     * The unnamed fields default to empty strings, so each assertion changes only the field that
     * its check reads.
     */
    private fun form(type: CardType?, number: String = "", expires: String = "", cvv: String = "") =
        CreditCardFormData(type, number, expires, cvv, "", "")

    @Test
    fun cardNumberMustMatchItsCardType() {
        assertTrue(form(CardType.VISA, "4111 1111 1111 1111").isValidCardNumber(false))
        assertTrue(form(CardType.AMERICAN_EXPRESS, "378282246310005").isValidCardNumber(false))
        // A number that fits another card type, a number one digit short, or a number with no card
        // type chosen is refused.
        assertFalse(form(CardType.VISA, "5555555555554444").isValidCardNumber(false))
        assertFalse(form(CardType.VISA, "411111111111111").isValidCardNumber(false))
        assertFalse(form(null, "4111111111111111").isValidCardNumber(false))
        // An edited card keeps its stored number, which is not checked again.
        assertTrue(form(null).isValidCardNumber(true))
    }

    @Test
    fun expiryLastsToTheEndOfItsMonthAndCvvLengthFollowsTheCardType() {
        val midMarch2025 = Calendar.getInstance().apply { set(2025, Calendar.MARCH, 15) }

        // On 15 March 2025, 03/25 still passes and 02/25 has passed. Month 13 is refused, and so
        // is an expiry without the slash.
        assertTrue(form(CardType.VISA, expires = "03/25").isValidExpirationDate(midMarch2025))
        assertFalse(form(CardType.VISA, expires = "02/25").isValidExpirationDate(midMarch2025))
        assertFalse(form(CardType.VISA, expires = "13/25").isValidExpirationDate(midMarch2025))
        assertFalse(form(CardType.VISA, expires = "0325").isValidExpirationDate(midMarch2025))

        assertTrue(form(CardType.AMERICAN_EXPRESS, cvv = "1234").isValidCvv())
        assertFalse(form(CardType.AMERICAN_EXPRESS, cvv = "123").isValidCvv())
        assertFalse(form(CardType.VISA, cvv = "1234").isValidCvv())
    }
}
