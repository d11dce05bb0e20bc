/*
 * Supplies the PayPal details activity with its style: on each resume it reads the style from the
 * payment configuration provider and passes it to the attached view, doing nothing when no view is
 * attached.
 */
package com.cynenix.rider.payment.ui

import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.payment.configuration.PaymentConfigurationProvider

import javax.inject.Inject

class PayPalDetailsActivityPresenter @Inject constructor(
        private val paymentsConfigurationProvider: PaymentConfigurationProvider
) : CynenixBasePresenter<PayPalActivityView>(), DisposableHandler by DisposingDisposableHandler() {

    override fun onResume() {
        super.onResume()
        view?.applyStyle(paymentsConfigurationProvider.style)
    }
}
