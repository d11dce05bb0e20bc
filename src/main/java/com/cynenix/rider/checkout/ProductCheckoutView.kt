/*
 * Lets the checkout logic drive the screen; getActivity is the one way the Activity is exposed.
 * The screen moves between CheckoutMode.EDIT_MODE and CONFIRM_MODE through the moveTo methods, and
 * between offline and online through its own pair. The cart arrives grouped by key, the same shape
 * that CheckoutModule.getAllProductsInCart emits. Payment goes through a processor module set up
 * with an auth token, through a Google Pay client checked for readiness, or through PayPal given
 * the total price. The two var flags are read and written by the caller to track which checkout
 * message is on screen.
 */
package com.cynenix.rider.checkout

import android.app.Activity
import androidx.annotation.StringRes
import com.braintreepayments.api.GooglePayClient
import com.braintreepayments.api.GooglePayRequest
import com.cynenix.BiometricsAuthenticationCallback
import com.cynenix.BiometricsProvider
import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView
import com.cynenix.payment.model.TransitAccount
import com.cynenix.payment.processor.PaymentProcessorModule
import com.cynenix.rider.checkout.adapter.CheckoutMode
import com.cynenix.rider.payment.model.PaymentMethodPurchaseOption
import com.cynenix.ticketing.model.TicketDataModel
import io.reactivex.Single

/**
 * View contract of the checkout screen: the cart, the payment choice and the purchase itself.
 */
interface ProductCheckoutView : CynenixBaseView {

    /** True while the purchase limit message is on screen. */
    var isLimitShown: Boolean

    /** True while the warn-on-purchase message is on screen. */
    var purchaseWarningMessageDisplayed: Boolean

    fun getActivity(): Activity

    fun applyStyle(style: Style, mode: CheckoutMode)

    fun toggleLoadingView(shouldDisplay: Boolean, isCancelable: Boolean = false)

    fun moveToOfflineMode()

    fun moveToOnlineMode()

    /**
     * When shouldAnimate is false, the screen jumps straight to confirm mode.
     */
    fun moveToConfirmPurchaseMode(shouldAnimate: Boolean = true)

    fun moveToCheckoutMode(shouldAnimate: Boolean = true)

    fun moveBack()

    fun setupPaymentProcessorModule(
        paymentMethodProcessorModule: PaymentProcessorModule,
        processorAuthToken: String,
        callback: (Unit) -> Unit
    )

    /**
     * The readiness answer arrives asynchronously as a Single, not as a plain Boolean.
     */
    fun isGooglePayReadyToPay(googlePayClient: GooglePayClient): Single<Boolean>

    /**
     * Nullable, so callers check for a client before taking the Google Pay path.
     */
    fun getGooglePayClient(): GooglePayClient?

    fun requestGooglePayment(googlePayClient: GooglePayClient, googlePayRequest: GooglePayRequest)

    fun requestPaypalAndTokenizeAccount(totalPrice: String)

    fun setCheckoutButtonBackgroundColor(primaryColor: Int)

    fun setCheckoutButtonAlpha(alpha: Float)

    fun setConfirmButtonAlpha(alpha: Float)

    /**
     * Each key is a cart group key, and its list holds the tickets of that group.
     */
    fun setData(ticketsByGroupKey: Map<String, List<TicketDataModel>>)

    fun updateTotalPrice(totalPrice: String)

    fun updateTotalNumberTickets(totalTickets: Int)

    /**
     * Takes the price and the count together so the spoken description of the button matches both
     * shown values.
     */
    fun updateCheckoutButtonContentDescription(totalPrice: String, totalTickets: Int)

    fun updateCheckoutStateBasedOnTransitAccount(transitAccount: TransitAccount)

    fun setPaymentOption(paymentMethodPurchaseOption: PaymentMethodPurchaseOption)

    fun resetSplitPaymentDialog()

    fun navigateToPaymentSelection()

    fun navigateToMainActivity()

    fun navigateToMainActivityAfterPurchase(numberOfTicketsPurchased: Int)

    fun navigateToTicketSelection()

    fun navigateToCreateAccountActivity(requestCode: Int = -1)

    fun navigateToLoginActivity(requestCode: Int = -1)

    fun initiateAddAnotherProduct()

    fun showSecurityDialog(updateSecuritySettings: Boolean)

    fun showErrorMessage(resId: Int)

    fun showErrorMessage(message: String?)

    fun showRestartPurchaseDialog(message: String?)

    fun showInsufficientFundsDialog(transitAccount: TransitAccount)

    fun showSmartBenefitsInsufficientFundsDialog()

    fun showCancellationDialog(count: Int, fromDecrement: Boolean)

    fun showAddPaymentMethodDialog()

    fun showConnectAccountDialog(fromAddPaymentClick: Boolean)

    fun showConfirmRemoveProductDialog(ticketDataModel: TicketDataModel)

    fun showRemoveTicketDialog(ticket: TicketDataModel)

    /**
     * The view holds the answer to whether the split-change dialog is due, and the caller asks it
     * here.
     */
    fun shouldSeeSplitChangeDialog(): Boolean

    fun showSplitPaymentTicketCountDialog(fromAddAnotherTicketButton: Boolean)

    fun showMustBeAboveMinimumError(amount: String)

    fun showMustBeBelowMaximumError(amount: String)

    fun initializeBiometricsPromptForProductCheckout(
        biometricsProvider: BiometricsProvider,
        callback: BiometricsAuthenticationCallback
    )

    fun promptUserToSecurePurchase(fingerprintIsEnabled: Boolean)

    fun setCheckoutMinMaxSatisfied(minMaxWasSatisfied: Boolean)

    /**
     * The mode lets the warning take the look of the current CheckoutMode.
     */
    fun setWarnOnPurchaseMessage(active: Boolean, mode: CheckoutMode)

    /**
     * Takes a string resource id, not literal text.
     */
    fun setPurchaseMessageAlertText(@StringRes resId: Int)

    fun announceWarnOnPurchaseMessage(@StringRes resId: Int)

    fun announcePurchaseLimitMessage()

    fun setPurchaseMessageAlertTextColor()

    fun displayCheckoutAlertMessage()

    fun animateOutCheckoutMessage()

    fun hideCheckoutMessage()

    fun toggleIncrementers(enabled: Boolean)

    fun toggleAddAnotherTicketButton(enabled: Boolean)

    fun toggleMaxPurchaseSeparator(isShowing: Boolean)
}
