/*
 * Binds flash-pass ticket pages into a RecyclerView, where each adapter position is one list of
 * tickets shown as a single cell. Binding a page sets its expired flag and activation time, then
 * fills three sections in order: primary ticket, multi-rider group picker and QR code. The lazily
 * built layout parser and the `ticketLayout` field are shared state: component building writes
 * them and the accessibility helpers read them afterwards. QR expanded state is saved per ticket
 * id through the optional state proxy, and the presenter's QR generator is started on each bind
 * and stopped when a holder is recycled.
 */
package com.cynenix.rider.ticketing.flash

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cynenix.DeviceUtils
import com.cynenix.configuration.model.Layout
import com.cynenix.phrase.common.formatDate
import com.cynenix.phrase.common.formatDateUsingDefaultLanguage
import com.cynenix.rider.R
import com.cynenix.rider.common.ui.TicketLayoutConfigParser
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.ticketing.model.TicketDataLookup
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ui.font.FontProvider
import com.cynenix.ui.ticketStack.TscBasicLayout
import org.threeten.bp.Instant
import timber.log.Timber

internal class FlashPassTicketAdapter(
    val allTickets: List<List<TicketDataModel>>,
    val displayAsMultiRider: Boolean,
    val ticketStateProxy: TicketStateProxy?,
    val configManager: ConfigurationManager,
    val fontProvider: FontProvider,
    val ticketDataLookup: TicketDataLookup,
    val presenter: FlashPassPresenter,
    val showActivationTimeOnExpandedQRCode: Boolean,
    val deviceUtils: DeviceUtils
) : RecyclerView.Adapter<FlashPassTicketViewHolder>() {

    /**
     * Built on the first component request; until then the accessibility helpers that read it
     * return an empty string.
     */
    private var ticketLayoutConfigParser: TicketLayoutConfigParser? = null
    /**
     * Holds the layout of whichever ticket `provideAgencyComponentsFromTicket` handled last, so
     * its readers must run right after that call for the same ticket.
     */
    private var ticketLayout: Layout? = null
    var securityCodeLabel: String? = null
        set(value) {
            val previous = field
            field = value
            // A non-null label triggers a full rebind, as does clearing a label that was set, so
            // visible cells never keep showing an old label.
            if (value != null || previous != null) {
                notifyDataSetChanged()
            }
        }

    override fun onBindViewHolder(viewHolder: FlashPassTicketViewHolder, position: Int) {
        // Each position maps to one page, and a page may contain tickets from several groups.
        val ticketArray = allTickets[position]

        with(viewHolder.view) {
            setTicketExpired(TicketDataModel.isTicketsExpired(ticketArray))
            // Computed before the empty check; an empty page gets the epoch-zero instant from
            // `getEarliestValidFrom`.
            ticketActivationTime = getEarliestValidFrom(ticketArray)
            if (ticketArray.isNotEmpty()) {
                visibility = View.VISIBLE
                // Keeping an existing selection lets a group picked in the multi-rider section
                // survive a full rebind; `onViewRecycled` clears it so a reused holder starts from
                // its new page's first ticket.
                if (viewHolder.selectedTicket == null) {
                    viewHolder.selectedTicket = ticketArray.first()
                }

                viewHolder.selectedTicket?.let { adaptPrimaryTicketViewHolder(this, it) }
                adaptMultiRiderSection(this, ticketArray)
                // `adaptQrCodeSection` calls `first()`, so it must stay inside the non-empty
                // branch.
                adaptQrCodeSection(this, ticketArray)
            } else {
                visibility = View.GONE
                Timber.e("Attempting to bind a flash pass with an empty ticket list")
            }
        }
    }

    private fun adaptPrimaryTicketViewHolder(view: FlashPassTicketCellView, ticket: TicketDataModel) {
        // Expired section
        view.adaptExpiredTitle(displayExpiredTag(view.context) ?: "")
        // The label may be null, and the cell receives it unchanged.
        view.adaptSecurityCodeLabel(securityCodeLabel)

        // Ticket layout section
        val agencyComponents = provideAgencyComponentsFromTicket(view.context, ticket, false)
        // Must follow the previous call, because it reads the parser and `ticketLayout` that the
        // component build just set.
        val agencyComponentAccessibilityDescription = provideAccessibilityDescriptionFromLayout(ticket)
        view.adaptPrimaryComponents(
            agencyComponents,
            agencyComponentAccessibilityDescription,
            provideExpirationAccessibilityDescription(view.context, ticket)
        )

        view.setNonExplodedQrCodeContentDescription(provideFlashPassScanCodeContentDescription(view.context))
        view.setExplodedQrCodeContentDescription(provideFlashPassExplodedScanCodeContentDescription(view.context))
    }

    private fun adaptMultiRiderSection(
        view: FlashPassTicketCellView,
        ticketArray: List<TicketDataModel>
    ) {
        if (displayAsMultiRider) {
            view.toggleMultiRiderVisibility(true)
            // Counts tickets across every page, while the map below counts only this page's
            // tickets that have a group key; for a page [A, A, B, no key] the map is {A: 2, B: 1}.
            val numberOfTickets = allTickets.sumBy { it.size }
            val multiRiderTicketCountById = multiRiderTicketCountById(ticketArray)

            val displayMultiRiderTotalNumberOfTickets =
                provideDisplayMultiRiderTotalNumberOfTickets(view.context, numberOfTickets)
            val multiRiderAgencyComponentById = multiRiderTicketComponentsById(view.context, ticketArray)
            val onMultiRiderItemSelected = object : MultiRiderItemSelected {
                override fun onTicketGroupSelected(groupKey: String) {
                    // Shows the first ticket of the chosen group and stores it as the holder's
                    // selectedTicket.
                    ticketArray.filter { it.groupKey == groupKey }.firstOrNull()
                        ?.let {
                            ((view.parent as? RecyclerView)?.getChildViewHolder(view) as? FlashPassTicketViewHolder)
                                ?.selectedTicket = it
                            // The holder is found through the view's parent, so the selection is
                            // stored only while the cell is attached to a RecyclerView; the
                            // primary section is redrawn either way.
                            adaptPrimaryTicketViewHolder(view, it)
                        }
                }
            }
            // Both accessibility counts use the grouped sum, so page tickets without a group key
            // are left out of them.
            view.adaptMultiRiderComponents(
                numberOfTickets,
                displayMultiRiderTotalNumberOfTickets,
                multiRiderTicketCountById,
                multiRiderAgencyComponentById,
                onMultiRiderItemSelected,
                provideTicketCountAccessibilityDescription(view.context, multiRiderTicketCountById.values.sum()),
                provideTotalTicketCountAccessibilityDescription(view.context, multiRiderTicketCountById.values.sum(), numberOfTickets),
                provideMultiRiderItemAccessibilityDescriptionById(ticketArray))
        } else {
            view.toggleMultiRiderVisibility(false)
        }
    }

    @Suppress("ComplexMethod", "NestedBlockDepth")
    private fun adaptQrCodeSection(
        view: FlashPassTicketCellView,
        ticketArray: List<TicketDataModel>
    ) {
        // The page's first ticket supplies both the key for the saved QR state and the dates for
        // the title.
        val ticket = ticketArray.first()
        // A saved state for this ticket id wins; with no proxy, or nothing saved, the presenter's
        // launch default decides.
        val scanMode = ticketStateProxy?.getQrExpandedStateOrNull(ticket.id) ?: isInitiallyScanMode()
        // In scan mode the title shows the activation time only when the flag allows it; in
        // details mode it always shows the ticket's valid-to time.
        if (scanMode) {
            view.apply {
                transitionToInitialLaunchScanMode(false, deviceUtils)
                fullscreenOnLaunchQrClickListener {
                    hideExplodedOnLaunchQrCode(deviceUtils)
                }
                adaptTicketDateTimeTitle(ticket, this, showActivationTimeOnExpandedQRCode)
            }
        } else {
            view.transitionToTicketDetails()
            adaptTicketDateTimeTitle(ticket, view, false)
        }

        // Started on every bind and paired with the stop in `onViewRecycled`.
        presenter.startTicketQrCodeGenerator(ticketArray, view)
        view.setQrEventListener(object : QrEventListener {
            override fun onQrExpandedStateChanged(qrStateIsExpanded: Boolean) {
                // State is saved and the title refreshed only for tickets with an id, so expanding
                // a QR code for a ticket without one changes neither.
                ticket.id?.let {
                    ticketStateProxy?.putQrExpandedState(qrStateIsExpanded, it)
                    if (showActivationTimeOnExpandedQRCode) {
                        adaptTicketDateTimeTitle(ticket, view, qrStateIsExpanded)
                    }
                }
            }
        })
    }

    /**
     * The left title is the hour and the right title is the day, taken from the cell's activation
     * time or from the ticket's valid-to time, which falls back to epoch zero when missing.
     */
    internal fun adaptTicketDateTimeTitle(ticket: TicketDataModel, view: FlashPassTicketCellView, showActivationTime: Boolean) {
        if (showActivationTime) {

            val lhsTitle = displayTicketHour(view.context, view.ticketActivationTime) ?: ""
            val rhsTitle = displayTicketDay(view.context, view.ticketActivationTime) ?: ""
            // Seconds left in the flash window, always measured from the ticket's own valid-from
            // time.
            val repeatCount = ticket.getFlashRepeatCount()
            view.adaptTicketDateTimeTitle(
                    lhsTitle,
                    rhsTitle,
                    repeatCount ?: 0)
        } else {
            view.adaptTicketDateTimeTitle(
                    displayTicketHour(view.context, ticket.validToDateTime ?: Instant.ofEpochSecond(0)) ?: "",
                    displayTicketDay(view.context, ticket.validToDateTime ?: Instant.ofEpochSecond(0)) ?: "",
                    ticket.getFlashRepeatCount() ?: 0)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FlashPassTicketViewHolder {
        // Style comes from the current configuration, so each new cell uses the style loaded at
        // the time it is created.
        val riderApp = configManager.get().riderApp
        val view = FlashPassTicketCellView(parent.context)
        return FlashPassTicketViewHolder(view).apply {
            view.updateAppearance(riderApp.style, fontProvider)
        }
    }

    override fun getItemCount(): Int {
        return allTickets.size
    }

    override fun onViewRecycled(holder: FlashPassTicketViewHolder) {
        super.onViewRecycled(holder)
        // Without this reset, a reused holder would keep a ticket from its previous page as the
        // selection.
        holder.selectedTicket = null
        presenter.stopTicketQrCodeGenerator(holder.view)
    }

    private fun TicketDataModel.getFlashRepeatCount(): Int? {
        // Falls back to 15 seconds when any level of the configuration path is missing.
        val configuredTime = configManager
            .get()?.riderApp?.features?.config?.ticketing?.flashPassFlashDuration ?: 15
        return calculateFlashRepeatCount(configuredTime, validFromDateTime)
    }

    /**
     * Returns the whole seconds left until `validFrom` plus `flashDuration`, or 0 once that moment
     * has passed. Example: validFrom 10:00:00, duration 15 and now 10:00:08 give 10:00:15 minus
     * 10:00:08, which is 7. A null validFrom compares against epoch zero, so the result is 0.
     */
    private fun calculateFlashRepeatCount(flashDuration: Int, validFrom: Instant?): Int {
        val frontAfterDate = Instant.now()
        val frontBeforeDate = validFrom?.plusSeconds(flashDuration.toLong()) ?: Instant.ofEpochSecond(0)
        val isActive = frontAfterDate < frontBeforeDate
        // Only the epoch-second parts are subtracted, so fractions of a second are dropped.
        val totalSeconds = (frontBeforeDate.epochSecond - frontAfterDate.epochSecond).toInt()
        return if (isActive) totalSeconds else 0
    }

    private fun getEarliestValidFrom(ticketArray: List<TicketDataModel>): Instant {
        // Tickets without a valid-from sort last via `Instant.MAX`. If none has one, the chosen
        // ticket's null becomes epoch zero, and an empty list also yields epoch zero.
        val earliestTicket = ticketArray.minByOrNull {
            it.validFromDateTime ?: Instant.MAX
        }
        return earliestTicket?.validFromDateTime ?: Instant.ofEpochSecond(0)
    }

    private fun displayExpiredTag(context: Context): String? {
        return context.getString(R.string.ra_flashpass_top_label_expired)
    }

    /**
     * Formats with the default language, while the accessibility text below uses `formatDate` with
     * its own formats.
     */
    private fun displayTicketHour(context: Context, ticketTime: Instant): String? {
        val hourFormat = context.getString(R.string.ra_flashpass_date_format_hours)
        return formatDateUsingDefaultLanguage(ticketTime, hourFormat)
    }

    private fun displayTicketDay(context: Context, ticketTime: Instant): String? {
        val dayFormat = context.getString(R.string.ra_flashpass_date_format_day)
        return formatDateUsingDefaultLanguage(ticketTime, dayFormat)
    }

    private fun provideAgencyComponentsFromTicket(
        context: Context,
        ticket: TicketDataModel,
        displayForMultipleInList: Boolean
    ): List<TscBasicLayout> {
        if (ticketLayoutConfigParser == null) {
            ticketLayoutConfigParser = TicketLayoutConfigParser(requireNotNull(ticketDataLookup))
        }

        // Matches the product's layout id against the configured layout ids; with no match
        // `ticketLayout` becomes null, and the parser is still called with that null.
        ticketLayout = configManager.get()?.riderApp?.ticketLayoutConfigs?.associateBy { it.id }?.get(ticket.product?.ticketLayoutId)?.activeLayout
        return ticketLayoutConfigParser?.getFlashPassTicketLayoutComponents(context.applicationContext, ticketLayout, ticket, displayForMultipleInList)
                ?: emptyList()
    }

    private fun provideAccessibilityDescriptionFromLayout(ticket: TicketDataModel): String {
        return ticketLayoutConfigParser?.getAccessibilityDescriptionForTicketLayout(
            R.string.ra_flashpass_accessibility_ticket_title_format, ticket, ticketLayout) ?: ""
    }

    private fun provideExpirationAccessibilityDescription(context: Context, ticket: TicketDataModel): String {
        // The list-based expiry check is reused by wrapping the single ticket.
        return if (TicketDataModel.isTicketsExpired(listOf(ticket))) {
            context.getString(R.string.ra_flashpass_accessibility_expired)
        } else {
            val validToDateTime = ticket.validToDateTime ?: Instant.ofEpochSecond(0)
            val displayTicketHour = formatDate(validToDateTime, context.getString(R.string.ra_flashpass_accessibility_date_format_hours))
            val displayTicketDay = formatDate(validToDateTime, context.getString(R.string.ra_flashpass_accessibility_date_format_day))
            context.getString(R.string.ra_flashpass_accessibility_expires_format, displayTicketHour, displayTicketDay)
        }
    }

    private fun provideTicketCountAccessibilityDescription(context: Context, numOfTickets: Int): String {
        return context.getString(
                R.string.ra_flashpass_accessibility_num_of_tickets_format,
                numOfTickets)
    }

    private fun provideTotalTicketCountAccessibilityDescription(context: Context, numOfTicketsInPage: Int, totalNumOfTickets: Int): String {
        return context.getString(
                R.string.ra_flashpass_accessibility_total_num_of_tickets_format,
                numOfTicketsInPage,
                totalNumOfTickets)
    }

    private fun provideFlashPassScanCodeContentDescription(context: Context): String {
        return context.getString(
                R.string.ra_flashpass_accessibility_QR_minimized)
    }

    private fun provideFlashPassExplodedScanCodeContentDescription(context: Context): String {
        return context.getString(
                R.string.ra_flashpass_accessibility_QR_maximized)
    }

    private fun multiRiderTicketCountById(ticketArray: List<TicketDataModel>): Map<String, Int> {
        val map = mutableMapOf<String, Int>()
        ticketArray.forEach { eachTicket ->
            eachTicket.groupKey
                ?.let {
                    // Starts a group at 1 and increments it on each repeat; tickets without a
                    // group key are skipped.
                    map[it] = map[it]?.plus(1) ?: 1
                }
        }
        return map
    }

    private fun provideDisplayMultiRiderTotalNumberOfTickets(context: Context, numberOfTickets: Int): String {
        return context.getString(R.string.ra_flashpass_multirider_of_n_tickets_format, numberOfTickets)
    }

    private fun multiRiderTicketComponentsById(context: Context, ticketArray: List<TicketDataModel>): Map<String, List<TscBasicLayout>> {
        val map = mutableMapOf<String, List<TscBasicLayout>>()
        ticketArray.forEach { eachTicket ->
            eachTicket.groupKey
                ?.let {
                    val ticketLayoutComponent = map[it]
                    // Only the first ticket of each group, in list order, builds components; each
                    // build also overwrites the shared `ticketLayout`.
                    if (ticketLayoutComponent == null) {
                        map[it] = (provideAgencyComponentsFromTicket(context, eachTicket, true))
                    }
                }
        }
        return map
    }

    private fun provideMultiRiderItemAccessibilityDescriptionById(ticketArray: List<TicketDataModel>): Map<String, String> {
        val map = mutableMapOf<String, String>()
        // Looks up each ticket's layout directly instead of reading `ticketLayout`, which the
        // component builds have already overwritten. The parser it uses exists because the primary
        // section is bound first.
        val ticketLayoutsById = configManager.get()?.riderApp?.ticketLayoutConfigs?.associateBy { it.id }
        ticketArray.forEach { eachTicket ->
            eachTicket.groupKey?.let {
                val accessibilityDescription = ticketLayoutConfigParser?.getAccessibilityDescriptionForTicketLayout(
                    R.string.ra_flashpass_accessibility_multiticket_button_format,
                    eachTicket,
                    ticketLayoutsById?.get(eachTicket.product?.ticketLayoutId)?.activeLayout)
                // A later ticket in the same group overwrites the earlier description, so the last
                // ticket of each group wins.
                map[it] = (accessibilityDescription ?: "")
            }
        }
        return map
    }

    /**
     * Implemented in `adaptMultiRiderSection` to swap the primary section to the chosen group's
     * first ticket.
     */
    interface MultiRiderItemSelected {
        fun onTicketGroupSelected(groupKey: String)
    }

    private fun isInitiallyScanMode(): Boolean {
        // Used only when no saved expanded state exists for the page's first ticket.
        return presenter.isFlashPassLaunchInScanMode()
    }
}
