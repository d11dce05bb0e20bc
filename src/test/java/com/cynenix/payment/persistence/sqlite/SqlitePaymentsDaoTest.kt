/*
 * Runs the SQLite payments store against a real database under Robolectric. It does a full
 * replace, then an update and a delete by id, then a read that must return exactly the surviving
 * record.
 */
package com.cynenix.payment.persistence.sqlite

import android.app.Application
import com.cynenix.payment.model.AmountAvailableType
import com.cynenix.payment.model.CardType
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.payment.model.PaymentProcessor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * With the plain Application, the manifest's application class is not created; the database helper
 * needs only a context.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SqlitePaymentsDaoTest {

    /** Synced methods are stored in payments.db, one is edited, one removed; the rest reads back whole. */
    @Test
    fun storesPaymentMethodsUpdatesOneAndRemovesAnother() {
        val dao = SqlitePaymentsDao(PaymentsSqliteHelper(RuntimeEnvironment.getApplication()).writableDatabase)
        val card = PaymentMethod(id = "pm-1", nickname = "Work", processor = PaymentProcessor.BRAINTREE,
            accountNumber = "1111", expirationMonth = 12, expirationYear = 2030, cardType = CardType.VISA)
        val benefit = PaymentMethod(id = "pm-2", processor = PaymentProcessor.SMART_BENEFIT,
            amountAvailable = 500, amountAvailableType = AmountAvailableType.SMART_BENEFIT)
        dao.replacePaymentMethods(listOf(card, benefit))

        dao.updatePaymentMethod(card.copy(nickname = "Home"))
        dao.deletePaymentMethod("pm-2")

        // List equality needs the stored card to read back with every field, including the new
        // nickname, and with no second entry.
        assertEquals(listOf(card.copy(nickname = "Home")), dao.getPaymentMethods())
    }
}
