/*
 * Backs a screen that divides one checkout total between two payment methods and writes the result
 * back to the checkout module. On resume it restores the two chosen methods, either from a saved
 * split selection or from the user's default method. It then loads the cart to get the total and
 * the starting amount for each side. Edits in either amount field go through a text watcher to the
 * after-changed handlers. These compute the other side's change and re-run validation, which
 * enables or disables the set-payment button. paymentMethodSelected stores the final single or
 * split choice.
 */
package com.cynenix.rider.payment

import android.text.Editable
import com.cynenix.SchedulerProvider
import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.payment.interactor.GetUserDefaultPaymentInteractor
import com.cynenix.payment.model.AmountAvailableType
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.payment.model.PaymentProcessor
import com.cynenix.rider.R
import com.cynenix.rider.checkout.CheckoutModule
import com.cynenix.rider.checkout.createPaymentMethodPurchaseOption
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.configuration.feature.FeatureFlagType
import com.cynenix.rider.configuration.feature.FeatureManager
import com.cynenix.rider.payment.model.PaymentMethodPurchaseOption
import com.cynenix.rider.payment.model.SinglePaymentMethodPurchaseOption
import com.cynenix.rider.payment.model.SplitPaymentMethodPurchaseOption
import com.cynenix.rider.payment.ui.SplitPaymentActivity
import com.cynenix.rider.ticketing.totalPriceOfAllTickets
import javax.inject.Inject
import timber.log.Timber
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class SplitPaymentPresenter @Inject constructor(
    val configurationManager: ConfigurationManager,
    val schedulerProvider: SchedulerProvider,
    val featureManager: FeatureManager,
    private val getUserDefaultPaymentInteractor: GetUserDefaultPaymentInteractor,
    private val checkoutModule: CheckoutModule,
) : CynenixBasePresenter<SplitPaymentView>(), DisposableHandler by DisposingDisposableHandler() {

    /**
     * Read only by paymentMethodSelected: when true, one of the two methods is saved on its own
     * instead of a split option.
     */
    var isSinglePaymentFromSplit = false
    /**
     * Restored from checkout only while both are null, so a method chosen on this screen survives
     * later resumes.
     */
    var firstSelectedPayment: SinglePaymentMethodPurchaseOption? = null
    var secondSelectedPayment: SinglePaymentMethodPurchaseOption? = null
    /**
     * Not read anywhere else in this class; both new-card flags are copied as-is into the split
     * option built by paymentMethodSelected.
     */
    var firstSelectedPaymentIsNewCard = false
    var secondSelectedPaymentIsNewCard = false

    override fun onResume() {
        super.onResume()
        view?.applyStyle(configurationManager.get().riderApp.style)
        // Starts restoring the methods before the cart query. The default-method lookup inside can
        // finish after the cart subscription, since both are asynchronous.
        updateFirstAndSecondPaymentMethods()
        subscriptions.add(
            checkoutModule.getAllProductsInCart()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doFinally {
                    // doFinally runs after both success and error, so the button state and field
                    // cursors are refreshed even when loading the cart fails.
                    toggleSetPaymentButtonOnResume()
                    view?.setPaymentAmountSelectionsToEnd()
                }
                .subscribe({

                    // With the transit card flag on and a ticket total of 0, the total falls back
                    // to the cost the view already holds, or 0 without a view.
                    var totalPrice =
                        if (featureManager.isActive(FeatureFlagType.TRANSIT_CARD)) {
                            when (it.totalPriceOfAllTickets() == 0) {
                                true -> view?.getCostToSplit() ?: 0
                                false -> it.totalPriceOfAllTickets()
                            }
                        } else {
                            it.totalPriceOfAllTickets()
                        }

                    val selectedPayment = checkoutModule.getSelectedPayment()
                    // A saved split keeps its first amount unchanged. Otherwise the cents typed in
                    // the view go through getCorrectFirstAmount. The second side takes the rest,
                    // floored at 0: total 1000 and first 1200 give second 0.
                    val firstAmount = (selectedPayment as? SplitPaymentMethodPurchaseOption)?.firstPaymentAmount
                        ?: run {
                            val amount =
                                view?.getFirstPaymentAmountTextAsCents() ?: 0
                            getCorrectFirstAmount(amount, totalPrice)
                        }
                    val secondAmount = max(totalPrice - firstAmount, 0)

                    view?.setTotalPrice(totalPrice)
                    view?.setFirstPaymentChangeAmount(firstAmount)
                    view?.setSecondPaymentChangeAmount(secondAmount)
                    // The watchers capture this total, so later edits compute change against the
                    // total loaded here.
                    view?.createAndSetFirstPaymentTextWatcher(totalPrice)
                    view?.createSecondPaymentTextWatcher(totalPrice)
                }) { throwable ->
                    Timber.tag("REPORT_TAG").e(throwable, "Error getting split payment amounts")
                }
        )
    }

    private fun updateFirstAndSecondPaymentMethods() {
        if (firstSelectedPayment == null && secondSelectedPayment == null) {
            val selectedPayment = checkoutModule.getSelectedPayment()

            (selectedPayment as? SplitPaymentMethodPurchaseOption)?.let {
                firstSelectedPayment =
                    it.firstPaymentMethod?.let { paymentMethod ->
                        paymentMethod.createPaymentMethodPurchaseOption(it.firstPaymentShouldStore)
                    }
                secondSelectedPayment =
                    it.secondPaymentMethod?.let { paymentMethod ->
                        paymentMethod.createPaymentMethodPurchaseOption(it.secondPaymentShouldStore)
                    }
            }
            // Without a usable saved first method, the first side falls back to the user's default
            // method, except cash and stored value. The view fields are refreshed only in the
            // completion callback.
            if (firstSelectedPayment == null) {
                subscriptions.add(
                    getUserDefaultPaymentInteractor
                        .observable()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.mainThread())
                        .subscribe({
                            firstSelectedPayment = if (it.processor != PaymentProcessor.CASH && it.processor != PaymentProcessor.STORED_VALUE) {
                                it.createPaymentMethodPurchaseOption()
                            } else {
                                null
                            }
                        }, { error ->
                            Timber.tag("REPORT_TAG").e(error, "Error getting default payment method")
                        }, {
                            updateFirstPaymentMethod()
                            updateSecondPaymentMethod()
                        })
                )
            } else {
                updateFirstPaymentMethod()
                updateSecondPaymentMethod()
            }
        }
    }

    /**
     * A nonzero saved amount is kept after validation. A zero amount picks a default. If the first
     * method has a smart-benefit balance, the default is min(total, balance): total 1000 with
     * balance 300 gives 300. If only the second has one, that balance is left to the second:
     * second balance 300 gives 700. With neither, the total is halved and odd totals round down:
     * 1001 gives 500.
     */
    fun getCorrectFirstAmount(savedFirstAmount: Int, totalPrice: Int) =
        if (savedFirstAmount == 0) {
            val availableBalance = getAvailableBalance(firstSelectedPayment?.paymentMethod)
            val secondAvailableBalance = getAvailableBalance(secondSelectedPayment?.paymentMethod)

            availableBalance?.let { firstBalance ->
                if (totalPrice <= firstBalance) {
                    totalPrice
                } else {
                    min(totalPrice, firstBalance)
                }
            } ?: secondAvailableBalance?.let { secondBalance ->
                totalPrice - min(totalPrice, secondBalance)
            } ?: splitPrice(totalPrice)
        } else {
            // Validation only reports errors to the view; the saved amount is kept either way
            areSelectedAmountsValid(
                savedFirstAmount,
                (totalPrice - savedFirstAmount)
            )
            savedFirstAmount
        }

    // Only smart benefits have a limited balance; other methods return null
    private fun getAvailableBalance(paymentMethod: PaymentMethod?): Int? =
        paymentMethod?.takeIf {
            // A smart-benefit method with no reported amount counts as a balance of 0, so any
            // positive amount on it is over the balance.
            paymentMethod.amountAvailableType == AmountAvailableType.SMART_BENEFIT
        }?.let { it.amountAvailable ?: 0 }

    private fun splitPrice(totalPrice: Int) = totalPrice / 2

    /**
     * Each selection screen receives the opposite side's current method, never its own.
     */
    fun navigateToPaymentSelection(whichPayment: SplitPaymentActivity.WhichPayment) {
        when (whichPayment) {
            SplitPaymentActivity.WhichPayment.FIRST -> {
                view?.navigateToPaymentSelection(whichPayment, secondSelectedPayment)
            }
            SplitPaymentActivity.WhichPayment.SECOND -> {
                view?.navigateToPaymentSelection(whichPayment, firstSelectedPayment)
            }
        }
    }

    /**
     * Acts only on gaining focus; losing focus leaves the watchers as they are.
     */
    fun checkIfSecondAmountTextWatcherShouldBeAdded(hasFocus: Boolean) {
        if (hasFocus) {
            view?.removeFirstPaymentAmountTextWatcher()
            view?.setSecondPaymentAmountTextWatcher()
        }
    }

    /**
     * The typed value is the first amount and the change is the remainder floored at 0. With total
     * 1000 and "4.00" typed, amount is 400 and change is 600. The button is evaluated before the
     * second field shows the change.
     */
    fun afterFirstAmountChanged(editableText: Editable, totalPrice: Int) {
        view?.let {
            val amount = getCleanAmountInCentsDouble(editableText)
            val change = max((totalPrice - amount), 0)
            toggleSplitPaymentButton(
                firstPayment = firstSelectedPayment,
                secondPayment = secondSelectedPayment,
                firstPaymentAmountTextAsCents = amount,
                secondPaymentAmountTextAsCents = change,
                firstPaymentLabel = it.getFirstPaymentLabel(),
                secondPaymentLabel = it.getSecondPaymentLabel()
            )
            it.setSecondPaymentChangeAmount(change)
        }
    }

    /**
     * Mirror of afterFirstAmountChanged: the typed value is the second amount and the change goes
     * to the first field.
     */
    fun afterSecondAmountChanged(editableText: Editable, totalPrice: Int) {
        view?.let {
            val amount = getCleanAmountInCentsDouble(editableText)
            val change = max((totalPrice - amount), 0)
            toggleSplitPaymentButton(
                firstPayment = firstSelectedPayment,
                secondPayment = secondSelectedPayment,
                firstPaymentAmountTextAsCents = change,
                secondPaymentAmountTextAsCents = amount,
                firstPaymentLabel = it.getFirstPaymentLabel(),
                secondPaymentLabel = it.getSecondPaymentLabel()
            )
            it.setFirstPaymentChangeAmount(change)
        }
    }

    /**
     * Both methods must be present and both amounts valid. If one side is 0, the button launches a
     * dialog labelled with the other side, the one actually paying. With both amounts nonzero, it
     * sets the split directly.
     */
    fun toggleSplitPaymentButton(
        firstPayment: SinglePaymentMethodPurchaseOption?,
        secondPayment: SinglePaymentMethodPurchaseOption?,
        firstPaymentAmountTextAsCents: Int,
        secondPaymentAmountTextAsCents: Int,
        firstPaymentLabel: String,
        secondPaymentLabel: String
    ) {
        if (firstPayment != null && secondPayment != null) {
            if (!areSelectedAmountsValid(firstPaymentAmountTextAsCents, secondPaymentAmountTextAsCents)) {
                view?.disableSetPaymentButton()
            } else {
                if (firstPaymentAmountTextAsCents == 0) {
                    view?.notifyFirstAmountValidationPassed()
                    view?.enableSetPaymentButtonToLaunchDialog(secondPaymentLabel)
                } else if (secondPaymentAmountTextAsCents == 0) {
                    view?.notifySecondAmountValidationPassed()
                    view?.enableSetPaymentButtonToLaunchDialog(firstPaymentLabel)
                } else {
                    view?.enableSetPaymentButtonWithNoDialog()
                }
            }
        } else {
            view?.disableSetPaymentButton()
        }
    }

    /**
     * The first side is checked first, and a failure there returns without checking the second, so
     * each call reports at most one error. An amount is invalid if it is negative or over its
     * method's smart-benefit balance.
     */
    private fun areSelectedAmountsValid(firstAmount: Int, secondAmount: Int): Boolean =
        when {
            firstAmount >= 0 && !checkIfOverAvailableBalance(firstSelectedPayment?.paymentMethod, firstAmount) -> {
                if (secondAmount >= 0 && !checkIfOverAvailableBalance(secondSelectedPayment?.paymentMethod, secondAmount)) {
                    true
                } else {
                    showSecondAmountInvalidSplitError()
                    false
                }
            }
            else -> {
                showFirstAmountInvalidSplitError()
                false
            }
        }

    /**
     * Methods with no limited balance are never over. A null amount is treated as 0.
     */
    private fun checkIfOverAvailableBalance(paymentMethod: PaymentMethod?, amount: Int?): Boolean {
        val availableBalance = getAvailableBalance(paymentMethod)
        return availableBalance != null && (amount ?: 0) > availableBalance
    }

    /**
     * Keeps only digits, minus signs and dots, reads the result as a whole-currency value and
     * converts it to rounded cents. "$1,234.50" becomes "1234.50", which gives 123450. Text that
     * still fails to parse, such as "1.2.3", or empty text gives 0.
     */
    fun getCleanAmountInCentsDouble(editableText: CharSequence) =
        ("[^0-9-.]".toRegex())
            .replace(editableText, "")
            .toDoubleOrNull()
            .let { (it ?: 0.0) * 100 }
            .roundToInt()

    /**
     * On gaining focus, only the focused field's watcher stays attached, so the two fields do not
     * update each other in a loop. On losing focus, the field is set again from its own parsed
     * cents.
     */
    fun onFirstPaymentAmountFocusChange(hasFocus: Boolean) {
        view?.let { view ->
            if (hasFocus) {
                view.removeSecondPaymentAmountTextWatcher()
                view.setFirstPaymentAmountTextWatcher()
            } else {
                view.setFirstPaymentChangeAmount(view.getFirstPaymentAmountTextAsCents())
            }
        }
    }

    fun onSecondPaymentAmountFocusChange(hasFocus: Boolean) {
        view?.let { view ->
            if (hasFocus) {
                view.removeFirstPaymentAmountTextWatcher()
                view.setSecondPaymentAmountTextWatcher()
            } else {
                view.setSecondPaymentChangeAmount(view.getSecondPaymentAmountTextAsCents())
            }
        }
    }

    /**
     * Validates the amounts currently shown in the view, not the values computed in onResume.
     */
    private fun toggleSetPaymentButtonOnResume() {
        view?.let {
            toggleSplitPaymentButton(
                firstPayment = firstSelectedPayment,
                secondPayment = secondSelectedPayment,
                firstPaymentAmountTextAsCents = it.getFirstPaymentAmountTextAsCents(),
                secondPaymentAmountTextAsCents = it.getSecondPaymentAmountTextAsCents(),
                firstPaymentLabel = it.getFirstPaymentLabel(),
                secondPaymentLabel = it.getSecondPaymentLabel()
            )
        }
    }

    /**
     * Both sides show the same message; only the field it targets differs.
     */
    private fun showFirstAmountInvalidSplitError() {
        view?.notifyFirstAmountValidationFailed(R.string.ra_split_payment_change_amount_error)
    }

    private fun showSecondAmountInvalidSplitError() {
        view?.notifySecondAmountValidationFailed(R.string.ra_split_payment_change_amount_error)
    }

    fun updateFirstPaymentMethod() {
        view?.setFirstPaymentMethod(firstSelectedPayment)
    }

    fun updateSecondPaymentMethod() {
        view?.setSecondPaymentMethod(secondSelectedPayment)
    }

    /**
     * Returns the option itself only when it is a single option marked to store the payment or a
     * Google Pay option. Anything else, including a split option or null, gives null.
     */
    fun getExcludedPaymentMethod(paymentMethod: PaymentMethodPurchaseOption?): SinglePaymentMethodPurchaseOption? {
        var excludePaymentMethod: SinglePaymentMethodPurchaseOption? = null
        if (isAnExcludedPaymentMethod(paymentMethod)) {
            excludePaymentMethod = paymentMethod as SinglePaymentMethodPurchaseOption
        }

        return excludePaymentMethod
    }

    private fun isAnExcludedPaymentMethod(paymentMethod: PaymentMethodPurchaseOption?): Boolean =
        paymentMethod is SinglePaymentMethodPurchaseOption &&
            (paymentMethod.shouldStorePayment ||
                paymentMethod.purchaseOption == PaymentMethodPurchaseOption.PurchaseOption.GOOGLE_PAY)

    /**
     * In single mode, the first side wins if it has a method and a nonzero amount, then the second
     * side under the same rule. If neither qualifies, nothing is written. In split mode, a split
     * option is always built, even with null methods; a missing should-store value defaults to
     * false.
     */
    fun paymentMethodSelected() {
        view?.let {
            val newSelection =

                if (isSinglePaymentFromSplit) {
                    if (firstSelectedPayment != null && it.getFirstPaymentAmountTextAsCents() != 0) {
                        firstSelectedPayment
                    } else if (secondSelectedPayment != null && it.getSecondPaymentAmountTextAsCents() != 0) {
                        secondSelectedPayment
                    } else {
                        null
                    }
                } else {
                    SplitPaymentMethodPurchaseOption(
                        firstPaymentMethod = firstSelectedPayment?.paymentMethod,
                        secondPaymentMethod = secondSelectedPayment?.paymentMethod,
                        firstPaymentAmount = it.getFirstPaymentAmountTextAsCents(),
                        secondPaymentAmount = it.getSecondPaymentAmountTextAsCents(),
                        firstPaymentIsNewCard = firstSelectedPaymentIsNewCard,
                        secondPaymentIsNewCard = secondSelectedPaymentIsNewCard,
                        firstPaymentShouldStore = firstSelectedPayment?.shouldStorePayment ?: false,
                        secondPaymentShouldStore = secondSelectedPayment?.shouldStorePayment ?: false,
                    )
                }
            newSelection?.let {
                checkoutModule.updatePaymentMethod(it)
            }
        }
    }
}
