/*
 * Checks the password typed into the dialog and reports the outcome back to the view. Unless the
 * user was already verified by fingerprint, the password check runs on the io scheduler and its
 * result is handled on the main thread. The subscription is added to the subscriptions collection
 * supplied by the DisposingDisposableHandler delegate. A false result marks the field invalid, and
 * thrown errors are mapped by type to a message shown in the dialog's error area.
 */
package com.cynenix.rider.ui

import com.cynenix.SchedulerProvider
import com.cynenix.exception.NoNetworkException
import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.network.graphql.GraphQLErrorException
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.toPhrase
import com.cynenix.rider.R
import com.cynenix.rider.accountManagement.interactors.VerifyPasswordInteractor
import com.cynenix.rider.eventtracking.events.MobilityAppEvents.ACCOUNT_RESET_PASSWORD
import timber.log.Timber
import javax.inject.Inject

class SecurityProtectedDialogPresenter @Inject constructor(
  private val verifyPasswordInteractor: VerifyPasswordInteractor,
  val schedulerProvider: SchedulerProvider,
  val phraseManager: PhraseManager
) : CynenixBasePresenter<SecurityProtectedDialogView>(), DisposableHandler by DisposingDisposableHandler() {

  fun processContinueClick(verifiedByFingerprint: Boolean) {

    if (verifiedByFingerprint) {
      // A fingerprint-verified call skips the network check entirely.
      view?.passwordIsVerified()
    } else {
      view?.toggleLoading(true)
      subscriptions.add(
        verifyPasswordInteractor
          .setPasswordToVerify(view?.getPasswordValue() ?: "")
          .observable()
          .subscribeOn(schedulerProvider.io())
          .observeOn(schedulerProvider.mainThread())
          .subscribe({ passwordWasVerified ->
            if (passwordWasVerified) {
              view?.passwordIsVerified()
              view?.toggleLoading(false)
            } else {
              view?.showError(R.string.ra_validation_error_invalid_password_label)
            }
          },
            { error ->
              when (error) {
                is GraphQLErrorException -> view?.showErrorInDialog(error.errorSlug().toPhrase(phraseManager) ?: "An error occurred. Contact customer support if the problem continues.")
                is NoNetworkException -> view?.showErrorInDialog(R.string.ra_generic_network_error_title)
                else -> view?.showErrorInDialog(R.string.ra_common_error)
              }
              Timber.tag("REPORT_TAG").e(error, "error setting password to verify from interactor")
            })
      )
    }
  }

  fun resetPassword() {
    // The reset event is tracked before the view navigates away.
    ACCOUNT_RESET_PASSWORD.track()
    view?.resetPassword()
  }
}
