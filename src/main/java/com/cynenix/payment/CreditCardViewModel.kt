/*
 * Backs a credit card add-or-edit form by validating form data, posting field errors and submit
 * state to LiveData, and producing a payment method at the end. paymentIdProvided loads an
 * existing method into currentPaymentMethod, and that switches the model from add mode to edit
 * mode. onSaveCardClicked validates the form and then takes one of two routes: it saves directly
 * through saveCard when the card metadata is unchanged, or it posts the form to getCreditCardNonce
 * and raises isLoading. onPaymentConfiguration must run before checkCardTypeRules, which reads the
 * lateinit configuration. Network work subscribes on the io scheduler and delivers results on the
 * main thread.
 */
package com.cynenix.payment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.braintreepayments.api.PaymentMethodNonce
import com.cynenix.SchedulerProvider
import com.cynenix.configuration.model.Style
import com.cynenix.mvp.viewmodel.BaseViewModel
import com.cynenix.mvp.viewmodel.toSingleEvent
import com.cynenix.network.graphql.GraphQLErrorException
import com.cynenix.network.graphql.GraphQLServiceException
import com.cynenix.payment.configuration.PaymentConfigurationProvider
import com.cynenix.payment.eventtracking.PaymentTrackingEvents
import com.cynenix.payment.interactor.RemovePaymentMethodInteractor
import com.cynenix.payment.model.AmountAvailableType
import com.cynenix.payment.model.CardType
import com.cynenix.payment.model.PaymentConfiguration
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.payment.model.PaymentProcessor
import com.cynenix.payment.processor.PaymentProcessorModule
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.toPhrase
import com.cynenix.ui.font.FontProvider
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber

/**
 * The fields paymentProcessorModule, fontProvider and paymentConfigurationProvider are public
 * vals, so they can be read from outside the model; the other dependencies are private.
 */
class CreditCardViewModel @Inject constructor(
    private val removePaymentMethodInteractor: RemovePaymentMethodInteractor,
    private val paymentMethodsModule: PaymentMethodsModule,
    private val schedulerProvider: SchedulerProvider,
    val paymentProcessorModule: PaymentProcessorModule,
    private val phraseManager: PhraseManager,
    val fontProvider: FontProvider,
    val paymentConfigurationProvider: PaymentConfigurationProvider,
    app: Application
) : BaseViewModel(app) {

    /**
     * LiveData
     */
    val style = MutableLiveData<Style>().apply { postValue(paymentConfigurationProvider.style) }
    /**
     * Receives its value only from the token fetch in setupPaymentProcessorModule.
     */
    val processorAuthToken = MutableLiveData<String>()
    val isCreditCardValid = MutableLiveData<Boolean>()
    /**
     * Posted after a successful save when the model is in edit mode; addSuccess is the add-mode
     * counterpart.
     */
    val editSuccess = MutableLiveData<PaymentMethod>().toSingleEvent()
    val addSuccess = MutableLiveData<PaymentMethod>().toSingleEvent()
    val deleteSuccess = MutableLiveData<Boolean>().toSingleEvent()
    val shouldShowSmartBenefits = MutableLiveData<Boolean>()
    val generatedSuccess = MutableLiveData<PaymentMethod>().toSingleEvent()
    val paymentMethodToEdit = MutableLiveData<PaymentMethod>()
    val invalidCardType = MutableLiveData<CardType>().toSingleEvent()
    val validCardType = MutableLiveData<CardType>().toSingleEvent()
    val hasExpirationError = MutableLiveData<Boolean>()
    val hasCvvError = MutableLiveData<Boolean>()
    val canSubmit = MutableLiveData<Boolean>()
    /**
     * Carries the validated form data when a fresh card nonce is required; isLoading is set to
     * true just before it is posted.
     */
    val getCreditCardNonce = MutableLiveData<CreditCardFormData>()

    /**
     * Store the payment method when changing one
     */
    var currentPaymentMethod: PaymentMethod? = null
        /**
         * Only paymentIdProvided assigns this, so isEditing becomes true only after a matching
         * payment id has been loaded.
         */
        private set

    /**
     * Calling `isEditing` (true/false) will be a helpful test
     * otherwise you won't know if the model is handling an `edit action` or an `add action`
     */
    val isEditing: Boolean
        get() = currentPaymentMethod?.let { true } ?: false

    /**
     * Reference the payment configuration for the card types currently supported
     */
    private lateinit var paymentConfiguration: PaymentConfiguration

    /**
     * The flag that decides whether to save the card or not
     */
    var shouldSaveCard: Boolean = true

    /**
     * The flag that decides whether to save the card as the user default payment method
     */
    var shouldSaveCardAsUserDefault: Boolean = false

    /**
     * The flag that decides whether to show a checkbox which will save the card as a default payment method
     * the default set is `false`
     */
    private var shouldShowSaveCardOption: Boolean = false

    /**
     * Fetches the processor auth token once per call and posts it to processorAuthToken on the
     * main thread.
     */
    fun setupPaymentProcessorModule() {
        paymentProcessorModule.processorAuthToken
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe({
                // On failure the error is logged, an error message is posted and processorAuthToken keeps no value.
                processorAuthToken.postValue(it)
            }, { throwable ->
                Timber.e(throwable, "Error retrieving the required payment processor auth token")
                // errorMessage comes from BaseViewModel, so the view reports this error the same
                // way as the save and delete errors.
                errorMessage.postValue(phraseManager.get(R.string.ra_payment_processor_error_label))
            })
    }

    /**
     * Save the payment configuration
     */
    fun onPaymentConfiguration(paymentConfiguration: PaymentConfiguration) {
        // Must be called before checkCardTypeRules, because reading the lateinit field earlier
        // throws UninitializedPropertyAccessException.
        this.paymentConfiguration = paymentConfiguration
    }

    /**
     * This is the entry point for submitting/saving a card.
     * The contract must be flexible as we cannot assume that you are necessarily in `edit` or `add` mode
     */
    fun onSaveCardClicked(creditCardFormData: CreditCardFormData) {
        // Only the card number check below can set this flag.
        var hasValidationError = false

        // Edit mode takes precedence for tracking; adding a card with shouldSaveCard false records
        // no event.
        if (isEditing) {
            PaymentTrackingEvents.ACCOUNT_UPDATE_DEBIT_CREDIT.track()
        } else if (shouldSaveCard) {
            PaymentTrackingEvents.ACCOUNT_ADD_DEBIT_CREDIT_CARD.track()
        }

        //basic check on all fields, then we will boil it down to exact errors
        if (!validateAndHandleErrors(creditCardFormData)) {

            //the form is not valid, do not move on
            isCreditCardValid.postValue(false)
            // By this point validateAndHandleErrors has already posted the expiration and CVV
            // error flags for the view.
            return
        }

        //card metadata unchanged: save directly without requesting a new nonce
        if (creditCardFormData.cardMetadataUnchanged(currentPaymentMethod?.expirationInMMyy())) {
            // Only the last four digits are kept, for example "4111111111111111" becomes "1111".
            val chopAccount = chopAccount(creditCardFormData.cardNumber)
            // A null nonce makes saveCard reuse the token of the stored payment method.
            saveCard(null, creditCardFormData.nickName, chopAccount, creditCardFormData.cardType)
        }
        else {
            if (!validateCardNumber(creditCardFormData)) {
                // This is reached only in add mode, because validateCardNumber returns true while
                // editing; currentPaymentMethod is then null, so OTHER is posted.
                invalidCardType.postValue(currentPaymentMethod?.cardType ?: CardType.OTHER)
                hasValidationError = true
            }

            if (!hasValidationError) {
                isLoading.postValue(true)
                getCreditCardNonce.postValue(creditCardFormData)
            }
        }
    }

    /**
     * Builds the PaymentMethod to send. The token comes from the nonce, or falls back to the
     * stored method. The id is null when adding, and the processor falls back to BRAINTREE when
     * there is no stored method.
     */
    private fun saveCard(
        paymentMethodNonce: PaymentMethodNonce?,
        nickname: String?,
        accountNumber: String,
        cardType: CardType?
    ) {
        val token = paymentMethodNonce?.string ?: currentPaymentMethod?.token

        val paymentProcessor = currentPaymentMethod?.processor ?: PaymentProcessor.BRAINTREE
        val paymentMethodId = currentPaymentMethod?.id

        val paymentMethod = PaymentMethod(
            id = paymentMethodId,
            nickname = nickname,
            processor = paymentProcessor,
            token = token,
            accountNumber = accountNumber,
            cardType = cardType
        )

        // If shouldSaveCard is false and shouldShowSaveCardOption is also false, nothing is posted
        // and isLoading is left unchanged.
        if (shouldSaveCard) {
            paymentMethodsModule
                .savePaymentMethod(paymentMethod, shouldSaveCardAsUserDefault)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({ pm ->
                    if (isEditing) {
                        // Only the id is taken from the server result; every other field is the
                        // one that was sent.
                        editSuccess.postValue(paymentMethod.copy(id = pm.id))
                    }
                    else {
                        addSuccess.postValue(paymentMethod.copy(id = pm.id))
                        PaymentTrackingEvents.PAYMENT_METHOD_ADDED.track()
                    }

                    isLoading.postValue(false)
                }, { throwable ->
                    Timber.e("Unable to save payment!")
                    isLoading.postValue(false)
                    // The message is chosen by exception type: a GraphQL error maps its slug to a
                    // phrase, a service error gets the server label, and any other error phrases
                    // its message. If the chosen value is null, the processor error label is used.
                    errorMessage.postValue(
                        when (throwable) {
                            is GraphQLErrorException -> throwable.errorSlug().toPhrase(phraseManager)
                            is GraphQLServiceException ->
                                phraseManager.get(R.string.ra_payment_server_error_label)
                            else -> throwable.message?.toPhrase(phraseManager)
                        }
                        ?: phraseManager.get(R.string.ra_payment_processor_error_label)
                    )
                })
        }
        //in this flow there is no request, just return the payment method that was filled out
        else if (shouldShowSaveCardOption) {
            // Hands back the filled-out method without any network request.
            generatedSuccess.postValue(paymentMethod.copy())
        }
    }

    /**
     * Returns true right away in edit mode. In add mode an empty number posts validCardType and
     * returns false; a number passing isValidCardNumber(false) posts the form's card type (or
     * OTHER) and returns true; any other number posts invalidCardType and returns false.
     */
    fun validateCardNumber(data: CreditCardFormData): Boolean {
        if (!isEditing) {
            when {
                data.cardNumber.isEmpty() ->
                    validCardType.postValue(currentPaymentMethod?.cardType ?: CardType.OTHER)
                data.isValidCardNumber(false) -> {
                    validCardType.postValue(
                        currentPaymentMethod?.cardType ?: data.cardType ?: CardType.OTHER)
                    return true
                }
                else ->
                    invalidCardType.postValue(currentPaymentMethod?.cardType ?: CardType.OTHER)
            }
            return false
        }
        return true
    }

    /**
     * This function is used to deactivate the button when items are not valid
     * The user still can see the errors though
     */
    private fun validateAndHandleErrors(data: CreditCardFormData): Boolean {
        // Only formIsValid decides the return value; the expiration and CVV checks run just to
        // post their error flags.
        val baseErrorsValid = formIsValid(data)

        checkExpirationDateAndShowErrorIfInvalid(data)
        checkCvvAndShowErrorIfInvalid(data)

        return baseErrorsValid
    }

    private fun checkExpirationDateAndShowErrorIfInvalid(data: CreditCardFormData): Boolean {
        // An empty field clears the error, so an untouched field shows no error even though it
        // counts as invalid.
        if (data.expires.isEmpty()) {
            hasExpirationError.postValue(false)
            return false
        }

        val calendar = Calendar.getInstance()
        // The expiration is compared against the current time from the device calendar.
        val expirationIsValid = data.isValidExpirationDate(calendar)
        hasExpirationError.postValue(!expirationIsValid)

        return expirationIsValid
    }

    private fun checkCvvAndShowErrorIfInvalid(data: CreditCardFormData): Boolean {
        if (data.cvv.isEmpty()) {
            hasCvvError.postValue(false)
            return false
        }

        val isValidCvv = data.isValidCvv()
        hasCvvError.postValue(!isValidCvv)

        return isValidCvv
    }

    private fun formIsValid(data: CreditCardFormData): Boolean {
        // Passes the edit flag, the stored expiry as MMyy, the current time and the stored
        // processor, so in edit mode validity can depend on the existing card.
        return data.contentsAreValid(
            isEditing,
            currentPaymentMethod?.expirationInMMyy(),
            Calendar.getInstance(),
            currentPaymentMethod?.processor)
    }

    /**
     * Numbers of four characters or fewer yield an empty string; for example, "1234" becomes "".
     */
    private fun chopAccount(accountNumber: String): String {
        return if (accountNumber.length > 4) {
            accountNumber.substring(accountNumber.length - 4)
        } else ""
    }

    fun onDataChanged(data: CreditCardFormData) {
        // Also posts the expiration and CVV error flags; tryAndEnableButton updates canSubmit
        // without touching them.
        canSubmit.postValue(validateAndHandleErrors(data))
    }

    /**
     * Guesses the card type from the first digit alone, for example "5" or "2" maps to MASTERCARD
     * and "9" maps to OTHER.
     */
    fun checkCardTypeRules(cardNumber: String) {
        val firstCharCardNumber = if (cardNumber.isNotEmpty()) {
            cardNumber[0].toString()
        } else {
            ""
        }

        if (firstCharCardNumber.isEmpty()) {
            // With no digits yet, the stored card type is restored, or OTHER is posted in add
            // mode.
            validCardType.postValue(currentPaymentMethod?.cardType ?: CardType.OTHER)
            return
        }

        val foundCard = when (firstCharCardNumber) {
            "4" -> CardType.VISA
            "3" -> CardType.AMERICAN_EXPRESS
            "6" -> CardType.DISCOVER
            "5", "2" -> CardType.MASTERCARD
            else -> CardType.OTHER
        }

        // A detected type that is not in acceptedCardTypes posts OTHER as invalid, not the
        // detected type; for example "4..." posts OTHER when VISA is not accepted.
        if (paymentConfiguration.acceptedCardTypes.contains(foundCard)) {
            validCardType.postValue(foundCard)
        }
        else {
            invalidCardType.postValue(CardType.OTHER)
        }
    }

    fun deletePaymentMethod(paymentMethod: PaymentMethod) {
        // The event is tracked before the request, so it is recorded whether or not the delete
        // succeeds.
        PaymentTrackingEvents.ACCOUNT_DELETE_PAYMENT_METHOD.track()

        isLoading.postValue(true)

        removePaymentMethodInteractor
            .setPaymentMethodId(paymentMethod.id)
            .observable()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe({ isSuccess ->
                if (isSuccess) {
                    // Every outcome clears isLoading; a false result is reported with the same
                    // server error label as a thrown error.
                    deleteSuccess.postValue(true)
                    isLoading.postValue(false)
                } else {
                    isLoading.postValue(false)
                    errorMessage.postValue(phraseManager.get(R.string.ra_payment_server_error_label))
                }
            }, { throwable ->
                Timber.e(throwable, "Could not delete payment")
                isLoading.postValue(false)
                errorMessage.postValue(phraseManager.get(R.string.ra_payment_server_error_label))
            })
    }

    fun tryAndEnableButton(data: CreditCardFormData) {
        // Checks only the base form rules, without posting the expiration or CVV error flags.
        canSubmit.postValue(formIsValid(data))
    }

    fun paymentIdProvided(paymentId: String?) {
        // A null id returns before any request, so currentPaymentMethod stays unchanged.
        paymentId ?: return

        paymentMethodsModule
            .getPaymentMethods(true)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe({ payments ->
                val found = payments.firstOrNull { it.id == paymentId }
                // When no method matches the id, currentPaymentMethod becomes null and the model
                // is in add mode.
                currentPaymentMethod = found

                found?.let { pm ->
                    paymentMethodToEdit.postValue(pm)

                    pm.cardType?.let { validCardType.postValue(it) }

                    pm.amountAvailableType?.let { amountAvailableType ->
                        if (amountAvailableType == AmountAvailableType.SMART_BENEFIT) {
                            // Only SMART_BENEFIT posts true; false is never posted here.
                            shouldShowSmartBenefits.postValue(true)
                        }
                    }
                }
            }, { error ->
                Timber.e(error, "Unable to find payment passed in to edit")
                errorMessage.postValue(phraseManager.get(R.string.ra_payment_server_error_label))
            })
    }

    fun shouldDisplaySaveOption(shouldShowSaveCardOption: Boolean) {
        // This flag matters only in saveCard, and only when shouldSaveCard is false.
        this.shouldShowSaveCardOption = shouldShowSaveCardOption
    }
}
