/*
 * Presents the flash pass screen. Callers set showAsMultiRider, maxTicketsForMulti and
 * agencyScope, then call setTicketIds. When the tickets arrive they are split into pages using the
 * first two values, and only then is the security code fetched with agencyScope. The view starts
 * and stops a QR generator for each card. Each generator is kept in qrGenerators and also
 * registered in subscriptions, so onDestroy can end every one. QR expanded states and the
 * dismissed low-power alert are kept in a Bundle across the activity's lifecycle.
 */
package com.cynenix.rider.ticketing.flash

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import com.cynenix.AppIdManager
import com.cynenix.DeviceUtils
import com.cynenix.SchedulerProvider
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.security.interactor.GetPhoneHomeTimeInteractor
import com.cynenix.ticketing.interactor.GetCurrentSecurityCodeInteractor
import com.cynenix.ticketing.interactor.GetTicketAnimationForTicketInteractor
import com.cynenix.ticketing.interactor.GetTicketsByIdInteractor
import com.cynenix.ticketing.location.CynenixLocationManager
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.payload.TicketPayloadFactory
import com.cynenix.ticketing.repository.TicketActionRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Drives the flash pass: loads the tickets to show, their animation and the agency security
 * code, and keeps each visible card's QR code regenerating while it is on screen.
 */
internal class FlashPassPresenter @Inject constructor(
    private val configurationManager: ConfigurationManager,
    private val appIdManager: AppIdManager,
    private val getPhoneHomeTimeInteractor: GetPhoneHomeTimeInteractor,
    private val schedulerProvider: SchedulerProvider,
    private val getTicketAnimationForTicketInteractor: GetTicketAnimationForTicketInteractor,
    private val locationManager: CynenixLocationManager,
    private val getTicketsByIdInteractor: GetTicketsByIdInteractor,
    private val getCurrentSecurityCodeInteractor: GetCurrentSecurityCodeInteractor,
    private val ticketActionRepository: TicketActionRepository,
    private val deviceUtils: DeviceUtils,
    private val ticketPayloadFactory: TicketPayloadFactory
) : CynenixBasePresenter<FlashPassView>(), DisposableHandler by DisposingDisposableHandler(), TicketStateProxy {

    /**
     * Read by fetchSecurityCode only after the tickets load, so it must be set before that load
     * completes.
     */
    var agencyScope: String = ""

    /**
     * How many tickets one page holds when tickets are not shown as one multi-rider page.
     */
    var maxTicketsForMulti: Int = 1

    /**
     * Read in pageTickets when the tickets arrive, so changing it later does not repage what is
     * shown.
     */
    private var showAsMultiRider = false
    /**
     * When true, a failed animation load leaves the low-power alert hidden.
     */
    private var dismissedLowPowerAlert = false
    /**
     * A var because restoreState swaps in the tracker read from the Bundle.
     */
    private var qrStateTracker = TicketQrStateTracker()

    /**
     * One running QR generator per card view.
     */
    private val qrGenerators = mutableMapOf<FlashPassTicketCellView, Disposable>()

    /**
     * Re-read from the configuration on every access. A null anywhere in the chain makes both
     * flags below false.
     */
    private val ticketingConfig
        get() = configurationManager.get().riderApp.features?.config?.ticketing

    /**
     * Takes effect only for tickets loaded after this call.
     */
    fun setShowAsMultiRiderView(showAsMultiRider: Boolean) {
        this.showAsMultiRider = showAsMultiRider
    }

    fun setDismissedLowPowerAlert(dismissed: Boolean) {
        dismissedLowPowerAlert = dismissed
    }

    /**
     * False when the ticketing config is missing.
     */
    fun shouldShowActivationTimeOnExpandedQRCode(): Boolean =
        ticketingConfig?.showActivationTimeOnExpandedQRCode ?: false

    /**
     * False when the ticketing config is missing.
     */
    fun isFlashPassLaunchInScanMode(): Boolean = ticketingConfig?.flashPassStartsInScan ?: false

    /**
     * Loads the tickets, splits them into pages and shows them, then fetches the security code.
     * A null list keeps whatever is shown.
     */
    fun setTicketIds(ticketIds: List<String>?) {
        // Otherwise each call starts another load and another offline action sync.
        if (ticketIds == null) return

        // Loading runs on the io scheduler, and the result is handled on the main thread.
        subscriptions.add(
            getTicketsByIdInteractor.setTicketIds(ticketIds)
                .observable()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({ tickets ->
                    if (tickets.isEmpty()) {
                        // No matching tickets means nothing to show, so the screen closes.
                        Timber.e("No tickets found to show on the flash pass")
                        view?.finishActivity()
                    } else {
                        // For example, 5 tickets with maxTicketsForMulti 2 give the pages [t1,t2],
                        // [t3,t4], [t5].
                        view?.updateData(pageTickets(tickets))
                        // The security code is requested only after tickets are shown, so a failed
                        // ticket load never fetches it.
                        fetchSecurityCode()
                    }
                }, { error ->
                    Timber.tag("REPORT_TAG").e(error, "Unable to load the tickets for the flash pass")
                    // Any load error closes the screen as well.
                    view?.finishActivity()
                })
        )
        // Activations made offline are sent whenever the pass is shown.
        ticketActionRepository.fireAndForgetActionsSync()
    }

    /**
     * Multi-rider shows every ticket on one page; otherwise each page holds up to
     * maxTicketsForMulti tickets.
     */
    private fun pageTickets(tickets: List<TicketDataModel>): List<List<TicketDataModel>> =
        if (showAsMultiRider) listOf(tickets) else tickets.chunked(maxOf(1, maxTicketsForMulti))

    /**
     * Uses agencyScope as it stands when the tickets have loaded.
     */
    private fun fetchSecurityCode() {
        subscriptions.add(
            getCurrentSecurityCodeInteractor.setAgencyScope(agencyScope)
                .observable()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({ securityCode ->
                    view?.updateSecurityCode(securityCode)
                }, { error ->
                    Timber.tag("REPORT_TAG").e(error, "Unable to get the current security code")
                    // On failure the view receives null in place of a code.
                    view?.updateSecurityCode(null)
                })
        )
    }

    /**
     * Loads the named animation and its sprite sheet and hands both to the view.
     */
    fun getTicketAnimationFromStore(ticketAnimationName: String) {
        // map sits above subscribeOn and observeOn, so the base64 decode and bitmap build run on
        // the io thread, not the main thread.
        subscriptions.add(
            getTicketAnimationForTicketInteractor.setTicketAnimationName(ticketAnimationName)
                .observable()
                .map { animation -> animation to decodeSpriteSheet(animation.spriteSheet.buildSpriteString()) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({ (animation, spriteSheet) ->
                    view?.displayTicketAnimation(animation, spriteSheet)
                    // A successful load hides the alert.
                    view?.displayAnimationsOffAlert(false)
                }, { error ->
                    Timber.tag("REPORT_TAG").e(error, "Unable to load the ticket animation $ticketAnimationName")
                    // A failed load shows the alert unless the rider has already dismissed it.
                    view?.displayAnimationsOffAlert(!dismissedLowPowerAlert)
                })
        )
    }

    /**
     * The sprite sheet is stored as base64 image data.
     */
    private fun decodeSpriteSheet(spriteString: String): Bitmap {
        // A malformed base64 string makes Base64.decode throw, and bytes that are not an image
        // make the null check below throw. Either way, getTicketAnimationFromStore takes its error
        // path.
        val bytes = Base64.decode(spriteString, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            ?: throw IllegalStateException("Sprite sheet is not an image")
    }

    /**
     * Regenerates the card's QR code now and then every second, so the code shown always carries
     * the current time.
     */
    fun startTicketQrCodeGenerator(tickets: List<TicketDataModel>, view: FlashPassTicketCellView) {
        // Stopping first keeps at most one generator per card view.
        stopTicketQrCodeGenerator(view)
        // The QR side is the shorter screen side. For example, a 1080x2340 screen gives 1080.
        val dimension = deviceUtils.getScreenSize(view.context).let { minOf(it.x, it.y) }
        val ticketLayoutConfigs = configurationManager.get().riderApp.ticketLayoutConfigs
        // The first tick fires at once, then one fires every QR_REFRESH_SECONDS on the computation
        // scheduler.
        val disposable = Observable.interval(0, QR_REFRESH_SECONDS, TimeUnit.SECONDS, schedulerProvider.computation())
            .flatMapMaybe {
                // Each tick takes the current phone-home time, builds the payload and encodes it.
                // A failure is logged and turned into an empty result, so the interval keeps
                // running and the card keeps its last bitmaps.
                getPhoneHomeTimeInteractor.observable().firstOrError()
                    .flatMap { phoneHomeTime -> ticketPayloadFactory.generatePayload(tickets, ticketLayoutConfigs, phoneHomeTime) }
                    .flatMap { payload -> encodeQrCode(payload, dimension) }
                    .doOnError { error -> Timber.tag("REPORT_TAG").e(error, "Unable to generate the ticket QR code") }
                    .toMaybe()
                    .onErrorComplete()
            }
            .observeOn(schedulerProvider.mainThread())
            .subscribe({ (thumbnail, fullSize) ->
                view.setQrCodeBitmaps(thumbnail, fullSize)
            }, { error ->
                Timber.tag("REPORT_TAG").e(error, "Unable to generate the ticket QR code")
            })
        // Kept by view so stopTicketQrCodeGenerator can find this generator later.
        qrGenerators[view] = disposable
        // Also registered in subscriptions, so the presenter's own cleanup disposes it too.
        subscriptions.add(disposable)
    }

    fun stopTicketQrCodeGenerator(view: FlashPassTicketCellView) {
        // A view with no running generator leaves nothing to dispose, so the call does nothing.
        qrGenerators.remove(view)?.dispose()
    }

    /**
     * fromCallable runs on the subscribing thread, here the interval's computation thread.
     */
    private fun encodeQrCode(payload: String, dimension: Int): Single<Pair<Bitmap, Bitmap>> = Single.fromCallable {
        val encoder = QRCodeEncoder(payload, "", dimension)
        // The thumbnail is drawn black on transparent; the full-size code uses the encoder's
        // default colours.
        val thumbnail = encoder.encodeAsBitmap(Color.BLACK, Color.TRANSPARENT)
        val fullSize = encoder.encodeAsBitmap()
        // A null bitmap becomes an error, which the tick logs and skips.
        if (thumbnail == null || fullSize == null) throw IllegalStateException("QR code could not be encoded")
        thumbnail to fullSize
    }

    //region TicketStateProxy
    override fun getQrExpandedStateOrNull(ticketId: String?): Boolean? =
        ticketId?.let { qrStateTracker.get(it) }

    /**
     * A later call for the same ticket id replaces the stored state.
     */
    override fun putQrExpandedState(qrStateIsExpanded: Boolean, ticketId: String) {
        qrStateTracker.put(ticketId, qrStateIsExpanded)
    }
    //endregion

    /**
     * The QR expanded states and the dismissed alert survive the activity going to the background.
     */
    fun generateStorableState(): Bundle? = Bundle().apply {
        // A Bundle is always returned, even though the type allows null.
        putParcelable(KEY_QR_STATE, qrStateTracker)
        putBoolean(KEY_DISMISSED_LOW_POWER_ALERT, dismissedLowPowerAlert)
    }

    fun restoreState(bundle: Bundle?) {
        // A null bundle leaves the current state untouched.
        bundle ?: return
        @Suppress("DEPRECATION")
        (bundle.getParcelable<TicketQrStateTracker>(KEY_QR_STATE))?.let { qrStateTracker = it }
        // A missing key keeps the current value as the default.
        dismissedLowPowerAlert = bundle.getBoolean(KEY_DISMISSED_LOW_POWER_ALERT, dismissedLowPowerAlert)
    }

    override fun onDestroy() {
        // Every running generator is disposed before the base presenter's cleanup runs.
        qrGenerators.values.forEach { it.dispose() }
        qrGenerators.clear()
        super.onDestroy()
    }

    companion object {
        /**
         * The period of the QR interval. The two keys below name the Bundle entries written and
         * read by the state methods.
         */
        private const val QR_REFRESH_SECONDS = 1L
        private const val KEY_QR_STATE = "keyQrState"
        private const val KEY_DISMISSED_LOW_POWER_ALERT = "keyDismissedLowPowerAlert"
    }
}
