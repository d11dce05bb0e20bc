/*
 * Drives the create-account form. On submit, it builds a user from the form data, stamps it with
 * the configured scope, and creates it through UserModule on the io scheduler. The result is
 * handled on the main thread. Success leads to
 * checkPermissionForFirstTimeUserAndCompleteAccountCreation, which may show a new-feature page and
 * permission primers before tracking the account-created event and finishing the form. Server-type
 * field validations each query the email-uniqueness interactor. Failures from both paths go
 * through handleInteractorError, and each subscription is added to the inherited subscriptions
 * container.
 */
package com.cynenix.rider.account

import android.Manifest
import android.os.Build

import com.cynenix.SchedulerProvider
import com.cynenix.exception.NoNetworkException
import com.cynenix.layout.FormDataOnAddEditSelectionListener
import com.cynenix.layout.FormDataOnSubmitListener
import com.cynenix.layout.RowOverridesRepository
import com.cynenix.layout.validation.ServerValidationDelegate
import com.cynenix.layout.validation.ValidationItem
import com.cynenix.layout.validation.ValidationType
import com.cynenix.layout.validation.Validator
import com.cynenix.network.graphql.GraphQLErrorException
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.toPhrase
import com.cynenix.rider.account.adapter.createAccountFormDataToUser
import com.cynenix.rider.account.interactor.DetermineIfEmailAddressIsUniqueInteractor
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.eventtracking.events.MobilityAppEvents
import com.cynenix.rider.form.ui.FullScreenFormPresenter
import com.cynenix.rider.tripUtilities.LinkParser
import com.cynenix.user.exceptions.UserServiceException
import com.cynenix.user.module.UserModule

import timber.log.Timber

import javax.inject.Inject

class CreateAccountPresenter @Inject constructor(
    phraseManager: PhraseManager,
    configurationManager: ConfigurationManager,
    linkParser: LinkParser,
    private val schedulerProvider: SchedulerProvider,
    private val userModule: UserModule,
    private val determineIfEmailAddressIsUniqueInteractor: DetermineIfEmailAddressIsUniqueInteractor,
    private val newFeatureOnboardingDisplayEngine: NewFeatureOnboardingDisplayEngine,
    formValidator: Validator,
    rowOverridesRepository: RowOverridesRepository
):
    FullScreenFormPresenter(formValidator, configurationManager, phraseManager, linkParser, rowOverridesRepository)
{

    /**
     * The loading view stays on through a successful create and is turned off only on failure,
     * since success moves straight on to primers and form completion.
     */
    override fun formDataOnSubmitListener(): FormDataOnSubmitListener =
        object : FormDataOnSubmitListener {
            override
            fun onSubmit(formData: Map<String, String>) {
                view?.toggleLoadingView(true)
                val scope = configurationManager.get().scope
                subscriptions.add(
                    createAccountFormDataToUser(formData).apply {
                        // The scope is read from configuration and set on the built object before
                        // it is sent, so the created user carries the configured scope.
                        this.scope = scope
                    }.let {
                        userModule.createUser(it).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.mainThread()).subscribe(
                            { _ ->
                                checkPermissionForFirstTimeUserAndCompleteAccountCreation()
                            },
                            { throwable ->
                                view?.toggleLoadingView(false)
                                handleInteractorError(throwable)
                                Timber.tag("REPORT_TAG").e(throwable, "Unable to set user")
                            }
                        )
                    })

            }
        }

    override fun formDataOnAddEditSelectionListener(): FormDataOnAddEditSelectionListener? = null

    override fun serverValidationDelegate(): ServerValidationDelegate = object : ServerValidationDelegate {
        override fun validateContent(
            validations: List<ValidationItem>,
            callback: (Map<ValidationItem, Boolean>) -> Unit
        ) {
            // Only items whose validation type equals the Server type, ignoring letter case, are
            // checked. Each matching item, whatever field it belongs to, gets its own
            // email-uniqueness request. Each result reaches the callback as a one-entry map, so a
            // form with two server-validated fields produces two separate callbacks.
            validations.filter { ValidationType.Server.type.equals(it.validation.type, true)}.forEach {
                validationItem ->
                subscriptions.add(
                    determineIfEmailAddressIsUniqueInteractor.email(validationItem.value).observable()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.mainThread())
                        .subscribe({
                            callback(mapOf(validationItem to it))
                        },
                        {
                            // On failure the callback is not called for this item. Instead loading
                            // is hidden and the error goes to the shared handler.
                            view?.toggleLoadingView(false)
                            handleInteractorError(it)
                        })
                )
            }

        }
    }

    /**
     * Each resume tracks the screen view and prefills riderType only when every link of the
     * configuration chain down to defaultRiderType is non-null. It then hides the loading view.
     */
    override fun onResume() {
        super.onResume()

        MobilityAppEvents.SCREEN_CREATE_ACCOUNT.track()

        // Set the default rider type from config
        configurationManager.get().riderApp.features?.config?.payment?.storedValue?.defaultRiderType?.let { riderType ->
            updateFormWithDefaultValues(
                hashMapOf(
                    "riderType" to riderType
                )
            )
        }

        view?.toggleLoadingView(false)
    }

    /**
     * When the view is not a CreateAccountView, nothing happens, including form completion.
     * Otherwise the feature-page check and the primer navigations are all called in one pass in
     * this order, and the form is completed right after them.
     */
    fun checkPermissionForFirstTimeUserAndCompleteAccountCreation() {
        (view as? CreateAccountView)?.apply {
            // Check and show feature primer page, if there's an update
            checkAndShowIfNewFeatureWasAdded()

            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so on older
            // versions the notification primer is skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Show push notification permission primer, if the view asks for it

                if (shouldShowPermissionPrimer(Manifest.permission.POST_NOTIFICATIONS))
                {
                    navigateToPushNotificationPermissionPrimer()
                }
            }

            if (shouldShowPermissionPrimer(Manifest.permission.ACCESS_FINE_LOCATION)) {
                navigateToLocationPermissionPrimer()
            }
            // Complete the form
            onAccountCreatedAndFormComplete()
        }
    }

    /**
     * Branches are tested in order and the first match wins. A GraphQL error shows the phrase for
     * its error slug, falling back to the fixed English text when no phrase is found; the other
     * types map to string resources.
     */
    private fun handleInteractorError(it: Throwable) {
        when (it) {
            is GraphQLErrorException -> view?.showGlobalError(it.errorSlug().toPhrase(phraseManager)
                ?: "An error occurred. Contact customer support if the problem continues.")
            is UserServiceException -> view?.showGlobalError(com.cynenix.rider.R.string.serr_invalid_request)
            is NoNetworkException -> view?.showGlobalError(com.cynenix.rider.R.string.ra_generic_network_error_title)
            else -> view?.showGlobalError(com.cynenix.rider.R.string.ra_common_error)
        }
    }


    /**
     * The feature list from configuration may be null and is passed to the engine as is. The page
     * is shown only when the engine returns a non-null, non-empty list and the view is a
     * CreateAccountView.
     */
    private fun checkAndShowIfNewFeatureWasAdded() {
        (configurationManager.get().riderApp.features?.config?.newFeature?.featureList).let {
            newFeatureOnboardingDisplayEngine.checkNewFeatures(it)?.let { featureList ->
                if (featureList.isNotEmpty()) {
                    (view as? CreateAccountView)?.showNewFeaturePage(featureList)
                }
            }
        }
    }

    /**
     * Tracks the account-created event before telling the view the form is complete.
     */
    private fun onAccountCreatedAndFormComplete() {
        MobilityAppEvents.USER_ACCOUNT_CREATED.track()

        view?.onFormComplete()
    }

}
