/*
 * Runs the retrieve-tickets screen. On resume it tracks the screen, styles the view and streams
 * retrievable tickets into it. On request it marks tickets as retrievable and reports the outcome.
 * Both interactor streams run on the io scheduler, deliver on the main thread and go into the
 * shared subscriptions container. Every view call uses a safe call, so it is skipped when no view
 * is attached.
 */
package com.cynenix.rider.tickethub.presenter

import com.cynenix.SchedulerProvider
import com.cynenix.exception.NoNetworkException
import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.network.graphql.GraphQLErrorException
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.toPhrase
import com.cynenix.rider.R
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.eventtracking.events.MobilityAppEvents
import com.cynenix.rider.tickethub.interactor.GetRetrieveTicketsInteractor
import com.cynenix.rider.tickethub.interactor.MarkTicketsAsRetrievableInteractor
import com.cynenix.rider.tickethub.view.RetrieveTicketsView
import javax.inject.Inject
import timber.log.Timber

class RetrieveTicketsPresenter @Inject constructor(
    private val configurationManager: ConfigurationManager,
    private val retrievableTicketsInteractor: GetRetrieveTicketsInteractor,
    private val markTicketsAsRetrievableInteractor: MarkTicketsAsRetrievableInteractor,
    private val phraseManager: PhraseManager,
    val schedulerProvider: SchedulerProvider
) : CynenixBasePresenter<RetrieveTicketsView>(), DisposableHandler by DisposingDisposableHandler() {

    override fun onResume() {
        super.onResume()

        MobilityAppEvents.SCREEN_RETRIEVE_TICKETS.track()

        view?.applyStyle(configurationManager.get().riderApp.style)

        // Errors here are only logged and the view is left as it was. Under RxJava, an error ends
        // this subscription, so no later ticket lists arrive.
        subscriptions.add(retrievableTicketsInteractor.observable()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe({ ticketsToRetrieve ->
                view?.initializeAdapter(configurationManager.get().riderApp.style)
                view?.updateRetrievableTickets(ticketsToRetrieve)
            }, { err -> Timber.e(err, "error getting retrievable tickets") })
        )
    }

    fun onCancel() {
        view?.cancel()
    }

    fun processRetrieveTickets() {
        MobilityAppEvents.TICKET_HUB_RETRIEVE.track()

        // Loading is shown before subscribing and is hidden in both the success and the error
        // callbacks.
        view?.toggleLoadingView(true)
        subscriptions.add(markTicketsAsRetrievableInteractor.observable()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe({
                view?.notifyRetrieveTicketsStatus(it)
                view?.toggleLoadingView(false)
            }, { err ->
                view?.toggleLoadingView(false)
                Timber.e(err, "error marking remote tickets as retrievable")
                // The error type picks the message: GraphQL errors use their slug, a missing
                // network gets a network string resource, and anything else gets a generic one.
                when (err) {
                    is GraphQLErrorException -> {
                        // The error slug is turned into a phrase, and if that yields null, a fixed
                        // English message is shown instead.
                        view?.showError(err.errorSlug().toPhrase(phraseManager)
                            ?: "An error occurred. Contact customer support if the problem continues.")
                    }

                    is NoNetworkException -> {
                        view?.showError(R.string.ra_generic_network_error_title)
                    }

                    else -> {
                        view?.showError(R.string.ra_common_error)
                    }
                }
            })
        )
    }

    fun retrieveTicketsButtonClicked() {
        view?.showRetrieveModal()
    }
}
