/*
 * Hosts a credit card form for adding or editing a card, tokenizes the entered card with
 * Braintree's CardClient and passes the resulting nonce to the presenter to save. onCreate reads
 * the intent extras, places the CreditCardFragment under TAG and builds the CardClient with this
 * activity as its ClientTokenProvider, so Braintree calls getClientToken when it needs
 * authorization. When the form calls getCreditCardNonce, the fragment's save choice and edited
 * method are copied onto the presenter before tokenizing. The presenter then reports back through
 * the method*Successfully callbacks, and each of them ends in result(), which returns RESULT_OK
 * with a code and finishes.
 */
package com.cynenix.rider.payment.ui

import android.app.Activity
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
import com.cynenix.ui.util.UiTopLevelFunctions
import dagger.android.AndroidInjection
import timber.log.Timber

/**
 * Activity that launches with a credit card form
 * it will submit credit card information to braintree where it will be returned a nonce
 * that nonce is handed to the presenter to save the card
 */
class CreditCardPurchaseActivity : CynenixBaseActivity<CreditCardContainerView, CreditCardContainerPresenter>(), CreditCardContainerView,
        CreditCardFragment.OnCreditCardActionListener, ClientTokenProvider {

    /**
     * Assigned in onCreate before any view call, so using it earlier throws because it is
     * lateinit.
     */
    private lateinit var binding: ActivityFragmentContainerBinding

    /**
     * Stays null until the end of onCreate; getCreditCardNonce calls it through a safe call, so a
     * submit before then does nothing.
     */
    var cardClient: CardClient? = null
    /**
     * Also decides in result() whether the user's store choice is passed back or true is forced.
     */
    private var shouldShowSaveCardOption: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the presenter and other injected members are set
        // when the base activity's setup runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = com.cynenix.rider.databinding.ActivityFragmentContainerBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setSupportActionBar(binding.mtToolbar)

        // A missing extra reads as true, the same as buildIntent's default.
        shouldShowSaveCardOption = intent.getBooleanExtra(SHOULD_SHOW_SAVE_ARG, true)
        presenter.shouldShowSaveCardOption = shouldShowSaveCardOption

        val fragment: CreditCardFragment

        // buildIntent puts this extra only when a payment method was given, so its presence means
        // edit mode and its absence means add mode.
        val paymentId = intent?.getStringExtra(PAYMENT_ID_ARG)
        if (paymentId != null) {
            binding.mtToolbar.setTitle(R.string.ra_payment_edit_screen_title)
            // Only edit mode shows the toolbar action button from the start; in add mode its
            // visibility is left to showActionButton.
            binding.mtToolbar.showActionButton = true
            fragment = CreditCardFragment.newInstance(paymentId, shouldShowSaveCardOption)
        } else {
            binding.mtToolbar.setTitle(R.string.ra_payment_add_screen_title)
            // paymentId is always null in this branch, so the fragment receives no id.
            fragment = CreditCardFragment.newInstance(paymentId, shouldShowSaveCardOption)
        }

        // The fragment is stored under TAG because the action button and getCreditCardNonce both
        // look it up by that tag.
        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, fragment, TAG)
                .commit()

        binding.mtToolbar.onActionSelectedListener = View.OnClickListener {
            // This is a hard cast, so it throws if no CreditCardFragment is registered under TAG.
            val fragment = supportFragmentManager.findFragmentByTag(TAG) as CreditCardFragment
            fragment.saveCardClicked()
        }
        // The activity serves both as the context and as the token provider, which is what routes
        // Braintree's token requests to getClientToken.
        cardClient = CardClient(BraintreeClient(this, this))
    }

    override fun onError(message: String) {
        binding.bMessageBanner.setText(message)
        binding.bMessageBanner.animateIn()
    }

    /**
     * executePendingBindings applies the new style at once instead of on the next binding pass.
     */
    override fun applyStyle(style: Style) {
        binding.setVariable(BR.style, style)
        binding.executePendingBindings()

        val uiColors = UiTopLevelFunctions.uiColors(style.colors)
        binding.mtToolbar.setBackgroundColor(uiColors.whiteColor)
    }

    override fun showErrorMessage(message: String?) {
        // A null message shows nothing.
        message?.let { onError(it) }
    }

    /**
     * Returns a client token asynchronously to the callback
     * @param callback - callback to handle client token
     */
    override fun getClientToken(callback: ClientTokenCallback) {

        // The token is fetched on the io scheduler and delivered on the main thread. A failure is
        // logged and passed to Braintree as a plain Exception carrying only the message text.
        subscriptions.add(
            presenter.paymentProcessorModule.processorAuthToken
            .observeOn(schedulerProvider.mainThread())
            .subscribeOn(schedulerProvider.io())
            .subscribe(
                { authToken ->
                    callback.onSuccess(authToken)
                },
                { throwable ->
                    Timber.e(throwable)
                    callback.onFailure(Exception(throwable.localizedMessage))
                }
            )
        )
    }

    /**
     * Called by the credit card component to initiate the credit card processing from braintree.
     * @param creditCardFormData - data from the credit card form to be sent to braintree
     */
    override fun getCreditCardNonce(creditCardFormData: CreditCardFormData) {
        val card = Card().apply {
            setNumber(creditCardFormData.cardNumber)
            setExpirationDate(creditCardFormData.expires)
            setCvv(creditCardFormData.cvv)
            setPostalCode(creditCardFormData.postalCode)
            // Validation is requested only when a card number was entered.
            setShouldValidate(creditCardFormData.cardNumber.isNotBlank())
        }

        // The form's save-card choice and the card being edited decide how the presenter saves.
        (supportFragmentManager.findFragmentByTag(TAG) as? CreditCardFragment)?.viewModel?.let {
            // These must be set before tokenizing because the tokenize callback reads
            // currentPaymentMethod and saveCard runs only after that.
            presenter.shouldSaveCard = it.shouldSaveCard
            presenter.currentPaymentMethod = it.currentPaymentMethod
        }

        // A nonce goes to saveCard with the chopped card number and the id of the method being
        // edited, or an empty id when adding. An error is mapped to a message and logged.
        cardClient?.tokenize(card){nonce, e ->
            nonce?.let{nonce ->
                presenter.saveCard(
                        nonce,
                        creditCardFormData.nickName,
                        presenter.chopAccount(creditCardFormData.cardNumber),
                        creditCardFormData.cardType,
                        presenter.currentPaymentMethod?.id ?: "")
            }

            e?.let { exception ->
                val errorMessage = phraseManager.get(R.string.ra_payment_processor_error_label)
                // NoNetworkException shows the server error label. GraphQLErrorException shows the
                // phrase for its slug, or the generic processor label when there is none. Any
                // other error shows the generic label.
                when (exception) {
                    is NoNetworkException -> {
                        showErrorMessage(phraseManager.get(R.string.ra_payment_server_error_label))
                    }
                    is GraphQLErrorException -> {
                        val errorMessageForSlug = exception.errorSlug().toPhrase(phraseManager)
                        showErrorMessage(errorMessageForSlug ?: errorMessage)
                    }
                    else -> {
                        showErrorMessage(errorMessage)
                    }
                }
                Timber.e(exception)
            }
        }
    }

    override fun showActionButton(show: Boolean) {
        binding.mtToolbar.showActionButton = show
    }

    override fun toggleActionButton(enabled: Boolean) {
        binding.mtToolbar.actionButtonEnabled = enabled
    }

    /**
     * The activity result is always RESULT_OK; the outcome is carried in RESULT. The store flag is
     * added only with a payment method. For example, methodGeneratedSuccessfully(pm, false) sends
     * false when the save option was shown, and sends true when it was hidden.
     */
    private fun result(result: Int, paymentMethod: PaymentMethod?, shouldStorePayment: Boolean) {
        val intent = Intent().apply {
            putExtra(RESULT, result)
            paymentMethod?.let {
                putExtra(PAYMENT_METHOD, paymentMethod)

                if(shouldShowSaveCardOption) {
                    putExtra(STORE_PAYMENT_METHOD, shouldStorePayment)
                } else {
                    putExtra(STORE_PAYMENT_METHOD, true)
                }
            }
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun methodAddedSuccessfully(paymentMethod: PaymentMethod?) {
        result(ADD_SUCCESS, paymentMethod, true)
    }

    override fun methodUpdatedSuccessfully(paymentMethod: PaymentMethod?) {
        result(UPDATE_SUCCESS, paymentMethod, true)
    }

    override fun methodDeletedSuccessfully() {
        // A delete sends no payment method, so the result intent holds only RESULT = 3.
        result(DELETE_SUCCESS, null, false)
    }

    override fun methodGeneratedSuccessfully(paymentMethod: PaymentMethod?, shouldStorePayment: Boolean) {
        result(GENERATED_SUCCESS, paymentMethod, shouldStorePayment)
    }

    companion object {
        /**
         * Intent extra keys read in onCreate and written by buildIntent.
         */
        const val PAYMENT_ID_ARG = ".paymentId"
        const val SHOULD_SHOW_SAVE_ARG = ".shouldShowSaveCard"
        const val TAG = ".paymentDetailsFragment"

        // Activity Results
        const val RESULT = "result"
        const val PAYMENT_METHOD = "paymentMethod"

        /**
         * Resolves to "paymentMethod_shouldStore".
         */
        const val STORE_PAYMENT_METHOD = "${PAYMENT_METHOD}_shouldStore"


        /**
         * Values placed in the RESULT extra, one for each presenter success callback.
         */
        const val ADD_SUCCESS = 1
        const val UPDATE_SUCCESS = 2
        const val DELETE_SUCCESS = 3
        const val GENERATED_SUCCESS = 4

        /**
         * Returns the intent to launch this activity with the payment method id passed in,
         * or without one when creating a new card
         * @param context the context for the intent
         * @param paymentMethod the payment method to edit or null
         */
        fun buildIntent(context: Context, paymentMethod: PaymentMethod?, shouldShowSaveCard: Boolean = true): Intent {
            return Intent(context, CreditCardPurchaseActivity::class.java).apply {
                // Only the id is passed, which is what switches onCreate into edit mode.
                paymentMethod?.let { putExtra(PAYMENT_ID_ARG, it.id) }
                putExtra(SHOULD_SHOW_SAVE_ARG, shouldShowSaveCard)
            }
        }
    }
}
