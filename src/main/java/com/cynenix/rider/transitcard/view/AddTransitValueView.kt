package com.cynenix.rider.transitcard.view

import android.app.Activity
import com.braintreepayments.api.GooglePayClient
import com.braintreepayments.api.GooglePayRequest
import com.cynenix.BiometricsAuthenticationCallback
import com.cynenix.BiometricsProvider
import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView
import com.cynenix.payment.processor.PaymentProcessorModule
import com.cynenix.rider.payment.model.PaymentMethodPurchaseOption
import com.cynenix.rider.transitcard.enum_.TransitCheckoutMode
import io.reactivex.Single

/**
 * Contract for the checkout screen. Because the mode switches default shouldAnimate to true, calls
 * through this interface animate unless they pass false.
 */
interface AddTransitValueView : CynenixBaseView {

    /**
     * Sets the specific adapter for the adapterView
     * @param [style] The style object
     */
    fun setAdapter(style: Style)

    /**
     * Updates the view follow the style specified by the mode param
     */
    fun applyStyle(style: Style, mode: TransitCheckoutMode)

    /**
     * Activates the add transit value checkout mode
     */
    fun moveToCheckoutMode(shouldAnimate: Boolean = true)

    /**
     * Activates the confirm purchase mode
     */
    fun moveToConfirmPurchaseMode(shouldAnimate: Boolean = true)

    /**
     * Navigates to the previous view when back is pressed.
     */
    fun moveBack()

    /**
     * Updates the text for the total amounts of the selected value
     *
     * @param totalPrice The generated string with the selected price and autoload info
     */
    fun updateTotalPrice(totalPrice: String)

    /**
     * Updates the content description of the checkout button
     *
     * @param totalPrice The generated string with the selected price and autoload info
     */
    fun updateCheckoutButtonContentDescription(totalPrice: String)

    /**
     * Sets the new alpha value for the checkout button
     * @param[alpha] The alpha value
     */
    fun setCheckoutButtonAlpha(alpha: Float)

    /**
     * Sets the new alpha value for the confirm button
     * @param[alpha] The alpha value
     */
    fun setConfirmButtonAlpha(alpha: Float)

    /**
     * Prints the selected value string on the add value stop
     * @param[position] The position of the selected item on the list of values
     */
    fun onValueSelected(position: Int)

    /**
     * Whether the quick add option is active
     */
    val isQuickAddActive: Boolean

    /**
     * Navigates to the main activity
     */
    fun navigateToMainActivity()

    /**
     * Navigates to wallet to show a modal bottom sheet
     */
    fun navigateToPaymentSelection()

    /**
     * Shows a error message dialog
     * @param[resId] The specific error stringId
     */
    fun showErrorMessage(resId: Int)

    /**
     * Shows an error dialog with a given error message
     *
     * @param message the message to be displayed within the dialog
     */
    fun showErrorMessage(message: String)

    /**
     * Shows the option for the user to purchase the new value using the selected payment method
     */
    fun promptUserToSecurePurchase(fingerprintIsEnabled: Boolean)

    /**
     * Updates the actual payment for the remote purchases
     * @param [paymentMethodPurchaseOption] Which payment is used
     */
    fun setPaymentOption(paymentMethodPurchaseOption: PaymentMethodPurchaseOption)

    /**
     * Shows a modal bottom sheet explaining the add payment method option
     */
    fun showAddPaymentMethodDialog()

    /**
     * Enables the autoload option on the view
     */
    fun onAutoloadEnabled()

    /**
     * Shows a modal bottom sheet explaining the login options
     * @param [fromAddPaymentClick] Used to show a message depending if need to add a payment method or not
     */
    fun showConnectAccountDialog(fromAddPaymentClick: Boolean)

    /**
     * Enables or Disables the loading view waiting for the first value list fetch.
     * @param [shouldDisplay] Enabled or Disabled loading view
     */
    fun toggleLoadingView(shouldDisplay: Boolean)

    /**
     * Sets the background color of the checkout button
     */
    fun setCheckoutButtonBackgroundColor(primaryColor: Int)

    /**
     * The callback receives Unit, so it only signals that setup finished and carries no result.
     * processorAuthToken is non-null, so callers must have a token first.
     */
    fun setupPaymentProcessorModule(
        paymentMethodProcessorModule: PaymentProcessorModule,
        processorAuthToken: String,
        callback: (Unit) -> Unit
    )

    /**
     * Prepares the biometric prompt before checkout. The outcome goes to the given callback, not
     * to a return value.
     */
    fun initializeBiometricsPromptForProductCheckout(
        biometricsProvider: BiometricsProvider,
        callback: BiometricsAuthenticationCallback
    )

    /**
     * Asks the user to confirm cancelling the checkout flow.
     */
    fun showCancellationDialog()

    /**
     * The flag says whether the dialog should lead to updating security settings, not only inform.
     */
    fun showSecurityDialog(updateSecuritySettings: Boolean)

    /**
     * May return null, and requestGooglePayment and isGooglePayReadyToPay both need a non-null
     * client, so callers must check first. The request passed to requestGooglePayment may itself
     * be null.
     */
    fun getGooglePayClient(): GooglePayClient?

    fun requestGooglePayment(
        googlePayClient: GooglePayClient,
        googlePayRequest: GooglePayRequest?
    )

    /**
     * Nullable, so callers must handle a view that currently has no activity.
     */
    fun getActivity(): Activity?

    fun isGooglePayReadyToPay(
        googlePayClient: GooglePayClient
    ): Single<Boolean>
}
