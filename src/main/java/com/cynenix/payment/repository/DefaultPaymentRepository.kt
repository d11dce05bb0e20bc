/*
 * Keeps the payment methods cached in PaymentsDao in step with the server through PaymentService,
 * and keeps the user's default payment method id in private SharedPreferences. Each network call
 * passes its response through successOrThrow and the GraphQLErrorHandler, reads data with !!, and
 * then writes the result to the DAO. Resolving the default reads only the DAO and the stored id,
 * checks each candidate against PaymentConfigurationProvider flags, and can clear the stored id as
 * a side effect.
 */
package com.cynenix.payment.repository

import android.content.Context
import com.cynenix.network.graphql.GraphQLErrorException
import com.cynenix.network.graphql.GraphQLErrorHandler
import com.cynenix.network.graphql.GraphQLServiceException
import com.cynenix.network.graphql.successOrThrow
import com.cynenix.payment.configuration.PaymentConfigurationProvider
import com.cynenix.payment.model.AmountAvailableType
import com.cynenix.payment.model.BraintreeTypes
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.payment.model.PaymentProcessor
import com.cynenix.payment.network.PaymentService
import com.cynenix.payment.network.requests.AddPaymentMethodRequest
import com.cynenix.payment.network.requests.GetPaymentMethodsRequest
import com.cynenix.payment.network.requests.GetPaymentTokenRequest
import com.cynenix.payment.network.requests.RemovePaymentMethodRequest
import com.cynenix.payment.network.requests.UpdatePaymentMethodRequest
import com.cynenix.payment.persistence.PaymentsDao
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber

class DefaultPaymentRepository @Inject constructor(
    context: Context,
    private val paymentService: PaymentService,
    private val paymentsDao: PaymentsDao,
    private val paymentConfigurationProvider: PaymentConfigurationProvider,
    private val graphQLErrorHandler: GraphQLErrorHandler
) : PaymentRepository {
    private var paymentMethodValues: Map<PaymentMethod, Array<Any>> = emptyMap()
    private val sharedPrefs = context.getSharedPreferences("cynenix.payment.sharedPrefs", Context.MODE_PRIVATE)
    /**
     * One editor is shared by every write, and each write ends in commit, which saves
     * synchronously on the calling thread.
     */
    private val editor = sharedPrefs.edit()

    override fun getPaymentMethods(): List<PaymentMethod> = paymentsDao.getPaymentMethods()

    override fun getPaymentMethodValues(): Map<PaymentMethod, Array<Any>> = paymentMethodValues

    /**
     * The server list replaces the DAO contents wholesale, and the caller gets whatever
     * replacePaymentMethods returns; a null data field fails at !! with a NullPointerException.
     */
    @Throws(GraphQLServiceException::class, IOException::class)
    override fun syncPaymentMethods(): List<PaymentMethod> =
        paymentService.getPaymentMethods(GetPaymentMethodsRequest())
            .successOrThrow()
            .also(graphQLErrorHandler::handleError)
            .data!!
            .account
            .paymentMethods
            .let(paymentsDao::replacePaymentMethods)

    @Throws(GraphQLServiceException::class, IOException::class)
    override fun savePaymentMethod(paymentMethod: PaymentMethod): PaymentMethod {
        Timber.d("Saving payment method $paymentMethod")
        // A null or blank id means the method is not on the server yet, so an id of "  " goes to
        // createNewPayment and an id of "abc" goes to updatePaymentMethod.
        return if (paymentMethod.id.isNullOrBlank()) createNewPayment(paymentMethod) else updatePaymentMethod(paymentMethod)
    }

    @Throws(GraphQLServiceException::class, IOException::class)
    private fun updatePaymentMethod(paymentMethod: PaymentMethod): PaymentMethod {
        // The caller gets the server's object, not the merged copy written to the DAO, so
        // caller-only values may be missing from the result.
        return paymentService.updatePaymentMethod(UpdatePaymentMethodRequest(paymentMethod))
            .successOrThrow()
            .also(graphQLErrorHandler::handleError)
            .data!!
            .account
            .updatePaymentMethod
            .paymentMethod
            .also {
                // Only the listed server fields overwrite the caller's copy. All other fields keep
                // the caller's values. The row already exists, so it is updated in place.
                paymentsDao.updatePaymentMethod(
                    paymentMethod.copy(
                        id = it.id,
                        nickname = it.nickname,
                        token = it.token,
                        amountAvailable = it.amountAvailable,
                        transitAccount = it.transitAccount
                    )
                )
            }
    }

    @Throws(GraphQLServiceException::class, IOException::class)
    private fun createNewPayment(paymentMethod: PaymentMethod): PaymentMethod {
        // requireNotNull throws IllegalArgumentException before any network call if the token is
        // null. Unlike an update, the DAO copy also takes amountAvailableType and barcode from the
        // server and is inserted with savePaymentMethod.
        return paymentService.addPaymentMethod(AddPaymentMethodRequest(requireNotNull(paymentMethod.token), paymentMethod.processor, paymentMethod.nickname))
            .successOrThrow()
            .also(graphQLErrorHandler::handleError)
            .data!!
            .account
            .addPaymentMethod
            .paymentMethod
            .also { payment ->
                paymentsDao.savePaymentMethod(
                    paymentMethod.copy(
                        id = payment.id,
                        nickname = payment.nickname,
                        token = payment.token,
                        amountAvailable = payment.amountAvailable,
                        amountAvailableType = payment.amountAvailableType,
                        barcode = payment.barcode,
                        transitAccount = payment.transitAccount
                    )
                )
            }
    }

    @Throws(GraphQLServiceException::class, IOException::class)
    override fun getPaymentToken(): String = paymentService.getPaymentToken(GetPaymentTokenRequest())
        .successOrThrow()
        .also(graphQLErrorHandler::handleError)
        .data!!
        .account
        .paymentToken

    /**
     * GraphQL failures become false and leave the DAO row in place, while IOException still
     * propagates; the row is deleted only after the server call succeeds.
     */
    @Throws(IOException::class)
    override fun removePaymentMethod(paymentMethodId: String): Boolean =
        try {
            paymentService.removePaymentMethod(RemovePaymentMethodRequest(paymentMethodId))
                .successOrThrow()
                .also(graphQLErrorHandler::handleError)
            paymentsDao.deletePaymentMethod(paymentMethodId)
            true
        } catch (e: GraphQLServiceException) {
            false
        } catch (e: GraphQLErrorException) {
            false
        }

    /**
     * With both the rows and the stored id gone, getUserDefaultPaymentMethod returns null until
     * methods are cached again.
     */
    override fun clear() {
        paymentsDao.deleteAllPaymentMethods()
        removeUserDefaultPaymentMethodId()
    }

    override fun setUserDefaultPaymentMethodId(paymentMethod: PaymentMethod?) {
        // STORED_VALUE methods are never saved as default. A null argument puts a null string,
        // which SharedPreferences treats as removing the key.
        if (paymentMethod?.processor == PaymentProcessor.STORED_VALUE) return
        editor.putString(DEFAULT_PAYMENT_METHOD_ID, paymentMethod?.id).commit()
    }

    override fun getUserDefaultPaymentMethod(): PaymentMethod? {
        // Stops at the first non-null source: a smart benefit with a positive balance overrides
        // any saved choice, then the saved id, then the first usable non-smart-benefit method,
        // then any usable method after the saved id is cleared. Example: with the saved id "c1"
        // and the list [smart benefit with balance 0, card c1], the first step finds nothing and
        // c1 is returned.
        val paymentMethods = getPaymentMethods()
        return getSmartBenefitsWithAvailableBalance(paymentMethods)
            ?: getPaymentMethodIfNotSmartBenefit(paymentMethods, userDefaultPaymentMethodId)
            ?: getFirstNonSmartBenefitPaymentMethod(paymentMethods)
            ?: removeDefaultAndGetFirstOrNullPaymentMethod(paymentMethods)
    }

    override fun getUserSetDefaultPaymentMethodOrNull(): PaymentMethod? {
        // No configuration or usability checks apply here, so the Google Pay sentinel returns
        // googlePayPaymentMethod even when supportsGooglePay is false.
        if (userDefaultPaymentMethodId == GOOGLE_PAY_DEFAULT_PAYMENT_ID) {
            return PaymentMethod.googlePayPaymentMethod
        }
        return getPaymentMethods().find { it.id == userDefaultPaymentMethodId }
    }

    private fun getSmartBenefitsWithAvailableBalance(paymentMethods: List<PaymentMethod>): PaymentMethod? {
        // A null balance never qualifies, and when supportsSmartBenefits is false no element
        // matches.
        return paymentMethods.find {
            paymentConfigurationProvider.config().supportsSmartBenefits &&
                it.processor == PaymentProcessor.SMART_BENEFIT &&
                it.amountAvailable?.let { balance -> balance > 0 } ?: false
        }
    }

    private fun getPaymentMethodIfNotSmartBenefit(paymentMethods: List<PaymentMethod>, id: String): PaymentMethod? {
        // When Google Pay is unsupported, the sentinel falls through to the list search, where
        // Braintree Google Pay entries match it through getStorableId but then fail
        // canUsePaymentMethodAsDefault.
        if (id == GOOGLE_PAY_DEFAULT_PAYMENT_ID && paymentConfigurationProvider.config().supportsGooglePay) {
            return PaymentMethod.googlePayPaymentMethod
        }
        return paymentMethods.find {
            it.processor != PaymentProcessor.SMART_BENEFIT &&
                getStorableId(it) == id &&
                canUsePaymentMethodAsDefault(it)
        }
    }

    private fun getFirstNonSmartBenefitPaymentMethod(paymentMethods: List<PaymentMethod>): PaymentMethod? {
        return paymentMethods.find {
            it.processor != PaymentProcessor.SMART_BENEFIT &&
                canUsePaymentMethodAsDefault(it)
        }
    }

    private fun removeDefaultAndGetFirstOrNullPaymentMethod(paymentMethods: List<PaymentMethod>): PaymentMethod? {
        // Runs only after every earlier step returned null, so the saved id is dropped even when
        // this step finds a method.
        removeUserDefaultPaymentMethodId()
        return paymentMethods.find { canUsePaymentMethodAsDefault(it) }
    }

    private fun canUsePaymentMethodAsDefault(paymentMethod: PaymentMethod): Boolean {
        // Branches are tried top to bottom. Cash with balance 0 or null is rejected; a CASH
        // processor with another amountAvailableType, and any other processor, falls to else.
        return when {
            paymentMethod.processor == PaymentProcessor.SMART_BENEFIT -> paymentConfigurationProvider.config().supportsSmartBenefits
            paymentMethod.processor == PaymentProcessor.BRAINTREE && PaymentMethod.getBraintreeType(paymentMethod) == BraintreeTypes.PAYPAL -> paymentConfigurationProvider.config().supportsPayPal
            paymentMethod.processor == PaymentProcessor.BRAINTREE && PaymentMethod.getBraintreeType(paymentMethod) == BraintreeTypes.GOOGLE_PAY -> paymentConfigurationProvider.config().supportsGooglePay
            paymentMethod.processor == PaymentProcessor.CASH && paymentMethod.amountAvailableType == AmountAvailableType.CASH -> paymentConfigurationProvider.config().supportsCash && paymentMethod.amountAvailable?.let { it > 0 } ?: false
            else -> true
        }
    }

    private val userDefaultPaymentMethodId: String
        get() = sharedPrefs.getString(DEFAULT_PAYMENT_METHOD_ID, "") ?: ""

    override fun removeUserDefaultPaymentMethodId() {
        editor.remove(DEFAULT_PAYMENT_METHOD_ID).commit()
    }

    override fun getStorableId(paymentMethod: PaymentMethod): String? =
        when {
            // Every Braintree Google Pay method maps to one sentinel, so a stored sentinel matches
            // any of them; other methods use their own id, which may be null.
            paymentMethod.processor == PaymentProcessor.BRAINTREE && PaymentMethod.getBraintreeType(paymentMethod) == BraintreeTypes.GOOGLE_PAY -> GOOGLE_PAY_DEFAULT_PAYMENT_ID
            else -> paymentMethod.id
        }

    companion object {
        /**
         * DEFAULT_PAYMENT_METHOD_ID is the preferences key for the default id, and
         * GOOGLE_PAY_DEFAULT_PAYMENT_ID is the value compared against it.
         */
        private const val GOOGLE_PAY_DEFAULT_PAYMENT_ID = "defaultPaymentId_GooglePaymentId"
        private const val DEFAULT_PAYMENT_METHOD_ID = "defaultPaymentId"
    }
}
