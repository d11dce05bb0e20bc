/*
 * Shows a cash payment method's details and a CODE_128 barcode of its barcode value, either for an
 * existing method looked up by id or for one created on the spot. Both public entry points raise
 * window brightness to full, run their request on the io scheduler, deliver on the main thread,
 * and add the subscription to the shared subscriptions container from the delegated disposable
 * handler. Success flows into updateViewWithData, which fills the view and then generates the
 * barcode bitmap. Every failure path ends in showBarcodeError, and thrown errors also show a
 * message. Every view call goes through view?, so results that arrive while no view is attached
 * are dropped.
 */
package com.cynenix.rider.payment.ui.incomm

import android.graphics.Bitmap
import android.view.Window

import com.cynenix.CurrencyFormatter
import com.cynenix.DeviceUtils
import com.cynenix.SchedulerProvider
import com.cynenix.exception.NoNetworkException
import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.network.graphql.GraphQLErrorException
import com.cynenix.payment.PaymentMethodsModule
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.payment.model.PaymentProcessor
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.toPhrase
import com.cynenix.rider.R
import com.cynenix.rider.barcode.BarcodeModule
import com.cynenix.rider.barcode.BarcodeType
import com.cynenix.rider.configuration.ConfigurationManager

import javax.inject.Inject

import timber.log.Timber

class InCommBarcodePresenter @Inject constructor(private val barcodeModule: BarcodeModule, private val schedulerProvider: SchedulerProvider, private val configurationManager: ConfigurationManager, private val paymentMethodsModule: PaymentMethodsModule, private val currencyFormatter: CurrencyFormatter, private val deviceUtils: DeviceUtils, private val phraseManager: PhraseManager) : CynenixBasePresenter<InCommBarcodeView>(), DisposableHandler by DisposingDisposableHandler() {

    override fun onResume() {
        super.onResume()
        // Reapplies the configured rider app style on every resume, after the base presenter's own
        // resume handling.
        view?.applyStyle(configurationManager.get().riderApp.style)
    }

    fun readyToPresentCashPaymentMethod(
        paymentMethodId: String,
        width: Int,
        height: Int,
        window: Window
    ) {
        // Brightness is set to full before the request starts, so it stays raised even if the load
        // fails; nothing in this class lowers it again.
        deviceUtils.adjustBrightness(window, 1.0f)
        // The loading indicator is shown on subscribe and hidden in doFinally, which runs on
        // success, error and disposal alike.
        subscriptions.add(paymentMethodsModule.getPaymentMethodById(paymentMethodId, true).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .doOnSubscribe { view?.toggleBarcodeLoadingView(true) }
            .doFinally { view?.toggleBarcodeLoadingView(false) }
            .subscribe({ paymentMethod ->
                updateViewWithData(paymentMethod, width, height)
            }, { error ->
                Timber.e(error, "Error getting payment method")
                // Both calls run: the message explains the failure, and showBarcodeError puts the
                // barcode area in its error state.
                handleErrorResponse(error)
                handleBarcodeError()
            }))
    }

    fun readyToCreateCashAccount(
        width: Int,
        height: Int,
        window: Window
    ) {
        Timber.d("Creating cash account")
        deviceUtils.adjustBrightness(window, 1.0f)
        // The new method carries only the CASH processor. Because ignoreElement discards the saved
        // result, the method is found again by listing all methods afterwards.
        val newCashAccount = PaymentMethod(processor = PaymentProcessor.CASH)
        subscriptions.add(paymentMethodsModule.savePaymentMethod(newCashAccount, true)
            .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.mainThread())
            .doOnSubscribe { view?.toggleBarcodeLoadingView(true) }
            .doFinally { view?.toggleBarcodeLoadingView(false) }
            .ignoreElement()
            .subscribe({ loadNewCashPaymentMethod(width, height) }, { error ->
                Timber.e(error, "Error creating cash payment method")
                handleErrorResponse(error)
                handleBarcodeError()
            }))
    }

    private fun loadNewCashPaymentMethod(width: Int, height: Int) {
        // Runs only after the save completes, so the list is fetched after the new method exists
        // on the backend.
        subscriptions.add(paymentMethodsModule.getPaymentMethods(true)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe({ paymentMethodList ->
                val newCashPaymentMethod = paymentMethodList.firstOrNull {
                    // If the list holds more than one CASH method, whichever comes first is shown.
                    it.processor == PaymentProcessor.CASH
                }

                if (newCashPaymentMethod != null) {
                    updateViewWithData(newCashPaymentMethod, width, height)
                } else {
                    // No CASH entry came back, so no error message is shown, only the barcode
                    // error state.
                    Timber.e("Error getting newly created cash payment method")
                    handleBarcodeError()
                }
            }, { error ->
                Timber.e(error, "Error getting payment methods after creating cash payment method")
                handleErrorResponse(error)
                handleBarcodeError()
            }))
    }

    private fun generateAndLoadBarcode(barcodeData: String, width: Int, height: Int) {
        Timber.d("Generating barcode with dimens: $width, $height")
        // The bitmap is built on the io scheduler at the pixel width and height passed down from
        // the entry point.
        subscriptions.add(barcodeModule.generateBarcodeBitmap(
            barcodeData, BarcodeType.CODE_128, width, height)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe({ barcodeBitmap: Bitmap ->
                Timber.d("Loading barcode")
                view?.loadBarcode(barcodeBitmap)
            }) { error ->
                Timber.e(error, "Error generating barcode")
                handleErrorResponse(error)
                handleBarcodeError()
            })
    }

    private fun updateViewWithData(paymentMethod: PaymentMethod, width: Int, height: Int) {
        // Details are loaded before the barcode, so they stay visible even when the barcode value
        // is missing or generation fails.
        view?.loadPaymentMethodData(paymentMethod, currencyFormatter)
        val barcodeData = paymentMethod.barcode
        if (barcodeData != null) {
            generateAndLoadBarcode(barcodeData, width, height)
        } else {
            handleBarcodeError()
            // Logged under the tag "REPORT_TAG" rather than the default tag.
            Timber.tag("REPORT_TAG").e("Barcode value was not populated on PaymentMethod")
        }
    }

    private fun handleErrorResponse(error: Throwable) {
        // GraphQLErrorException turns its slug into a phrase, NoNetworkException uses the generic
        // network title, and any other error uses its own message, which gives null when the
        // message is null.
        val errorMessage = when (error) {
            is GraphQLErrorException -> {
                error.errorSlug().toPhrase(phraseManager)
            }
            is NoNetworkException -> {
                phraseManager.get(R.string.ra_generic_network_error_title)
            }
            else -> {
                error.message?.toPhrase(phraseManager)
            }
        }

        // A null message falls back to the common error string, so the view always receives some
        // text.
        view?.showError(errorMessage ?: phraseManager.get(R.string.ra_common_error))
    }

    private fun handleBarcodeError() {
        view?.showBarcodeError()
    }

    fun showRetailerMapClicked() {
        // Each safe call yields null if its level is absent, and that null billerId is passed to
        // the view unchanged.
        val billerId = configurationManager
            .get()
            .riderApp
            .features
            ?.config
            ?.payment
            ?.cash
            ?.incomm
            ?.billerId

        view?.showRetailerLocations(billerId)
    }
}
