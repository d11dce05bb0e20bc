/*
 * Builds a SMART_BENEFIT payment method from an entered card number and saves it off the main
 * thread while the view shows a loading state. A successful save triggers a second request that
 * reloads all payment methods, so the newly stored method can be handed back when the screen
 * finishes. A failed save hides the loading state and shows a localized message chosen by error
 * type. Both requests are added to `subscriptions`.
 */
package com.cynenix.rider.payment

import com.cynenix.SchedulerProvider
import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.network.graphql.GraphQLErrorException
import com.cynenix.network.graphql.GraphQLServiceException
import com.cynenix.payment.PaymentMethodsModule
import com.cynenix.payment.model.AmountAvailableType
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.payment.model.PaymentProcessor
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.toPhrase
import com.cynenix.rider.R
import com.cynenix.rider.configuration.ConfigurationManager
import timber.log.Timber
import javax.inject.Inject

class AddSmartBenefitsPresenter @Inject constructor(
        private val configurationManager: ConfigurationManager,
        private val schedulerProvider: SchedulerProvider,
        private val phraseManager: PhraseManager,
        private val paymentMethodsModule: PaymentMethodsModule
)
    : CynenixBasePresenter<AddSmartBenefitsView>(), DisposableHandler by DisposingDisposableHandler() {

  override fun onResume() {
    super.onResume()
    // The style is read from the current configuration on every resume, not cached.
    view?.applyStyle(configurationManager.get().riderApp.style)
  }

  fun saveSmartBenefitsCard(cardNumber: String) {
    // Loading stays visible until `handleSavedPaymentMethodResult` finishes or
    // `handleSavePaymentMethodError` hides it.
    view?.toggleLoadingView(true)

    // The raw card number goes in as the token, and the nickname is left null.
    PaymentMethod(nickname = null, processor = PaymentProcessor.SMART_BENEFIT, token = cardNumber,
            amountAvailableType = AmountAvailableType.SMART_BENEFIT).let { paymentMethod ->
      val observableInsertion =
          paymentMethodsModule.savePaymentMethod(paymentMethod, true)

      subscriptions.add(observableInsertion.subscribeOn(schedulerProvider.io())
          .observeOn(schedulerProvider.mainThread())
          .ignoreElement()
          .subscribe(this::handleSavedPaymentMethodResult, this::handleSavePaymentMethodError))
    }
  }

  /**
   * `smartBenefitMethod` is set in `onNext` and read in `doFinally`. The screen therefore finishes
   * with "success" even when the reload fails, passing null in that case.
   */
  private fun handleSavedPaymentMethodResult() {
    var smartBenefitMethod: PaymentMethod? = null
    subscriptions.add(paymentMethodsModule.getPaymentMethods(true).subscribeOn(
        schedulerProvider.io())
        .observeOn(schedulerProvider.mainThread())
        .doFinally {
          view?.toggleLoadingView(false)
          view?.finishActivityWithSuccess(smartBenefitMethod)
        }
        .subscribe({ allMethods ->
          smartBenefitMethod = allMethods.firstOrNull { it.processor == PaymentProcessor.SMART_BENEFIT }
        }, { Timber.tag("REPORT_TAG").e(it, "Failed to reload payment") }))
  }

  private fun handleSavePaymentMethodError(error: Throwable) {
    Timber.tag("REPORT_TAG").e(error)
    view?.toggleLoadingView(false)

    // For example, an error that is neither GraphQL type and has a null `message` yields null
    // here, so the processor error label is shown instead.
    val errorMessage = when (error) {
      is GraphQLErrorException -> error.errorSlug().toPhrase(phraseManager)
      is GraphQLServiceException -> phraseManager.get(
          com.cynenix.rider.R.string.ra_payment_server_error_label)
      else -> error.message?.toPhrase(phraseManager)
    } ?: phraseManager.get(com.cynenix.rider.R.string.ra_payment_processor_error_label)

    view?.showError(errorMessage)
  }

  fun getAdditionalHelp() {
    view?.launchUrl(R.string.ra_payment_smartbenefits_screen_additional_help_url)
  }

}
