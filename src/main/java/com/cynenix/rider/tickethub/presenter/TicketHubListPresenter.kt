/*
 * Drives the ticket hub list screen. It loads list items, keeps track of the stored tickets the
 * rider has picked for activation, activates them, and routes to ticket selection, checkout or the
 * flash pass. Interactor observables run on the io scheduler and deliver on the main thread, and
 * every list they emit goes through clearAndResetTicketState, which pushes the items to the view
 * and zeroes the selection. The shared selection map is filled by ticketStackClicked and flattened
 * into concrete tickets by the private Map.toList extension. Activation first reads the
 * first-activation flag; if it is unset the view shows a dialog, and
 * setFirstActivationShownAndContinue stores the flag and then runs the same activation.
 */
package com.cynenix.rider.tickethub.presenter

import com.cynenix.NetworkStatusProvider
import com.cynenix.SchedulerProvider
import com.cynenix.exception.NoNetworkException
import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.network.graphql.GraphQLErrorException
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.toPhrase
import com.cynenix.rider.R
import com.cynenix.rider.checkout.CheckoutModule
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.eventtracking.events.MobilityAppEvents.SCREEN_TICKET_HUB
import com.cynenix.rider.eventtracking.events.MobilityAppEvents.TICKETS_ACTIVATED
import com.cynenix.rider.eventtracking.events.MobilityAppEvents.TICKET_HUB_ACTIVATE_TICKET
import com.cynenix.rider.eventtracking.events.MobilityAppEvents.TICKET_HUB_BUY
import com.cynenix.rider.eventtracking.events.MobilityAppEvents.TICKET_HUB_BUY_AGAIN
import com.cynenix.rider.eventtracking.events.MobilityAppEvents.TICKET_HUB_REFRESH
import com.cynenix.rider.eventtracking.events.MobilityAppEvents.TICKET_HUB_RETRIEVE
import com.cynenix.rider.eventtracking.events.MobilityAppEvents.TICKET_HUB_USE_MULTIPLE
import com.cynenix.rider.eventtracking.events.MobilityAppEvents.TICKET_HUB_VIEW_MORE_HISTORY
import com.cynenix.rider.tickethub.FirstActivationModule
import com.cynenix.rider.tickethub.interactor.ActivateTicketInteractor
import com.cynenix.rider.tickethub.interactor.TicketHubGetDataInteractor
import com.cynenix.rider.tickethub.interactor.TicketHubRefreshDataInteractor
import com.cynenix.rider.tickethub.model.PurchaseHistoryListDataItem
import com.cynenix.rider.tickethub.model.RetrieveTicketsListDataItem
import com.cynenix.rider.tickethub.model.TicketHubListDataItem
import com.cynenix.rider.tickethub.model.TicketStackListDataItem
import com.cynenix.rider.tickethub.model.TicketStackStates
import com.cynenix.rider.tickethub.view.TicketHubListView
import com.cynenix.rider.turndown.TurndownManager
import com.cynenix.ticketing.model.TicketDataModel
import javax.inject.Inject
import org.threeten.bp.Instant
import timber.log.Timber

/**
 * Subscriptions from every flow are added to the subscriptions collection, which comes from the
 * DisposingDisposableHandler this class delegates DisposableHandler to.
 */
class TicketHubListPresenter @Inject constructor(
    private val activateTicketInteractor: ActivateTicketInteractor,
    private val ticketHubGetDataInteractor: TicketHubGetDataInteractor,
    private val ticketHubRefreshDataInteractor: TicketHubRefreshDataInteractor,
    private val schedulerProvider: SchedulerProvider,
    private val networkStatusProvider: NetworkStatusProvider,
    private val configurationManager: ConfigurationManager,
    private val phraseManager: PhraseManager,
    private val turndownManager: TurndownManager,
    private val firstActivationModule: FirstActivationModule,
    private val checkoutModule: CheckoutModule
) : CynenixBasePresenter<TicketHubListView>(), DisposableHandler by DisposingDisposableHandler() {

    /**
     * Maps each stored stack to how many of its tickets the rider chose to activate.
     * ticketStackClicked keeps only positive counts here, and the view is always sent the sum of
     * the values.
     */
    var ticketItemsToActivate: MutableMap<TicketStackListDataItem, Int> = mutableMapOf()
        private set

    override fun onResume() {
        super.onResume()

        // Styling comes from the current configuration on every resume, before any data arrives.
        view?.applyStyle(configurationManager.get().riderApp.style)
        view?.toggleLoadingView(true)

        // Each emission hides the loader and replaces the list, so every new data set also drops
        // any selection made against the previous one. Errors are only logged, and the loader is
        // hidden so the screen is not left spinning.
        subscriptions.add(
            ticketHubGetDataInteractor.observable()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({ dataList ->
                    view?.toggleLoadingView(false)
                    clearAndResetTicketState(dataList)
                }, { error ->
                    Timber.tag("REPORT_TAG").e(error, "error getting ticketHub data from interactor")
                    view?.toggleLoadingView(false)
                }))
    }

    fun trackView() {
        SCREEN_TICKET_HUB
            .track()
    }

    private fun clearAndResetTicketState(ticketList: List<TicketHubListDataItem>) {
        // A fresh map is assigned rather than cleared, so the count pushed on the next line is
        // always 0.
        ticketItemsToActivate = mutableMapOf()
        view?.updateData(ticketList)
        view?.updateTicketsToActivate(ticketItemsToActivate.values.sum())
    }

    fun buyTicketsButtonClicked() {

        if (turndownManager.isPurchaseDisabled()) {
            view?.showPurchaseDisabledDialog()
        } else {
            TICKET_HUB_BUY.track()
            view?.navigateToTicketSelection()
        }
    }

    /**
     * Resets the ticketCount of every stack in the given list to 0 before re-rendering, so the
     * rows and the empty selection map agree.
     */
    fun cancelTicketHub(ticketHubDataList: List<TicketHubListDataItem>) {
        ticketItemsToActivate.clear()
        ticketHubDataList.forEach {
            if (it is TicketStackListDataItem) {
                it.ticketCount = 0
            }
        }
        clearAndResetTicketState(ticketHubDataList)
    }

    fun refreshTicketHub() {
        TICKET_HUB_REFRESH.track()

        // Without a connection the refresh request is never made and no loader is shown.
        if (!networkStatusProvider.isConnected) {
            view?.showNoNetworkError()
        } else {
            view?.toggleLoadingView(true)
            subscriptions.add(
                ticketHubRefreshDataInteractor.observable()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.mainThread())
                    .subscribe(
                        { dataList ->
                            clearAndResetTicketState(dataList)
                        },
                        { throwable ->
                            when (throwable) {
                                is GraphQLErrorException -> {
                                    view?.onError(
                                        throwable.errorSlug().toPhrase(phraseManager)
                                            ?: "An error occurred. Contact customer support if the problem continues."
                                    )
                                }

                                is NoNetworkException -> {
                                    view?.onError(R.string.ra_generic_network_error_title)
                                }

                                else -> {
                                    view?.onError(R.string.ra_common_error)
                                }
                            }
                            Timber.tag("REPORT_TAG").e(throwable, "error getting ticketHub data from interactor")
                            view?.toggleLoadingView(false)
                        },
                        {
                            view?.toggleLoadingView(false)
                        }))
        }
    }

    fun onBuyAgainClicked(item: PurchaseHistoryListDataItem) {
        TICKET_HUB_BUY_AGAIN.track()
        // The existing checkout is cleared first and the new products are added only after that
        // succeeds, so the checkout holds just the re-bought line. persistTickets therefore starts
        // on the io scheduler.
        subscriptions.add(
            checkoutModule.clearCheckout().subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe(
                    {
                        persistTickets(item)
                    },
                    {
                        Timber.tag("REPORT_TAG").e(it)
                    }
                )
        )
    }

    /**
     * Builds one TicketDataModel per unit of the past order line, copying the product, properties,
     * metadata and current price. For example, a quantity of 3 gives three identical tickets, each
     * stamped with Instant.now() at creation. A quantity of 0 passes an empty list to addProducts.
     */
    private fun persistTickets(item: PurchaseHistoryListDataItem) {
        val ticketsToCreate = mutableListOf<TicketDataModel>()
        (0 until item.orderLineItemViewModel.quantity).forEach { _ ->
            ticketsToCreate.add(
                TicketDataModel(
                    productId = item.orderLineItemViewModel.productId,
                    properties = item.orderLineItemViewModel.properties,
                    metadata = item.orderLineItemViewModel.meta,
                    addedDateTime = Instant.now(),
                    price = item.orderLineItemViewModel.currentPrice
                )
            )
        }
        // Results are observed on the main thread because success navigates the view to checkout;
        // failures are only logged.
        subscriptions.add(
            checkoutModule.addProducts(ticketsToCreate).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(
                    {
                        view?.navigateToCheckout()
                    },
                    {
                        Timber.tag("REPORT_TAG").e(it)
                    }
                )
        )
    }

    fun showTicketsRequested(tickets: List<TicketDataModel>, displayAsMultiRider: Boolean) {
        view?.navigateToFlashPass(tickets, displayAsMultiRider)
    }

    /**
     * Expired stacks open the flash pass with their tickets, always in single-rider mode.
     */
    private fun showZombieTicketsRequested(item: TicketStackListDataItem) {
        view?.navigateToFlashPass(item.tickets, false)
    }

    // Takes the selected number of tickets from each stack, bounded by the tickets the stack holds
    private fun Map<TicketStackListDataItem, Int>.toList(): List<TicketDataModel> {
        val result = mutableListOf<TicketDataModel>()
        for (entry in this.entries) {
            val storedItems = entry.key.tickets
            val count = entry.value

            if (count > 0) {
                // Counts above the stack size are cut off by the bounds check. For example, a
                // count of 5 on a stack holding 3 tickets yields those 3, and a count of 0 yields
                // none.
                for (i in 0 until count) {

                    if (i < storedItems.size) {
                        result.add(storedItems[i])
                    }
                }
            }
        }
        return result
    }

    fun activateTickets() {
        // Nothing happens unless the selection resolves to at least one ticket, so the
        // first-activation lookup is never made for an empty pick.
        when (ticketItemsToActivate.toList().isEmpty()) {
            true -> return
            false -> {
                setIdle(false)
                subscriptions.add(
                    firstActivationModule.getWasFirstActivationShown()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.mainThread())
                        .subscribe(
                            { wasFirstActivationShown ->
                                setIdle(true)
                                // When the flag is set, activation proceeds straight away. When it
                                // is unset, only the dialog is shown, and activation waits for
                                // setFirstActivationShownAndContinue.
                                when (wasFirstActivationShown) {
                                    true -> activateAfterConfirmation()
                                    false -> view?.showActivationDialog()
                                }
                            },
                            {
                                Timber.tag("REPORT_TAG").e(it, "Failure getting the first activation status")
                            }
                        )
                )
            }
        }
    }

    /**
     * Stores the first-activation flag, and only after that write succeeds does it activate.
     * Because of this order, a failed write logs and activates nothing.
     */
    fun setFirstActivationShownAndContinue() {
        setIdle(false)
        subscriptions.add(
            firstActivationModule.setWasFirstActivationShown()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(
                    {
                        setIdle(true)
                        activateAfterConfirmation()
                    },
                    {
                        Timber.tag("REPORT_TAG").e(it, "Failure setting the first activation status")
                    }
                )
        )
    }

    private fun activateAfterConfirmation() {
        // The selection is flattened again here because it may have changed while the flag was
        // being read or written.
        val ticketsToActivate = ticketItemsToActivate.toList()
        view?.toggleLoadingView(ticketsToActivate.isNotEmpty())

        if (ticketsToActivate.isEmpty()) {
            return
        }

        // Counts tickets, not stacks. A single stack with a count of 2 still tracks the
        // multiple-use event.
        if (ticketsToActivate.size > 1) {
            TICKET_HUB_USE_MULTIPLE.track()
        } else {
            TICKET_HUB_ACTIVATE_TICKET.track()
        }
        setIdle(false)
        subscriptions.add(
            activateTicketInteractor.tickets(ticketsToActivate)
                .observable()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(
                    {
                        setIdle(true)
                        TICKETS_ACTIVATED.track()
                        // The interactor emits a Boolean. Only true opens the flash pass with the
                        // activated tickets, while the loader is hidden in either case.
                        if (it) {
                            view?.navigateToFlashPass(ticketsToActivate, false)
                        }
                        view?.toggleLoadingView(false)
                    },
                    {
                        // On failure the loader is hidden and a generic error is shown, but the
                        // selection is kept as it was.
                        view?.toggleLoadingView(false)
                        view?.onError(R.string.ra_common_error)
                        Timber.tag("REPORT_TAG").e(it, "Unable to activate")
                    }
                )
        )
    }

    fun ticketStackClicked(item: TicketStackListDataItem) {
        when (item.ticketState) {
            TicketStackStates.ACTIVE -> showTicketsRequested(item.tickets, false)
            TicketStackStates.EXPIRED -> showZombieTicketsRequested(item)
            // Stored stacks toggle selection using the stack's current ticketCount. A count of 0
            // or less removes the stack, so with stacks picked at 2 and 1 the view is told 3.
            TicketStackStates.STORED -> {
                if (item.ticketCount > 0) {
                    ticketItemsToActivate[item] = item.ticketCount
                } else {
                    ticketItemsToActivate.remove(item)
                }
                view?.updateTicketsToActivate(ticketItemsToActivate.values.sum())
            }

            else -> Timber.d("Click on ticket stack not supported for ticketState: ${item.ticketState}")
        }
    }

    fun showMoreHistoryClicked() {
        TICKET_HUB_VIEW_MORE_HISTORY.track()
        view?.showMoreHistory()
    }

    fun retrieveTicketsClicked() {
        TICKET_HUB_RETRIEVE.track()
        view?.navigateToRetrieveTickets()
    }

    /**
     * Returns true as soon as any item is a retrieve-tickets row or a ticket stack, and false for
     * an empty list.
     */
    private fun hasExistingOrRetrievableTickets(ticketList: List<TicketHubListDataItem>): Boolean {
        return ticketList.firstOrNull { it is RetrieveTicketsListDataItem || it is TicketStackListDataItem } != null
    }
}
