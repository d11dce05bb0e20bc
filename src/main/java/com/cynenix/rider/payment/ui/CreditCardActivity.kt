/*
 * Hosts a card form fragment for adding or editing a saved card, turns the entered details into a
 * Braintree nonce and hands it to the presenter to save. onCreate picks add or edit mode from the
 * payment id extra, commits the fragment under TAG and builds the CardClient, whose
 * BraintreeClient asks getClientToken for authorization. Presenter callbacks for add, update and
 * delete end the screen with a result code.
 */
package com.cynenix.rider.payment.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.Card
import com.braintreepayments.api.CardClient
import com.braintreepayments.api.ClientTokenCallback
import com.braintreepayments.api.ClientTokenProvider
import com.cynenix.configuration.model.Style
import com.cynenix.exception.NoNetworkException
import com.cynenix.network.graphql.GraphQLErrorException
import com.cynenix.payment.CreditCardFormData
import com.cynenix.payment.CreditCardFragment
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.phrase.common.toPhrase
import com.cynenix.rider.BR
import com.cynenix.rider.R
import com.cynenix.rider.databinding.ActivityFragmentContainerBinding
import com.cynenix.rider.di.activity.CynenixBaseActivity
import com.cynenix.rider.payment.CreditCardContainerPresenter
import com.cynenix.rider.payment.CreditCardContainerView
import com.cynenix.ui.util.uiColors

import dagger.android.AndroidInjection

import timber.log.Timber

/**
 * Serves as the presenter's view, the listener for the fragment's save action and the token source
 * Braintree asks before tokenizing.
 */
internal class CreditCardActivity : CynenixBaseActivity<CreditCardContainerView, CreditCardContainerPresenter>(),
                                    CreditCardContainerView,
                                    CreditCardFragment.OnCreditCardActionListener,
                                    ClientTokenProvider {

    private lateinit var binding: ActivityFragmentContainerBinding
    /**
     * Created at the end of onCreate; getCreditCardNonce does nothing while it is still null.
     */
    var cardClient: CardClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.mtToolbar)

        // A present id means an existing card is edited, so the edit title is used and the toolbar
        // action is shown from the start; otherwise the action's visibility is left to
        // showActionButton.
        val paymentId: String? = intent?.getStringExtra(PAYMENT_ID_ARG)
        if (paymentId != null) {
            binding.mtToolbar.setTitle(R.string.ra_payment_edit_screen_title)
            binding.mtToolbar.showActionButton = true
        } else {
            binding.mtToolbar.setTitle(R.string.ra_payment_add_screen_title)
        }

        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, CreditCardFragment.newInstance(paymentId, false), TAG)
            .commit()

        // The toolbar action forwards to the fragment committed above under TAG; the cast throws
        // if no such fragment is attached.
        binding.mtToolbar.onActionSelectedListener = View.OnClickListener {
            with (supportFragmentManager.findFragmentByTag(TAG) as CreditCardFragment) {
                saveCardClicked()
            }
        }

        // The activity is both the context and the ClientTokenProvider, so Braintree calls
        // getClientToken whenever it needs authorization.
        cardClient = CardClient(BraintreeClient(this, this))
    }

    override fun onError(message: String) {
        binding.bMessageBanner.setText(message)
        binding.bMessageBanner.animateIn()
    }

    override fun applyStyle(style: Style) {
        binding.setVariable(BR.style, style)
        binding.executePendingBindings()
        binding.mtToolbar.setBackgroundColor(uiColors(style.colors).whiteColor)
    }

    /**
     * The processor token is fetched on the io scheduler and delivered on the main thread; on
     * failure the error is logged and Braintree gets a new Exception carrying only its message.
     */
    override fun getClientToken(callback: ClientTokenCallback) {
        subscriptions.add(
            presenter.paymentProcessorModule.processorAuthToken
                .observeOn(schedulerProvider.mainThread())
                .subscribeOn(schedulerProvider.io())
                .subscribe(
                    { clientToken -> callback.onSuccess(clientToken) },
                    { error ->
                        Timber.e(error)
                        callback.onFailure(Exception(error.localizedMessage))
                    }
                )
        )
    }

    override fun getCreditCardNonce(creditCardFormData: CreditCardFormData) {
        val card = Card().apply {
            number = creditCardFormData.cardNumber
            expirationDate = creditCardFormData.expires
            cvv = creditCardFormData.cvv
            postalCode = creditCardFormData.postalCode
            // Braintree validation is requested only when a card number was entered; a blank
            // number is tokenized without it.
            shouldValidate = creditCardFormData.cardNumber.isNotBlank()
        }

        // The card being edited, if any, is the one the presenter updates.
        (supportFragmentManager.findFragmentByTag(TAG) as? CreditCardFragment)?.viewModel?.let {
            presenter.currentPaymentMethod = it.currentPaymentMethod
        }

        // Nonce and error are checked separately; a nonce saves the card with the nickname, the
        // number passed through chopAccount, the card type and the id of the method set just
        // above.
        cardClient?.tokenize(card) { cardNonce, error ->
            if (cardNonce != null) {
                with (creditCardFormData) {
                    presenter.saveCard(
                        paymentMethodNonce = cardNonce,
                        nickname = nickName,
                        accountNumber = presenter.chopAccount(cardNumber),
                        cardType = cardType,
                        id = presenter.currentPaymentMethod?.id ?: ""
                    )
                }
            }

            // A missing network shows the server error label, a GraphQL error shows the phrase for
            // its slug when one resolves, and anything else shows the processor error label; every
            // error is also logged.
            if (error != null) {
                //Default Error with fallback language
                val defaultErrorMessage = phraseManager[R.string.ra_payment_processor_error_label]

                when (error) {
                    is NoNetworkException -> {
                        showErrorMessage(phraseManager[R.string.ra_payment_server_error_label])
                    }

                    is GraphQLErrorException -> {
                        //Attempt to get correct language from the server, if it exists
                        val errorMessage = error.errorSlug().toPhrase(phraseManager)
                        showErrorMessage(errorMessage ?: defaultErrorMessage)
                    }

                    else -> showErrorMessage(defaultErrorMessage)
                }

                Timber.e(error)
            }
        }
    }

    override fun showErrorMessage(errorMessage: String?) {
        // A null message still animates the banner in, with empty text.
        binding.bMessageBanner.setText(errorMessage ?: "")
        binding.bMessageBanner.animateIn()
    }

    override fun showActionButton(show: Boolean) {
        binding.mtToolbar.showActionButton = show
    }

    override fun toggleActionButton(enabled: Boolean) {
        binding.mtToolbar.simulateActionButtonEnabledWithAlpha(enabled)
    }

    /**
     * Every outcome is reported as RESULT_OK, so callers tell add, update and delete apart by the
     * RESULT extra; methodDeletedSuccessfully, for example, sends RESULT 3 with a null
     * PAYMENT_METHOD before finish closes the screen.
     */
    private fun result(result: Int, paymentMethod: PaymentMethod?) {
        setResult(RESULT_OK,
            with (Intent()) {
                putExtra(RESULT, result)
                putExtra(PAYMENT_METHOD, paymentMethod)
                this
            }
        )
        finish()
    }

    override fun methodAddedSuccessfully(paymentMethod: PaymentMethod?) = result(ADD_SUCCESS, paymentMethod)

    override fun methodUpdatedSuccessfully(paymentMethod: PaymentMethod?) = result(UPDATE_SUCCESS, paymentMethod)

    override fun methodGeneratedSuccessfully(paymentMethod: PaymentMethod?, shouldStorePayment: Boolean) {
    }

    override fun methodDeletedSuccessfully() = result(DELETE_SUCCESS, null)

    companion object {
        const val RESULT = "result"
        const val PAYMENT_METHOD = "paymentMethod"
        // Holds only the payment id; onCreate reads it to choose edit mode and passes it to the
        // fragment.
        const val PAYMENT_ID_ARG = ".paymentId"
        const val TAG = ".paymentDetailsFragment"

        // Result codes stored under RESULT, one for each presenter success callback that calls
        // result.
        const val ADD_SUCCESS = 1
        const val UPDATE_SUCCESS = 2
        const val DELETE_SUCCESS = 3

        // A method whose id is null also opens in add mode, since the extra then reads back as
        // null.
        fun buildIntent(context: Context, paymentMethod: PaymentMethod?): Intent {
            return Intent(context, CreditCardActivity::class.java).apply {
                //If null, create new.  Otherwise edit existing.
                paymentMethod?.let { putExtra(PAYMENT_ID_ARG, it.id) }
            }
        }
    }
}
