/*
 * Turns entered card data into a Braintree payment method, then either saves it on the server and
 * reports the result to the view, or hands it to the view without saving. Callers set the public
 * flags before calling saveCard, and those flags pick the branch. When currentPaymentMethod is
 * non-null, a successful save is reported as an update rather than an addition. Saving runs on the
 * io scheduler and its result is delivered on the main thread. onResume also applies the
 * configured rider app style to the view.
 */
package com.cynenix.rider.payment

import com.braintreepayments.api.PaymentMethodNonce
import com.cynenix.SchedulerProvider
import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.network.graphql.GraphQLErrorException
import com.cynenix.network.graphql.GraphQLServiceException
import com.cynenix.payment.PaymentMethodsModule
import com.cynenix.payment.eventtracking.PaymentTrackingEvents
import com.cynenix.payment.model.CardType
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.payment.model.PaymentProcessor
import com.cynenix.payment.processor.PaymentProcessorModule
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.toPhrase
import com.cynenix.rider.R
import com.cynenix.rider.configuration.ConfigurationManager
import timber.log.Timber
import javax.inject.Inject

class CreditCardContainerPresenter @Inject constructor(
    val configurationManager: ConfigurationManager,
    val paymentProcessorModule: PaymentProcessorModule,
    val paymentMethodsModule: PaymentMethodsModule,
    val phraseManager: PhraseManager,
    private val schedulerProvider: SchedulerProvider
) : CynenixBasePresenter<CreditCardContainerView>(), DisposableHandler by DisposingDisposableHandler() {

    /**
     * A null value means a new card is being added. When it is set, isEditing is true, so a
     * successful save calls methodUpdatedSuccessfully instead of methodAddedSuccessfully.
     */
    var currentPaymentMethod: PaymentMethod? = null
    var shouldSaveCardAsUserDefault = false
    var shouldShowSaveCardOption = false
    /**
     * When this is false, no server call is made. The view then gets the method only if
     * shouldShowSaveCardOption is true; otherwise saveCard has no visible effect.
     */
    var shouldSaveCard = true

    override fun onResume() {
        super.onResume()
        view?.applyStyle(configurationManager.get().riderApp.style)
    }

    val isEditing get() = currentPaymentMethod != null

    /**
     * Builds a Braintree payment method from the card data and saves it, or hands it to the view unsaved.
     */
    fun saveCard(
        paymentMethodNonce: PaymentMethodNonce?,
        nickname: String?,
        accountNumber: String,
        cardType: CardType?,
        id: String
    ) {
        // The token is the nonce string, or null when no nonce was given. The processor is always
        // BRAINTREE here.
        val paymentMethod: PaymentMethod = PaymentMethod(
            id = id,
            nickname = nickname,
            processor = PaymentProcessor.BRAINTREE,
            token = paymentMethodNonce?.string,
            accountNumber = accountNumber,
            cardType = cardType
        )

        if (shouldSaveCard) {
            paymentMethodsModule.savePaymentMethod(
                paymentMethod = paymentMethod,
                setAsDefault = shouldSaveCardAsUserDefault
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({
                    // Only the id comes from the server response. Every other field, such as
                    // nickname and cardType, is kept from the method built above.
                    val createdPaymentMethod = paymentMethod.copy(
                        id = it.id
                    )
                    if (isEditing) {
                        view?.methodUpdatedSuccessfully(createdPaymentMethod)
                    } else {
                        view?.methodAddedSuccessfully(createdPaymentMethod)
                        // The added event is tracked only for new methods, never for edits.
                        PaymentTrackingEvents.PAYMENT_METHOD_ADDED.track()
                    }
                }, {
                    Timber.e("Unable to save payment!")

                    // Handle phrase replacing
                    val message =
                        when (it) {
                            is GraphQLErrorException -> {
                                it.errorSlug().toPhrase(phraseManager)
                            }
                            is GraphQLServiceException -> {
                                phraseManager.get(R.string.ra_payment_server_error_label)
                            }
                            else -> {
                                it.message?.toPhrase(phraseManager)
                            }
                        }
                    view?.showErrorMessage(message)
                })
        } else {
            if (shouldShowSaveCardOption) {
                // In this branch shouldSaveCard is always false, so the view is told the card was
                // not saved.
                view?.methodGeneratedSuccessfully(paymentMethod = paymentMethod.copy(), shouldSaveCard = shouldSaveCard)
            }
        }
    }

    /**
     * Returns the last four characters only when the number is longer than four. For example,
     * "4111111111111111" gives "1111", while "1234" gives "".
     */
    fun chopAccount(accountNumber: String): String {
        return if (accountNumber.length > 4) {
            accountNumber.substring(accountNumber.length - 4)
        } else {
            ""
        }
    }
}
