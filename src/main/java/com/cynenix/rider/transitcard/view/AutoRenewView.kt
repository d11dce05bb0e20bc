package com.cynenix.rider.transitcard.view

import android.app.Activity
import com.cynenix.BiometricsAuthenticationCallback
import com.cynenix.BiometricsProvider
import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView
import com.cynenix.payment.processor.PaymentProcessorModule
import com.cynenix.rider.payment.model.PaymentMethodPurchaseOption
import com.cynenix.rider.transitcard.enum_.TransitCheckoutMode

/**
 * Same checkout and confirm flow as the add value screen, without value selection or Google Pay.
 * Its setupPaymentProcessorModule takes no completion callback.
 */
interface AutoRenewView : CynenixBaseView {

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
     * Sets the new alpha value for the checkout button
     * @param[alpha] The alpha value
     */
    fun setCheckoutButtonAlpha(alpha: Float)

    /**
     * Navigates to the main activity
     */
    fun navigateToMainActivity()

    /**
     * Navigates to wallet to show a modal bottom sheet
     */
    fun navigateToPaymentSelection()

    /**
     * Shows an error dialog with a message specified by the string resource.
     *
     * @param resId the resource id to be looked-up.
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
     * Null when the screen was opened without a pass, in which case nothing is renewed.
     */
    fun getProductSkuToAutoRenew(): String?

    /**
     * Sets the background color of the checkout button
     */
    fun setCheckoutButtonBackgroundColor(primaryColor: Int)

    /**
     * Nullable, so callers must handle a view that currently has no activity.
     */
    fun getActivity(): Activity?

    fun setupPaymentProcessorModule(
        paymentMethodProcessorModule: PaymentProcessorModule,
        processorAuthToken: String
    )

    /**
     * Prepares the biometric prompt for the renewal checkout. The result arrives through the
     * callback.
     */
    fun initializeBiometricsPromptForProductCheckout(
        biometricsProvider: BiometricsProvider,
        callback: BiometricsAuthenticationCallback
    )

    /**
     * Asks the user to confirm leaving the renewal flow.
     */
    fun showCancellationDialog()

    /**
     * The flag says whether the dialog should lead to updating security settings.
     */
    fun showSecurityDialog(updateSecuritySettings: Boolean)
}
