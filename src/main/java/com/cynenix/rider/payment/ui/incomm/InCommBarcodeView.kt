/*
 * View contract for the cash barcode screen: a presenter pushes the style, a rendered barcode
 * bitmap and the payment method with its currency formatter into it, and switches it between
 * loading, error and retailer-location states.
 */
package com.cynenix.rider.payment.ui.incomm

import android.graphics.Bitmap
import com.cynenix.CurrencyFormatter
import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView
import com.cynenix.payment.model.PaymentMethod

/**
 * The screen showing the cash account's barcode and balance.
 */
interface InCommBarcodeView : CynenixBaseView {

    fun applyStyle(style: Style)

    fun loadBarcode(bitmap: Bitmap)

    fun loadPaymentMethodData(paymentMethod: PaymentMethod, currencyFormatter: CurrencyFormatter)

    fun toggleBarcodeLoadingView(shouldDisplay: Boolean)

    fun showBarcodeError()

    fun showError(message: String)

    fun showRetailerLocations(billerId: String?)
}
