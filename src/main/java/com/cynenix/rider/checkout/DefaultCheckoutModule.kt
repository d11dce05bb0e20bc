/*
 * Keeps a cart of tickets stored in the ticket repository with status "TRANSIENT", plus an
 * in-memory purchase transaction id and selected payment option. Adding or removing products
 * changes the cart and then generates a new transaction id, and adding first checks per-group
 * quantity limits against the cart. A purchase sends the cart's tickets, grouped by product, to
 * the purchase repository with their total price, the payment option and the current transaction
 * id. It then saves the returned tickets as "STORED", syncs tickets and order history, and clears
 * the checkout. Nearly all work is deferred into RxJava Completable or Single bodies that run only
 * when subscribed.
 */
package com.cynenix.rider.checkout

import com.cynenix.AppIdManager
import com.cynenix.PhoneHomeRepository
import com.cynenix.keyvaluestore.KeyValueStore
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.payment.repository.OrderHistoryRepository
import com.cynenix.payment.repository.PaymentRepository
import com.cynenix.payment.repository.safeSyncOrderHistory
import com.cynenix.rider.configuration.feature.FeatureFlagType
import com.cynenix.rider.configuration.feature.FeatureManager
import com.cynenix.rider.payment.model.NoPaymentMethodPurchaseOption
import com.cynenix.rider.payment.model.PaymentMethodPurchaseOption
import com.cynenix.rider.payment.model.SplitPaymentMethodPurchaseOption
import com.cynenix.rider.purchase.PurchaseRepository
import com.cynenix.rider.ticketing.syncTicketsAndPhoneHome
import com.cynenix.rider.ticketing.totalPriceOfAllTickets
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.model.TicketSorting
import com.cynenix.ticketing.model.generateGroupKey
import com.cynenix.ticketing.repository.TicketRepository

import io.reactivex.Completable
import io.reactivex.Single

import timber.log.Timber

import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

class DefaultCheckoutModule(
    private val appIdManager: AppIdManager,
    private val orderHistoryRepository: OrderHistoryRepository,
    private val paymentRepository: PaymentRepository,
    private val phoneHomeRepository: PhoneHomeRepository,
    private val purchaseRepository: PurchaseRepository,
    private val ticketRepository: TicketRepository,
    private val featureManager: FeatureManager,
    private val keyValueStore: KeyValueStore
) : CheckoutModule {

    /**
     * Regenerated by updatePurchaseTransactionId and clearCheckout, so a purchase sends the id
     * that belongs to the cart as last changed; it is read only when the purchase Single is
     * subscribed.
     */
    private var purchaseTransactionId: UUID = UUID.randomUUID()
    /**
     * Computed during construction from the feature flag and the user's default method;
     * clearCheckout and resetSelectedPayment recompute it the same way, while updatePaymentMethod
     * replaces it directly.
     */
    private val selectedPayment: AtomicReference<PaymentMethodPurchaseOption> = AtomicReference(
        initializeSelectedPayment()
    )

    //region CheckoutModule Implementation

    override fun addProducts(tickets: List<TicketDataModel>): Completable {
        return canAddProduct(tickets)
            .map { canAdd ->
                if (canAdd) {
                    // The save result is discarded by ignoreElement; only completion or error
                    // matters here.
                    ticketRepository.saveTransient(tickets)
                } else {
                    // Throwing inside map turns into an error on the stream, so andThen is skipped
                    // and the transaction id stays unchanged when the limit check fails.
                    throw UnableToAddToCartException()
                }
            }
            .ignoreElement()
            .andThen(updatePurchaseTransactionId())
    }

    /**
     * Resets all three pieces of checkout state: a new transaction id, the recomputed payment
     * choice, and deletion of every transient ticket.
     */
    override fun clearCheckout(): Completable {
        return Completable.create { emitter ->
            purchaseTransactionId = UUID.randomUUID()
            selectedPayment.set(initializeSelectedPayment())
            ticketRepository.deleteByStatus(status = "TRANSIENT")
            emitter.onComplete()
        }
    }

    /**
     * canAddProduct looks these groups up by ticket group key, so the map keys must match the keys
     * it computes.
     */
    override fun getAllProductsInCart(): Single<Map<String, List<TicketDataModel>>> {
        return Single.create { emitter ->
            emitter.onSuccess(
                ticketRepository.getGroupedAndByStatus(
                    status = "TRANSIENT",
                    ticketSorting = TicketSorting.ADDED_DATE_DESC
                )
            )
        }
    }

    /**
     * Counts individual tickets rather than groups; the sort order has no effect on the size.
     */
    override fun getCountOfAllProductsInCart(): Single<Int> {
        return Single.create { emitter ->
            emitter.onSuccess(
                ticketRepository.getByStatus(
                    status = "TRANSIENT",
                    ticketSorting = TicketSorting.SUNSET_DATE_ASC
                ).size
            )
        }
    }

    override fun getPurchaseTransactionId(): Single<String> {
        return Single.create { emitter ->
            emitter.onSuccess(purchaseTransactionId.toString())
        }
    }

    /**
     * Synchronous, unlike the other getters, because the value lives in memory.
     */
    override fun getSelectedPayment(): PaymentMethodPurchaseOption {
        return selectedPayment.get()
    }

    override fun purchaseProducts(selectedPayment: PaymentMethodPurchaseOption): Single<List<TicketDataModel>> {
        return getPurchaseTransactionId()
            .map { transactionId ->
                try {
                    // A missing stored hash becomes "", and a missing validity flag counts as
                    // valid.
                    val lastKnownHash = keyValueStore.getString("lastKnownTicketHash")
                        .switchIfEmpty(Single.just(""))
                        .blockingGet()
                    val lastKnownHashIsValid = keyValueStore.getBoolean("lastKnownTicketHashIsValid")
                        .switchIfEmpty(Single.just(true))
                        .blockingGet()

                    // A null hash also becomes "". On a first run both values are "", so they
                    // compare equal and, with the flag defaulting to true, nothing is logged.
                    val currentHash = ticketRepository.ticketListContextHash() ?: ""

                    // Equal hashes with the flag false mean the ticket list has not changed since
                    // the last successful purchase, which set the flag false. Any other hash is
                    // stored and marked valid.
                    if (currentHash == lastKnownHash) {
                        if (!lastKnownHashIsValid) {
                            Timber
                                .tag("REPORT_TAG")
                                .e("Stale Ticket Hub at time of purchase! Current ticket hash: $lastKnownHash has not been updated since last successful purchase.")
                        }
                    } else {
                        // Remember the new hash as a valid one
                        keyValueStore.put("lastKnownTicketHash", currentHash).blockingAwait()
                        keyValueStore.put("lastKnownTicketHashIsValid", true).blockingAwait()
                    }
                } catch (e: Exception) {
                    // Any failure while comparing hashes is only logged, and the purchase still
                    // goes ahead.
                    Timber.e(e, "Failed to compare known hash before purchasing")
                }
                // Tickets without a productId are dropped here, and the rest are grouped by
                // productId.
                val ticketsAndQuantitiesInCart = ticketRepository.getTicketsAndQuantitiesInCart()
                purchaseRepository.purchaseTickets(
                    ticketsAndQuantitiesInCart.totalPriceOfAllTickets(),
                    ticketsAndQuantitiesInCart,
                    selectedPayment,
                    transactionId
                )
            }
            .doOnSuccess { purchasedProducts ->
                ticketRepository.saveAllWithStatus(purchasedProducts, "STORED")
                // saveAllWithStatus sits outside this try, so a failure there errors the purchase
                // Single. Failures in the flag write or the sync are only logged.
                try {
                    // The stored hash stays invalid until the ticket list changes again
                    keyValueStore.put("lastKnownTicketHashIsValid", false).blockingAwait()
                    ticketRepository.syncTicketsAndPhoneHome(
                        appIdManager.appId,
                        phoneHomeRepository
                    )
                } catch (e: Exception) {
                    Timber.e(e, "Failed to update values after purchasing")
                }
            }
            .doOnSuccess { orderHistoryRepository.safeSyncOrderHistory() }
            .flatMap { products ->
                // The checkout is only cleared once the purchase has succeeded
                clearCheckout()
                    .andThen(Single.just(products))
            }
    }

    /**
     * Only tickets whose status is "TRANSIENT" are deleted, and tickets with a null id are
     * skipped. An empty list still reaches delete and still renews the transaction id.
     */
    override fun removeProducts(tickets: List<TicketDataModel>): Completable {
        return Completable.create { emitter ->
            val transientTickets = tickets.filter { it.status == "TRANSIENT" }
            var ticketIds = transientTickets.mapNotNull { ticket -> ticket.id }
            ticketRepository.delete(ticketIds)
            emitter.onComplete()
        }
            .andThen(updatePurchaseTransactionId())
    }

    override fun resetSelectedPayment(): Completable {
        return Completable.create { emitter ->
            selectedPayment.set(initializeSelectedPayment())
            emitter.onComplete()
        }
    }

    /**
     * Reassigns the id only when subscribed; calling this method alone changes nothing.
     */
    override fun updatePurchaseTransactionId(): Completable {
        return Completable.create { emitter ->
            purchaseTransactionId = UUID.randomUUID()
            emitter.onComplete()
        }
    }

    /**
     * Takes effect immediately, with no Completable, and lasts until the next reset or clear.
     */
    override fun updatePaymentMethod(paymentMethod: PaymentMethodPurchaseOption) {
        selectedPayment.set(paymentMethod)
    }

    //endregion


    //region Helpers

    private fun initializeSelectedPayment(): PaymentMethodPurchaseOption {
        // When the transit card feature is active, no payment is preselected.
        if (featureManager.isActive(FeatureFlagType.TRANSIT_CARD)) {
            return NoPaymentMethodPurchaseOption
        }

        // A user without a default payment method also gets no preselected payment.
        val userDefaultpaymentMethod = paymentRepository.getUserDefaultPaymentMethod() ?: return NoPaymentMethodPurchaseOption

        val paymentMethodsWithSplitAmounts: LinkedHashMap<PaymentMethod, Array<Any>> =
            linkedMapOf(
                userDefaultpaymentMethod to arrayOf()
            )

        // The choice depends on the number of methods: one gives a single-source option, two give
        // a split option, and any other count gives none.
        return when (paymentMethodsWithSplitAmounts.size) {
            1 -> {
                // A single payment method is used directly.
                val paymentMethod = paymentMethodsWithSplitAmounts.keys.first()
                // Uses the default shouldStorePayment of true.
                paymentMethod.createPaymentMethodPurchaseOption()
            }
            2 -> {
                val primaryPaymentMethod = paymentMethodsWithSplitAmounts.keys.first()
                val secondaryPaymentMethod = paymentMethodsWithSplitAmounts.keys.last()

                val primaryPaymentMethodInfo =
                    paymentMethodsWithSplitAmounts.values.toMutableList()[0]
                val secondaryPaymentMethodInfo =
                    paymentMethodsWithSplitAmounts.values.toMutableList()[1]

                // Each value array is read by position: index 0 is the amount, 1 is passed as the
                // new-card flag and 2 as the should-store flag. A value of another type makes the
                // cast throw.
                val primaryPaymentMethodAmount = primaryPaymentMethodInfo[0] as Int
                val secondPaymentMethodAmount = secondaryPaymentMethodInfo[0] as Int
                val primaryPaymentTransitOnlyFundingFlag = primaryPaymentMethodInfo[1] as Boolean
                val secondaryPaymentTransitOnlyFundingFlag = secondaryPaymentMethodInfo[1] as Boolean
                val primaryPaymentIsUserDefaultFlag = primaryPaymentMethodInfo[2] as Boolean
                val secondaryPaymentIsUserDefaultFlag = secondaryPaymentMethodInfo[2] as Boolean

                SplitPaymentMethodPurchaseOption(
                    firstPaymentMethod = primaryPaymentMethod,
                    secondPaymentMethod = secondaryPaymentMethod,
                    firstPaymentAmount = primaryPaymentMethodAmount,
                    secondPaymentAmount = secondPaymentMethodAmount,
                    firstPaymentIsNewCard = primaryPaymentTransitOnlyFundingFlag,
                    secondPaymentIsNewCard = secondaryPaymentTransitOnlyFundingFlag,
                    firstPaymentShouldStore = primaryPaymentIsUserDefaultFlag,
                    secondPaymentShouldStore = secondaryPaymentIsUserDefaultFlag
                )
            }
            else -> {
                NoPaymentMethodPurchaseOption
            }
        }
    }

    /**
     * Checks per ticket group that the tickets to add together with those already in the cart
     * stay within the product's quantity limit. A negative limit means no limit.
     */
    fun canAddProduct(tickets: List<TicketDataModel>): Single<Boolean> {
        // Runs against a fresh read of the cart, so the result reflects the cart at subscription
        // time.
        return getAllProductsInCart().map { existingProducts ->
            var canAddProducts = true
            // Tickets with a null or blank group key are grouped under a key generated from the
            // ticket, so they match the grouping used for the cart.
            val ticketsByGroupKey = tickets.groupBy { ticket ->
                if (ticket.groupKey.isNullOrBlank()) {
                    ticket.generateGroupKey()
                } else {
                    ticket.groupKey
                }
            }
            for ((groupKey, groupedTickets) in ticketsByGroupKey) {
                // Groups whose key is still null are not checked against any limit.
                if (groupKey != null) {
                    val firstTicket = groupedTickets.firstOrNull()
                    // The product attached to the first ticket is preferred. Only when it is
                    // absent does the repository look it up by productId.
                    val product = if (firstTicket?.product != null) {
                        firstTicket.product
                    } else {
                        ticketRepository.lookupProductForTicket(firstTicket?.productId)
                    }
                    // A missing product or limit becomes -1, which means no limit.
                    val quantityLimit = product?.quantityLimit ?: -1
                    val existingCount = existingProducts[groupKey]?.size ?: 0
                    // For example, with a limit of 4 and 3 tickets already in the group, adding 2
                    // gives 5 > 4, so the add is rejected. A limit of 0 rejects any addition.
                    if (quantityLimit >= 0 && groupedTickets.size + existingCount > quantityLimit) {
                        canAddProducts = false
                    }
                }
            }
            // Every group is checked, and a single group over its limit is enough to reject the
            // whole add.
            canAddProducts
        }
    }

    //endregion
}
