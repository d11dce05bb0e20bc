/*
 * Shows the rider's purchase history in a RecyclerView, while a presenter decides what to show
 * through the PurchaseHistoryView callbacks. The presenter pushes list data into
 * updatePurchaseHistory, which builds a fresh adapter and sends item taps back to the presenter. A
 * toolbar filter button opens ActivityLogFilterActivity. On RESULT_OK the chosen filters are read
 * back as JSON from shared preferences into activeFilter, and the presenter reads them through
 * getActiveFilters and shouldApplyFilters. applyStyle must run before updatePurchaseHistory,
 * because the adapter reads the lateinit style field, which only applyStyle sets.
 */
package com.cynenix.rider.tickethub

import android.view.View
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.cynenix.rider.BR
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cynenix.configuration.model.Style
import com.cynenix.rider.R
import com.cynenix.rider.checkout.ProductCheckoutActivity
import com.cynenix.rider.databinding.ActivityPurchaseHistoryBinding
import com.cynenix.rider.di.activity.CynenixBaseActivity
import com.cynenix.rider.tickethub.model.FilterListDataItem
import com.cynenix.rider.tickethub.model.PurchaseHistoryFooterListDataItem
import com.cynenix.rider.tickethub.model.PurchaseHistoryListDataItem
import com.cynenix.rider.tickethub.model.TicketHubListDataItem
import com.cynenix.rider.tickethub.presenter.PurchaseHistoryPresenter
import com.cynenix.rider.tickethub.ui.adapter.TicketHubListAdapter
import com.cynenix.rider.tickethub.view.PurchaseHistoryView
import com.cynenix.rider.ticketing.model.TicketDataLookup
import com.cynenix.rider.webview.WebViewActivity
import com.cynenix.ui.font.IconType
import com.cynenix.ui.util.uiColors
import dagger.android.AndroidInjection
import javax.inject.Inject

class PurchaseHistoryActivity : CynenixBaseActivity<PurchaseHistoryView, PurchaseHistoryPresenter>(),
    PurchaseHistoryView {

    private lateinit var binding: ActivityPurchaseHistoryBinding

    /**
     * Null until onCreate assigns it. Every use goes through safe calls, so before onCreate a
     * filter result is ignored and clearFilters stores nothing.
     */
    private var sharedPrefs: SharedPreferences? = null

    /**
     * Assigned only in applyStyle and read when each new adapter is built.
     */
    private lateinit var style: Style

    @Inject
    lateinit var ticketDataLookup: TicketDataLookup

    private val gson = Gson()

    /**
     * The filter selection shared by the result callback, the toolbar button, the back handler and
     * the presenter queries. An empty list means no filtering.
     */
    private val activeFilter: MutableList<FilterListDataItem> = mutableListOf()

    /**
     * Registered as a field initializer so that registration happens before the activity starts,
     * as the Activity Result API requires.
     */
    private val activityFilterLog =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { data ->
            if (data.resultCode == Activity.RESULT_OK) {
                // The selection comes back through shared preferences under this key, not in the
                // result intent. If the key is missing, activeFilter is left as it was.
                val filtersJSON = sharedPrefs?.getString(".activeFilter", null)
                filtersJSON?.let {
                    val items = object : TypeToken<List<FilterListDataItem>>() {
                    }.type
                    activeFilter.clear()
                    // Replaces the list rather than merging. For example, stored JSON with items a
                    // and b, over a previous list holding c, leaves exactly a and b.
                    activeFilter.addAll(gson.fromJson<List<FilterListDataItem>>(filtersJSON, items))
                }
            } else if (data.resultCode == Activity.RESULT_CANCELED) {
                // Cancelling empties the list in memory only. Unlike clearFilters, it does not
                // rewrite the stored JSON.
                activeFilter.clear()
            }
        }

    /**
     * Back clears filters in memory and in storage before finishing, so stored selections do not
     * carry into a later visit.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            clearFilters()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // This is the same preferences file that the result callback reads and clearFilters
        // writes.
        sharedPrefs = getSharedPreferences("cynenix.riderapp.sharedPrefs", Context.MODE_PRIVATE)
        binding = ActivityPurchaseHistoryBinding.inflate(layoutInflater).also { binding ->
            setContentView(binding.root)
            setSupportActionBar(binding.mtToolbar)

            // The layout manager is set here, before updatePurchaseHistory attaches any adapter.
            binding.listPurchaseHistory.layoutManager = LinearLayoutManager(this)
        }
        // The callback was created enabled, so it handles every back press while registered.
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    /**
     * Each update builds and attaches a new adapter rather than updating the old one. The
     * date-header and offline flags are read from the presenter at the time of each call.
     */
    override fun updatePurchaseHistory(ticketHubListData: List<TicketHubListDataItem>) {
        TicketHubListAdapter(
            items = ticketHubListData,
            isActivityLogDateHeaderFlag = presenter.isActivityLogDateHeaderFlag(),
            isOfflineModeActive = presenter.isOfflineModeActive()
        ).apply {
            applyStyle(style)
            setFontProvider(fontProvider)
            setTicketHubItemClickListener(object : TicketHubListAdapter.TicketHubInteractionListener {
                override fun onTicketHubItemSelected(item: TicketHubListDataItem) {
                    // Taps on any other item type are ignored.
                    when (item) {
                        is PurchaseHistoryListDataItem -> {
                            presenter.onBuyAgainClicked(item)
                        }
                        is PurchaseHistoryFooterListDataItem -> {
                            // The footer opens account history on the web. The presenter receives
                            // the base URL and the path separately.
                            val path = getString(R.string.account_history_path)
                            val webBaseUrl = getString(com.cynenix.rider.R.string.rider_web_url)
                            presenter.onMoreHistoryClicked(webBaseUrl, path)
                        }
                    }
                }
            })
        }.also { adapter ->
            binding.listPurchaseHistory.adapter = adapter
        }
    }

    override fun applyStyle(style: Style) {
        binding.setVariable(BR.style, style)
        binding.executePendingBindings()

        this.style = style

        binding.mtToolbar.actionButtonEnabledColor = uiColors(style.colors).primaryColor
        binding.mtToolbar.actionButtonDisabledColor = uiColors(style.colors).midGrayColor
        binding.mtToolbar.actionButtonEnabled = true
        binding.mtToolbar.actionButtonTypeface = fontProvider.glyphTypeface
        binding.mtToolbar.actionButtonText = IconType.FILTER_MD.defaultValue
        // If resources is null, the glyph size falls back to 0f.
        binding.mtToolbar.actionButtonTextSize = resources?.getDimension(R.dimen.action_button_glyph_size) ?: 0f
        binding.mtToolbar.actionButtonContentDescription = getString(R.string.ra_activity_log_filter_accessibility_slug)
        binding.mtToolbar.onActionSelectedListener = View.OnClickListener {
            val intent = ActivityLogFilterActivity.buildIntent(this)

            // With no active filters, the filter screen is launched with the ".clearFilter" extra
            // set to true.
            if(activeFilter.isEmpty()){
                intent.putExtra(".clearFilter",true)
            }

            activityFilterLog.launch(intent)
        }
        binding.mtToolbar.showActionButton = true
    }

    override fun navigateToCheckout() {
        val intent = ProductCheckoutActivity.buildIntent(this)
        startActivity(intent)
    }

    override fun openWebView(titleResId: Int,url: String) {
        startActivity(
            WebViewActivity.buildIntent(
                context = applicationContext,
                title = getString(titleResId),
                url = url,
                javascriptEnabled = true,
                domStorageEnabled = true,
                historyEnabled = false
            )
        )
    }

    /**
     * Returns a copy, so later changes to activeFilter do not alter a list the presenter already
     * holds.
     */
    override fun getActiveFilters(): List<FilterListDataItem> = activeFilter.toList()

    override fun shouldApplyFilters(): Boolean = activeFilter.isNotEmpty()

    /**
     * Storing "[]" means the next RESULT_OK read parses an empty list instead of a stale
     * selection.
     */
    override fun clearFilters() {
        activeFilter.clear()
        //store in shared prefs
        sharedPrefs?.edit()
            ?.putString(".activeFilter","[]")
            ?.apply()
    }

    companion object {

        const val APPLY_FILTER_SELECTION = ".applyFilterSelection"

        /**
         * shouldApplyFilters defaults to false and is stored under APPLY_FILTER_SELECTION.
         */
        fun buildIntent(context: Context, shouldApplyFilters: Boolean = false) = Intent(context, PurchaseHistoryActivity::class.java).apply {
            putExtra(APPLY_FILTER_SELECTION, shouldApplyFilters)
        }

        const val ACTIVITY_LOG_RESULT_INT = 27
    }
}
