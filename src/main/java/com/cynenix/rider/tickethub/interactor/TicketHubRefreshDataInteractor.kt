/*
 * Builds the ticket hub list by first recording the cached order history hash and ticket list
 * context hash, then syncing the catalog, order history and tickets, and rebuilding the list only
 * when either hash changed. The work runs in order inside one Observable.create, blocking on the
 * catalog sync. A subscriber gets one list and then completion, or completion alone when nothing
 * changed. If any step throws, it gets an error.
 */
package com.cynenix.rider.tickethub.interactor

import android.content.Context
import com.cynenix.AppIdManager
import com.cynenix.PhoneHomeRepository
import com.cynenix.mvp.Interactor
import com.cynenix.mvp.InteractorIllegalStateException
import com.cynenix.payment.repository.OrderHistoryRepository
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.tickethub.model.TicketHubListDataItem
import com.cynenix.rider.tickethub.ui.adapter.TicketHubListDataBuilder
import com.cynenix.rider.ticketing.model.TicketDataLookup
import com.cynenix.rider.ticketing.syncTicketsAndPhoneHome
import com.cynenix.rider.turndown.TurndownManager
import com.cynenix.ticketing.model.TicketSorting
import com.cynenix.ticketing.repository.CatalogRepository
import com.cynenix.ticketing.repository.TicketRepository
import io.reactivex.Observable
import timber.log.Timber
import javax.inject.Inject

open class TicketHubRefreshDataInteractor @Inject constructor(
    private val context: Context,
    private val appIdManager: AppIdManager,
    private val orderHistoryRepository: OrderHistoryRepository,
    private val catalogRepository: CatalogRepository,
    private val ticketRepository: TicketRepository,
    private val ticketDataLookup: TicketDataLookup,
    private val configurationManager: ConfigurationManager,
    private val turndownManager: TurndownManager,
    private val phoneHomeRepository: PhoneHomeRepository
) : Interactor<List<TicketHubListDataItem>>() {

    /**
     * Special case interactor, overrides {@link #observable()} directly
     */
    override fun observableWork() = throw InteractorIllegalStateException("Special case interactor, overrides observable() directly, this observableWork() should not be called")

    /**
     * The base observableWork path is disabled, so this method is the only route that produces
     * data.
     */
    override fun observable(): Observable<List<TicketHubListDataItem>> {
        return Observable.create<List<TicketHubListDataItem>> { emitter ->
            try {
                // Both hashes must be read before any sync. If they were read afterwards, new data
                // would be compared with itself and no list would ever be emitted.
                val cachedOrderHistoryHash = orderHistoryRepository.orderHistory().hash
                // A null hash becomes "", so null before and null after counts as unchanged, and
                // so does null before and "" after.
                val cachedTicketListContextHash = ticketRepository.ticketListContextHash() ?: ""

                //download latest data
                val products = catalogRepository.syncCatalog(configurationManager.get().scope).blockingGet()
                // The hash of this freshly synced history is compared with the cached one below,
                // and its line items feed the purchase history section.
                val orderHistory = orderHistoryRepository.syncOrderHistory()
                ticketRepository.syncTicketsAndPhoneHome(appIdManager.appId, phoneHomeRepository)
                // Tickets are grouped by status and then by key, and each status gets its own sort
                // order. STORED and RETRIEVABLE sort by sunset date descending, UNAVAILABLE by
                // sunset date ascending, and ACTIVE and EXPIRED by valid-to date ascending.
                val ticketsByStatusAndKey = with(ticketRepository) {
                    byStatusAndKey(mapOf<String, TicketSorting>(
                        "STORED" to TicketSorting.SUNSET_DATE_DESC,
                        "UNAVAILABLE" to TicketSorting.SUNSET_DATE_ASC,
                        "ACTIVE" to TicketSorting.VALID_TO_DATE_ASC,
                        "EXPIRED" to TicketSorting.VALID_TO_DATE_ASC,
                        "RETRIEVABLE" to TicketSorting.SUNSET_DATE_DESC
                    ))
                }

                //compare data with cached data
                if ((!emitter.isDisposed) &&
                    ((cachedOrderHistoryHash != orderHistory.hash) || (cachedTicketListContextHash != ticketRepository.ticketListContextHash() ?: ""))) {
                    // This runs only while the subscriber is still attached and a hash differs.
                    // For example, an unchanged order history hash with the context hash moving
                    // from "a" to "b" still rebuilds. Any status missing from the map falls back
                    // to an empty map.
                    val ticketHubList = TicketHubListDataBuilder(ticketDataLookup, turndownManager)
                        .withStoredTicket(ticketsByStatusAndKey["STORED"] ?: emptyMap())
                        .withActiveTicket(ticketsByStatusAndKey["ACTIVE"] ?: emptyMap())
                        .withExpiredTicket(ticketsByStatusAndKey["EXPIRED"] ?: emptyMap())
                        .withUnavailableTicket(ticketsByStatusAndKey["UNAVAILABLE"] ?: emptyMap())
                        .withRetrievableTicket(ticketsByStatusAndKey["RETRIEVABLE"] ?: emptyMap())
                        .withPurchaseHistory(orderHistory.lineItems, products)
                        .build(context)

                    emitter.onNext(ticketHubList)
                }

                // Completion also happens when no list was emitted, so subscribers must read
                // completion without onNext as "no change".
                emitter.onComplete()
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Unable to fetch data for ticket hub")
                // Calling onError on a disposed emitter would send the error to RxJava's global
                // handler instead of the subscriber.
                if (!emitter.isDisposed) {
                    emitter.onError(throwable)
                }
            }
        }
    }
}
