/*
 * Drives the purchase history screen. It loads the history list off the main thread, narrows it
 * with the filters the view reports as active, and handles buy-again and external history links.
 * Each loaded list passes through onHistoryLoaded, which either filters it through
 * applyActiveFilters and shouldShowOrder or clears the view's filter selection. Buy again rebuilds
 * the order line as ticket models, adds them to checkout, and navigates there on success. All Rx
 * subscriptions are collected in subscriptions.
 */
package com.cynenix.rider.tickethub.presenter

import com.cynenix.NetworkStatusProvider
import com.cynenix.SchedulerProvider
import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.rider.R
import com.cynenix.rider.checkout.CheckoutModule
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.configuration.feature.FeatureFlagType
import com.cynenix.rider.configuration.feature.FeatureManager
import com.cynenix.rider.eventtracking.events.MobilityAppEvents
import com.cynenix.rider.tickethub.PurchaseHistoryInteractor
import com.cynenix.rider.tickethub.model.FilterListDataItem
import com.cynenix.rider.tickethub.model.OrderLineItemViewModel
import com.cynenix.rider.tickethub.model.PurchaseHistoryDateHeaderListDataItem
import com.cynenix.rider.tickethub.model.PurchaseHistoryFooterListDataItem
import com.cynenix.rider.tickethub.model.PurchaseHistoryListDataItem
import com.cynenix.rider.tickethub.model.TicketHubListDataItem
import com.cynenix.rider.tickethub.view.PurchaseHistoryView
import com.cynenix.rider.ticketing.model.TicketDataLookup
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.rider.tickethub.model.ActivityLogFilterType
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class PurchaseHistoryPresenter @Inject constructor(
    private val historyInteractor: PurchaseHistoryInteractor,
    private val ticketDataLookup: TicketDataLookup,
    private val schedulerProvider: SchedulerProvider,
    private val configurationManager: ConfigurationManager,
    private val checkoutModule: CheckoutModule,
    private val featureManager: FeatureManager,
    private val networkStatusProvider: NetworkStatusProvider
) : CynenixBasePresenter<PurchaseHistoryView>(),
    DisposableHandler by DisposingDisposableHandler() {

    override fun onResume() {
        super.onResume()
        MobilityAppEvents.SCREEN_PURCHASE_HISTORY.track()
        view?.applyStyle(configurationManager.get().riderApp.style)
        // Every resume adds a new subscription. Work runs on the io scheduler and results arrive
        // on the main thread, so view calls happen there; errors are only logged.
        subscriptions.add(
            historyInteractor.observable()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(::onHistoryLoaded, ::onHistoryFailed)
        )
    }

    private fun onHistoryLoaded(history: List<TicketHubListDataItem>) {
        view?.let {
            // The view decides whether filtering applies. When it does not, the full list is shown
            // and the selection is cleared to match it.
            if (it.shouldApplyFilters()) {
                it.updatePurchaseHistory(applyActiveFilters(history))
            } else {
                // filters are not to be applied, so clear the selection
                it.clearFilters()
                it.updatePurchaseHistory(history)
            }
        } ?: view?.updatePurchaseHistory(history)
    }

    private fun onHistoryFailed(throwable: Throwable) {
        Timber.tag("REPORT_TAG").e(throwable, "error getting purchase history from interactor")
    }

    private fun applyActiveFilters(history: List<TicketHubListDataItem>): List<TicketHubListDataItem> {
        // With no view, null active filters or an empty selection, the history is returned
        // unchanged.
        return view?.getActiveFilters()?.let { activeFilters ->
            if (activeFilters.isEmpty()) {
                return history
            }
            // Only purchase rows are tested against the filters; date headers and footers pass
            // through here and are pruned in the next step.
            val filteredHistory = history.filter { it !is PurchaseHistoryListDataItem || shouldShowOrder(it.orderLineItemViewModel, activeFilters) }
            val iterator = filteredHistory.toMutableList()
            // A date header survives only if the next row is neither another date header nor a
            // footer. Example: [H1, P1, H2, P2, footer] with P2 filtered out becomes [H1, P1, H2,
            // footer], and H2 is dropped, leaving [H1, P1, footer].
            filteredHistory.mapIndexedNotNull { index, dataModel ->
                if (dataModel is PurchaseHistoryDateHeaderListDataItem) {
                    if (index + 1 < iterator.size) {
                        if ((iterator[index + 1] is PurchaseHistoryDateHeaderListDataItem || iterator[index + 1] is PurchaseHistoryFooterListDataItem)) {
                            null
                        } else {
                            dataModel
                        }
                    } else {
                        // if date header is last item then remove it, its orderLineItems must have been filtered out
                        null
                    }
                } else {
                    dataModel
                }
            }
        } ?: history
    }

    private fun shouldShowOrder(order: OrderLineItemViewModel, filters: List<FilterListDataItem>): Boolean {
        val filterSlugs = filters.map { it.slug }
        val parentFilterSlugs = filters.map { it.parentSlug }.distinct().toMutableList()

        // Transaction type selections are checked against the fare type property, so that category
        // is swapped for fare type and the new entry goes to the end. For example, [transaction
        // type, zone] becomes [zone, fare type]. Looping over a copy lets the loop edit the list
        // it walks.
        parentFilterSlugs.toList().forEach { slug ->
            if (slug == ActivityLogFilterType.getSlug(ActivityLogFilterType.TRANSACTIONTYPE)) {
                // transaction type filters are matched against the fare type property
                parentFilterSlugs.remove(slug)
                parentFilterSlugs.add(ActivityLogFilterType.getSlug(ActivityLogFilterType.FARETYPE))
            }
        }

        // Only the first remaining category is checked, and the product's value for it may match a
        // selected slug from any category. Example: selecting "stored_value" under transaction
        // type leaves [fare type], so the order shows when its product's fare type property is
        // "stored_value". With no categories, every order shows.
        return if (parentFilterSlugs.isNotEmpty()) {
            val filterType = parentFilterSlugs.first() ?: ""
            val productFilterType = order.productDataModel?.properties?.get(filterType)
            filterSlugs.contains(productFilterType)
        } else {
            true
        }
    }

    fun onBuyAgainClicked(item: PurchaseHistoryListDataItem) {
        MobilityAppEvents.TICKET_HUB_BUY_AGAIN.track()
        val products = ArrayList<TicketDataModel>()
        // One ticket model is added per unit ordered; a quantity of zero or less adds none, so an
        // empty list reaches checkout.
        repeat(item.orderLineItemViewModel.quantity) {
            // Each model carries the line's product id, properties, metadata and current price,
            // with the leading fields left null.
            products.add(TicketDataModel(null, null, item.orderLineItemViewModel.productId, null, null, null,
                properties = item.orderLineItemViewModel.properties,
                metadata = item.orderLineItemViewModel.meta, price = item.orderLineItemViewModel.currentPrice))
        }
        // Success navigates to checkout; failure is only logged, so the user stays on this screen.
        subscriptions.add(
            checkoutModule.addProducts(products)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(::onBuyAgainSucceeded, ::onBuyAgainFailed)
        )
    }

    private fun onBuyAgainSucceeded() {
        view?.navigateToCheckout()
    }

    private fun onBuyAgainFailed(throwable: Throwable) {
        Timber.e(throwable)
    }

    fun onMoreHistoryClicked(riderWebUrl: String, purchaseHistoryPath: String) {
        // The two parts are joined directly with no separator, so any slash must already be in one
        // of them.
        val connectTicketUrl = "$riderWebUrl$purchaseHistoryPath"
        view?.openWebView(R.string.ra_tickethub_purchase_history_section_title, connectTicketUrl)
    }

    fun isActivityLogDateHeaderFlag(): Boolean {
        // The value is read straight from the ticket data lookup; the presenter does not check it
        // itself.
        return ticketDataLookup.isActivityLogPurchaseHistoryDateHeaderFlag
    }

    fun isOfflineModeActive(): Boolean {
        // The value is read from the feature manager on each call, not cached.
        return featureManager.isActive(FeatureFlagType.OFFLINE_MODE)
    }
}
