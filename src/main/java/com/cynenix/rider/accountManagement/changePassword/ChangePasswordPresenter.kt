/*
 * Drives the change-password form. On submit it copies the stored user with the entered old
 * password and hands that user and the new password to ChangePasswordInteractor, running the
 * update off the main thread. On success it calls the view's onFormComplete; on failure it hides
 * the loading view and maps the exception type to an error message. The screen view and each
 * submit are tracked as events. The presenter supplies no add/edit-selection listener and no
 * server validation delegate.
 */
package com.cynenix.rider.accountManagement.changePassword

import com.cynenix.SchedulerProvider
import com.cynenix.exception.NoNetworkException
import com.cynenix.layout.FormDataOnAddEditSelectionListener
import com.cynenix.layout.FormDataOnSubmitListener
import com.cynenix.layout.RowOverridesRepository
import com.cynenix.layout.validation.ServerValidationDelegate
import com.cynenix.layout.validation.Validator
import com.cynenix.network.graphql.GraphQLErrorException
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.toPhrase
import com.cynenix.rider.R
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.eventtracking.events.MobilityAppEvents
import com.cynenix.rider.form.ui.FullScreenFormPresenter
import com.cynenix.rider.tripUtilities.LinkParser
import com.cynenix.user.exceptions.UserServiceException
import com.cynenix.user.persistence.UserDao
import javax.inject.Inject
import timber.log.Timber

class ChangePasswordPresenter @Inject constructor(
    private val changePasswordInteractor: ChangePasswordInteractor,
    val userDao: UserDao,
    val schedulerProvider: SchedulerProvider,
    linkParser: LinkParser,
    configurationManager: ConfigurationManager,
    phraseManager: PhraseManager,
    formValidator: Validator,
    rowOverridesRepository: RowOverridesRepository
) : FullScreenFormPresenter(formValidator, configurationManager, phraseManager, linkParser, rowOverridesRepository) {
    companion object {
        /**
         * Keys read from the submitted form data; they must match the form's field identifiers.
         */
        const val OLD_PASSWORD = "oldPassword"
        const val NEW_PASSWORD = "newPassword"
    }

    override fun onResume() {
        super.onResume()
        MobilityAppEvents.SCREEN_RESET_PASSWORD.track()
    }

    override fun formDataOnSubmitListener(): FormDataOnSubmitListener =
        object : FormDataOnSubmitListener {
            override fun onSubmit(formData: Map<String, String>) {
                MobilityAppEvents.ACCOUNT_UPDATE_PASSWORD.track()
                view?.toggleLoadingView(true)
                // Fetch our current user object from storage
                // The old password goes with the user so the update request can authenticate it
                userDao.userData?.copy(password = formData[OLD_PASSWORD])?.apply {
                    formData[NEW_PASSWORD]?.also {
                        // The interactor keeps its values, so each submit sets both before
                        // observable(). The work runs on the io scheduler and results arrive on
                        // the main thread, where the view calls are made.
                        changePasswordInteractor
                                .setUser(this)
                                .setNewPassword(it)
                                .observable()
                                .subscribeOn(schedulerProvider.io())
                                .observeOn(schedulerProvider.mainThread())
                                .subscribe({ _ ->
                                    // If we succeed in changing our password, pass it along
                                    view?.onFormComplete()
                                }) {
                                    Timber.tag("REPORT_TAG").e(it, "ERROR: %s", it.message)
                                    // The loading view is hidden only on failure; on success, form
                                    // completion takes over the screen.
                                    view?.toggleLoadingView(false)
                                    // Checks run in order. GraphQL errors show their translated
                                    // slug, or a fixed English message when the phrase is null.
                                    // User-service errors, a missing network and any other error
                                    // each get their own local string.
                                    if (it is GraphQLErrorException) {
                                        view?.showGlobalError(it.errorSlug().toPhrase(phraseManager) ?: "An error occurred. Contact customer support if the problem continues.")
                                    } else if (it is UserServiceException) {
                                        // show a local error
                                        view?.showGlobalError(R.string.serr_invalid_request)
                                    } else if (it is NoNetworkException) {
                                        view?.showGlobalError(R.string.ra_generic_network_error_title)
                                    } else {
                                        view?.showGlobalError(R.string.ra_common_error)
                                    }
                                }
                    }
                }
            }
        }

    override fun formDataOnAddEditSelectionListener(): FormDataOnAddEditSelectionListener? {
        return null
    }

    override fun serverValidationDelegate(): ServerValidationDelegate? = null
}
