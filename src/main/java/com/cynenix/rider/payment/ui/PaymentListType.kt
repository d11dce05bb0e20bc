/*
 * Names the modes a payment list can run in. getListType turns an exact constant name back into
 * its value, returning null for null or any other string instead of throwing.
 */
package com.cynenix.rider.payment.ui

enum class PaymentListType {
    PAYMENT_LIST,
    SELECTION_FOR_PURCHASE,
    SELECTION_FOR_SPLIT_PAY;

    companion object {
        fun getListType(value: String?): PaymentListType? {
            return when (value) {
                PAYMENT_LIST.name -> PAYMENT_LIST
                SELECTION_FOR_PURCHASE.name -> SELECTION_FOR_PURCHASE
                SELECTION_FOR_SPLIT_PAY.name -> SELECTION_FOR_SPLIT_PAY
                else -> null
            }
        }
    }
}
