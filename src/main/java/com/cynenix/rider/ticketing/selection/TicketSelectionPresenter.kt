/*
 * Turns a chosen product into one TicketDataModel and adds it to the cart through CheckoutModule.
 * The work runs on the io scheduler and reports back on the main thread: success opens checkout,
 * and failure shows a message picked by the error's type. setIdle and the loading view surround
 * the request. onResume restyles the view and checks whether purchasing is turned down.
 */
package com.cynenix.rider.ticketing.selection

import android.content.Context
import com.cynenix.NetworkStatusProvider
import com.cynenix.SchedulerProvider
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.phrase.PhraseManager
import com.cynenix.rider.R
import com.cynenix.rider.checkout.CheckoutModule
import com.cynenix.rider.checkout.UnableToAddToCartException
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.configuration.feature.FeatureFlagType
import com.cynenix.rider.configuration.feature.FeatureManager
import com.cynenix.rider.turndown.TurndownManager
import com.cynenix.ticketing.model.MenuNodeProduct
import com.cynenix.ticketing.model.TicketDataModel
import javax.inject.Inject
import org.threeten.bp.Instant
import timber.log.Timber

/**
 * Hosts the product selection: a product chosen on the last page is put in the cart as one
 * ticket and the rider moves on to checkout.
 */
class TicketSelectionPresenter @Inject constructor(
    private val context: Context,
    private val networkStatusProvider: NetworkStatusProvider,
    private val configurationManager: ConfigurationManager,
    private val schedulerProvider: SchedulerProvider,
    private val turndownManager: TurndownManager,
    private val featureManager: FeatureManager,
    private val phraseManager: PhraseManager,
    private val checkoutModule: CheckoutModule
) : CynenixBasePresenter<TicketSelectionView>(), DisposableHandler by DisposingDisposableHandler() {

    override fun onResume() {
        super.onResume()
        // The style is applied again on every resume, not only on the first one.
        view?.applyStyle(configurationManager.get().riderApp.style)

        // A purchase turned down while the screen was away closes the selection.
        if (turndownManager.isPurchaseDisabled()) {
            view?.showPurchaseDisabled(
                phraseOrString("ra_turndown_purchase_disabled_title", R.string.ra_turndown_purchase_disabled_title),
                phraseOrString("ra_turndown_purchase_disabled", R.string.ra_turndown_purchase_disabled)
            )
        }
    }

    fun onProductSelected(product: MenuNodeProduct, propertyData: Map<String, String>, metaData: Map<String, String>) {
        // Offline, the cart can only be filled when offline mode is on; the purchase itself waits
        // for checkout.
        if (!networkStatusProvider.isConnected() && !featureManager.isActive(FeatureFlagType.OFFLINE_MODE)) {
            view?.showErrorMessage(context.getString(R.string.ra_common_no_network_message))
            return
        }

        // addedDateTime records the moment of selection, and each selection becomes exactly one
        // ticket.
        val ticket = TicketDataModel(
            productId = product.id,
            addedDateTime = Instant.now(),
            price = product.price,
            properties = propertyData,
            metadata = metaData
        )

        // Set to false here and back to true in both callbacks, so idle is restored on success and
        // on failure alike.
        setIdle(false)
        view?.toggleLoadingView(true)
        subscriptions.add(
            checkoutModule.addProducts(listOf(ticket))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({
                    setIdle(true)
                    // The loading view is hidden before navigating.
                    view?.toggleLoadingView(false)
                    view?.navigateToCheckout()
                }, { error ->
                    setIdle(true)
                    view?.toggleLoadingView(false)
                    Timber.tag("REPORT_TAG").e(error, "Unable to add the selected product to the cart")
                    // Only UnableToAddToCartException gets the max-tickets message; every other
                    // error gets the generic one.
                    if (error is UnableToAddToCartException) {
                        view?.showErrorMessage(context.getString(R.string.ra_purchase_max_tickets_in_cart_message))
                    } else {
                        view?.showErrorMessage(context.getString(R.string.ra_common_error))
                    }
                })
        )
    }

    fun onUnrecoverableErrorEncountered(error: String) {
        Timber.tag("REPORT_TAG").e("Product selection failed: $error")
        // The toast is shown before the screen closes, so the rider still sees it.
        view?.showErrorMessage(context.getString(R.string.ra_common_error))
        view?.finishSelection()
    }

    /**
     * A non-blank phrase under the resource's name overrides the string resource.
     */
    private fun phraseOrString(phraseKey: String, resId: Int): String {
        val phrase = phraseManager[phraseKey]
        // A null, empty or whitespace-only phrase falls back to the string resource.
        return if (!phrase.isNullOrBlank()) phrase else context.getString(resId)
    }
}
