/*
 * Picks the payment option that checkout should use when it has none or has transit payment
 * selected, based on the balance of the rider's first transit account. observableWork reads the
 * selection from CheckoutModule, recomputes it only in those two cases and writes the result back,
 * so later reads see the same choice. A positive balance selects the stored-value method. A zero
 * or negative balance falls back to the user's default or the first Braintree method. A logged-out
 * user, a missing account or an unknown balance gives NoPaymentMethodPurchaseOption.
 */
package com.cynenix.rider.transitcard.interactor

import com.cynenix.authentication.repository.AccountManagerRepository
import com.cynenix.mvp.Interactor
import com.cynenix.payment.model.PaymentProcessor
import com.cynenix.payment.repository.PaymentRepository
import com.cynenix.rider.checkout.CheckoutModule
import com.cynenix.rider.checkout.createPaymentMethodPurchaseOption
import com.cynenix.rider.payment.model.NoPaymentMethodPurchaseOption
import com.cynenix.rider.payment.model.PaymentMethodPurchaseOption
import com.cynenix.transitcard.repository.TransitCardRepository
import javax.inject.Inject
import timber.log.Timber

/**
 * Determined by available transit card balance if transit card is loaded with payment
 * or otherwise falls back to available payment methods
 */
class TransitCardPurchaseOptionInteractor @Inject constructor(private val transitCardRepository: TransitCardRepository,
                                                              private val accountManagerRepository: AccountManagerRepository,
                                                              private val checkoutModule: CheckoutModule,
                                                              private val paymentRepository: PaymentRepository) : Interactor<PaymentMethodPurchaseOption>() {

    override fun observableWork(): PaymentMethodPurchaseOption {
        fun determineIfTransitAccountCanBeUsed(): PaymentMethodPurchaseOption {
            return if (accountManagerRepository.isLoggedIn()) {
                // Only the first transit account is checked. With no accounts, or when the chosen
                // branch finds nothing, the elvis after let yields NoPaymentMethodPurchaseOption.
                transitCardRepository.getTransitAccounts().firstOrNull()?.let { account ->
                    val storedValue = account.storedValue
                    val balance = storedValue?.balance
                    if (balance == null) {
                        null
                    } else if (balance > 0) {
                        paymentRepository.getPaymentMethods()
                                .firstOrNull { it.processor == PaymentProcessor.STORED_VALUE }
                                ?.let { it.createPaymentMethodPurchaseOption(false) }
                    } else {
                        // Reached for a balance of 0 or below.
                        getUserSetDefaultPayment() ?: getAutomaticPayments()
                    }
                } ?: NoPaymentMethodPurchaseOption
            } else {
                Timber.d("Error while syncing transit cards. User may be logged out")
                NoPaymentMethodPurchaseOption
            }
        }

        var selectedPayment = checkoutModule.getSelectedPayment()
        if (selectedPayment.purchaseOption == PaymentMethodPurchaseOption.PurchaseOption.TRANSIT_PAYMENT
                || selectedPayment == NoPaymentMethodPurchaseOption) {
            selectedPayment = determineIfTransitAccountCanBeUsed()
            // Writing the result back keeps CheckoutModule's selection in step with the value
            // returned.
            checkoutModule.updatePaymentMethod(selectedPayment)
        }
        return selectedPayment
    }

    /**
     * Unlike the other lookups, this calls createPaymentMethodPurchaseOption without the false
     * argument.
     */
    private fun getUserSetDefaultPayment(): PaymentMethodPurchaseOption? {
        return paymentRepository.getUserSetDefaultPaymentMethodOrNull()?.let {
            it.createPaymentMethodPurchaseOption()
        }
    }

    /**
     * Returns the first BRAINTREE method in list order, or NoPaymentMethodPurchaseOption when
     * there is none.
     */
    private fun getAutomaticPayments(): PaymentMethodPurchaseOption {
        return paymentRepository.getPaymentMethods()
                .firstOrNull { it.processor == PaymentProcessor.BRAINTREE }
                ?.let { it.createPaymentMethodPurchaseOption(false) }
                ?: NoPaymentMethodPurchaseOption
    }

}
