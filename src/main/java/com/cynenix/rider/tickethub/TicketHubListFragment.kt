/*
 * Shows the ticket hub as a scrolling list and keeps its toolbar button and buy/use button in step
 * with a shared view model. Every data path runs one way: each resume asks the view model to
 * fetch, and LiveData observers then push the style, list items, loading state, selection counts,
 * errors and one-shot events back into the views. Taps on list items, the toolbar and the
 * two-state button are sent to the view model or open another screen or dialog. The toolbar button
 * shows refresh while no tickets are selected for activation and cancel while some are. All view
 * access goes through a binding that exists only between onCreateView and onDestroyView.
 */
package com.cynenix.rider.tickethub

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.cynenix.AppIdManager
import com.cynenix.authentication.repository.AccountManagerRepository
import com.cynenix.configuration.model.Style
import com.cynenix.mvp.viewmodel.MvvmFragment
import com.cynenix.rider.BR
import com.cynenix.rider.R
import com.cynenix.rider.checkout.ProductCheckoutActivity
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.databinding.FragmentTicketHubListBinding
import com.cynenix.rider.di.activity.CynenixBaseActivity
import com.cynenix.rider.navigation.NavigationActivity
import com.cynenix.rider.tickethub.model.LaunchAllTicketsListItem
import com.cynenix.rider.tickethub.model.NoTicketsListDataItem
import com.cynenix.rider.tickethub.model.PurchaseHistoryDateHeaderListDataItem
import com.cynenix.rider.tickethub.model.PurchaseHistoryFooterListDataItem
import com.cynenix.rider.tickethub.model.PurchaseHistoryListDataItem
import com.cynenix.rider.tickethub.model.RetrieveTicketsListDataItem
import com.cynenix.rider.tickethub.model.TicketHubListDataItem
import com.cynenix.rider.tickethub.model.TicketStackListDataItem
import com.cynenix.rider.tickethub.model.TicketStackStates
import com.cynenix.rider.tickethub.presenter.TicketHubListViewModel
import com.cynenix.rider.tickethub.ui.adapter.TicketHubListAdapter
import com.cynenix.rider.ticketing.model.TicketDataLookup
import com.cynenix.rider.ticketing.selection.TicketSelectionActivity
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ui.NumberedTwoStateButton
import com.cynenix.ui.dialog.DialogButton
import com.cynenix.ui.dialog.ListButton
import com.cynenix.ui.dialog.SystemDialog
import com.cynenix.ui.dialog.displayLoadingView
import com.cynenix.ui.font.FontProvider
import com.cynenix.ui.font.IconType
import com.cynenix.ui.util.uiColors
import javax.inject.Inject
import timber.log.Timber

class TicketHubListFragment : MvvmFragment<TicketHubListViewModel>(
        TicketHubListViewModel::class.java) {

    /**
     * Last style received from the view model. It stays null until the first style arrives, so the
     * banner colour and the purchase-disabled dialog fall back to other values until then.
     */
    var style: Style? = null

    /**
     * Set in onCreateView and cleared in onDestroyView. Read it only through the binding getter,
     * which throws if the view is gone.
     */
    private var _binding: FragmentTicketHubListBinding? = null

    @Inject
    lateinit var configManager: ConfigurationManager

    @Inject
    lateinit var accountManagerRepository: AccountManagerRepository

    @Inject
    lateinit var appIdManager: AppIdManager

    /**
     * When this is null, updateData never builds the adapter and the refresh button keeps its
     * default typeface.
     */
    @Inject
    @JvmField
    var ticketDataLookup: TicketDataLookup? = null

    @Inject
    lateinit var fontProvider: FontProvider

    private var adapter: TicketHubListAdapter? = null

    /**
     * Latest list from the view model. It is kept so the cancel action can pass the current items
     * back to cancelTicketHub.
     */
    private var ticketHubDataListItemList: List<TicketHubListDataItem> = listOf()

    /**
     * Pixel fallback for the toolbar button text size, used when no context is available to read a
     * dimension resource.
     */
    private var defaultActionButtonTextSize = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Converts the 24 sp constant to pixels using the current display metrics. For example,
        // with a scaled density of 2 this gives 48 px.
        defaultActionButtonTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                DEFAULT_ACTION_BUTTON_TEXT_SIZE_FLOAT_VALUE,
                resources.displayMetrics)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentTicketHubListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as CynenixBaseActivity<*, *>).setSupportActionBar(binding.mtToolbar)

        binding.mtToolbar.showActionButton = true
        binding.mtToolbar.actionButtonEnabled = true
        binding.mtToolbar.showBackButton = false
        binding.mtToolbar.setContentDescription(getString(R.string.ra_ticket_nav_title))
        // Starts the toolbar in its no-selection state. updateTicketsToActivate switches it to
        // cancel later.
        showRefreshButton()
        binding.ticketHubSwipeRefresh.setOnRefreshListener {
            viewModel.refreshTicketHub()
            // Clears the pull-to-refresh spinner at once, because progress is shown by the
            // isLoading observer instead.
            binding.ticketHubSwipeRefresh.isRefreshing = false
        }

        binding.btnBuyOrUseTickets.setStateChangedListener(object : NumberedTwoStateButton.TwoStateButtonOnChangedListener {
            override fun onClickFromInitialState() {
                // The view model decides whether opening ticket selection is allowed. Navigation
                // happens only when it returns true.
                if (viewModel.buyTicketsButtonClicked())
                    navigateToTicketSelection()
            }

            override fun onClickFromConfirmedState() {
                // Activation results come back through the onTicketsActivated observer, not here.
                viewModel.activateTickets()
            }
        })
    }

    override fun initObservers() {
        viewModel.style.observe(viewLifecycleOwner) { applyStyle(it) }
        viewModel.tickets.observe(viewLifecycleOwner) { updateData(it) }

        // distinctUntilChanged drops repeated equal values, so the loading overlay is not toggled
        // again for the same state.
        viewModel.isLoading
                .distinctUntilChanged()
                .observe(
                        viewLifecycleOwner,
                        Observer { loading -> displayLoadingView(loading) }
                )
        // The map values are counts per item, and they are summed. For example, {a=2, b=1} gives
        // 3, which selects the plural title and the cancel button.
        viewModel.ticketItemsToActivate.observe(viewLifecycleOwner) { ticketItemsToActivate ->
            val totalTicketCount = ticketItemsToActivate.values.sumBy { it }

            updateTicketsToActivate(totalTicketCount)
        }
        viewModel.onTicketsPersisted.observe(viewLifecycleOwner) {
            navigateToCheckout()
        }
        viewModel.onTicketsActivated.observe(viewLifecycleOwner) {
            // The first value of the pair is the ticket list and the second is the multi-rider
            // display flag.
            navigateToFlashPass(it.first, it.second)
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { onError(it) }
        viewModel.isNetworkAvailable.observe(viewLifecycleOwner) {
            // Comparing with false means a null value is not treated as a lost network.
            if (it == false) showNoNetworkError()
        }
        viewModel.shouldShowPurchaseDisabledDialog.observe(viewLifecycleOwner) {
            if (it) showPurchaseDisabledDialog()
        }
        viewModel.shouldShowActivationDialog.observe(viewLifecycleOwner) {
            if (it) showActivationDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from checkout, selection or the flash pass reloads
        // the list.
        viewModel.fetchData()
        viewModel.trackView()
    }

    @Synchronized
    private fun displayLoadingView(isLoading: Boolean) {
        (activity as? AppCompatActivity)?.displayLoadingView(isLoading)
    }

    /**
     * Stores the list for the cancel action. The adapter is built only on the first call that
     * finds ticketDataLookup present, and later calls swap its items.
     */
    private fun updateData(ticketHubDataList: List<TicketHubListDataItem>) {
        ticketHubDataListItemList = ticketHubDataList

        ticketDataLookup?.let { ticketLookup ->
            if (adapter == null) {
                // The offline-mode flag is read only here. Later changes reach the adapter only if
                // it is rebuilt.
                adapter = TicketHubListAdapter(
                        ticketHubDataList,
                        isOfflineModeActive = viewModel.isOfflineModeActive()).apply {
                    applyStyle(style)
                    setFontProvider(ticketLookup.fontProvider)
                    setTicketHubItemClickListener(object : TicketHubListAdapter.TicketHubInteractionListener {

                        override fun onTicketHubItemSelected(item: TicketHubListDataItem) {
                            // Dispatches on item type. The no-tickets and date-header rows ignore
                            // taps, and unknown types are only logged.
                            when (item) {
                                is NoTicketsListDataItem -> {
                                    // no-op
                                }
                                is PurchaseHistoryDateHeaderListDataItem -> {
                                    //no-op
                                }
                                is PurchaseHistoryListDataItem -> {
                                    viewModel.onBuyAgainClicked(item)
                                }
                                is PurchaseHistoryFooterListDataItem -> {
                                    viewModel.showMoreHistoryClicked()
                                    // The view model is told first, then the history screen opens.
                                    showMoreHistory()
                                }
                                is TicketStackListDataItem -> {
                                    onTicketStackClicked(item)
                                }
                                is LaunchAllTicketsListItem -> {
                                    navigateToFlashPass(item.ticketsToLaunch, false)
                                }
                                is RetrieveTicketsListDataItem -> {
                                    viewModel.retrieveTicketsClicked()
                                    // The result of the retrieve screen is handled by
                                    // ticketHubListContract or by onActivityResult, depending on
                                    // API level.
                                    navigateToRetrieveTickets()
                                }
                                else -> Timber.d("No operation set for: $item")
                            }
                        }
                    })
                }.also { _adapter ->
                    binding.listTicketHub.layoutManager = LinearLayoutManager(context)
                    binding.listTicketHub.adapter = _adapter
                }
            } else {
                // Replaces the whole list and redraws every row, since no diff is computed.
                adapter?.items = ticketHubDataList
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * ACTIVE and EXPIRED stacks both open the flash pass as single-rider. A STORED stack is handed
     * to the view model to change its activation state, and any other state is only logged.
     */
    private fun onTicketStackClicked(item: TicketStackListDataItem) {
        when (item.ticketState) {
            TicketStackStates.ACTIVE -> navigateToFlashPass(item.tickets, false)
            TicketStackStates.EXPIRED -> navigateToFlashPass(item.tickets, false)
            TicketStackStates.STORED -> viewModel.updateTicketActivationState(item)
            else -> Timber.d("Click on ticket stack not supported for ticketState: ${item.ticketState}")
        }
    }

    private fun showMoreHistory() {
        activity?.let { activity ->
            activity.startActivity(PurchaseHistoryActivity.buildIntent(activity))
        }
    }

    private fun showRefreshButton() {

        // Uses the glyph size dimension when a context exists, or the precomputed default
        // otherwise.
        binding.mtToolbar.actionButtonTextSize = context?.resources?.let {
            it.getDimension(R.dimen.action_button_glyph_size)
        } ?: run {
            defaultActionButtonTextSize
        }
        binding.mtToolbar.actionButtonContentDescription = getString(R.string.ra_common_refresh_button_label)
        ticketDataLookup?.let { binding.mtToolbar.actionButtonTypeface = it.fontProvider.glyphTypeface }
        // The text is the refresh icon glyph, so it relies on the glyph typeface set just above.
        binding.mtToolbar.actionButtonText = IconType.REFRESH_MD.defaultValue
        binding.mtToolbar.onActionSelectedListener = View.OnClickListener {
            viewModel.refreshTicketHub()
        }
    }

    /**
     * Turns the toolbar button into a text cancel button, sized with the text dimension rather
     * than the glyph one.
     */
    private fun showCancelButton() {
        binding.mtToolbar.actionButtonTextSize = context?.resources?.let {
            it.getDimension(R.dimen.action_button_text_size)
        } ?: run {
            defaultActionButtonTextSize
        }
        binding.mtToolbar.actionButtonContentDescription = getString(android.R.string.cancel)
        binding.mtToolbar.actionButtonText = getString(android.R.string.cancel)
        binding.mtToolbar.onActionSelectedListener = View.OnClickListener {
            viewModel.cancelTicketHub(ticketHubDataListItemList)
            // Restores the refresh button at once, without waiting for a new selection count.
            showRefreshButton()
        }
    }

    /**
     * Handles results on the pre-R path only. A missing extra reads as a failure, so only an
     * explicit success value shows the banner.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == RETRIEVE_TICKETS_REQUEST_CODE && resultCode == Activity.RESULT_OK
                    && data?.getIntExtra(RETRIEVE_TICKETS_RESULT, RETRIEVE_FAILURE_RESULT_CODE) == RETRIEVE_SUCCESS_RESULT_CODE -> {
                showSuccessMessage(getString(R.string.ra_tickethub_retrieve_tickets_success_message))
            }
            else -> {
                //no-op
            }
        }
    }

    private fun showSuccessMessage(messageToShow: String) {
        style?.let { binding.bMessageBanner.setTextColor(it.colors.confirmation) }
        binding.bMessageBanner.setText(messageToShow)
        binding.bMessageBanner.animateIn()
    }

    private fun navigateToTicketSelection() {
        val intent = TicketSelectionActivity.buildIntent(activity)
        startActivity(intent)
    }

    private fun navigateToCheckout() {
        startActivity(ProductCheckoutActivity.buildIntent(requireContext()))
    }

    private fun navigateToRetrieveTickets() {
        val intent = RetrieveTicketsActivity.buildIntent(requireContext())
        // API 30 and above use the registered launcher, and older versions use the request code
        // that onActivityResult checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ticketHubListContract.launch(intent)
        } else {
            @Suppress("DEPRECATION")
            startActivityForResult(intent, RETRIEVE_TICKETS_REQUEST_CODE)
        }
    }

    /**
     * Created as a property initializer, so registration happens while the fragment is being
     * constructed, which registerForActivityResult requires.
     */
    private val ticketHubListContract: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if(result.resultCode == Activity.RESULT_OK) {
            // A missing extra reads as a failure, so only an explicit success shows the success
            // banner; a missing data intent shows nothing.
            result.data?.getIntExtra(RETRIEVE_TICKETS_RESULT, RETRIEVE_FAILURE_RESULT_CODE)?.let { returnValue ->
                if(returnValue == RETRIEVE_SUCCESS_RESULT_CODE)
                    showSuccessMessage(getString(R.string.ra_tickethub_retrieve_tickets_success_message))
            }
        }
    }

    /**
     * Asks the user to confirm their first activation.
     */
    private fun showActivationDialog() {
        //Check the activity to ensure it is in a state where it can launch the dialog
        if (!(activity?.supportFragmentManager?.isDestroyed == false
                        && activity?.supportFragmentManager?.isStateSaved == false)) return

        // Colours come from the configuration manager here, not from the cached style.
        val colors = configManager.get().riderApp.style.colors
        val title = getString(R.string.ra_tickethub_activate_first_time_alert_title)
        val message = getString(R.string.ra_tickethub_activate_first_time_alert_message)

        val dialog = SystemDialog.newInstance(
                R.drawable.agency_ticket,
                title,
                R.string.ra_common_dialog_displayed,
                message,
                colors.black)

        dialog.setButtons(listOf(
                DialogButton(
                        getString(R.string.ra_tickethub_activate_first_time_alert_confirm_title),
                        ListButton.ButtonStyle.Focus,
                        colors.primary
                ) {
                    // Records that the first-activation prompt was shown and lets the view model
                    // continue the activation.
                    viewModel.setFirstActivationShownAndContinue()
                    dialog.dismiss()
                },
                DialogButton(
                        getString(R.string.ra_common_cancel),
                        ListButton.ButtonStyle.Normal,
                        colors.black) {
                    dialog.dismiss()
                }
        ))

        activity?.supportFragmentManager?.let {
            // The tag is the literal text "javaClass".
            dialog.show(it, "javaClass")
        }
    }

    /**
     * Unlike showActivationDialog, this does not check the fragment manager's state before showing
     * the dialog.
     */
    private fun showPurchaseDisabledDialog() {
        val dialog = SystemDialog.newInstance(
                R.drawable.alert_lg,
                getString(R.string.ra_turndown_purchase_disabled_title),
                R.string.ra_common_dialog_displayed,
                getString(R.string.ra_turndown_purchase_disabled),
                style?.colors?.black ?: "#ffffff")

        dialog.setButtons(listOf(
                DialogButton(
                        getString(R.string.ra_common_ok),
                        ListButton.ButtonStyle.Focus,
                        style?.colors?.primary ?: "#000000"
                )
                {
                    dialog.dismiss()
                }
        ))
        // Back and outside taps cannot close this dialog, so only the OK button dismisses it.
        dialog.setCancelable(false)
        activity?.supportFragmentManager?.let {
            dialog.show(it, "javaClass")
        }
    }

    /**
     * Pushes the style into the data binding and runs pending bindings now, so the views are
     * styled before the button is set up.
     */
    private fun applyStyle(style: Style) {
        binding.setVariable(BR.style, style)
        binding.executePendingBindings()

        this.style = style

        // This also resets the buy/use button to its initial state, dropping any selection count
        // it showed.
        initializeBuyOrUseTicketsButton(style)
    }

    /**
     * Does nothing when the host activity does not implement TicketHubFragmentCallback.
     */
    private fun navigateToFlashPass(tickets: List<TicketDataModel>, displayAsMultiRider: Boolean) {
        (activity as? TicketHubFragmentCallback)?.let { navigationListener ->
            navigationListener
                    .navigateToFlashPass(tickets, displayAsMultiRider)
        }

    }

    /**
     * Null messages are ignored. A message is shown only when the host is a NavigationActivity.
     */
    private fun onError(message: String?) {
        message?.let {
            (activity as? NavigationActivity)?.showErrorMessage(message)
        }
    }

    private fun showNoNetworkError() {
        onError(getString(R.string.ra_common_no_network_message))
    }

    /**
     * Count 0 returns to the initial buy state with refresh. Any positive count shows the
     * confirmed state with cancel, for example 1 gives the singular title and 3 the plural.
     */
    private fun updateTicketsToActivate(totalTicketCount: Int) {
        binding.btnBuyOrUseTickets.setTitleDisplayConfirmedState(
                if (totalTicketCount > 1)
                    getString(R.string.ra_tickethub_action_activation_button_title_multiple)
                else
                    getString(R.string.ra_tickethub_action_activation_button_title_single))

        if (totalTicketCount == 0) {
            showRefreshButton()
            binding.btnBuyOrUseTickets.setStateAndUpdate(true, totalTicketCount, false)
        } else {
            showCancelButton()
            binding.btnBuyOrUseTickets.setStateAndUpdate(false, totalTicketCount, false)
        }
    }


    /**
     * Sets colours, titles and bold text on the buy/use button, then puts it in its initial state.
     */
    private fun initializeBuyOrUseTicketsButton(style: Style) {
        val colors = uiColors(style.colors)
        binding.btnBuyOrUseTickets.setInitialStateButtonColor(colors.primaryColor)
        binding.btnBuyOrUseTickets.setConfirmedStateButtonColor(colors.confirmationColor)
        binding.btnBuyOrUseTickets.setTextColor(colors.whiteColor)
        binding.btnBuyOrUseTickets.setTitleDisplayConfirmedState(getString(R.string.ra_tickethub_action_activation_button_title_single))
        binding.btnBuyOrUseTickets.setTitleDisplayInitialState(getString(R.string.ra_ticket_buy_button_title))
        binding.btnBuyOrUseTickets.setSecondaryDisplay(null)
        binding.btnBuyOrUseTickets.setBoldTypefaceStyle(Typeface.BOLD)
        // Passing true with no count matches the zero-selection branch of updateTicketsToActivate.
        binding.btnBuyOrUseTickets.setStateAndUpdate(true, null, false)
    }

    /**
     * The non-null assertion throws if this is read before onCreateView or after onDestroyView.
     */
    private val binding
        get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    companion object {

        /**
         * Value in sp, converted to pixels in onCreate.
         */
        private const val DEFAULT_ACTION_BUTTON_TEXT_SIZE_FLOAT_VALUE = 24f

        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): TicketHubListFragment {
            val fragment = TicketHubListFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
