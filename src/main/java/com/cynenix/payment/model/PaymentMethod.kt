/*
 * Holds the details of one payment method and lets it be passed between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, putting a 0/1 presence flag before
 * each nullable non-string field, and CREATOR.createFromParcel reads them back in exactly that
 * order, so the two must always be changed together. Other members derive display text, such as
 * the MM/yy expiry and a shortened nickname, and sort the method into stored, one-time or
 * Braintree kinds. The companion also builds two preset methods whose token is null.
 */
package com.cynenix.payment.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethod(val id: String? = null,
                         val nickname: String? = null,
                         val processor: PaymentProcessor,
                         val token: String? = "",
                         var accountNumber: String? = null,
                         var expirationMonth: Int? = null,
                         var expirationYear: Int? = null,
                         var cardType: CardType? = null,   //Only for Credit Cards (Braintree)
                         var accountName: String? = null,    //Only for PayPal (Braintree)
                         var amountAvailable: Int? = null,
                         var amountAvailableType: AmountAvailableType? = null,
                         var barcode: String? = null,
                         var transitAccount: TransitAccount? = null
) : Parcelable {

    /**
     * A year above 100 is reduced to its last two digits, so 2027 becomes 27, and a null year
     * gives 0.
     */
    private fun twoDigitExpiration(): Int {
        return expirationYear?.let {
            if (it > 100) it % 100 else it
        } ?: 0
    }

    /**
     * For example, month 3 with year 2027 formats as "03/27", and month 11 with year 5 as "11/05".
     */
    fun expirationInMMyy(): String = String.format("%1\$02d/%2\$02d", expirationMonth, twoDigitExpiration())

    /**
     * True only for Braintree methods whose card type is known and is not OTHER.
     */
    fun areCreditCardDetailsEditable(): Boolean = cardType != null && cardType != CardType.OTHER && processor == PaymentProcessor.BRAINTREE

    fun getAbbreviatedCardNickname(): String {
        return Companion.getAbbreviatedCardNickname(this.nickname)
    }

    /**
     * Needs both a non-empty id and a non-empty token, so the presets from the companion, whose
     * token is null, never count as stored.
     */
    val isStoredCard: Boolean
        get() = !id.isNullOrEmpty() && !token.isNullOrEmpty()
    /**
     * A token without an id means the card is used once and not saved; this excludes isStoredCard.
     */
    val isOneTimeCardPayment: Boolean
        get() = !token.isNullOrEmpty() && id.isNullOrEmpty()

    override fun describeContents(): Int = 0

    /**
     * Field order here must match the order of the named arguments in createFromParcel, because
     * the parcel holds no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(nickname)
        // The enum is stored by its constant name and read back with valueOf, so renaming a
        // PaymentProcessor constant breaks parcels written before the rename.
        parcel.writeString(processor.name)
        parcel.writeString(token)
        parcel.writeString(accountNumber)
        // A flag of 0 means null and nothing follows; a flag of 1 is followed by the value,
        // because writeInt cannot carry null.
        if (expirationMonth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expirationMonth!!)
        }
        if (expirationYear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expirationYear!!)
        }
        if (cardType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(cardType!!.name)
        }
        parcel.writeString(accountName)
        if (amountAvailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amountAvailable!!)
        }
        if (amountAvailableType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(amountAvailableType!!.name)
        }
        parcel.writeString(barcode)
        if (transitAccount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The transit account writes itself inline at this point, and the reader calls
            // TransitAccount.CREATOR at the same position.
            transitAccount!!.writeToParcel(parcel, flags)
        }
    }

    companion object {
        /**
         * Card type is checked first, so a method with both a card type and an account name counts
         * as a credit card, and one with neither falls through to GOOGLE_PAY.
         */
        fun getBraintreeType(paymentMethod: PaymentMethod): BraintreeTypes = when {
            paymentMethod.cardType != null -> BraintreeTypes.CREDIT_CARD
            paymentMethod.accountName != null -> BraintreeTypes.PAYPAL
            else -> BraintreeTypes.GOOGLE_PAY
        }

        // Nicknames longer than 14 characters are cut to 14 and get an ellipsis
        private fun getAbbreviatedCardNickname(nickname: String?): String {
            // A 20-character nickname becomes its first 14 characters plus "...", 17 characters in
            // all; a null nickname gives "".
            return if ((nickname?.length ?: 0) > 14) {
                "${nickname?.substring(0..13)}..."
            } else {
                nickname ?: ""
            }
        }

        /**
         * The getter builds a new instance on every access, so callers get a fresh object each
         * time.
         */
        val googlePayPaymentMethod: PaymentMethod
            get() = PaymentMethod(
                    id = "defaultPaymentId_GooglePaymentId",
                    processor =  PaymentProcessor.BRAINTREE,
                    token = null
            )
        val automaticPaymentMethod: PaymentMethod
            get() = PaymentMethod(
                    id = "defaultPaymentId",
                    processor =  PaymentProcessor.STORED_VALUE,
                    token = null
            )

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethod> = object : Parcelable.Creator<PaymentMethod> {
            override fun createFromParcel(parcel: Parcel): PaymentMethod {
                // Kotlin evaluates named arguments in the order written, so each presence flag is
                // read just before its value, matching the write order; a null processor name
                // makes the !! throw.
                return PaymentMethod(
                        id = parcel.readString(),
                        nickname = parcel.readString(),
                        processor = PaymentProcessor.valueOf(parcel.readString()!!),
                        token = parcel.readString(),
                        accountNumber = parcel.readString(),
                        expirationMonth = if (parcel.readInt() == 0) null else parcel.readInt(),
                        expirationYear = if (parcel.readInt() == 0) null else parcel.readInt(),
                        cardType = if (parcel.readInt() == 0) null else CardType.valueOf(parcel.readString()!!),
                        accountName = parcel.readString(),
                        amountAvailable = if (parcel.readInt() == 0) null else parcel.readInt(),
                        amountAvailableType = if (parcel.readInt() == 0) null else AmountAvailableType.valueOf(parcel.readString()!!),
                        barcode = parcel.readString(),
                        transitAccount = if (parcel.readInt() == 0) null else TransitAccount.CREATOR.createFromParcel(parcel)
                )
            }

            // Required by Parcelable.Creator; it returns an array of the given size filled with
            // nulls.
            override fun newArray(size: Int): Array<PaymentMethod?> = arrayOfNulls(size)
        }
    }
}
