/*
 * Shows the signed-in user's personal-info form, fills it from the current user and their virtual
 * transit card, and saves edits back. Attaching a view loads the user into the form. Resuming
 * fetches transit accounts, keeps the first virtual card, and refills the form with that card's
 * rider type merged into the user. Submitting updates the user first, then sends a card update
 * only when a card is held and the form's rider type differs from it. The user and card fields are
 * written by asynchronous callbacks, so submit can change the card only after the fetch from
 * resume has delivered.
 */
package com.cynenix.rider.account

import com.cynenix.SchedulerProvider
import com.cynenix.exception.NoNetworkException
import com.cynenix.layout.FormDataOnAddEditSelectionListener
import com.cynenix.layout.FormDataOnSubmitListener
import com.cynenix.layout.FormView
import com.cynenix.layout.RowOverridesRepository
import com.cynenix.layout.validation.ServerValidationDelegate
import com.cynenix.layout.validation.ValidationItem
import com.cynenix.layout.validation.ValidationType
import com.cynenix.layout.validation.Validator
import com.cynenix.network.graphql.GraphQLErrorException
import com.cynenix.payment.model.TransitCard
import com.cynenix.payment.model.TransitCardRiderType
import com.cynenix.payment.model.TransitCardType
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.toPhrase
import com.cynenix.rider.R
import com.cynenix.rider.account.adapter.createAccountFormDataToUser
import com.cynenix.rider.account.adapter.populateFormDataFromUser
import com.cynenix.rider.account.interactor.DetermineIfEmailAddressIsUniqueInteractor
import com.cynenix.rider.account.ui.UpdateInfoFormView
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.eventtracking.events.MobilityAppEvents
import com.cynenix.rider.form.ui.FullScreenFormPresenter
import com.cynenix.rider.tripUtilities.LinkParser
import com.cynenix.rider.ui.SignedInView
import com.cynenix.transitcard.interactors.FetchTransitAccountsInteractor
import com.cynenix.transitcard.interactors.UpdateTransitCardInteractor
import com.cynenix.user.exceptions.UserServiceException
import com.cynenix.user.model.User
import com.cynenix.user.model.UserResult
import com.cynenix.user.module.UserModule

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

/**
 * Every stream here subscribes on the io scheduler and observes on the main thread, so view calls
 * run on the main thread. Each subscription goes into the inherited subscriptions container.
 */
class UpdateInfoPresenter @Inject constructor(
    phraseManager: PhraseManager,
    configurationManager: ConfigurationManager,
    linkParser: LinkParser,
    private val userModule: UserModule,
    private val schedulerProvider: SchedulerProvider,
    private val determineIfEmailAddressIsUniqueInteractor: DetermineIfEmailAddressIsUniqueInteractor,
    private val fetchTransitAccountsInteractor: FetchTransitAccountsInteractor,
    private val updateTransitCardInteractor: UpdateTransitCardInteractor,
    formValidator: Validator,
    rowOverridesRepository: RowOverridesRepository
) : FullScreenFormPresenter(
    formValidator,
    configurationManager,
    phraseManager,
    linkParser,
    rowOverridesRepository
) {


    /**
     * Set by a logged-in result in attachView or by setUserData. While it is null, resume still
     * stores the card but does not refill the form. The reduced-fare action passes it through even
     * when null.
     */
    private var user: User? = null
    /**
     * Stays null until a fetch finds a VIRTUAL card, and while it is null submit skips the card
     * update. A later fetch with no virtual card leaves the previous value in place.
     */
    private var virtualTransitCard: TransitCard? = null

    override fun onResume() {
        super.onResume()
        MobilityAppEvents.SCREEN_PERSONAL_INFO.track()
        // Only the first entry of the fetch result is read. Its card list may be null, in which
        // case nothing happens.
        subscriptions.add(fetchTransitAccountsInteractor.observable()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe({ result ->
                val transitCards = result.first().transitCards
                // When several cards are VIRTUAL, the first one in list order is used.
                transitCards?.firstOrNull { it.transitCardType == TransitCardType.VIRTUAL }?.let { card ->
                    virtualTransitCard = card
                    // The card's rider type is stored on the user as its toString text, so the
                    // form can show the card's value rather than the user's own.
                    val userWithRiderTypeInfo = user?.copy(
                        riderType = card.riderType.toString()
                    )
                    userWithRiderTypeInfo?.let {
                        updateFormWithDefaultValues(populateFormDataFromUser(it))
                    }
                }
            }, { throwable ->
                Timber.tag("REPORT_TAG").e(throwable)
            }))
    }

    override fun attachView(mvpView: FormView) {
        super.attachView(mvpView)

        // A view that is not a SignedInView only gets a log entry: no user is loaded and the form
        // keeps its defaults.
        if (view is SignedInView) {
            // The loading view stays up until the user stream emits or fails, and both branches
            // hide it.
            mvpView.toggleLoadingView(true)
            subscriptions.add(userModule.user
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({
                    // Any other result hides loading and hands control to the view's not-signed-in
                    // handling. The cast holds because of the check above.
                    if (it is UserResult.LoggedIn) {
                        user = it.user
                        mvpView.toggleLoadingView(false)
                        val formData = populateFormDataFromUser(it.user)
                        updateFormWithDefaultValues(formData)
                    } else {
                        mvpView.toggleLoadingView(false)
                        (view as SignedInView).handleUserNotSignedIn()
                    }
                }, {
                    mvpView.toggleLoadingView(false)
                    Timber.tag("REPORT_TAG").e(it, "Error getting user data to populate form")
                }))
        } else {
            Timber.tag("REPORT_TAG")
                .e("UpdateInfoPresenter was used with a view that wasn't a SignedInView, unexpected behavior")
        }
    }

    /**
     * A null argument is ignored. Otherwise the stored user is replaced and the form is refilled
     * from it, but the card's rider type is not merged in as it is on resume.
     */
    fun setUserData(user: User?) {
        user?.let {
            this.user = it
            val formData = populateFormDataFromUser(it)
            updateFormWithDefaultValues(formData)
        }
    }

    override fun serverValidationDelegate(): ServerValidationDelegate {
        return object : ServerValidationDelegate {
            override fun validateContent(
                validations: List<ValidationItem>,
                callback: (Map<ValidationItem, Boolean>) -> Unit
            ) {
                // Items whose validation type equals the Server type, ignoring case, are each
                // checked as an email by the uniqueness interactor, whatever field they come from.
                // Other items never reach the callback.
                validations
                    .filter { ValidationType.Server.type.equals(it.validation.type, ignoreCase = true) }
                    .map {
                        // The callback is called once per item with a one-entry map. For example,
                        // two server items give two separate calls, each in the order its request
                        // finishes.
                        subscriptions.add(determineIfEmailAddressIsUniqueInteractor.email(it.value).observable()
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.mainThread())
                            .subscribe({ isUnique ->
                                callback(mapOf(it to isUnique))

                            }, { throwable ->
                                view?.toggleLoadingView(false)
                                // On failure the callback is not called for that item, so its
                                // validation gets no result. Only the loading view is hidden and a
                                // message chosen by error type is shown.
                                when (throwable) {
                                    is GraphQLErrorException ->
                                        view?.showGlobalError(
                                            throwable.errorSlug().toPhrase(phraseManager)
                                                ?: "An error occurred. Contact customer support if the problem continues."
                                        )
                                    is UserServiceException ->
                                        view?.showGlobalError(R.string.serr_invalid_request)
                                    is NoNetworkException ->
                                        view?.showGlobalError(R.string.ra_generic_network_error_title)
                                    else -> {
                                        Timber.tag("REPORT_TAG").e(throwable)
                                        view?.showGlobalError(R.string.ra_common_error)
                                    }
                                }
                            }))
                    }
            }
        }
    }


    override fun formDataOnSubmitListener(): FormDataOnSubmitListener {
        return object : FormDataOnSubmitListener {
            override fun onSubmit(formData: Map<String, String>) {
                // The loading view covers the user update. It is hidden before any card update
                // starts, so the card request runs without it.
                view?.toggleLoadingView(true)
                // The form map is converted to a User, and the scope from the current
                // configuration is set on it before sending.
                val updatedUser = createAccountFormDataToUser(formData).apply {
                    scope = configurationManager.get().scope
                }

                subscriptions.add(userModule.updateUser(updatedUser)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.mainThread())
                    .subscribe({

                        // This branch runs only after the user update has succeeded, so a failed
                        // user update never touches the card.
                        val card = virtualTransitCard
                        if (card != null) {
                            // Both sides are lowercased with Locale.ROOT, so "ADULT" on the card
                            // equals "adult" in the form and no card update is sent. The form data
                            // holds only its rows' values, so a form without a rider type row keeps
                            // the card's rider type.
                            val riderTypeWhenUserFirstOpenedScreen = card.riderType.toString().lowercase(Locale.ROOT)
                            // The comparison is case-insensitive, but the new value below is built
                            // from the raw form text and goes through getRiderType.
                            val riderTypeInForm = formData["riderType"]?.lowercase(Locale.ROOT)
                                ?: riderTypeWhenUserFirstOpenedScreen
                            if (riderTypeWhenUserFirstOpenedScreen == riderTypeInForm) {
                                view?.toggleLoadingView(false)
                                view?.onFormComplete()
                            } else {
                                // Only the rider type changes; every other card field is kept from
                                // the fetched card.
                                val updatedCard = card.copy(
                                    riderType = getRiderType(formData["riderType"])
                                )
                                view?.toggleLoadingView(false)
                                // The form is completed from the card update's success handler,
                                // not here.
                                updateUserTransitCardV1(updatedCard)
                            }
                        } else {
                            view?.toggleLoadingView(false)
                            view?.onFormComplete()
                        }
                    }, {
                        // The message and stack trace are logged for every failure type before the
                        // error is mapped to a user-facing message.
                        Timber.tag("REPORT_TAG").e(it, "ERROR: %s", it.message)
                        view?.toggleLoadingView(false)

                        // GraphQL errors show the phrase for their slug, falling back to fixed
                        // English text when no phrase is found. Network errors and all others use
                        // string resources.
                        when (it) {
                            is GraphQLErrorException ->
                                view?.showGlobalError(
                                    it.errorSlug().toPhrase(phraseManager)
                                        ?: "An error occurred. Contact customer support if the problem continues."
                                )
                            is NoNetworkException ->
                                view?.showGlobalError(R.string.ra_generic_network_error_title)
                            else ->
                                view?.showGlobalError(R.string.ra_common_error)
                        }
                    }))
            }
        }
    }

    /**
     * The card must be set on the interactor before observable() is called, because the interactor
     * holds the card to send.
     */
    fun updateUserTransitCardV1(updatedTransitCard: TransitCard) {
        updateTransitCardInteractor.setTransitCardToUpdate(updatedTransitCard)
        subscriptions.add(updateTransitCardInteractor.observable()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe({
                // The form completes once the card update succeeds.
                view?.onFormComplete()
            }, { throwable ->
                Timber.tag("REPORT_TAG").e(throwable)
                // On any failure the form is not completed, so the user stays on the screen with a
                // message. Only the network error gets its own text.
                when (throwable) {
                    is NoNetworkException ->
                        view?.showGlobalError(R.string.ra_generic_network_error_title)
                    else ->
                        view?.showGlobalError(R.string.ra_common_error)
                }
            }))
    }

    /**
     * The input is uppercased with Locale.ROOT and matched against enum names, so "youth" maps to
     * YOUTH. Null, empty or unknown text such as "student" falls through to EMPLOYEE, as
     * "employee" does.
     */
    internal fun getRiderType(riderType: String?): TransitCardRiderType {
        return when (riderType?.uppercase(Locale.ROOT)) {
            TransitCardRiderType.ADULT.name -> TransitCardRiderType.ADULT
            TransitCardRiderType.SENIOR.name -> TransitCardRiderType.SENIOR
            TransitCardRiderType.DISABLED.name -> TransitCardRiderType.DISABLED
            TransitCardRiderType.YOUTH.name -> TransitCardRiderType.YOUTH
            else -> TransitCardRiderType.EMPLOYEE
        }
    }

    override fun formDataOnAddEditSelectionListener(): FormDataOnAddEditSelectionListener {
        return object : FormDataOnAddEditSelectionListener {
            /**
             * Only "reduced_fare" is handled: the view is cast to UpdateInfoFormView and given the
             * current user, which may be null. Any other action, including null, is only logged.
             */
            override fun onAddEditRowSelected(customAction: String?) {
                when (customAction) {
                    "reduced_fare" -> (view as UpdateInfoFormView).showReducedFareId(user)
                    else -> Timber.d("Unknown addEditRow customAction: %s, skipping", customAction)
                }
            }
        }
    }
}
