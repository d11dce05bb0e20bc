package com.cynenix.rider.payment.ui.incomm

import com.cynenix.rider.payment.model.ExistingInCommCashPaymentMethodListItem

/**
 * Receives the taps on the InComm cash row of the payment method list.
 */
interface InCommCashPaymentListener {

    /**
     * Opens the barcode that is shown at a retailer to load cash onto the account.
     */
    fun onLoadPrepaidCashBalanceClicked(paymentMethodListItem: ExistingInCommCashPaymentMethodListItem)

    fun onLocatePrepaidCashRetailerLocationsClicked()

    fun onCashReceiptsClicked(paymentMethodListItem: ExistingInCommCashPaymentMethodListItem)

    fun onCreateCashAccountClicked()
}
