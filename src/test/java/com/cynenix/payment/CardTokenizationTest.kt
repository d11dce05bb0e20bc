package com.cynenix.payment

import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.Card
import com.braintreepayments.api.CardClient
import com.braintreepayments.api.ClientTokenProvider
import com.cynenix.payment.model.CardType
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A card that passed the form's checks is tokenized the way the card screens do it. */
class CardTokenizationTest {

    private fun tokenize(form: CreditCardFormData, tokenProvider: ClientTokenProvider): Pair<String?, Exception?> {
        val card = Card().apply {
            number = form.cardNumber
            expirationDate = form.expires
            cvv = form.cvv
            postalCode = form.postalCode
            shouldValidate = form.cardNumber.isNotBlank()
        }
        var result: Pair<String?, Exception?> = null to null
        CardClient(BraintreeClient(null, tokenProvider)).tokenize(card) { nonce, error -> result = nonce?.string to error }
        return result
    }

    @Test
    fun aValidCardBecomesANonceCarryingTheServersClientToken() {
        val form = CreditCardFormData(CardType.VISA, "4111 1111 1111 1111", "12/30", "123", "60601", "Work")

        val (nonce, error) = tokenize(form) { it.onSuccess("client-token-1") }

        assertNull(error)
        assertEquals("stub-nonce:card:VISA:1111:12/30:client-token-1", nonce)
    }

    @Test
    fun noNonceWithoutAClientToken() {
        val form = CreditCardFormData(CardType.VISA, "4111111111111111", "12/30", "123", "60601", "")

        val (nonce, error) = tokenize(form) { it.onFailure(IOException("offline")) }

        assertNull(nonce)
        assertEquals("offline", error?.message)
    }
}
