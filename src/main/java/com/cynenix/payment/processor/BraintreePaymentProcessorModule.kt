/*
 * Builds Google Pay requests for Braintree from the app's payment configuration. setup must run
 * first, because it sets the lateinit environment from a string resource and
 * requestGooglePaymentData reads that field. Calling requestGooglePaymentData earlier fails.
 * requestGooglePaymentData takes currency and prepaid settings from the configuration's Google Pay
 * section. It asks getEnabledCardTypes to intersect the configured card types with the networks
 * the caller allows. The processor auth token comes straight from the payment repository, wrapped
 * in a Single.
 */
package com.cynenix.payment.processor

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.braintreepayments.api.GooglePayRequest
import com.braintreepayments.api.InvalidArgumentException
import com.google.android.gms.wallet.TransactionInfo
import com.google.android.gms.wallet.WalletConstants
import com.cynenix.payment.R
import com.cynenix.payment.configuration.PaymentConfigurationProvider
import com.cynenix.payment.model.CardType
import com.cynenix.payment.repository.PaymentRepository
import io.reactivex.Single
import org.json.JSONArray
import timber.log.Timber

class BraintreePaymentProcessorModule(
    val context: Context,
    val paymentRepository: PaymentRepository,
    val paymentConfigurationProvider: PaymentConfigurationProvider) : PaymentProcessorModule {

    /**
     * Assigned only in setup; reading it before setup has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var environment: String
    
    companion object {
        // Environments
        private const val ENVIRONMENT_TEST = "TEST"
        private const val ENVIRONMENT_PRODUCTION = "PRODUCTION"

        // Authentication Methods
        private const val PAYMENT_AUTH_TYPE_PAN_ONLY = "PAN_ONLY"
        private const val PAYMENT_AUTH_TYPE_CRYPTOGRAM_3DS = "CRYPTOGRAM_3DS"

        // Network Types
        private const val PAYMENT_NETWORK_TYPE_AMEX = "AMEX"
        private const val PAYMENT_NETWORK_TYPE_DISCOVER = "DISCOVER"
        private const val PAYMENT_NETWORK_TYPE_INTERAC = "INTERAC"
        private const val PAYMENT_NETWORK_TYPE_JCB = "JCB"
        private const val PAYMENT_NETWORK_TYPE_MASTERCARD = "MASTERCARD"
        private const val PAYMENT_NETWORK_TYPE_VISA = "VISA"

        // Wallet Constants
        private const val PAYMENT_METHOD_TYPE_CARD = "CARD"
    }

    override fun setup(activity: AppCompatActivity, processorAuthToken: String, callback: (Unit) -> Unit) {

        try {
            // Only the exact resource value "prod" selects PRODUCTION; any other value, including
            // a different case, falls back to TEST.
            environment = when (activity.getString(R.string.google_pay_environment)) {
                "prod" -> ENVIRONMENT_PRODUCTION
                else -> ENVIRONMENT_TEST
            }
            // The callback runs synchronously on the caller's thread, after the environment is
            // assigned.
            callback.invoke(Unit)

        } catch (e: InvalidArgumentException) {
            // The original exception is kept as the cause, and the callback is not invoked on this
            // path.
            throw PaymentModuleSetupException("Exception initializing Braintree Fragment", e)
        }

    }

    /**
     * The repository is queried on each subscription, not when the Single is built; an exception
     * it throws reaches the subscriber through onError.
     */
    override fun getProcessorAuthToken(): Single<String> = Single.create { ssp ->
        ssp.onSuccess(paymentRepository.getPaymentToken())
    }

    override fun requestGooglePaymentData(totalPrice: String, params: TokenizationParameters): Single<GooglePayRequest> =
        Single.create { ssp ->
            val config = paymentConfigurationProvider.config()
            with (config.googlePayConfiguration) {
                // This can be an empty array when the configured card types and the caller's
                // networks do not overlap.
                val allowedPaymentNetworks = getEnabledCardTypes(params.allowedCardNetworks)
                // Both auth methods are always allowed, whatever the configuration or params say.
                val allowedPaymentMethods = JSONArray().apply {
                    put(PAYMENT_AUTH_TYPE_PAN_ONLY)
                    put(PAYMENT_AUTH_TYPE_CRYPTOGRAM_3DS)
                }

                val googlePayRequest = GooglePayRequest().apply {
                    // The price string is passed through unchanged and marked as estimated rather
                    // than final.
                    transactionInfo = TransactionInfo.newBuilder()
                        .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_ESTIMATED)
                        .setTotalPrice(totalPrice)
                        .setCurrencyCode(this@with.currencyCode)
                        .build()
                    setAllowPrepaidCards(this@with.allowPrepaidCard)
                    setAllowedAuthMethods(PAYMENT_METHOD_TYPE_CARD, allowedPaymentMethods)
                    setAllowedCardNetworks(PAYMENT_METHOD_TYPE_CARD, allowedPaymentNetworks)
                    // Uses the environment chosen in setup, so setup must have completed before
                    // this Single is subscribed.
                    setEnvironment(this@BraintreePaymentProcessorModule.environment)
                }
                ssp.onSuccess(googlePayRequest)
            }
        }

    /**
     * Walks the configured card types in their configured order. It adds a network name only when
     * the caller's collection also contains the matching WalletConstants network. For example,
     * configured [VISA, AMEX, MASTERCARD] with networks {CARD_NETWORK_AMEX, CARD_NETWORK_VISA}
     * gives ["VISA", "AMEX"]. A card type listed twice in the configuration is added twice.
     */
    private fun getEnabledCardTypes(cardNetworks: Collection<Int>): JSONArray {
        val configuredCardTypes = paymentConfigurationProvider.config().acceptedCardTypes
        val enabledPaymentNetworks = JSONArray()

        configuredCardTypes.forEach {
            when (it) {
                CardType.AMERICAN_EXPRESS ->
                    if (cardNetworks.contains(WalletConstants.CARD_NETWORK_AMEX))
                        enabledPaymentNetworks.put(PAYMENT_NETWORK_TYPE_AMEX)
                CardType.DISCOVER ->
                    if (cardNetworks.contains(WalletConstants.CARD_NETWORK_DISCOVER))
                        enabledPaymentNetworks.put(PAYMENT_NETWORK_TYPE_DISCOVER)
                CardType.MASTERCARD ->
                    if (cardNetworks.contains(WalletConstants.CARD_NETWORK_MASTERCARD))
                        enabledPaymentNetworks.put(PAYMENT_NETWORK_TYPE_MASTERCARD)
                CardType.VISA ->
                    if (cardNetworks.contains(WalletConstants.CARD_NETWORK_VISA))
                        enabledPaymentNetworks.put(PAYMENT_NETWORK_TYPE_VISA)
                // OTHER is only logged and adds nothing; enum values not matched above fall to
                // else and are ignored silently.
                CardType.OTHER -> Timber.d(it.name, "Unsupported card type for Google Pay")
                else -> Unit
            }

        }
        return enabledPaymentNetworks
    }
}
