/*
 * Holds the state for a ticket hub screen: it loads and refreshes the list of hub items through
 * interactors, records how many tickets the user picked from each ticket stack, activates those
 * tickets, and re-adds a past purchase to checkout. Each interactor or module stream is subscribed
 * on the io scheduler, and most deliver on the main thread, where results are posted into LiveData
 * fields for the view. The selection map `ticketItemsToActivate` is shared state and is replaced
 * with an empty map whenever a new ticket list is published. Activation needs a set order of
 * calls: `activateTickets` either activates at once or asks for the first-activation dialog, and
 * the view then calls `setFirstActivationShownAndContinue` to finish.
 */
package com.cynenix.rider.tickethub.presenter

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.cynenix.NetworkStatusProvider
import com.cynenix.SchedulerProvider
import com.cynenix.configuration.model.Style
import com.cynenix.exception.NoNetworkException
import com.cynenix.mvp.viewmodel.BaseViewModel
import com.cynenix.mvp.viewmodel.toSingleEvent
import com.cynenix.network.graphql.GraphQLErrorException
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.toPhrase
import com.cynenix.rider.R
import com.cynenix.rider.RiderApp
import com.cynenix.rider.checkout.CheckoutModule
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.configuration.feature.FeatureFlagType
import com.cynenix.rider.configuration.feature.FeatureManager
import com.cynenix.rider.eventtracking.events.MobilityAppEvents
import com.cynenix.rider.tickethub.FirstActivationModule
import com.cynenix.rider.tickethub.interactor.ActivateTicketInteractor
import com.cynenix.rider.tickethub.interactor.TicketHubGetDataInteractor
import com.cynenix.rider.tickethub.interactor.TicketHubRefreshDataInteractor
import com.cynenix.rider.tickethub.model.PurchaseHistoryListDataItem
import com.cynenix.rider.tickethub.model.TicketHubListDataItem
import com.cynenix.rider.tickethub.model.TicketStackListDataItem
import com.cynenix.rider.turndown.TurndownManager
import com.cynenix.ticketing.model.TicketDataModel

import javax.inject.Inject

import org.threeten.bp.Instant

import timber.log.Timber

class TicketHubListViewModel @Inject constructor(
    private val activateTicketInteractor: ActivateTicketInteractor,
    private val ticketHubGetDataInteractor: TicketHubGetDataInteractor,
    private val ticketHubRefreshDataInteractor: TicketHubRefreshDataInteractor,
    private val schedulerProvider: SchedulerProvider,
    private val networkStatusProvider: NetworkStatusProvider,
    private val featureManager: FeatureManager,
    configurationManager: ConfigurationManager,
    private val phraseManager: PhraseManager,
    private val turndownManager: TurndownManager,
    private val firstActivationModule: FirstActivationModule,
    private val checkoutModule: CheckoutModule,
    app: Application
) : BaseViewModel(app) {

    val shouldShowPurchaseDisabledDialog = MutableLiveData<Boolean>().toSingleEvent()
    val shouldShowActivationDialog = MutableLiveData<Boolean>().toSingleEvent()
    val style = MutableLiveData<Style>()
    /**
     * Maps each selected stack to the number of tickets chosen from it. Its value is null until
     * the first list is published, so selections made before then are dropped.
     */
    val ticketItemsToActivate = MutableLiveData<MutableMap<TicketStackListDataItem, Int>>()
    val tickets = MutableLiveData<List<TicketHubListDataItem>>()
    val onTicketsPersisted = MutableLiveData<Boolean>().toSingleEvent()
    /**
     * The first value is the list of activated tickets; this class only ever posts false as the
     * second value.
     */
    val onTicketsActivated = MutableLiveData<Pair<List<TicketDataModel>, Boolean>>().toSingleEvent()

    init {
        // Posted once at construction, from the rider app configuration.
        style.postValue(configurationManager.get().riderApp.style)
    }

    fun fetchData() {
        // The spinner is shown only when no tickets are displayed yet, so a reload over an
        // existing list keeps that list visible.
        if (tickets.value.isNullOrEmpty()) {
            isLoading.postValue(true)
        }
        ticketHubGetDataInteractor.observable()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe(
                { ticketList ->
                    clearAndResetTicketState(ticketList)
                    // Loading is cleared on both the success and error paths.
                    isLoading.postValue(false)
                },
                { error ->
                    Timber.tag("REPORT_TAG").e(error, "error getting ticketHub data from interactor")
                    isLoading.postValue(false)
                }
            )
    }

    private fun clearAndResetTicketState(ticketList: List<TicketHubListDataItem>) {
        // Selections are reset with each new list so counts keyed by stacks from an earlier list
        // do not carry over.
        ticketItemsToActivate.postValue(mutableMapOf())
        tickets.postValue(ticketList)
    }

    fun onBuyAgainClicked(item: PurchaseHistoryListDataItem) {
        MobilityAppEvents.TICKET_HUB_BUY_AGAIN.track()
        // Checkout is emptied first, so buying again replaces the cart rather than adding to it;
        // products are only added after the clear succeeds.
        checkoutModule.clearCheckout()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe(
                {
                    persistTickets(item)
                },
                {
                    Timber.tag("REPORT_TAG").e(it)
                }
            )
    }

    private fun persistTickets(item: PurchaseHistoryListDataItem) {
        val ticketItemsToAdd = mutableListOf<TicketDataModel>()
        // Creates one model per unit bought, so a quantity of 3 yields three models; a quantity of
        // 0 sends an empty list to `addProducts`.
        repeat(item.orderLineItemViewModel.quantity) {
            ticketItemsToAdd.add(
                TicketDataModel(
                    productId = item.orderLineItemViewModel.productId,
                    addedDateTime = Instant.now(),
                    properties = item.orderLineItemViewModel.properties,
                    price = item.orderLineItemViewModel.currentPrice,
                    metadata = item.orderLineItemViewModel.meta
                )
            )
        }
        checkoutModule.addProducts(ticketItemsToAdd)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe(
                {
                    // Only success reaches the view; a failure is only logged.
                    onTicketsPersisted.postValue(true)
                },
                {
                    Timber.tag("REPORT_TAG").e(it)
                }
            )
    }

    fun retrieveTicketsClicked() {
        MobilityAppEvents.TICKET_HUB_RETRIEVE.track()
    }

    fun updateTicketActivationState(item: TicketStackListDataItem) {
        // A positive count adds or overwrites the stack's entry; zero or less removes it.
        if (item.ticketCount > 0) {
            ticketItemsToActivate.value?.put(item, item.ticketCount)
        } else {
            ticketItemsToActivate.value?.remove(item)
        }
        // The same map is posted again so observers are notified after the in-place change.
        ticketItemsToActivate.postValue(ticketItemsToActivate.value)
    }

    fun cancelTicketHub(ticketHubDataList: List<TicketHubListDataItem>) {
        ticketItemsToActivate.postValue(mutableMapOf())
        // Sets the count on each stack item in the given list to zero, changing those objects in
        // place before the list is published again.
        ticketHubDataList.forEach { dataList ->
            if (dataList is TicketStackListDataItem) {
                dataList.ticketCount = 0
            }
        }
        clearAndResetTicketState(ticketHubDataList)
    }

    fun isOfflineModeActive() = featureManager.isActive(FeatureFlagType.OFFLINE_MODE)

    fun refreshTicketHub() {
        MobilityAppEvents.TICKET_HUB_REFRESH.track()
        // When offline, only the network flag is posted, and the loading state is left unchanged.
        if (!networkStatusProvider.isConnected()) {
            isNetworkAvailable.postValue(false)
        } else {
            isLoading.postValue(true)
            ticketHubRefreshDataInteractor.observable()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(
                    { ticketList ->
                        clearAndResetTicketState(ticketList)
                        isLoading.postValue(false)
                    },
                    { error ->
                        if (error is GraphQLErrorException) {
                            // Uses the phrase for the server's error slug, or the fixed English
                            // text when no phrase exists.
                            errorMessage.postValue(
                                error.errorSlug().toPhrase(phraseManager) ?:
                                "An error occurred. Contact customer support if the problem continues."
                            )
                        } else if (error is NoNetworkException) {
                            errorMessage.postValue(getApplication<RiderApp>().getString(R.string.ra_generic_network_error_title))
                        } else {
                            errorMessage.postValue(getApplication<RiderApp>().getString(R.string.ra_common_error))
                        }
                        Timber.tag("REPORT_TAG").e(error, "error getting ticketHub data from interactor")
                        isLoading.postValue(false)
                    },
                    {
                        // Also clears loading when the stream completes without emitting a list.
                        isLoading.postValue(false)
                    }
                )
        }
    }

    fun showMoreHistoryClicked() {
        MobilityAppEvents.TICKET_HUB_VIEW_MORE_HISTORY.track()
    }

    fun activateTickets() {
        // `toList` here is the file's private extension, which turns counts into concrete tickets;
        // with nothing selected, no first-activation check is made.
        ticketItemsToActivate.value?.toList()?.let {
            if (it.isEmpty()) return

            firstActivationModule.getWasFirstActivationShown()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(
                    { wasFirstActivationShown ->
                        if (wasFirstActivationShown) {
                            // The first-activation prompt was already seen, so activation proceeds
                            // without a dialog.
                            activateAfterConfirmation()
                        } else {
                            // The view shows the dialog and, on confirmation, is expected to call
                            // `setFirstActivationShownAndContinue`.
                            shouldShowActivationDialog.postValue(true)
                        }
                    },
                    { error ->
                        Timber.tag("REPORT_TAG").e(error, "Failure getting the first activation status")
                    }
                )
        }
    }

    fun setFirstActivationShownAndContinue() {
        // Activation runs only after the flag is stored successfully; if storing fails, nothing is
        // activated.
        firstActivationModule.setWasFirstActivationShown()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe(
                { activateAfterConfirmation() },
                { error -> Timber.tag("REPORT_TAG").e(error, "Failure setting the first activation status") }
            )
    }

    private fun activateAfterConfirmation() {
        // The list is rebuilt from the current map, so changes made while the dialog was open are
        // included.
        ticketItemsToActivate.value?.toList()?.let {
            if (it.isEmpty()) return

            // This is always true here, because the empty case has already returned.
            isLoading.postValue(it.isNotEmpty())
            // Counts tickets, not stacks: picking 2 tickets from one stack records the
            // multiple-use event.
            if (it.size > 1) {
                MobilityAppEvents.TICKET_HUB_USE_MULTIPLE.track()
            } else {
                MobilityAppEvents.TICKET_HUB_ACTIVATE_TICKET.track()
            }
            activateTicketInteractor.tickets(it)
                .observable()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(
                    { success ->
                        MobilityAppEvents.TICKETS_ACTIVATED.track()
                        // TICKETS_ACTIVATED is tracked even when the result is false; only true
                        // posts the activated tickets.
                        if (success) {
                            onTicketsActivated.postValue(it to false)
                        }
                        isLoading.postValue(false)
                    },
                    { error ->
                        isLoading.postValue(false)
                        // Any activation failure shows the same generic error, unlike the refresh
                        // path.
                        errorMessage.postValue(getApplication<RiderApp>().getString(R.string.ra_common_error))
                        Timber.tag("REPORT_TAG").e(error, "Unable to activate")
                    }
                )
        }
    }

    fun trackView() {
        MobilityAppEvents.SCREEN_TICKET_HUB.track()
    }

    fun buyTicketsButtonClicked(): Boolean {
        // Returns whether the caller should go on to purchase; when purchase is disabled, the
        // dialog is requested instead.
        return if (turndownManager.isPurchaseDisabled()) {
            shouldShowPurchaseDisabledDialog.postValue(true)
            false
        } else {
            MobilityAppEvents.TICKET_HUB_BUY.track()
            true
        }
    }
}

// Takes the selected number of tickets from each stack, bounded by the tickets the stack holds.
private fun Map<TicketStackListDataItem, Int>.toList(): List<TicketDataModel> {
    val list = mutableListOf<TicketDataModel>()
    for ((key, ticketCount) in this) {
        // Example: a count of 5 on a stack holding 3 tickets adds those 3, while a count of 2 adds
        // the first two in list order.
        repeat(ticketCount) { repeatIndex ->
            if (repeatIndex < key.tickets.size) {
                list.add(key.tickets[repeatIndex])
            }
        }
    }
    return list
}
