/*
 * Builds the navigation items from the configured nav bar order, keeps those whose feature flags
 * are active, and pushes them to the view with a navigation state for each item. On resume it
 * applies the configured style and clears checkout on the io scheduler. It then rebuilds the items
 * and handles the count of purchased tickets by showing a success message and possibly a rate-app
 * dialog. Ticketing state first comes from the get interactor, whose success starts the refresh
 * interactor; both callbacks set navigationState on every item and redisplay the list.
 * navigationItems is shared state, and every Rx subscription here is added to subscriptions.
 */
package com.cynenix.rider.navigation

import com.cynenix.SchedulerProvider
import com.cynenix.configuration.model.Configuration
import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.rider.accountManagement.interactors.GetTicketingNavigationStateInteractor
import com.cynenix.rider.accountManagement.interactors.RefreshTicketingNavigationStateInteractor
import com.cynenix.rider.checkout.CheckoutModule
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.configuration.feature.FeatureFlagType
import com.cynenix.rider.configuration.feature.FeatureManager
import com.cynenix.rider.eventtracking.events.MobilityAppEvents
import com.cynenix.rider.navigation.model.NavigationItem
import com.cynenix.rider.navigation.ui.NavigationRouter
import com.cynenix.ui.font.FontProvider
import com.cynenix.user.RateAppModule
import javax.inject.Inject
import timber.log.Timber

class NavigationPresenter
@Inject constructor(
                    val configurationManager: ConfigurationManager,
                    val featureManager: FeatureManager,
                    val fontProvider: FontProvider,
                    private val schedulerProvider: SchedulerProvider,
                    private val getTicketingNavigationStateInteractor: GetTicketingNavigationStateInteractor,
                    private val refreshTicketingNavigationStateInteractor: RefreshTicketingNavigationStateInteractor,
                    private val rateAppModule: RateAppModule,
                    private val checkoutModule: CheckoutModule) : CynenixBasePresenter<NavigationView>(), DisposableHandler by DisposingDisposableHandler() {

    // Replaced on each updateAndDisplayNavState call; the Rx callbacks change navigationState on
    // these same objects, and onNavigationItemSelected indexes into this list, so its positions
    // must match the displayed items.
    private var navigationItems: List<NavigationItem> = emptyList()


    override fun onResume() {
        super.onResume()
        view?.applyStyle(configurationManager.get().riderApp.style)
        // Success does nothing, so both subscribe and observe stay on io; failures are only
        // logged.
        subscriptions.add(checkoutModule.clearCheckout()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.io())
                    .subscribe({}, { Timber.e(it) }))
        updateAndDisplayNavState()
        view?.let {
            // Read once and passed to both calls, so the rate-app check gets the same value even
            // though displayPurchaseSuccessMsgIfExists asks the view to reset the stored count
            // first.
            val numberOfTicketsPurchased = it.getNumberOfTicketsPurchased()
            displayPurchaseSuccessMsgIfExists(numberOfTicketsPurchased)

            checkAndDisplayRateAppDialog(numberOfTicketsPurchased)
        }
    }

    fun updateAndDisplayNavState() {
        // Items are rebuilt before subscribing, so the callbacks below always act on the newest
        // list.
        navigationItems = generateNavItems(configurationManager.get())
        subscriptions.add(getTicketingNavigationStateInteractor.observable()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({ state ->
                    navigationItems.forEach { it.navigationState = lookupNavigationState(it, state) }
                    view?.displayNavItems(navigationItems)
                    // The refresh is started from inside each successful get emission; if the get
                    // observable emits twice, two refresh subscriptions are added.
                    refreshNavState()
                }, {
                    Timber.e(it, "error determining nav state")
                    // On error the items are still shown, with whatever navigationState they
                    // already hold.
                    view?.displayNavItems(navigationItems)
                }))

    }

    fun refreshAfterLogout() {
        // A logout needs the full rebuild, because active flags and ticketing state may both
        // differ.
        updateAndDisplayNavState()
    }

    private fun refreshNavState() {
        subscriptions.add(refreshTicketingNavigationStateInteractor.observable()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({ state ->
                    navigationItems.forEach { it.navigationState = lookupNavigationState(it, state) }
                    view?.displayNavItems(navigationItems)
                }, {
                    Timber.e(it, "error determining nav state")
                    view?.displayNavItems(navigationItems)
                }))

    }

    private fun generateNavItems(configuration: Configuration): List<NavigationItem> {

        // Names are turned into flags in configured order and inactive flags are dropped; with
        // three names where only the second flag is inactive, the view gets two items, the first
        // and the third. Any null link in the chain yields an empty list.
        return configuration.riderApp.features
                ?.config
                ?.navBar
                ?.order
                ?.map(FeatureFlagType.Companion::fromName)
                ?.filter(featureManager::isActive)
                ?.map(::fromFlag)
                ?: listOf()
    }

    private fun fromFlag(featureFlag: FeatureFlagType): NavigationItem {
        return NavigationItem(
                label = NavigationItem.stringResFromFeature(featureFlag),
                selectedIcon = NavigationItem.selectedGlyphCharFromFeature(featureFlag),
                unSelectedIcon = NavigationItem.unSelectedGlyphCharFromFeature(featureFlag),
                featureFlagType = featureFlag
        )
    }

    fun onNavigationItemSelected(selectedPosition: Int) {
        // A position of -1 or of navigationItems.size fails this check, logs an error and returns
        // without tracking anything.
        val navigationItem = if (selectedPosition >= 0 && selectedPosition < navigationItems.size) {
            navigationItems[selectedPosition]
        } else {
            Timber.e ("Invalid selected navigation index")
            return
        };

        // Only these three flags send an analytics event; any other selected item only writes a
        // debug log.
        when (navigationItem.featureFlagType) {
            FeatureFlagType.TRIP_UTILITIES -> {
                MobilityAppEvents.MENU_TRIP_TOOLS.track()
            }
            FeatureFlagType.TICKETING -> {
                MobilityAppEvents.MENU_TICKETS.track()
            }
            FeatureFlagType.ACCOUNT_MANAGEMENT -> {
                MobilityAppEvents.MENU_ACCOUNT.track()
            }
            else -> {
                Timber.d("Not tracking menu selection for: ${navigationItem.featureFlagType.featureName}")
            }
        }
    }

    fun displayPurchaseSuccessMsgIfExists(numberOfTicketsPurchased: Int) {
        // Zero or a negative count shows nothing and leaves the stored count untouched.
        if (numberOfTicketsPurchased > 0) {
            view?.showPurchaseSuccessMessage(numberOfTicketsPurchased)

            view?.resetNumberOfTicketsPurchased()
        }
    }

    fun checkAndDisplayRateAppDialog(numberOfTicketsPurchased: Int){
        if(numberOfTicketsPurchased > 0)
        {
            // No subscribeOn is applied here, unlike the nav-state calls; the result is observed
            // on the main thread.
            subscriptions.add(rateAppModule
                    .handleCompletedPurchaseAndCheckToAskForRating()
                   .observeOn(schedulerProvider.mainThread())
                    .subscribe({
                        // A true result from the module opens the dialog; false does nothing and
                        // an error is only logged.
                        if(it)
                        {
                            showRateAppDialog()
                        }
                    },
                    {throwable ->
                        Timber.e(throwable)
                    }))
        }
    }

    fun doNotPromptForAppRatingAgain(){
        // Success needs no view update, so only failures are handled, by logging.
        subscriptions.add(rateAppModule.doNotPromptAgain()
                .observeOn(schedulerProvider.mainThread())
                .subscribe(
                        {

                        },
                        {
                            Timber.e(it)
                        }
                ))
    }

    private fun showRateAppDialog()
    {
        // The dialog is shown before the prompt is recorded; if recording fails the error is
        // logged and the dialog stays up.
        view?.showRateAppDialog()
        subscriptions.add(rateAppModule.handleRateAppPrompted()
                .observeOn(schedulerProvider.mainThread())
                .subscribe({}, {
                    Timber.e(it)
                } ))
    }

    // Only TICKETING takes the interactor's state; trip utilities, account management and transit
    // card get fixed states, and any other flag falls back to TICKETING_LOGGED_OUT_STATE.
    private fun lookupNavigationState(navItem: NavigationItem, ticketingState: NavigationRouter.NavigationStates):
            NavigationRouter.NavigationStates {

        return when (navItem.featureFlagType) {
            com.cynenix.rider.configuration.feature.FeatureFlagType.TRIP_UTILITIES -> {
                getTripToolsState()
            }
            com.cynenix.rider.configuration.feature.FeatureFlagType.TICKETING -> {
                ticketingState
            }
            com.cynenix.rider.configuration.feature.FeatureFlagType.ACCOUNT_MANAGEMENT -> {
                NavigationRouter.NavigationStates.ACCOUNT_MANAGEMENT_STATE
            }
            com.cynenix.rider.configuration.feature.FeatureFlagType.TRANSIT_CARD -> {
                NavigationRouter.NavigationStates.TRANSIT_CARD_STATE
            }
            else -> {
                NavigationRouter.NavigationStates.TICKETING_LOGGED_OUT_STATE
            }
        }
    }

    // Trip tools do not depend on ticketing state, so this always returns the list state.
    private fun getTripToolsState() = NavigationRouter.NavigationStates.TRIP_UTILITIES_LIST
}
