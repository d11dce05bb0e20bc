/*
 * Loads and prepares everything the transit card screen shows. fetchTransitCardsIfUserIsLoggedIn
 * is the entry point: it checks login, then fetches the first transit account, starts periodic QR
 * regeneration, loads auto-renew profiles and the hub rows, and finally groups stored tickets by
 * status into ticketMap. promptState is a MediatorLiveData that is recomputed whenever
 * transitAccount or ticketMap changes. Work runs on the io scheduler and results return on the
 * main thread. isLoading goes true when a fetch or change starts and false when the ticket map or
 * an error arrives.
 */
package com.cynenix.rider.transitcard.fragment

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cynenix.DeviceUtils
import com.cynenix.NetworkStatusProvider
import com.cynenix.SchedulerProvider
import com.cynenix.configuration.model.BonusConfig
import com.cynenix.configuration.model.ProportionalBonusSpend
import com.cynenix.configuration.model.StoredValueConfig
import com.cynenix.configuration.model.Style
import com.cynenix.mvp.viewmodel.BaseViewModel
import com.cynenix.mvp.viewmodel.toSingleEvent
import com.cynenix.payment.model.TransitAccount
import com.cynenix.payment.model.TransitCardType
import com.cynenix.phrase.PhraseManager
import com.cynenix.rider.R
import com.cynenix.rider.RiderApp
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.configuration.feature.FeatureFlagType
import com.cynenix.rider.configuration.feature.FeatureManager
import com.cynenix.rider.eventtracking.events.MobilityAppEvents
import com.cynenix.rider.security.interactor.GetPhoneHomeTimeInteractor
import com.cynenix.rider.tickethub.interactor.ActivateTicketInteractor
import com.cynenix.rider.tickethub.interactor.TransitCardHubGetDataInteractor
import com.cynenix.rider.tickethub.model.TicketHubListDataItem
import com.cynenix.rider.tickethub.model.TransitCardTicketListDataItem
import com.cynenix.rider.ticketing.flash.QRCodeEncoder
import com.cynenix.rider.transitcard.interactor.UserIsLoggedInInteractor
import com.cynenix.rider.transitcard.ui.PromptState
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.model.TicketSorting
import com.cynenix.ticketing.repository.TicketRepository
import com.cynenix.ticketing.state.MeetsDependencyCalculator
import com.cynenix.transitcard.interactors.FetchTransitAccountsInteractor
import com.cynenix.transitcard.model.payload.simplified.SimplifiedTransitCardData
import com.cynenix.transitcard.payload.TransitPayloadFactory
import com.cynenix.transitcard.repository.TransitCardRepository
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Seconds between QR regenerations when configuration gives no interval.
 */
private const val DEFAULT_QR_CODE_REGENERATION_TIME = 10L

class TransitCardViewModel @Inject constructor(
  private val configurationManager: ConfigurationManager,
  val phraseManager: PhraseManager,
  private val schedulerProvider: SchedulerProvider,
  private val userIsLoggedIn: UserIsLoggedInInteractor,
  private val getPhoneHomeTimeInteractor: GetPhoneHomeTimeInteractor,
  private val ticketRepository: TicketRepository,
  private val transitPayloadFactory: TransitPayloadFactory,
  private val deviceUtils: DeviceUtils,
  private val transitCardRepository: TransitCardRepository,
  private val transitCardHubGetDataInteractor: TransitCardHubGetDataInteractor,
  private val activateTicketInteractor: ActivateTicketInteractor,
  private val fetchTransitAccountsInteractor: FetchTransitAccountsInteractor,
  private val featureManager: FeatureManager,
  private val networkStatusProvider: NetworkStatusProvider,
  private val meetsDependencyCalculator: MeetsDependencyCalculator,
  app: Application,
) :
  BaseViewModel(app) {
  /**
   * Stops startTransitQrCodeGenerator from starting a second interval on repeated fetches; it is
   * reset when the QR subscriptions are cleared or disposed.
   */
  private var isGeneratingQr: Boolean = false
  val style = MutableLiveData<Style>()
  val popLandingFragment = MutableLiveData<Unit>().toSingleEvent()
  val navigateToLoggedOutView = MutableLiveData<Unit>().toSingleEvent()
  val onTicketActivated = MutableLiveData<TicketDataModel>().toSingleEvent()
  val meetDependencyCalculatorFailed = MutableLiveData<Boolean>().toSingleEvent()
  /**
   * Posted null for a logged-out user, which makes promptState NONE unless offline.
   */
  var transitAccount = MutableLiveData<TransitAccount>()
  val qrCodeThumbnail = MutableLiveData<Bitmap>()
  val qrCodeFullScreen = MutableLiveData<Bitmap>()
  /**
   * Keyed by ticket status (ACTIVE, STORED, RETRIEVABLE, UNAVAILABLE); each entry holds that
   * status's tickets in the order the repository sorted them.
   */
  var ticketMap = MutableLiveData<Map<String, List<TicketDataModel>>>()
  val transitCardTickets = MutableLiveData<List<TicketHubListDataItem>>()
  /**
   * Maps each stack chosen for activation to its count; updateTicketActivationState changes the
   * map in place.
   */
  val ticketItemsToActivate: MutableLiveData<MutableMap<TransitCardTicketListDataItem, Int>> =
    MutableLiveData(mutableMapOf())
  /**
   * Maps product sku to active auto-renew profile id; filled by fetchActiveAutoRenewProfiles.
   */
  val activeAutoRenewProfiles = MutableLiveData<Map<String, String>>()
  val promptState = MediatorLiveData<PromptState>()

  private var qrCodeObservables = CompositeDisposable()
  private val customTabsIntent = CustomTabsIntent.Builder().build()
  /**
   * Regeneration interval from configuration; when null, the default is used.
   */
  private var regenerationInterval: Long? = null
  /**
   * Fare types treated as passes. When it is non-null, the fragment reorders hub rows so stacks of
   * these fare types come first.
   */
  var passesByFareType: List<String>? = null

  /**
   * Configuration is read once here, when the view model is created.
   */
  init {
    style.postValue(configurationManager.get().riderApp.style)
    configurationManager.get().riderApp.features?.config?.let {
      regenerationInterval = configurationManager.get().riderApp
        .features?.config?.ticketing?.securityCodeRegenInSeconds
      passesByFareType = configurationManager.get().riderApp.features?.config?.payment?.storedValue?.passes
    }
    initPromptStateMediator()
  }

  /**
   * Disposes the QR subscriptions for good, whereas clearQrCodeObservable only clears them so the
   * container can be reused.
   */
  override fun onCleared() {
    qrCodeObservables.dispose()
    isGeneratingQr = false
  }

  /**
   * Each source recomputes the prompt with the latest value of the other, so the prompt follows
   * whichever arrived last. Before any tickets arrive the list is null, which can never give
   * BUY_TICKET.
   */
  private fun initPromptStateMediator() {
    promptState.addSource(transitAccount) {
      val allTickets = ticketMap.value?.values?.flatten()
      promptState.postValue(determinePromptState(it, allTickets))
    }
    promptState.addSource(ticketMap) {
      promptState.postValue(determinePromptState(transitAccount.value, it.values.flatten()))
    }
  }

  private fun determinePromptState(
    transitAccount: TransitAccount?,
    tickets: List<TicketDataModel>?
  ): PromptState {
    return if (isOffline()) {
      PromptState.OFFLINE
    } else {
      evaluateState(transitAccount, tickets)
    }
  }

  fun clearQrCodeObservable() {
    qrCodeObservables.clear()
    isGeneratingQr = false
  }

  /**
   * Opens the configured registration link in a Custom Tab; nothing happens when no link is
   * configured.
   */
  fun registerTransitCardToAccount(context: Context) {
    configurationManager.get().riderApp.features?.config?.links?.transitCardRegistration?.let {
      customTabsIntent.launchUrl(context, Uri.parse(it))
    }
  }

  /**
   * Counts as offline only when the OFFLINE_MODE feature is on; with it off, a lost network still
   * gets a computed state.
   */
  private fun isOffline() =
    featureManager.isActive(FeatureFlagType.OFFLINE_MODE) && !networkStatusProvider.isConnected()

  /**
   * UNRETRIEVABLE tickets are ignored. A null account gives NONE. A missing or negative balance
   * with no usable tickets gives ADD_VALUE. Otherwise an empty, non-null list gives BUY_TICKET,
   * and anything else gives NONE. For example, a balance of -5 with no tickets gives ADD_VALUE,
   * and a balance of 0 with no tickets gives BUY_TICKET.
   */
  fun evaluateState(transitAccount: TransitAccount?, tickets: List<TicketDataModel>?): PromptState {
    val activeAndStoredTickets = tickets?.filter { it.status != "UNRETRIEVABLE" }?.toMutableList()

    if (transitAccount == null) {
      return PromptState.NONE
    }

    if (transitAccount.storedValue?.balance == null || transitAccount.storedValue!!.balance!! < 0) {
      if (activeAndStoredTickets.isNullOrEmpty()) {
        return PromptState.ADD_VALUE
      }
    }

    if (activeAndStoredTickets != null && activeAndStoredTickets.isEmpty()) {
      return PromptState.BUY_TICKET
    }

    return PromptState.NONE
  }

  fun evaluateMeetDependencyCalculator(ticket: TicketDataModel): Boolean =
    meetsDependencyCalculator.matchesState(ticket)

  /** The Tickets tab's check: the state the ticket list computes now is UNAVAILABLE (not yet valid); takes its message. */
  fun evaluateUnavailable(ticket: TicketDataModel): Boolean =
    ticketRepository.getByTicketIds(listOfNotNull(ticket.id)).firstOrNull { it.status == "UNAVAILABLE" }
      ?.also { ticket.unavailableMessage = it.unavailableMessage } != null

  /**
   * Activation runs on io. Success is judged by reading the ticket back from the repository, so
   * onTicketActivated fires only when the ticket is now ACTIVE. An error shows the common message
   * unless offline mode applies.
   */
  fun activateTicket(ticketDataModel: TicketDataModel) {
    viewModelScope.launch {
      isLoading.postValue(true)
      activateTicketInteractor.tickets(listOf(ticketDataModel)).observable()
        // The repository activates only a STORED ticket: only one it now holds ACTIVE is shown as active.
        .map { ticketRepository.getByTicketIds(listOfNotNull(ticketDataModel.id)).any { it.status == "ACTIVE" } }
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.mainThread())
        .subscribe(
          { activated ->
            if (activated) {
              MobilityAppEvents.TICKETS_ACTIVATED.track()
              // The posted copy carries status ACTIVE, and the caller's object keeps its own
              // status.
              onTicketActivated.postValue(ticketDataModel.copy(status = "ACTIVE"))
            }
            isLoading.postValue(false)
          },
          {
            isLoading.postValue(false)
            if (!isOffline()) {
              errorMessage.postValue(
                getApplication<RiderApp>().getString(R.string.ra_common_error)
              )
            }
          }
        )
    }
  }

  /**
   * Needs both a product id on the ticket and an active profile for that sku; otherwise it does
   * nothing and the loading view never appears.
   */
  fun disableAutoRenew(ticketDataModel: TicketDataModel) {
    ticketDataModel.productId?.let { sku ->
      activeAutoRenewProfiles.value?.get(sku)?.let { profileId ->
        isLoading.postValue(true)
        changeInBackground { transitCardRepository.removeAutoRenew(profileId) }
      }
    }
  }

  /**
   * Does nothing until an account has loaded.
   */
  fun disableAutoLoad() {
    transitAccount.value?.let {
      isLoading.postValue(true)
      changeInBackground { transitCardRepository.disableAutoLoad(it) }
    }
  }

  /**
   * The repository calls block on the network, so they run on the io scheduler. Success refetches
   * the card, which hides the loading view; an error hides it and shows the common error.
   */
  private fun changeInBackground(change: () -> Unit) {
    Completable.fromAction(change)
      .subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.mainThread())
      .subscribe(
        { fetchTransitCardsIfUserIsLoggedIn() },
        {
          Timber.tag("REPORT_TAG").e(it, "error changing the transit card settings")
          isLoading.postValue(false)
          errorMessage.postValue(getApplication<RiderApp>().getString(R.string.ra_common_error))
        }
      )
  }

  /**
   * Profiles with a cancelled date no longer renew, so only the others are kept, keyed by the
   * product sku they renew.
   */
  private fun fetchActiveAutoRenewProfiles() {
    // For example, profile p1 for sku A with no cancelled date and profile p2 for sku B, which is
    // cancelled, give the map A to p1. If two active profiles share a sku, the later one in the
    // list is kept.
    Single.fromCallable { transitCardRepository.getAutoRenewProfiles() }
      .subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.mainThread())
      .subscribe(
        { profiles ->
          activeAutoRenewProfiles.postValue(
            profiles.filter { it.cancelledDate == null }.associate { it.productSku to it.id }
          )
        },
        { Timber.tag("REPORT_TAG").e(it, "error getting auto-renew profiles") }
      )
  }

  /**
   * Shows the loading view, then either loads the account or switches to the logged-out view. If
   * the login check fails, only the loading view is hidden.
   */
  fun fetchTransitCardsIfUserIsLoggedIn() {
    isLoading.postValue(true)

    userIsLoggedIn.observable()
      .subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.mainThread())
      .subscribe(
        { isLoggedIn: Boolean ->
          if (isLoggedIn) {
            fetchTransitAccountData()
          } else {
            handleLoggedOutUser()
          }
        },
        { _: Throwable? ->
          isLoading.postValue(false)
        }
      )
  }

  fun shouldShowRegisterTransitCardButton(): Boolean {
    return featureManager.isActive(FeatureFlagType.REGISTER_TRANSIT_CARD)
  }

  /**
   * The account is posted and the logged-out fragment is popped together, so a rider who has just
   * signed in sees the card again.
   */
  private fun clearAndResetTransitAccountPreviousData(transitAccountData: TransitAccount?) {
    transitAccount.postValue(transitAccountData)
    popLandingFragment.postValue(Unit)
  }

  /**
   * Clears the account and posts an empty ticket map, not null, before the logged-out view opens,
   * so no old data stays behind it.
   */
  private fun handleLoggedOutUser() {
    transitAccount.postValue(null)
    ticketMap.postValue(mapOf())
    isLoading.postValue(false)
    navigateToLoggedOutView.postValue(Unit)
  }

  /**
   * Generates one code at once, then another every interval; Observable.interval waits a full
   * interval before its first tick.
   */
  private fun startTransitQrCodeGenerator(transitAccount: TransitAccount) {
    if (!isGeneratingQr) {
      isGeneratingQr = true
      generateQrCode(transitAccount)
      qrCodeObservables.add(
        Observable.interval(provideQrRegenerationTimeInSeconds(), TimeUnit.SECONDS)
          .subscribeOn(schedulerProvider.io())
          .observeOn(schedulerProvider.mainThread())
          .subscribe({
            // Uses the account captured when the generator started; while isGeneratingQr stays
            // true, a later fetch does not change it.
            generateQrCode(transitAccount)
          }, { error ->
            Timber.tag("REPORT_TAG").e("Failed to generate a QR code $error")
          })
      )
    }
  }

  /**
   * Runs the payload chain twice, once per size, keeping only the thumbnail bitmap from the first
   * run and the full-size bitmap from the second.
   */
  fun generateQrCode(transitAccount: TransitAccount) {
    val thumbnailPoint = deviceUtils.getTVURequiredScreenSizeInDp(getApplication<RiderApp>(), 3.0)
    val fullSizePoint = deviceUtils.getScreenSize(getApplication<RiderApp>())
    generateTransitPayloadAndQrBitmap(transitAccount, thumbnailPoint) { bitmapThumbnail, _ ->
      qrCodeThumbnail.postValue(bitmapThumbnail)
    }
    generateTransitPayloadAndQrBitmap(transitAccount, fullSizePoint) { _, bitmapFullSize ->
      qrCodeFullScreen.postValue(bitmapFullSize)
    }
  }

  /**
   * Uses the first locally stored account and does nothing when none is stored.
   */
  fun generateQrCodeInOfflineMode() {
    transitCardRepository.getTransitAccountsDao().takeIf { it.isNotEmpty() }?.first()
      ?.also { startTransitQrCodeGenerator(it) }
  }

  fun updateTicketActivationState(item: TransitCardTicketListDataItem) {
    // A count of zero or less removes the stack, so the map holds only positive counts.
    if (item.ticketCount > 0) {
      // The map is mutated in place and then reposted so observers are notified.
      ticketItemsToActivate.value?.put(item, item.ticketCount)
    } else {
      ticketItemsToActivate.value?.remove(item)
    }
    ticketItemsToActivate.postValue(ticketItemsToActivate.value)
  }

  /**
   * Copies the configured stored value settings into a new StoredValueConfig. A missing
   * proportional bonus setting becomes disabled, and null is returned when there is no stored
   * value configuration.
   */
  fun getStoredValueConfig(): StoredValueConfig? {
    return configurationManager.get().riderApp.features?.config?.payment?.storedValue?.let {
      StoredValueConfig(
        storedValueProductId = it.storedValueProductId,
        buckets = it.buckets,
        checkInFloor = it.checkInFloor,
        balanceMax = it.balanceMax,
        automaticBonus = BonusConfig(
          defaultPercentPurchaseBonus = it.automaticBonus.defaultPercentPurchaseBonus,
          storedValueBonusProductId = it.automaticBonus.storedValueBonusProductId
        ),
        presetLoadValues = it.presetLoadValues,
        defaultRiderType = it.defaultRiderType,
        smartCardProductId = it.smartCardProductId,
        proportionalBonusSpend = ProportionalBonusSpend(
          enabled = it.proportionalBonusSpend?.enabled ?: false
        ),
        excludeFareTypes = it.excludeFareTypes,
        passes = it.passes
      )
    }
  }

  /**
   * Hub rows go to transitCardTickets first, then the ticket map is rebuilt; loading ends only in
   * that second step or on an error.
   */
  private fun fetchTransitHubDataItems() {
    transitCardHubGetDataInteractor.observable()
      .subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.mainThread())
      .subscribe(
        { dataList ->
          clearAndResetTicketState(dataList)
          updateTicketMapAndUiPrompt()
        },
        {
          Timber.tag("REPORT_TAG").e(it, "error getting ticketHub data from interactor")
          isLoading.postValue(false)
        }
      )
  }

  /**
   * Each status uses its own sort. The per-key groups the repository returns are flattened, in
   * entry order, into one list per status; for example, ACTIVE with groups [t1, t2] and [t3]
   * becomes [t1, t2, t3].
   */
  private fun updateTicketMapAndUiPrompt() {
    viewModelScope.launch {
      runCatching {
        ticketRepository.byStatusAndKey(
          mapOf(
            "ACTIVE" to TicketSorting.VALID_TO_DATE_ASC,
            "STORED" to TicketSorting.SUNSET_DATE_ASC,
            "RETRIEVABLE" to TicketSorting.SUNSET_DATE_DESC,
            "UNAVAILABLE" to TicketSorting.SUNSET_DATE_DESC
          )
        )
      }.onSuccess { map ->
        val ticketStateMap = map.keys.associateWith { status ->
          map[status]?.entries?.map { e -> e.value }?.flatten() ?: emptyList()
        }
        ticketMap.postValue(ticketStateMap)
        isLoading.postValue(false)
      }.onFailure {
        isLoading.postValue(false)
        Timber.tag("REPORT_TAG").e(it, "error getting ticketHub data from interactor")
      }
    }
  }

  private fun clearAndResetTicketState(ticketList: List<TicketHubListDataItem>) {
    transitCardTickets.postValue(ticketList)
  }

  /**
   * The QR generator starts before the account is posted. If the account fetch fails, the hub rows
   * still load, so tickets can appear without an account.
   */
  private fun fetchTransitAccountData() {
    viewModelScope.launch {
      fetchTransitAccountsInteractor.observable()
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.mainThread())
        .subscribe({
          startTransitQrCodeGenerator(it.first())
          clearAndResetTransitAccountPreviousData(it.first())
          fetchActiveAutoRenewProfiles()
          fetchTransitHubDataItems()
        }, {
          Timber.tag("REPORT_TAG").e(it)
          fetchTransitHubDataItems()
        })
    }
  }

  private fun provideQrRegenerationTimeInSeconds(): Long {
     return regenerationInterval ?: DEFAULT_QR_CODE_REGENERATION_TIME
  }

  /**
   * Passes the phone home time into payload generation, then builds the QR content from the first
   * VIRTUAL card's uuid and signature plus the current time. Without a virtual card these fields
   * are empty strings. An error at either step is logged and no bitmap is posted.
   */
  fun generateTransitPayloadAndQrBitmap(
    transitAccount: TransitAccount,
    screenSize: Point,
    callback: (Bitmap, Bitmap) -> Unit
  ) {
    getPhoneHomeTimeInteractor.observable()
      .subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.mainThread())
      .subscribe(
        { phoneHomeTime ->
          transitPayloadFactory.generatePayload(transitAccount, phoneHomeTime)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe(
              {
                val generatedSimplifiedTransitCardData = SimplifiedTransitCardData(
                  transitAccount.transitCards?.firstOrNull { it.transitCardType == TransitCardType.VIRTUAL }?.uuid
                    ?: "",
                  transitAccount.transitCards?.firstOrNull { it.transitCardType == TransitCardType.VIRTUAL }?.signature
                    ?: "",
                  Instant.now().toString()
                )
                generateQrCodeBitmapForTransitPayload(
                  generatedSimplifiedTransitCardData,
                  screenSize,
                  callback
                )
              },
              { throwable ->
                Timber.tag("REPORT_TAG").e(throwable, "Error generating transit payload: %s", throwable.message)
              }
            )
        },
        { throwable ->
          Timber.e(throwable, "ERROR: %s", throwable.message)
        }
      )
  }

  /**
   * Encodes at the smaller screen dimension so the square code fits. It makes a
   * white-on-transparent thumbnail and a default full-size bitmap; if either fails, the Maybe
   * completes empty and the callback is not called.
   */
  private fun generateQrCodeBitmapForTransitPayload(
    transitPayload: SimplifiedTransitCardData,
    screenSize: Point,
    callback: (Bitmap, Bitmap) -> Unit
  ) {
    Maybe.create<Pair<Bitmap, Bitmap>> { emitter ->
      val smallerDimension = minOf(screenSize.x, screenSize.y)
      val qrCodeEncoder = QRCodeEncoder(
        transitPayload.payload,
        "",
        smallerDimension
      )
      val bitmapThumbnail = qrCodeEncoder.encodeAsBitmap(Color.WHITE, Color.TRANSPARENT)
      val bitmapFullSize = qrCodeEncoder.encodeAsBitmap()
      if (bitmapThumbnail == null || bitmapFullSize == null) {
        emitter.onComplete()
      } else {
        emitter.onSuccess(Pair(bitmapThumbnail, bitmapFullSize))
      }
    }
      .subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.mainThread())
      .subscribe(
        { pair ->
          callback(pair.first, pair.second)
        },
        { error ->
          Timber.e(error, "ERROR: %s", error.message)
        }
      )
  }
}
