/*
 * Drives a full-screen form that creates a transit card. On submit it first loads the rider's
 * existing transit accounts and rejects the entered nickname if an account already uses it;
 * otherwise it hands the nickname to the create interactor. Both requests run on the io scheduler
 * and report back on the main thread, and their disposables join the shared subscriptions
 * container. onPause disposes that container and onResume replaces it, so requests started before
 * a pause are dropped and later submits have a live container to join.
 */
package com.cynenix.rider.transitcard.presenter

import com.cynenix.SchedulerProvider
import com.cynenix.layout.FormDataOnAddEditSelectionListener
import com.cynenix.layout.FormDataOnSubmitListener
import com.cynenix.layout.FormView
import com.cynenix.layout.RowOverridesRepository
import com.cynenix.layout.validation.ServerValidationDelegate
import com.cynenix.layout.validation.Validator
import com.cynenix.phrase.PhraseManager
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.form.ui.FullScreenFormPresenter
import com.cynenix.rider.tripUtilities.LinkParser
import com.cynenix.transitcard.interactors.CreateTransitCardInteractor
import com.cynenix.transitcard.interactors.FetchTransitAccountsInteractor
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class CreateTransitCardPresenter @Inject constructor(
    phraseManager: PhraseManager,
    configurationManager: ConfigurationManager,
    linkParser: LinkParser,
    private val schedulerProvider: SchedulerProvider,
    private val createTransitCardInteractor: CreateTransitCardInteractor,
    private val fetchTransitAccountsInteractor: FetchTransitAccountsInteractor,
    formValidator: Validator,
    rowOverridesRepository: RowOverridesRepository
) : FullScreenFormPresenter(formValidator, configurationManager, phraseManager, linkParser, rowOverridesRepository) {

    companion object {
        const val CREATE_TRANSIT_CARD_FORM_ID = "create_transit_card"
    }

    override fun onResume() {
        super.onResume()

        // A disposed CompositeDisposable disposes anything added to it at once, so a fresh one is
        // needed before submits can run again. The loading view is hidden because any request in
        // flight at pause was cancelled.
        if (subscriptions.isDisposed) {
            subscriptions = CompositeDisposable()
            view?.toggleLoadingView(false)
        }
    }

    override fun onPause() {
        super.onPause()

        // Cancels pending account fetches and card creation, so their callbacks never reach the
        // view while paused.
        subscriptions.dispose()
    }

    /**
     * Runs after the nickname check in onSubmit. Success calls onFormComplete; a failure is logged
     * and shown as a global error.
     */
    private fun createTransitCard(nickname: String?) {
        // The nickname is passed to the interactor before its observable is built, so it must be
        // set on the same chain that subscribes.
        subscriptions.add(createTransitCardInteractor.setNickname(nickname)
            .observable()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe({
                Timber.d("Successfully created new transit card")
                view?.onFormComplete()
            }, { error ->
                Timber.e(error, "Error waiting to create transit card")
                view?.showGlobalError("Unable to create transit card, please try again")
            }))
    }

    override fun formDataOnSubmitListener() = object : FormDataOnSubmitListener {
        override fun onSubmit(formData: Map<String, String>) {
            view?.toggleLoadingView(true)
            // Null when the form has no nickname entry; the filter below then matches only
            // accounts whose nickname is also null.
            val nickname = formData[TRANSIT_ACCOUNT_FIELD_NICKNAME]

            subscriptions.add(fetchTransitAccountsInteractor.observable()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({ transitAccounts ->
                    val transitAccountWithSimilarNickname = transitAccounts.filter { it.nickname == nickname }
                    if (transitAccountWithSimilarNickname.isEmpty()) {
                        createTransitCard(nickname)
                        // The loading view is hidden as soon as creation is started, not when it
                        // finishes; success or failure is reported later by createTransitCard.
                        view?.toggleLoadingView(false)
                    } else {
                        view?.toggleLoadingView(false)
                        view?.showGlobalError("The nickname is already in use, try a different nickname")
                    }
                }, { error ->
                    view?.toggleLoadingView(false)
                    Timber.e(error)
                }))
        }
    }

    /**
     * No add/edit selection handling and no server-side validation for this form.
     */
    override fun formDataOnAddEditSelectionListener(): FormDataOnAddEditSelectionListener? = null

    override fun serverValidationDelegate(): ServerValidationDelegate? = null
}
