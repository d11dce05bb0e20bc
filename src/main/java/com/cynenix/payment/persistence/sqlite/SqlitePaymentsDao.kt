/*
 * Stores PaymentMethod objects as rows of payment_methods and reads them back, one column per
 * field, with enums written through their value property and read through valueOf. Single inserts
 * and updates check their row results and throw SQLiteException on a mismatch. Bulk save and
 * replace run inside one transaction, so a failing insert rolls back the whole batch. Reads copy
 * each cursor row into ContentValues before mapping it to a PaymentMethod.
 */
package com.cynenix.payment.persistence.sqlite

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException

import com.cynenix.payment.model.AmountAvailableType
import com.cynenix.payment.model.CardType
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.payment.model.PaymentProcessor
import com.cynenix.payment.persistence.PaymentsDao

class SqlitePaymentsDao(
    val db: SQLiteDatabase
) : PaymentsDao {

    /**
     * Returns the argument unchanged; insertOrThrow itself raises SQLException when the insert
     * fails, for example on a constraint violation.
     */
    override fun savePaymentMethod(paymentMethod: PaymentMethod): PaymentMethod {
        val result = db.insertOrThrow("payment_methods", null,
                paymentMethodToContentValues(paymentMethod))

        if (result != -1L) {
            return paymentMethod
        } else {
            throw SQLiteException("Error saving payment method")
        }
    }

    override fun updatePaymentMethod(paymentMethod: PaymentMethod): PaymentMethod {
        val values = paymentMethodToContentValues(paymentMethod)
        // Every column is rewritten, the id included, and rows are matched on payment_method_id.
        val rowsAffected = db.update("payment_methods", values, "payment_method_id =?", arrayOf(paymentMethod.id))
        // Zero rows, as for an unknown id, and more than one row both count as failure.
        if (rowsAffected != 1) {
            throw SQLiteException("Error updating payment method")
        } else {
            return paymentMethod
        }
    }

    override fun getPaymentMethods(): List<PaymentMethod> {
        // No orderBy is given, so SQL does not fix the order of the rows that come back.
        val cursor = db.query("payment_methods", null, null, null, null, null, null)
        val paymentMethods = mutableListOf<PaymentMethod>()

        try {
            if (cursor.moveToFirst()) {
                do {
                    val contentValues = ContentValues()
                    DatabaseUtils.cursorRowToContentValues(cursor, contentValues)
                    paymentMethods.add(contentValuesToPaymentMethod(contentValues))
                } while (cursor.moveToNext())
            }
        } finally {
            // The cursor is closed even if the loop throws.
            cursor.close()
        }

        return paymentMethods
    }

    override fun savePaymentMethods(paymentMethods: List<PaymentMethod>): List<PaymentMethod> {
        // An empty list commits an empty transaction. Any exception in the loop skips
        // setTransactionSuccessful, so endTransaction rolls back every insert of this call.
        db.beginTransaction()
        try {
            // map only runs the inserts; its result is dropped.
            paymentMethods.map { paymentMethod ->
                val result = db.insertOrThrow("payment_methods", null,
                        paymentMethodToContentValues(paymentMethod))

                if (result == -1L) {
                    throw SQLiteException("Error saving payment methods")
                }
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        return paymentMethods
    }

    private fun paymentMethodToContentValues(paymentMethod: PaymentMethod): ContentValues {
        val contentValues = ContentValues()

        contentValues.put("payment_method_id", paymentMethod.id)
        contentValues.put("nickname", paymentMethod.nickname)
        contentValues.put("processor", paymentMethod.processor.value)
        contentValues.put("account_number", paymentMethod.accountNumber)
        contentValues.put("expiration_month", paymentMethod.expirationMonth)
        contentValues.put("expiration_year", paymentMethod.expirationYear)
        // A null card type or amount-available type is stored as SQL NULL.
        contentValues.put("card_type", paymentMethod.cardType?.value)
        contentValues.put("account_name", paymentMethod.accountName)
        contentValues.put("amount_available", paymentMethod.amountAvailable)
        contentValues.put("amount_available_type", paymentMethod.amountAvailableType?.value)
        contentValues.put("barcode", paymentMethod.barcode)

        return contentValues
    }

    /**
     * Enum columns are read with valueOf, which matches constant names and throws
     * IllegalArgumentException on any other string. A round trip therefore holds only where each
     * stored value equals its constant's name.
     */
    private fun contentValuesToPaymentMethod(cv: ContentValues): PaymentMethod {
        val cardType = cv.getAsString("card_type")
        val amountAvailableType = cv.getAsString("amount_available_type")

        val id = cv.getAsString("payment_method_id")
        val nickname = cv.getAsString("nickname")
        val processor = PaymentProcessor.valueOf(cv.getAsString("processor"))
        val accountNumber = cv.getAsString("account_number")
        val expirationMonth = cv.getAsInteger("expiration_month")
        val expirationYear = cv.getAsInteger("expiration_year")
        // A null card_type or amount_available_type gives a null field rather than an exception.
        val cardTypeParam = cardType?.let { CardType.valueOf(it) }
        val accountName = cv.getAsString("account_name")
        val amountAvailable = cv.getAsInteger("amount_available")
        val amountAvailableTypeParam = amountAvailableType?.let { AmountAvailableType.valueOf(it) }
        val barcode = cv.getAsString("barcode")


        return PaymentMethod(id, nickname, processor, accountNumber = accountNumber,
                expirationMonth = expirationMonth, expirationYear = expirationYear,
                cardType = cardTypeParam, accountName = accountName, amountAvailable = amountAvailable,
                amountAvailableType = amountAvailableTypeParam, barcode = barcode)
    }

    override fun deletePaymentMethod(paymentMethodId: String) {
        // An id with no matching row deletes nothing and raises no error.
        db.delete("payment_methods", "payment_method_id = ?",
                arrayOf(paymentMethodId))
    }

    override fun deleteAllPaymentMethods() {
        // The where clause "1" is true for every row, so the whole table is cleared.
        db.delete("payment_methods", "1", null)
    }

    override fun replacePaymentMethods(paymentMethods: List<PaymentMethod>): List<PaymentMethod> {
        // The delete and all the inserts share one transaction: if an insert throws, the old rows
        // are restored, and an empty list leaves the table empty.
        db.beginTransaction()
        try {
            db.delete("payment_methods", null, null)

            paymentMethods.map { paymentMethod ->
                val result = db.insertOrThrow("payment_methods", null,
                        paymentMethodToContentValues(paymentMethod))

                if (result == -1L) {
                    throw SQLiteException("Error saving payment methods")
                }
            }

            db.setTransactionSuccessful()

        } finally {
            db.endTransaction()
        }
        return paymentMethods
    }
}
