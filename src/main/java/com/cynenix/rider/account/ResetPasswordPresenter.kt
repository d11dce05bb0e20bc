/*
 * Turns a reset-link token and a new password into either a confirmed reset or the expired-link
 * screen. The activity stores the token through setResetToken before the form can be submitted;
 * submit then reads it in submitNewPassword. A null or empty token goes straight to the expired
 * screen. Otherwise the interactor is built with the password, the configured scope and the token,
 * run on the io scheduler, and observed on the main thread. A true result confirms the reset, a
 * false one or the expired-token exception shows the expired screen, and other errors become
 * global messages.
 */
package com.cynenix.rider.account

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
import com.cynenix.user.interactor.ResetPasswordInteractor

import javax.inject.Inject

import timber.log.Timber

/**
 * Sets a new password with the token of a reset link. A token the server no longer accepts sends
 * the user to the expired-link screen.
 */
class ResetPasswordPresenter @Inject constructor(
    formValidator: Validator,
    configurationManager: ConfigurationManager,
    linkParser: LinkParser,
    private val resetPasswordInteractor: ResetPasswordInteractor,
    private val schedulerProvider: SchedulerProvider,
    phraseManager: PhraseManager,
    rowOverridesRepository: RowOverridesRepository
) : FullScreenFormPresenter(formValidator, configurationManager, phraseManager, linkParser, rowOverridesRepository) {

    companion object {
        /**
         * Key of the submitted form map that holds the new password.
         */
        const val PASSWORD = "password"
    }

    /**
     * Stays null until setResetToken runs; submitNewPassword reads it once per submit into a local
     * value.
     */
    private var resetToken: String? = null

    fun setResetToken(token: String?) {
        resetToken = token
    }

    override fun onResume() {
        super.onResume()
        MobilityAppEvents.SCREEN_RESET_PASSWORD.track()
    }

    override fun formDataOnSubmitListener(): FormDataOnSubmitListener =
        object : FormDataOnSubmitListener {
            override fun onSubmit(formData: Map<String, String>) {
                // A missing key gives a null password, which is passed into the interactor
                // unchanged.
                submitNewPassword(formData[PASSWORD])
            }
        }

    private fun submitNewPassword(password: String?) {
        val token = resetToken
        // Null and empty tokens are treated alike and never reach the server; the loader is not
        // shown on this path.
        if (token.isNullOrEmpty()) {
            (view as? NewPasswordView)?.navigateToExpiredToken()
            return
        }
        view?.toggleLoadingView(true)
        // The request is kept in the inherited subscriptions, which tie its lifetime to the
        // presenter.
        subscriptions.add(
            resetPasswordInteractor
                .withPassword(password)
                .withScope(configurationManager.get().scope)
                .withToken(token)
                .observable()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({ isSuccess ->
                    view?.toggleLoadingView(false)
                    // The server answers false for a token it no longer accepts.
                    if (isSuccess) {
                        (view as? NewPasswordView)?.passwordWasReset()
                    } else {
                        (view as? NewPasswordView)?.navigateToExpiredToken()
                    }
                }, { e ->
                    Timber.tag("REPORT_TAG").e(e, "Unable to reset password")
                    // Both the success and error paths hide the loader before navigating or
                    // showing a message.
                    view?.toggleLoadingView(false)
                    // InvalidResetTokenExpiredException is tested before the general
                    // GraphQLErrorException branch, so an expired token leads to the expired
                    // screen instead of a message.
                    when (e) {
                        is GraphQLErrorException.InvalidResetTokenExpiredException ->
                            (view as? NewPasswordView)?.navigateToExpiredToken()
                        is GraphQLErrorException -> view?.showGlobalError(e.errorSlug().toPhrase(phraseManager)
                            ?: "An error occurred. Contact customer support if the problem continues.")
                        is UserServiceException -> view?.showGlobalError(R.string.serr_invalid_request)
                        is NoNetworkException -> view?.showGlobalError(R.string.ra_generic_network_error_title)
                        else -> view?.showGlobalError(R.string.ra_common_error)
                    }
                })
        )
    }

    override fun formDataOnAddEditSelectionListener(): FormDataOnAddEditSelectionListener? = null

    override fun serverValidationDelegate(): ServerValidationDelegate? = null
}
