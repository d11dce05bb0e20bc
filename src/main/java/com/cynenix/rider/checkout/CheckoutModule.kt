package com.cynenix.rider.checkout

import com.cynenix.rider.payment.model.PaymentMethodPurchaseOption
import com.cynenix.ticketing.model.TicketDataModel
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The cart: tickets added for purchase (kept as TRANSIENT tickets), the chosen payment and the
 * purchase of the whole cart.
 */
interface CheckoutModule {

    /**
     * Adds tickets to the cart; fails with [UnableToAddToCartException] when a product's quantity
     * limit would be passed.
     */
    fun addProducts(tickets: List<TicketDataModel>): Completable

    fun removeProducts(tickets: List<TicketDataModel>): Completable

    /**
     * Empties the cart and resets the purchase id and the payment choice.
     */
    fun clearCheckout(): Completable

    /**
     * Cart tickets grouped by group key.
     */
    fun getAllProductsInCart(): Single<Map<String, List<TicketDataModel>>>

    fun getCountOfAllProductsInCart(): Single<Int>

    fun getPurchaseTransactionId(): Single<String>

    fun updatePurchaseTransactionId(): Completable

    fun getSelectedPayment(): PaymentMethodPurchaseOption

    fun updatePaymentMethod(paymentMethod: PaymentMethodPurchaseOption)

    fun resetSelectedPayment(): Completable

    /**
     * Buys everything in the cart with the given payment and returns the purchased tickets.
     */
    fun purchaseProducts(selectedPayment: PaymentMethodPurchaseOption): Single<List<TicketDataModel>>
}
