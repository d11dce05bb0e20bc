/*
 * Shows the signed-in rider's transit card, a QR code that can be enlarged to full screen, and a
 * list of ticket stacks followed by pass products with auto-renew switches. TransitCardViewModel
 * does the fetching, and initObservers connects its LiveData to the render methods here. Hub rows
 * go straight to updateTransitTicketHub, or first through sortTickets when pass fare types are
 * configured. Network callbacks, onResume and returns from other screens trigger refetches.
 * updatePromptUi rebinds the Add value, Buy ticket and card click handlers for each prompt state.
 * View access goes through binding, which exists only between onCreateView and onDestroyView.
 */
package com.cynenix.rider.transitcard.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.cynenix.DeviceUtils
import com.cynenix.NetworkStatusProvider
import com.cynenix.configuration.model.Style
import com.cynenix.mvp.viewmodel.MvvmFragment
import com.cynenix.payment.model.StatusCode
import com.cynenix.payment.model.TransitAccount
import com.cynenix.payment.repository.PaymentRepository
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.toPhrase
import com.cynenix.rider.BR
import com.cynenix.rider.R
import com.cynenix.rider.configuration.feature.FeatureFlagType
import com.cynenix.rider.configuration.feature.FeatureManager
import com.cynenix.rider.databinding.FragmentTransitCardsBinding
import com.cynenix.rider.tickethub.RETRIEVE_FAILURE_RESULT_CODE
import com.cynenix.rider.tickethub.RETRIEVE_SUCCESS_RESULT_CODE
import com.cynenix.rider.tickethub.RETRIEVE_TICKETS_RESULT
import com.cynenix.rider.tickethub.RetrieveTicketsActivity
import com.cynenix.rider.tickethub.TicketHubFragmentCallback
import com.cynenix.rider.tickethub.model.LaunchAllTicketsListItem
import com.cynenix.rider.tickethub.model.NoTicketsListDataItem
import com.cynenix.rider.tickethub.model.PurchaseHistoryDateHeaderListDataItem
import com.cynenix.rider.tickethub.model.RetrieveTicketsListDataItem
import com.cynenix.rider.tickethub.model.TicketHubListDataItem
import com.cynenix.rider.tickethub.model.TicketStackHeaderListDataItem
import com.cynenix.rider.tickethub.model.TicketStackStates
import com.cynenix.rider.tickethub.model.TransitCardTicketListDataItem
import com.cynenix.rider.tickethub.ui.adapter.TicketHubListAdapter
import com.cynenix.rider.ticketing.model.TicketDataLookup
import com.cynenix.rider.ticketing.selection.TicketSelectionActivity
import com.cynenix.rider.transitcard.AddTransitValueActivity
import com.cynenix.rider.transitcard.AutoRenewActivity
import com.cynenix.rider.transitcard.ui.PromptState
import com.cynenix.rider.transitcard.ui.TransitProductListAdapter
import com.cynenix.ticketing.menu.DisplayItemModule
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.transitcard.repository.TransitCardRepository
import com.cynenix.ui.dialog.DialogButton
import com.cynenix.ui.dialog.ListButton
import com.cynenix.ui.dialog.SystemDialog
import com.cynenix.ui.dialog.displayLoadingView
import com.cynenix.ui.font.FontProvider
import com.cynenix.ui.font.IconType
import com.cynenix.ui.util.disableButtonByDesaturation
import com.cynenix.ui.util.disableViewByDesaturation
import com.cynenix.ui.util.uiColors
import javax.inject.Inject
import timber.log.Timber

/**
 * Full brightness as a fraction, passed to adjustBrightness while the QR code is enlarged.
 */
private const val QR_BRIGHTNESS = 1f

/**
 * Request code for the add value launch below API 30; onActivityResult checks for it.
 */
private const val REQUEST_CODE_ADD_VALUE = 60

/**
 * The system brightness setting runs from 0 to 255, so dividing a saved setting by this gives the
 * fraction that adjustBrightness takes. For example, 128 becomes about 0.5.
 */
private const val ANDROID_BRIGHTNESS_FULL_RANGE = 255f

/**
 * Back stack name for the logged-out child fragment; popLandingFragment pops up to and including
 * it.
 */
private const val TAG = "TransitCardLanding"

/**
 * The host activity must implement TransitCardFragmentCallback, because listener casts
 * requireActivity() to it on first use.
 */
class TransitCardFragment : MvvmFragment<TransitCardViewModel>(TransitCardViewModel::class.java) {
    /**
     * Built by the first updateTransitTicketHub call after a view is created and reused by later
     * calls; onDestroyView clears it so the next view builds a new one.
     */
    private var adapter: TicketHubListAdapter? = null

    private var _binding: FragmentTransitCardsBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView. Reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    internal lateinit var deviceUtils: DeviceUtils

    @Inject
    @JvmField
    var fontProvider: FontProvider? = null

    @Inject
    lateinit var transitRepository: TransitCardRepository

    @Inject
    lateinit var paymentRepository: PaymentRepository

    @Inject
    @JvmField
    var ticketDataLookup: TicketDataLookup? = null

    @Inject
    lateinit var networkStatusProvider: NetworkStatusProvider

    @Inject
    lateinit var phraseManager: PhraseManager

    @Inject
    lateinit var displayItemModule: DisplayItemModule

    @Inject
    lateinit var featureManager: FeatureManager

    /**
     * Registered in initUi and unregistered in onDestroy. When a network becomes available the
     * card is refetched; when it is lost the prompt switches to OFFLINE at once, without waiting
     * for the view model.
     */
    private val liveNetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            viewModel.fetchTransitCardsIfUserIsLoggedIn()
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            updatePromptUi(PromptState.OFFLINE)
        }
    }

    /**
     * Holds the system brightness read when the QR code was enlarged, so hideQrCode can restore
     * it; it stays -1 until the QR code is first shown.
     */
    private var preExplodeQrCodeBrightness: Int = -1

    interface TransitCardFragmentCallback {
        fun navigateToFlashPass(ticket: TicketDataModel)
    }

    /**
     * Lazy, so the cast runs on the first ticket detail request; a host that does not implement
     * the interface throws ClassCastException at that point.
     */
    private val listener: TransitCardFragmentCallback by lazy {
        requireActivity() as TransitCardFragmentCallback
    }

    /**
     * Built on first use from the current style, so the style LiveData must already hold a value
     * or the !! throws. The same instance is used in the hub ConcatAdapter and by the product and
     * auto-renew observers.
     */
    private val productListAdapter: TransitProductListAdapter by lazy {
        val style = viewModel.style.value!!

        TransitProductListAdapter(
            style.colors,
            viewModel.phraseManager,
            displayItemModule,
            ::onAutoRenewClicked,
            ::onTicketClicked
        )
    }

    /**
     * Result path for add value on API 30 and above: RESULT_OK shows the banner and refetches the
     * card, and any other result is ignored.
     */
    private val addTransitValueContract =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                showSuccessMessage("Payment Successful")
                viewModel.fetchTransitCardsIfUserIsLoggedIn()
            }
        }

    private val retrieveMyTicketsContract =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if ((result.resultCode == Activity.RESULT_OK)) {
                // Only an explicit success counts. A missing extra reads as a failure, so the hub
                // is not refreshed and no banner is shown.
                if (result.data?.getIntExtra(
                        RETRIEVE_TICKETS_RESULT,
                        RETRIEVE_FAILURE_RESULT_CODE
                    ) == RETRIEVE_SUCCESS_RESULT_CODE
                ) {
                    viewModel.fetchTransitCardsIfUserIsLoggedIn()
                    val message: String =
                        getString(R.string.ra_tickethub_retrieve_tickets_success_message)
                    showSuccessMessage(message)
                }
            }
        }

    /**
     * Refetches every time the screen returns. While offline, a QR code is also generated from the
     * locally stored account so the card can still be scanned.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchTransitCardsIfUserIsLoggedIn()
        if (!networkStatusProvider.isConnected()) {
            viewModel.generateQrCodeInOfflineMode()
        }
    }

    /**
     * Runs after onCreateView has set the binding, so initUi and initListeners can use views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initListeners()
    }

    private fun initUi() {
        // Runs before any data arrives, so when online the detail and add value groups start
        // hidden until an account is posted.
        showNoTransitCardView()
        networkStatusProvider.initializeActiveNetworkStatus(liveNetworkCallback)
        binding.rvPasses.layoutManager = LinearLayoutManager(context)
        // The register button in the toolbar shows only when the REGISTER_TRANSIT_CARD feature is
        // active.
        binding.mtToolbar.showActionButton = viewModel.shouldShowRegisterTransitCardButton()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sets the backing field that binding reads; every view access elsewhere depends on this
        // having run.
        _binding = FragmentTransitCardsBinding.inflate(
            layoutInflater
        )
        return binding.root
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and is
     * added again for a new view.
     */
    override fun initObservers() {
        viewModel.style.observe(viewLifecycleOwner, ::applyStyle)
        // Posted when an account loads; it removes the logged-out child fragment if it is showing.
        viewModel.popLandingFragment.observe(viewLifecycleOwner){ popLandingFragment() }
        viewModel.navigateToLoggedOutView.observe(viewLifecycleOwner) {
            navigateToLoggedOutView()
        }

        viewModel.ticketItemsToActivate.observe(viewLifecycleOwner) {
            // The total is the sum of the counts across all stacks chosen for activation.
            updateTicketsToActivate(it.values.sum())
        }

        // distinctUntilChanged keeps repeated true or false posts from toggling the loading view
        // again.
        viewModel.isLoading.distinctUntilChanged().observe(viewLifecycleOwner, ::toggleLoading)

        viewModel.transitAccount.observe(viewLifecycleOwner, ::updateTransitCardUi)

        // Only these four status keys are read, and a missing key gives an empty section. The four
        // sections are joined and become the product list, so pass products come from tickets in
        // these statuses.
        viewModel.ticketMap.observe(viewLifecycleOwner) { ticketsMap ->
            val activeTicketSection = ticketsMap["ACTIVE"].orEmpty()
            val transferredSection = ticketsMap["STORED"].orEmpty()
            val expiredTicketSection = ticketsMap["UNAVAILABLE"].orEmpty()
            val savesSection = ticketsMap["RETRIEVABLE"].orEmpty()

            shouldShowTransitHub(activeTicketSection + transferredSection + expiredTicketSection + savesSection)
        }

        // The view model regenerates both QR bitmaps on an interval, so these two observers fire
        // again and again while the screen is up.
        viewModel.qrCodeThumbnail.observe(viewLifecycleOwner) {
            updateThumbnailQrCodeUi(it)
        }

        viewModel.qrCodeFullScreen.observe(viewLifecycleOwner) {
            updateFullScreenQrCodeUi(it)
        }
            // Sorted by activity state and fareType.
            viewModel.transitCardTickets.observe(viewLifecycleOwner) { transitCardTickets ->
                viewModel.passesByFareType?.let { filteredMatches ->
                    sortTickets(
                        transitCardTickets, filteredMatches
                    )
                } ?: updateTransitTicketHub(transitCardTickets)

            }

        // Null posts are ignored; only a real message opens the banner.
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            errorMessage?.let {
                showErrorMessage(errorMessage)
            }
        }

        viewModel.promptState.observe(viewLifecycleOwner, ::updatePromptUi)

        // Gives the product adapter the map from product sku to active auto-renew profile id.
        viewModel.activeAutoRenewProfiles.observe(viewLifecycleOwner) { profiles ->
            productListAdapter.activeAutoRenewProfiles = profiles
        }

        // Fires after a successful activation, with a copy of the ticket marked ACTIVE, and opens
        // its details.
        viewModel.onTicketActivated.observe(viewLifecycleOwner, ::showTicketDetails)
        viewModel.meetDependencyCalculatorFailed.observe(viewLifecycleOwner) {
            showErrorMessage(
                message = "FAILED"
            )
        }
    }

    /**
     * The RecyclerView's adapter is detached and the field cleared before the binding is dropped,
     * so the next view starts with a fresh hub adapter.
     */
    override fun onDestroyView() {
        binding.rvPasses.adapter = null
        adapter = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * The network callback lives as long as the fragment, not the view, so it is unregistered
     * here; clearing the QR subscriptions stops the regeneration interval.
     */
    override fun onDestroy() {
        super.onDestroy()
        networkStatusProvider.unregisterCallback(liveNetworkCallback)
        viewModel.clearQrCodeObservable()
    }

    /**
     * Reads the fareType property of the stack's first ticket. An empty tickets list throws
     * NoSuchElementException, and a missing product or property gives null.
     */
    private fun getFareType(transitCardTicketListDataItem: TransitCardTicketListDataItem): String? {
        return transitCardTicketListDataItem.tickets.first().product?.properties?.get("fareType")
    }

    /**
     * Splits the stacks without reordering them: stacks whose fare type is in passFareType come
     * first, then the rest, and each group keeps its incoming order. For example, with passes [A]
     * and stacks B, A1, A2, the result is A1, A2, B.
     */
    private fun sortByFareType(
        sectionData: List<TransitCardTicketListDataItem>,
        passFareType: List<String>
    ): List<TransitCardTicketListDataItem> {
        val (categoryMatch, categoryMismatch) = sectionData.partition {
            passFareType.contains(getFareType(it))
        }
        val transitCardTicketList = ArrayList<TransitCardTicketListDataItem>()
        transitCardTicketList.addAll(categoryMatch)
        transitCardTicketList.addAll(categoryMismatch)
        return transitCardTicketList.toList()
    }

    /**
     * Rebuilds the hub list in this order: retrieve rows, first header, active stacks, second
     * header, stored stacks, third header, expired stacks. Each state group is ordered by the
     * first ticket's sunset time and then split by sortByFareType, so configured passes lead
     * within their group. Stacks with no fare type or another state are dropped, and so is any
     * item of another row type.
     */
    private fun sortTickets(
        transitCardTickets: List<TicketHubListDataItem>?,

        passFareType: List<String>
    ) {
        val sortedItems = ArrayList<TicketHubListDataItem>()
        val activeTickets =
            ArrayList<TransitCardTicketListDataItem>()

        val transferredTickets =
            ArrayList<TransitCardTicketListDataItem>()

        val expiredTickets =
            ArrayList<TransitCardTicketListDataItem>()

        val headers =
            ArrayList<TicketHubListDataItem>()

        transitCardTickets?.forEach { dataItem ->
            when (dataItem) {
                is TransitCardTicketListDataItem -> {
                    // A stack without a fareType is left out of the result entirely.
                    getFareType(dataItem)?.let {
                        when (dataItem.ticketState) {
                            TicketStackStates.ACTIVE -> {
                                activeTickets.add(dataItem)
                                // compareValues sorts a null sunset time before any non-null one.
                                activeTickets.sortWith { first, second ->
                                    compareValues(
                                        first.tickets.first().sunsetDateTime,
                                        second.tickets.first().sunsetDateTime
                                    )
                                }
                            }
                            TicketStackStates.STORED -> {
                                transferredTickets.add(dataItem)
                                transferredTickets.sortWith { first, second ->
                                    compareValues(
                                        first.tickets.first().sunsetDateTime,
                                        second.tickets.first().sunsetDateTime
                                    )
                                }
                            }
                            TicketStackStates.EXPIRED -> {
                                expiredTickets.add(dataItem)
                                expiredTickets.sortWith { first, second ->
                                    compareValues(
                                        first.tickets.first().sunsetDateTime,
                                        second.tickets.first().sunsetDateTime
                                    )
                                }
                            }
                            else -> {}
                        }
                    }
                }
                is TicketStackHeaderListDataItem -> {
                    headers.add(dataItem)
                }
                is RetrieveTicketsListDataItem -> {
                    sortedItems.add(dataItem)
                }
            }
        }

        // The partition in sortByFareType keeps the sunset order within both the matching and the
        // non-matching groups.
        val sortedActiveTickets = sortByFareType(activeTickets, passFareType)
        val sortedTransferredTickets = sortByFareType(transferredTickets, passFareType)
        val sortedExpiredTickets = sortByFareType(expiredTickets, passFareType)

        // Headers are placed in the order they arrived, not by their state. With fewer than three
        // headers, the later groups follow without one.
        if (headers.isNotEmpty()) {
            sortedItems.add(headers.removeFirst())
        }

        sortedItems.addAll(sortedActiveTickets)

        if (headers.isNotEmpty()) {
            sortedItems.add(headers.removeFirst())
        }

        sortedItems.addAll(sortedTransferredTickets)

        if (headers.isNotEmpty()) {
            sortedItems.add(headers.removeFirst())
        }

        sortedItems.addAll(sortedExpiredTickets)

        updateTransitTicketHub(sortedItems.toList())
    }

    /**
     * Shows the list only when it holds ticket stacks or retrieve rows. The first call builds the
     * hub adapter with the current connection and offline-mode flags and joins it with the product
     * adapter; later calls swap the items in place. Nothing is built while ticketDataLookup is
     * null, and the loading view is hidden in every case.
     */
    private fun updateTransitTicketHub(transitHubData: List<TicketHubListDataItem>) {
        val listedItems = transitHubData.filter {
            it is TransitCardTicketListDataItem || it is RetrieveTicketsListDataItem
        }
        binding.rvPasses.visibility = if (listedItems.isEmpty()) View.GONE else View.VISIBLE
        ticketDataLookup?.let { lookupTable: TicketDataLookup ->
            if (adapter == null) {
                // The connection state is read here once; when offline mode is on,
                // updateTransitHubWithNetworkStatus updates it later.
                val ticketHubAdapter = TicketHubListAdapter(
                    transitHubData,
                    null,
                    networkStatusProvider.isConnected(),
                    featureManager.isActive(FeatureFlagType.OFFLINE_MODE)
                )

            ticketHubAdapter.apply {
                applyStyle(viewModel.style.value)
                setFontProvider(lookupTable.fontProvider)
                setTicketHubItemClickListener(object : TicketHubListAdapter.TicketHubInteractionListener {
                    override fun onTicketHubItemSelected(item: TicketHubListDataItem) {
                        // Tapping the empty placeholder or a date header does nothing. Retrieving
                        // tickets needs the network, so a tap while offline shows the offline
                        // dialog instead.
                        when (item) {
                            is NoTicketsListDataItem, is PurchaseHistoryDateHeaderListDataItem -> {}

                            is LaunchAllTicketsListItem ->
                                navigateToFlashPass(item.ticketsToLaunch, false)
                              is RetrieveTicketsListDataItem -> {
                                if (networkStatusProvider.isConnected()) launchRetrieveTickets()
                                else showOfflineModeDialog()
                            }
                            is TransitCardTicketListDataItem -> onTicketStackClicked(item)

                            else -> {
                                Timber.d("No operation set for: $item")
                            }
                        }
                    }
                })
                setTransitTicketListener(object : TicketHubListAdapter.TransitHubInteractionListener{
                    override fun onTransitTicketSelected(item: TransitCardTicketListDataItem) {
                        println(item)
                    }
                    override fun onAutoRenewClicked(position: Int, isEnabled: Boolean) {
                        println(position)
                        println(isEnabled)
                    }

                })
            }
                adapter = ticketHubAdapter
                binding.rvPasses.layoutManager = LinearLayoutManager(context)
                // The pass products with their auto-renew switches follow the hub rows.
                binding.rvPasses.adapter = ConcatAdapter(ticketHubAdapter, productListAdapter)
            } else {
                adapter?.items = transitHubData
                // The item count can change, so the whole list is redrawn.
                adapter?.notifyDataSetChanged()
            }

        }
        toggleLoading(false)
    }

    private fun updateTicketsToActivate(totalTicketCount: Int) {

        println(totalTicketCount)
    }

    /**
     * Runs on the UI thread because the network callback also calls it, and it returns early once
     * the binding is gone, so a late callback touches no views. OFFLINE sends Add value, Buy
     * ticket and card taps to the offline dialog and greys these controls out. Any other state
     * restores the normal handlers and colours; ADD_VALUE then greys Buy ticket again and sends
     * its taps to the insufficient funds dialog.
     */
    private fun updatePromptUi(state: PromptState) {
        activity?.runOnUiThread {
            if (_binding == null) return@runOnUiThread
            binding.flPromptContainer.updatePromptState(state)

            when (state) {
                PromptState.OFFLINE -> {
                    binding.btnAddValue.setOnClickListener { showOfflineModeDialog() }
                    binding.btnBuyTicket.setOnClickListener { showOfflineModeDialog() }
                    binding.tcvTransitCard.setOnClickListener { showOfflineModeDialog() }
                    binding.vgTransitCards.visibility = View.VISIBLE
                    binding.vgAddValue.visibility = View.VISIBLE
                    binding.btnAddValue.disableButtonByDesaturation(binding.style)
                    binding.btnBuyTicket.disableButtonByDesaturation(binding.style)
                    binding.tcvTransitCard.disableViewByDesaturation(binding.style)
                    binding.mtToolbar.actionButtonEnabled = false
                    binding.tcvTransitCard.showOfflineCardSymbol(true)
                    // With offline mode on, the hub rows are also redrawn in their offline form.
                    if (featureManager.isActive(FeatureFlagType.OFFLINE_MODE))
                        updateTransitHubWithNetworkStatus(false)
                }

                else -> {
                    //enable action buttons and remove onClick listener
                    binding.mtToolbar.actionButtonEnabled = true
                    // Same registration action that applyStyle installs, set again here together
                    // with re-enabling the action button that OFFLINE turned off.
                    binding.mtToolbar.onActionSelectedListener = View.OnClickListener {
                        context?.let {
                            viewModel.registerTransitCardToAccount(it)
                        }
                    }

                    binding.btnBuyTicket.setOnClickListener {
                        startActivity(TicketSelectionActivity.buildIntent(activity))
                    }
                    binding.btnAddValue.setOnClickListener { navigateToAddValue(false) }
                    // Removes the offline dialog handler that the OFFLINE branch put on the card.
                    binding.tcvTransitCard.setOnClickListener(null)
                    binding.tcvTransitCard.showOfflineCardSymbol(false)

                    //enable the buttons
                    binding.style?.colors?.uiColors()?.let { colors ->
                        binding.tcvTransitCard.setBackgroundColor(colors.primaryColor)
                        binding.btnAddValue.setBackgroundColor(colors.primaryColor)
                        binding.btnBuyTicket.setBackgroundColor(colors.primaryColor)

                        when (state) {
                            // The view model gives ADD_VALUE when the balance is missing or
                            // negative and no usable tickets are held.
                            PromptState.ADD_VALUE -> {
                                binding.btnBuyTicket.disableButtonByDesaturation(binding.style)

                                binding.vgAddValue.setBackgroundColor(Color.WHITE)

                                //Make sure the Buy Ticket button opens dialog when disabled.
                                binding.btnBuyTicket.setOnClickListener { showInsufficientFundsDialog() }
                            }

                            // BUY_TICKET comes from a balance of zero or more with an empty ticket
                            // list, so Buy ticket stays fully coloured.
                            PromptState.BUY_TICKET -> {
                                binding.btnBuyTicket.setBackgroundColor(colors.primaryColor)
                            }
                            else -> {}
                        }
                    }
                    if (featureManager.isActive(FeatureFlagType.OFFLINE_MODE))
                        updateTransitHubWithNetworkStatus(true)
                }
            }
        }
    }
    /**
     * Does nothing before the hub adapter exists. Otherwise it sets the adapter's connection flag,
     * attaches a new ConcatAdapter with the same two adapters, and marks the hub rows from 0 to
     * the item count as changed so they rebind with the new flag.
     */
    private fun updateTransitHubWithNetworkStatus(isConnected: Boolean) {
        if (adapter != null) {
            adapter?.isConnected = isConnected
            binding.rvPasses.adapter = ConcatAdapter(adapter!!, productListAdapter)
            adapter?.notifyItemRangeChanged(0, adapter?.items?.size ?: 0)
        }
    }

    // triggered when prompt is in ADD_VALUE state
    private fun showInsufficientFundsDialog() {
        // Shows no dialog until the style has loaded, because the dialog's colours come from it.
        val style = viewModel.style.value ?: return

        val dialog = SystemDialog.newInstance(
            badgeResource = R.drawable.alert_lg,
            titleText = phraseManager.get(R.string.ra_negative_balance_dialog),
            dialogOpenA11yResource = R.string.ra_common_dialog_displayed,
            textColor = style.colors.black
        )

        // Add value starts the add value flow and then closes the dialog; Cancel only closes it.
        dialog.setButtons(listOf(
            DialogButton(
                labelText = phraseManager.get(R.string.ra_add_value_title),
                buttonStyle = ListButton.ButtonStyle.Focus,
                buttonTextColor = style.colors.primary,
                onClickListener = { _ ->
                    navigateToAddValue(false)
                    dialog.dismiss()
                }
            ),
            DialogButton(
                labelText = phraseManager.get(android.R.string.cancel),
                buttonStyle = ListButton.ButtonStyle.Normal,
                buttonTextColor = style.colors.black,
                onClickListener = { _ ->
                    dialog.dismiss()
                }
            )
        ))

        dialog.show(
            requireActivity().supportFragmentManager,
            ""
        )
    }

    private fun showErrorMessage(
        message: String
    ) {
        activity?.runOnUiThread {
            binding.bMessageBanner.setText(message)
            binding.bMessageBanner.animateIn()
        }
    }

    /**
     * Hides the list when all four status sections are empty, gives the joined tickets to the
     * product adapter as its products, and hides the loading view.
     */
    private fun shouldShowTransitHub(
        data: List<TicketDataModel>
    ) {
        binding.rvPasses.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
        productListAdapter.products = data
        toggleLoading(false)
    }

    /**
     * The result returns to retrieveMyTicketsContract.
     */
    private fun launchRetrieveTickets() {
        retrieveMyTicketsContract.launch(RetrieveTicketsActivity.buildIntent(requireContext()))
    }

    companion object {
        /**
         * Used when the context is gone and the glyph size dimension cannot be read.
         */
        const val defaultActionButtonTextSize = 0f
        var bundle = Bundle()

        @JvmStatic
        fun newInstance(): TransitCardFragment {
            return TransitCardFragment()
        }
    }

    /**
     * position indexes the product adapter's products, which shouldShowTransitHub supplies. When
     * isEnabled is true the user is asked before the renewal is cancelled; when false the
     * auto-renew screen opens for that product.
     */
    private fun onAutoRenewClicked(position: Int, isEnabled: Boolean) {
        if (isEnabled) {
            showAutoRenewCancellationDialog(productListAdapter.products[position])
        } else {
            startActivity(AutoRenewActivity.buildIntent(activity, productListAdapter.products[position]))
        }
    }

    /**
     * Active and expired stacks open the whole stack in the flash pass screen. A stored stack goes
     * through onTicketClicked with its first ticket only.
     */
    private fun onTicketStackClicked(item: TransitCardTicketListDataItem) {
        when (item.ticketState) {
            TicketStackStates.ACTIVE -> navigateToFlashPass(item.tickets, false)
            TicketStackStates.STORED -> {
                onTicketClicked(item.tickets.first())
            }

            TicketStackStates.EXPIRED -> navigateToFlashPass(item.tickets, false)
            else -> Timber.d("Click on ticket stack not supported for ticketState: ${item.ticketState}")
        }
    }

    /**
     * Tickets with status "ACTIVE" go straight to details. If evaluateMeetDependencyCalculator or
     * the Tickets tab's not-yet-valid check (evaluateUnavailable) returns true, only the ticket's
     * unavailable message is shown, and nothing is shown when that message is null. Otherwise the
     * user is asked to activate the ticket.
     */
    private fun onTicketClicked(ticket: TicketDataModel) {
        if (ticket.status == "ACTIVE") {
            showTicketDetails(ticket)
        } else if (viewModel.evaluateMeetDependencyCalculator(ticket) || viewModel.evaluateUnavailable(ticket)) {
            ticket.unavailableMessage?.let {
                // If toPhrase gives null for the message, the banner opens with empty text.
                showErrorMessage(message = it.toPhrase(phraseManager) ?: "")
            }
        } else {
            showActivateTicketDialog(ticket)
        }
    }

    /**
     * Uses the confirmation colour for the banner when the style has loaded; otherwise the current
     * text colour is kept.
     */
    private fun showSuccessMessage(messageToShow: String) {
        val style = viewModel.style.value
        if (style != null)
            binding.bMessageBanner.setTextColor(style.colors.confirmation)
        binding.bMessageBanner.setText(messageToShow)
        binding.bMessageBanner.animateIn()
    }

    /**
     * Does nothing when the host activity does not implement TicketHubFragmentCallback.
     */
    private fun navigateToFlashPass(tickets: List<TicketDataModel>, displayAsMultiRider : Boolean) {
        with(activity) {
            if (this is TicketHubFragmentCallback) this
            else null
        }?.navigateToFlashPass(tickets, displayAsMultiRider)
    }

    /**
     * Goes through the lazy listener, so the host must implement TransitCardFragmentCallback.
     */
    private fun showTicketDetails(ticket: TicketDataModel) {
        listener.navigateToFlashPass(ticket)
    }

    /**
     * Shows the offline description with a single OK button that only dismisses the dialog; no
     * dialog appears before the style loads.
     */
    private fun showOfflineModeDialog() {
        val style = viewModel.style.value ?: return

        val dialog = SystemDialog.newInstance(
            badgeResource = R.drawable.alert_lg,
            dialogOpenA11yResource = R.string.ra_common_dialog_displayed,
            bodyText = phraseManager.get(R.string.ra_offline_mode_description),
            textColor = style.colors.black
        )

        dialog.setButtons(listOf(
            DialogButton(
                labelText = phraseManager.get(R.string.ra_common_ok),
                buttonStyle = ListButton.ButtonStyle.Focus,
                buttonTextColor = style.colors.primary,
                onClickListener = { _ ->
                    dialog.dismiss()
                }
            )
        ))

        dialog.show(
            requireActivity().supportFragmentManager,
            ""
        )
    }

    /**
     * Confirming starts activation in the view model; on success onTicketActivated fires and the
     * ticket's details open.
     */
    private fun showActivateTicketDialog(ticket: TicketDataModel) {
        val style = viewModel.style.value ?: return

        val dialog = SystemDialog.newInstance(
            badgeResource = R.drawable.agency_card_remove,
            titleText = phraseManager.get(R.string.ra_tickethub_activate_first_time_alert_title),
            dialogOpenA11yResource = R.string.ra_common_dialog_displayed,
            bodyText = phraseManager.get(R.string.ra_tickethub_activate_first_time_alert_message),
            textColor = style.colors.black
        )

        dialog.setButtons(listOf(
            DialogButton(
                labelText = phraseManager.get(R.string.ra_tickethub_activate_first_time_alert_confirm_title),
                buttonStyle = ListButton.ButtonStyle.Focus,
                buttonTextColor = style.colors.primary,
                onClickListener = { _ ->
                    viewModel.activateTicket(ticket)
                    dialog.dismiss()
                }
            ),
            DialogButton(
                labelText = phraseManager.get(android.R.string.cancel),
                buttonStyle = ListButton.ButtonStyle.Normal,
                buttonTextColor = style.colors.black,
                onClickListener = { _ ->
                    dialog.dismiss()
                }
            )
        ))

        dialog.show(
            requireActivity().supportFragmentManager,
            "" // Tag for identifying the dialog fragment
        )
    }

    /**
     * Confirming asks the view model to remove the auto-renew profile for this ticket's product.
     * The view model does nothing if that product has no active profile.
     */
    private fun showAutoRenewCancellationDialog(ticket: TicketDataModel) {
        val style = viewModel.style.value ?: return
        // 1. Create the dialog fragment instance
        val dialog = SystemDialog.newInstance(
            badgeResource = R.drawable.agency_card_remove,
            titleText = phraseManager.get(R.string.ra_stored_value_auto_renew_disable_title),
            dialogOpenA11yResource = R.string.ra_common_dialog_displayed,
            bodyText = phraseManager.get(R.string.ra_stored_value_auto_renew_disable_body),
            textColor = style.colors.black
        )

        // 2. Configure the buttons
        dialog.setButtons(listOf(
            DialogButton(
                labelText = phraseManager.get(R.string.ra_disable_dialog_button),
                buttonStyle = ListButton.ButtonStyle.Focus,
                buttonTextColor = style.colors.primary,
                onClickListener = { _ ->
                    viewModel.disableAutoRenew(ticket)
                    dialog.dismiss()
                }
            ),
            DialogButton(
                labelText = phraseManager.get(android.R.string.cancel),
                buttonStyle = ListButton.ButtonStyle.Normal,
                buttonTextColor = style.colors.black,
                onClickListener = { _ ->
                    dialog.dismiss()
                }
            )
        ))

        // 3. Show the dialog
        dialog.show(
            requireActivity().supportFragmentManager,
            "" // Tag for identifying the dialog fragment
        )
    }


    /**
     * Buy ticket opens ticket selection from the start, and updatePromptUi later replaces this
     * handler. When the card reports isEnabled true, the add value flow opens in auto-load mode;
     * when false, the user is asked before auto-load is disabled.
     */
    private fun initListeners() {
        binding.btnBuyTicket.setOnClickListener {
            startActivity(TicketSelectionActivity.buildIntent(activity))
        }
        binding.tcvTransitCard.setOnAutoLoadClickedListener { isEnabled ->
            if (isEnabled) {
               navigateToAddValue(true)
            } else {
                showDisableAutoLoadDialog()
            }
        }
        binding.tcvTransitCard.setOnQrClickedListener { showQrCode() }
        // Tapping the enlarged QR code hides it and restores the saved brightness.
        binding.llShowQrCode.setOnClickListener { hideQrCode() }
    }

    /**
     * Confirming disables auto-load on the current account; the refetch that follows redraws the
     * card.
     */
    private fun showDisableAutoLoadDialog() {
        val style = viewModel.style.value ?: return

        val dialog = SystemDialog.newInstance(
            badgeResource = R.drawable.agency_card_remove,
            titleText = phraseManager.get(R.string.ra_stored_value_autoload_disable_title),
            dialogOpenA11yResource = R.string.ra_common_dialog_displayed,
            bodyText = phraseManager.get(R.string.ra_stored_value_autoload_disable_body),
            textColor = style.colors.black
        )

        dialog.setButtons(listOf(
            DialogButton(
                labelText = phraseManager.get(R.string.ra_disable_dialog_button),
                buttonStyle = ListButton.ButtonStyle.Focus,
                buttonTextColor = style.colors.primary,
                onClickListener = { _ ->
                    viewModel.disableAutoLoad()
                    dialog.dismiss()
                }
            ),
            DialogButton(
                labelText = phraseManager.get(android.R.string.cancel),
                buttonStyle = ListButton.ButtonStyle.Normal,
                buttonTextColor = style.colors.black,
                onClickListener = { _ ->
                    dialog.dismiss()
                }
            )
        ))

        // Show the dialog
        dialog.show(
            requireActivity().supportFragmentManager,
            "" // Tag for identifying the dialog fragment
        )
    }

    /**
     * Shows or hides the host activity's loading view; nothing happens when the host is not an
     * AppCompatActivity.
     */
    @Synchronized
    private fun toggleLoading(
        isLoading: Boolean
    ) {
        (activity as? AppCompatActivity)?.displayLoadingView(isLoading)
    }

    private fun updateThumbnailQrCodeUi(qrCode: Bitmap?) {
        binding.tcvTransitCard.setQrCode(qrCode)
    }

    /**
     * A null bitmap clears the enlarged QR image.
     */
    private fun updateFullScreenQrCodeUi(qrCode: Bitmap?) {
        binding.ivShowQrCode.setImageBitmap(qrCode)
    }

    /**
     * When offline these groups are left as laid out, so the offline prompt can show the card.
     */
    private fun showNoTransitCardView() {
        if (networkStatusProvider.isConnected()) {
            binding.vgTransitCardDetail.visibility = View.GONE
            binding.vgAddValue.visibility = View.GONE
            binding.tcvTransitCard.showInactiveCardSymbol(false)
        }
    }

    /**
     * Set only once an account exists, because navigateToAddValue returns without one.
     */
    private fun setAddValueClickListener() {
        binding.btnAddValue.setOnClickListener { navigateToAddValue(false) }
    }

    /**
     * Returns without navigating until an account has loaded; a null nickname is passed as an
     * empty string.
     */
    private fun navigateToAddValue(isAutoLoading: Boolean){
        val transitAccount = viewModel.transitAccount.value ?: return

        val intent = Intent(
            AddTransitValueActivity.buildIntent(
                context, transitAccount.id, transitAccount.nickname ?: "",
                isAutoLoading
            )
        )

        // On API 30 and above the result comes through addTransitValueContract. Below that it
        // comes back to onActivityResult under REQUEST_CODE_ADD_VALUE. Both paths refetch on RESULT_OK,
        // but only the contract path shows the success banner.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            addTransitValueContract.launch(intent)
        } else {
            // Request code for adding value to the transit card
            startActivityForResult(intent, REQUEST_CODE_ADD_VALUE)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // REQUEST_CODE_ADD_VALUE must match the request code passed in navigateToAddValue.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_ADD_VALUE) {
            viewModel.fetchTransitCardsIfUserIsLoggedIn()
        }
    }

    /**
     * Refetches the account as the QR overlay opens, then saves the current brightness and raises
     * it to full.
     */
    @Throws(Settings.SettingNotFoundException::class)
    private fun showQrCode() {
        viewModel.fetchTransitCardsIfUserIsLoggedIn()
        binding.llShowQrCode.visibility = View.VISIBLE
        // We want the brightness set as high as possible any time the QR code view is up so that
        // the person scanning the QR code has a better chance of seeing the code.
        alterScreenBrightnessToFullForQrScan(deviceUtils)
    }

    /**
     * INVISIBLE hides the overlay but keeps its layout space.
     */
    private fun hideQrCode() {
        binding.llShowQrCode.visibility = View.INVISIBLE
        restoreBrightnessToPreQrScanLevel(deviceUtils)
    }

    @Throws(Settings.SettingNotFoundException::class)
    private fun alterScreenBrightnessToFullForQrScan(deviceUtils: DeviceUtils) {
        // Reads the system setting, from 0 to 255; if the setting is missing,
        // SettingNotFoundException is thrown and declared up to showQrCode.
        preExplodeQrCodeBrightness = Settings.System.getInt(
            context?.contentResolver,
            Settings.System.SCREEN_BRIGHTNESS
        )
        adjustBrightness(QR_BRIGHTNESS, deviceUtils)
    }

    private fun restoreBrightnessToPreQrScanLevel(deviceUtils: DeviceUtils) {
        // Turns the saved setting back into a fraction; for example, 200 / 255 is about 0.78.
        adjustBrightness(preExplodeQrCodeBrightness / ANDROID_BRIGHTNESS_FULL_RANGE, deviceUtils)
    }

    /**
     * Acts only when the context is an Activity, because the brightness is set on that window.
     */
    private fun adjustBrightness(
        newBrightness: Float,
        deviceUtils: DeviceUtils
    ) {
        (context as? Activity)?.let { activity ->
            deviceUtils.adjustBrightness(
                activity.window,
                newBrightness
            )
        }
    }

    /**
     * When online, a null account hides the detail and add value groups, and an INACTIVE account
     * shows the inactive symbol. The card view is filled only when stored value configuration
     * exists. When offline these views keep their state. The add value handler is set whenever an
     * account exists.
     */
    private fun updateTransitCardUi(transitAccount: TransitAccount?) {
        if (networkStatusProvider.isConnected()) {
            binding.vgTransitCardDetail.visibility =
                if (transitAccount == null) View.GONE else View.VISIBLE
            binding.vgAddValue.visibility =
                if (transitAccount == null) View.GONE else View.VISIBLE
            binding.tcvTransitCard.showInactiveCardSymbol(transitAccount?.status == StatusCode.INACTIVE)
            viewModel.getStoredValueConfig()?.let { config ->
                binding.tcvTransitCard.setTransitCard(transitAccount, config)
            }
        }
        transitAccount?.let { setAddValueClickListener() }
    }

    /**
     * executePendingBindings applies the style to the layout at once, before the toolbar is set up
     * directly below.
     */
    private fun applyStyle(style: Style) {
        binding.setVariable(BR.style, style)
        binding.executePendingBindings()
        binding.tcvTransitCard.setFontProvider(fontProvider)
        binding.mtToolbar.actionButtonEnabledColor = style.colors.uiColors().primaryColor
        binding.mtToolbar.actionButtonDisabledColor = style.colors.uiColors().midGrayColor
        binding.mtToolbar.actionButtonEnabled = true
        binding.mtToolbar.actionButtonTypeface = fontProvider?.glyphTypeface
        // The action button shows a glyph in the glyph typeface, not plain text.
        binding.mtToolbar.actionButtonText = IconType.BADGE_CARDADD_LG.defaultValue
        binding.mtToolbar.actionButtonTextSize =
            context?.resources?.getDimension(R.dimen.action_button_glyph_size)
                ?: defaultActionButtonTextSize
        binding.mtToolbar.actionButtonContentDescription = resources.getString(R.string.ra_register_transit_card_accessibility_label)
        // The same registration action that updatePromptUi sets for states other than OFFLINE.
        binding.mtToolbar.onActionSelectedListener = View.OnClickListener {
            context?.let {
                viewModel.registerTransitCardToAccount(it)
            }
        }
        binding.llShowQrCode.contentDescription =
            context?.getString(R.string.ra_transit_qrcode_fullscreen_accessibility_QR_minimized)
    }
    /**
     * Replaces the content of this fragment's own root with the logged-out fragment through
     * childFragmentManager, under TAG so popLandingFragment can remove it, and hides the card
     * content.
     */
    private fun navigateToLoggedOutView(){
        binding.vgTransitCards.visibility = View.INVISIBLE
        val fragment = childFragmentManager.beginTransaction()
        fragment.replace((view as ViewGroup).id,TransitCardLoggedOutFragment.newInstance())
        fragment.addToBackStack(TAG)
        fragment.commit()
        toggleLoading(false)
    }

    /**
     * Pops the logged-out fragment and anything above it, then shows the card content again; with
     * no entry under TAG, nothing is popped.
     */
    private fun popLandingFragment(){
        binding.vgTransitCards.visibility = View.VISIBLE
        childFragmentManager.popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}
