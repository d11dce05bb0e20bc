/*
 * Drives the reset-password form. Submitting, or asking to send again, calls sendEmail, which
 * passes the configured scope and the form's email to ForgotPasswordInteractor on the io scheduler
 * and handles the result on the main thread. A true result shows a success dialog, false shows a
 * server error and logs a report, and thrown errors map to string messages by type. The loading
 * view is turned on before the request and off on every outcome. The presenter also tracks the
 * reset-password screen on resume and forwards the check-email click to the view.
 */
package com.cynenix.rider.account

import com.cynenix.SchedulerProvider
import com.cynenix.exception.NoNetworkException
import com.cynenix.layout.FormDataOnAddEditSelectionListener
import com.cynenix.layout.FormDataOnSubmitListener
import com.cynenix.layout.RowOverridesRepository
import com.cynenix.layout.validation.ServerValidationDelegate
import com.cynenix.layout.validation.Validator
import com.cynenix.phrase.PhraseManager
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.eventtracking.events.MobilityAppEvents
import com.cynenix.rider.form.ui.FullScreenFormPresenter
import com.cynenix.rider.tripUtilities.LinkParser
import com.cynenix.user.exceptions.UserServiceException
import com.cynenix.user.interactor.ForgotPasswordInteractor

import timber.log.Timber

import javax.inject.Inject

/**
 * Sends email for a registered user to reset their password that forgot it
 */
class ForgotPasswordPresenter @Inject constructor(configurationManager: ConfigurationManager,
                                                  formValidator: Validator,
                                                  phraseManager: PhraseManager,
                                                  rowOverridesRepository: RowOverridesRepository,
                                                  linkParser: LinkParser,
                                                  val schedulerProvider: SchedulerProvider,
                                                  val forgotPasswordInteractor: ForgotPasswordInteractor)
    : FullScreenFormPresenter(formValidator, configurationManager, phraseManager, linkParser, rowOverridesRepository) {

    override fun onResume() {
        super.onResume()
        MobilityAppEvents.SCREEN_RESET_PASSWORD.track()
    }

    /**
     * Requires the view to be a ResetPasswordView, because the cast is unconditional.
     */
    fun onCheckEmailClicked(){
        (view as ResetPasswordView).goToEmail()
    }

    /**
     * Repeats the same request with the email currently held in formData, with no limit on how
     * often it can be sent.
     */
    fun sendEmailAgain(){
        sendEmail()
    }

    private fun sendEmail(){
        view?.toggleLoadingView(true)
        val scope = configurationManager.get().scope
        // formData here is the presenter's inherited map, not the map passed to onSubmit. Its
        // email entry must be present and a String for the cast to pass.
        subscriptions.add(forgotPasswordInteractor
                .withScope(scope)
                .withEmail(formData["email"] as String)
                .observable()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({ isSuccess ->
                    view?.toggleLoadingView(false)
                    // A false result is a handled failure: the server error string is shown and a
                    // report is logged, but nothing reaches the error branch below.
                    if (isSuccess) {
                        (view as ResetPasswordView).showSuccessDialog()
                    } else {
                        view?.showGlobalError(com.cynenix.rider.R.string.ra_payment_server_error_label)
                        Timber.tag("REPORT_TAG").e("password reset flow error")
                    }
                },
                        { e: Throwable ->
                            view?.toggleLoadingView(false)
                            // Unlike the create-account flow there is no GraphQL branch here, so
                            // any type not listed falls to the common error message.
                            when (e) {
                                is UserServiceException -> view?.showGlobalError(com.cynenix.rider.R.string.serr_invalid_request)
                                is NoNetworkException -> view?.showGlobalError(com.cynenix.rider.R.string.ra_generic_network_error_title)
                                else -> view?.showGlobalError(com.cynenix.rider.R.string.ra_common_error)
                            }
                        }))
    }

    override fun formDataOnSubmitListener(): FormDataOnSubmitListener =
        object : FormDataOnSubmitListener {
            // The submitted map is not used; sendEmail reads the email from the presenter's own
            // formData.
            override fun onSubmit(formData: Map<String, String>) {
                sendEmail()
            }
        }

    /**
     * This form supplies neither an add/edit selection listener nor a server validation delegate.
     */
    override fun formDataOnAddEditSelectionListener(): FormDataOnAddEditSelectionListener? = null

    override fun serverValidationDelegate(): ServerValidationDelegate? = null

}
