/*
 * Routes payment-list actions to the activity that hosts the view. Each extension on
 * PaymentListActivityView first casts the view to AppCompatActivity and does nothing if that cast
 * fails. It then either passes a listener to the PaymentListFragment in fl_container, or launches
 * InCommBarcodeActivity or WebViewActivity. The retailer-map extension on the view hands off to
 * the AppCompatActivity overload, which picks the URL.
 */
package com.cynenix.rider.payment.ui.incomm

import androidx.appcompat.app.AppCompatActivity
import com.cynenix.rider.R
import com.cynenix.rider.payment.PaymentListActivityView
import com.cynenix.rider.payment.ui.PaymentListFragment
import com.cynenix.rider.webview.WebViewActivity
import timber.log.Timber

fun PaymentListActivityView.setInCommCashPaymentListener(listener: InCommCashPaymentListener?) {
    // This is null, so no listener is set, when the container is empty or holds a fragment of
    // another type.
    val fragment = (this as? AppCompatActivity)?.supportFragmentManager
        ?.findFragmentById(R.id.fl_container) as? PaymentListFragment
    fragment?.setInCommCashPaymentListener(listener)
}

fun PaymentListActivityView.showInCommCashBarcodeScreen(paymentMethodId: String) {
    (this as? AppCompatActivity)?.run {
        val intent = InCommBarcodeActivity.buildDisplayCashAccountIntent(this, paymentMethodId)
        startActivity(intent)
    }
}

fun PaymentListActivityView.showCreateCashAccountScreen() {
    (this as? AppCompatActivity)?.run {
        val intent = InCommBarcodeActivity.buildCreateCashAccountIntent(this)
        startActivity(intent)
    }
}

fun PaymentListActivityView.showInCommCashRetailersMap(billerId: String?) {
    (this as? AppCompatActivity)?.run {
        // Inside run the receiver is typed AppCompatActivity, so this call goes to the
        // AppCompatActivity overload below, not back into this function.
        this.showInCommCashRetailersMap(billerId)
    }
}

fun PaymentListActivityView.showInCommCashReceiptsScreen(barcode: String) {
    (this as? AppCompatActivity)?.run {
        // The barcode is formatted into the receipts URL string resource.
        val intent = WebViewActivity.buildIntent(
            this,
            getString(R.string.ra_payment_cash_receipts_button_title),
            getString(R.string.vanilla_direct_ereceipts_url, barcode),
            true)
        startActivity(intent)
    }
}

fun AppCompatActivity.showInCommCashRetailersMap(billerId: String?) {
    // A null, empty or whitespace-only billerId falls back to the general retailer URL; otherwise
    // the id is formatted into the biller-specific URL.
    val url = if (billerId.isNullOrBlank()) {
        getString(R.string.vanilla_direct_find_retailers_url)
    } else {
        getString(R.string.vanilla_direct_find_retailers_for_billing_id_url, billerId)
    }
    Timber.d("Navigating to show Incomm/Cash/Vanilla Direct retailers at: $url")
    val intent = WebViewActivity.buildIntent(
        this@showInCommCashRetailersMap,
        getString(R.string.ra_payment_locate_retailer_button_title),
        url,
        true)
    startActivity(intent)
}
