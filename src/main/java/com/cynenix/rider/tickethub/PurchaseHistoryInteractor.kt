/*
 * Produces purchase-history list items in two steps: first from locally held order history, then
 * again after syncing order history from the repository, so a subscriber can show stored data
 * first and then refresh. Both emissions use the same catalog product list, read once at the
 * start, and both are turned into list items by TicketHubListDataBuilder. All the work runs
 * synchronously inside Observable.create on whatever scheduler subscribes.
 */
package com.cynenix.rider.tickethub

import android.content.Context
import com.cynenix.mvp.Interactor
import com.cynenix.mvp.InteractorIllegalStateException
import com.cynenix.payment.repository.OrderHistoryRepository
import com.cynenix.rider.tickethub.model.TicketHubListDataItem
import com.cynenix.rider.tickethub.ui.adapter.TicketHubListDataBuilder
import com.cynenix.rider.ticketing.model.TicketDataLookup
import com.cynenix.rider.turndown.TurndownManager
import com.cynenix.ticketing.repository.CatalogRepository
import io.reactivex.Observable
import javax.inject.Inject

class PurchaseHistoryInteractor @Inject constructor(
    private val context: Context,
    private val purchaseHistoryRepository: OrderHistoryRepository,
    private val catalogRepository: CatalogRepository,
    private val turndownManager: TurndownManager,
    private val ticketDataLookup: TicketDataLookup
) : Interactor<List<TicketHubListDataItem>>() {

    /**
     * observable() is overridden directly, so this path is not used here and any call throws.
     */
    override fun observableWork(): List<TicketHubListDataItem> =
        throw InteractorIllegalStateException("Special case interactor, overrides observable() directly, this observableWork() should not be called")

    override fun observable(): Observable<List<TicketHubListDataItem>> =
        Observable.create { emitter ->
            //emit the current order history first
            val lineItemList = purchaseHistoryRepository.orderHistory()
            val products = catalogRepository.products

            // Skips building when the subscriber has already disposed. The sync below still runs.
            if(!emitter.isDisposed) {
                val data = TicketHubListDataBuilder(ticketDataLookup, turndownManager)
                    .withPurchaseHistory(lineItemList?.lineItems ?: emptyList(), products)
                    .build(context)

                emitter.onNext(data)
            }

            //then sync and emit the updated order history
            val networkOrders = purchaseHistoryRepository.syncOrderHistory()

            if(!emitter.isDisposed) {
                val data2 = TicketHubListDataBuilder(ticketDataLookup, turndownManager)
                    .withPurchaseHistory(networkOrders.lineItems, products)
                    .build(context)
                emitter.onNext(data2)
            }

            // Completes after two emissions, or after fewer if the subscriber disposed in between.
            emitter.onComplete()
        }
}
