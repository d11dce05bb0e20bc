/*
 * Shows the rider a list of ticket groups that can be retrieved and lets them confirm retrieving
 * them. Every user action goes to RetrieveTicketsPresenter, and the presenter's results come back
 * through the RetrieveTicketsView methods. The list adapter is built at most once, and only after
 * applyStyle has stored a Style, so ticket updates that arrive earlier only refresh the count.
 * showRetrieveModal builds a confirmation dialog whose continue button asks the presenter to
 * process retrieval, and errors dismiss that dialog and show a banner. The outcome goes back to
 * the caller as a result extra, and then the activity finishes.
 */
package com.cynenix.rider.tickethub

import android.view.View
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.cynenix.configuration.model.Style
import com.cynenix.rider.BR
import com.cynenix.rider.R
import com.cynenix.rider.databinding.ActivityRetrieveTicketsBinding
import com.cynenix.rider.di.activity.CynenixBaseActivity
import com.cynenix.rider.tickethub.adapter.RetrieveTicketsAdapter
import com.cynenix.rider.tickethub.presenter.RetrieveTicketsPresenter
import com.cynenix.rider.tickethub.view.RetrieveTicketsView
import com.cynenix.rider.ticketing.model.TicketDataLookup
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ui.dialog.DialogButton
import com.cynenix.ui.dialog.ListButton
import com.cynenix.ui.dialog.SystemDialog
import com.cynenix.ui.dialog.displayLoadingView
import com.cynenix.ui.util.UiTopLevelFunctions
import dagger.android.AndroidInjection
import javax.inject.Inject

class RetrieveTicketsActivity : CynenixBaseActivity<RetrieveTicketsView, RetrieveTicketsPresenter>(),
    RetrieveTicketsView {

    companion object {
        /**
         * Builds the explicit intent that starts this screen; the caller gets the outcome through
         * the result set in notifyRetrieveTicketsStatus.
         */
        fun buildIntent(context: Context) =
            Intent(context, RetrieveTicketsActivity::class.java)
    }

    /**
     * Set by AndroidInjection in onCreate; initializeAdapter throws IllegalArgumentException if it
     * is still null when the adapter is built.
     */
    @JvmField
    @Inject
    var ticketDataLookup: TicketDataLookup? = null
    /**
     * Kept so the cancel button and the error path can dismiss the confirmation dialog built in
     * showRetrieveModal.
     */
    var dialog: SystemDialog? = null
    /**
     * Null until applyStyle runs; updateRetrievableTickets and the error banner both read it.
     */
    var style: Style? = null

    private lateinit var binding: ActivityRetrieveTicketsBinding
    /**
     * Created once by initializeAdapter and reused for every later ticket update.
     */
    private var retrieveTicketsAdapter: RetrieveTicketsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected members are set before the base class's
        // setup and every later callback.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityRetrieveTicketsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Goes through the override below, which touches binding, so binding must already be
        // assigned here.
        setSupportActionBar(binding.mtToolbar)
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume; each call replaces the previous listener on the same view.
        binding.vgRetrieveTicketsButton.setOnClickListener {
            presenter.retrieveTicketsButtonClicked()
        }
    }

    override fun updateRetrievableTickets(ticketsToRetrieve: List<List<TicketDataModel>>) {
        // Without an applied style no adapter exists, so the assignment below is skipped and only
        // the count is updated.
        style?.let {
            initializeAdapter(it)
        }
        retrieveTicketsAdapter?.ticketsToRetrieve = ticketsToRetrieve

        // Only the first ticket of each group decides whether the whole group counts; for example,
        // groups of sizes 2 and 3 where only the first group's lead ticket is "RETRIEVABLE" give a
        // count of 2.
        val ticketCount = ticketsToRetrieve.filter { it.first().status == "RETRIEVABLE" }.sumBy { it.size }
        binding.tvRetrievableTicketsCount.text = ticketCount.toString()
    }

    override fun setSupportActionBar(toolbar: Toolbar?) {
        super.setSupportActionBar(toolbar)

        // The toolbar parameter is not used; the bound toolbar gets an empty title and a cancel
        // action routed to the presenter.
        binding.mtToolbar.title = ""
        binding.mtToolbar.actionButtonText = getString(android.R.string.cancel)
        binding.mtToolbar.showActionButton = true
        binding.mtToolbar.onActionSelectedListener = View.OnClickListener {
            presenter.onCancel()
        }
    }

    override fun cancel() = finish()
    override fun showError(messageId: Int) {
        binding.bMessageBanner.setText(getString(messageId))
        hideDialogAndDisplayBanner()
    }
    override fun showError(message: String) {
        binding.bMessageBanner.setText(message)
        hideDialogAndDisplayBanner()
    }
    private fun hideDialogAndDisplayBanner() {
        dialog?.dismiss()
        // Falls back to the constant when no style, or no error color, has been applied.
        val errorColor = style?.colors?.error ?: DEFAULT_ERROR_COLOR
        binding.bMessageBanner.setTextColor(errorColor)
        binding.bMessageBanner.animateIn()
    }

    /**
     * The activity result is RESULT_OK in both cases, so callers must read the
     * RETRIEVE_TICKETS_RESULT extra to tell success (1) from failure (0).
     */
    override fun notifyRetrieveTicketsStatus(retrievalCallWasSuccessful: Boolean) {
        val intent = Intent().apply {
            putExtra(
                RETRIEVE_TICKETS_RESULT,
                if (retrievalCallWasSuccessful) {
                    RETRIEVE_SUCCESS_RESULT_CODE
                } else RETRIEVE_FAILURE_RESULT_CODE
            )
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The dialog is stored in the field so hideDialogAndDisplayBanner can dismiss it if processing
     * reports an error.
     */
    override fun showRetrieveModal() {
        val title = getString(R.string.ra_retrieve_tickets_modal_title)
        val message = getString(R.string.ra_retrieve_tickets_modal_body)
        val colors = configManager.get().riderApp.style.colors.black
        dialog = SystemDialog.newInstance(
            R.drawable.alert_lg,
            title,
            R.string.ra_common_dialog_displayed,
            message,
            colors)
        dialog?.setButtons(
            listOf(
                DialogButton(
                    getString(R.string.ra_common_continue),
                    ListButton.ButtonStyle.Focus,
                    configManager.get().riderApp.style.colors.primary
                ) {
                    // Unlike the cancel button below, this handler does not dismiss the dialog; an
                    // error reported later dismisses it through hideDialogAndDisplayBanner.
                    presenter.processRetrieveTickets()
                },
                DialogButton(
                    getString(android.R.string.cancel),
                    ListButton.ButtonStyle.Normal,
                    configManager.get().riderApp.style.colors.black
                ) {
                    dialog?.dismiss()
                }
            )
        )
        dialog?.show(supportFragmentManager, "RetrieveTicketsActivity")
    }

    override fun applyStyle(style: Style) {
        // Pushes the style into the layout's data binding and applies it immediately rather than
        // waiting for the next frame.
        binding.setVariable(BR.style, style)
        binding.executePendingBindings()
        // Stored so that later updateRetrievableTickets calls can also build the adapter.
        this.style = style

        val uiColors = UiTopLevelFunctions.uiColors(style.colors)

        binding.mtToolbar.actionButtonEnabled = true
        binding.mtToolbar.actionButtonEnabledColor = uiColors.primaryColor

        // The cast requires this drawable resource to inflate to a GradientDrawable, or a
        // ClassCastException is thrown.
        val retrievableTicketsBackground = ContextCompat.getDrawable(
            this, R.drawable.bg_rounded_edges_30
        ) as GradientDrawable
        retrievableTicketsBackground.setColor(Color.parseColor("#48ffffff"))
        binding.tvRetrievableTicketsCount.background = retrievableTicketsBackground

        binding.vgMainContainer.setBackgroundColor(uiColors.whiteColor)

        initializeAdapter(style)
    }

    override fun initializeAdapter(style: Style) {
        // Both applyStyle and updateRetrievableTickets call this, but only the first call builds
        // the adapter and attaches it with a vertical LinearLayoutManager; styles passed later do
        // not reach the adapter.
        if (retrieveTicketsAdapter == null) {
            requireNotNull(ticketDataLookup).let { ticketDataLookup ->
                val ticketLayoutConfigs = configManager.get().riderApp.ticketLayoutConfigs
                val fontProvider = fontProvider
                retrieveTicketsAdapter = RetrieveTicketsAdapter(
                    style,
                    ticketDataLookup,
                    configManager,
                    ticketLayoutConfigs,
                    fontProvider
                )
                binding.vgRetrieveTickets.layoutManager = LinearLayoutManager(this)
                binding.vgRetrieveTickets.adapter = retrieveTicketsAdapter
            }
        }
    }

    /**
     * Locks on the activity instance so overlapping calls show or hide the loading view one at a
     * time.
     */
    @Synchronized
    override fun toggleLoadingView(shouldDisplay: Boolean) {
        displayLoadingView(shouldDisplay)
    }
}
