package com.cynenix.ui.ticketStack

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.cynenix.configuration.model.Colors
import com.cynenix.ui.databinding.CustomViewTicketStackBinding
import com.cynenix.ui.databinding.TicketStackTopTicketMetadataRowBinding
import com.cynenix.ui.model.UiColors

/**
 * A stack of tickets: the top ticket shows the ticket's layout rows, a bottom line with the ticket
 * count label, expiration or price, and an optional alert; the tickets behind it show when the
 * stack holds more than one ticket. The transition methods switch the bottom line between the
 * states a ticket can be in.
 */
class TicketStack @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: CustomViewTicketStackBinding
    private val topSection get() = binding.viewTopTicket.viewTopTicketTopSection
    private val bottomSection get() = binding.viewTopTicket.viewTopTicketBottomSection
    private val alertSection get() = binding.viewTopTicket.viewTopTicketAlertMessageSection

    private var ticketCount = 1

    @ColorInt
    var primaryColor = Color.BLACK
        set(value) {
            field = value
            applyColors()
        }

    @ColorInt
    var dividerColor = Color.LTGRAY
        set(value) {
            field = value
            applyColors()
        }

    @ColorInt
    var contrastColor = Color.WHITE
        set(value) {
            field = value
            applyColors()
        }

    @ColorInt
    var priceColor = Color.BLACK
        set(value) {
            field = value
            applyColors()
        }

    @ColorInt
    var defaultTextColor = Color.BLACK
        set(value) {
            field = value
            applyColors()
        }

    @ColorInt
    var ticketAlertTextColor = Color.BLACK
        set(value) {
            field = value
            applyColors()
        }

    var glyphTypeface: Typeface? = null
        set(value) {
            field = value
            alertSection.tvAlertMessageGlyph.typeface = value
            binding.viewTicketStackWarnOnPurchase.tvTicketStackUnavailableGlyph.typeface = value
        }

    var defaultTypeface: Typeface? = null
        set(value) {
            field = value
            alertSection.tvAlertMessage.typeface = value
            binding.viewTicketStackWarnOnPurchase.tvTicketStackUnavailableMessage.typeface = value
        }

    var boldTypeface: Typeface? = null
        set(value) {
            field = value
            bottomSection.tvTicketsLabel.typeface = value
            bottomSection.tvPrice.typeface = value
            bottomSection.tvBadgeTicketBundleCount.typeface = value
        }

    var italicTypeface: Typeface? = null
        set(value) {
            field = value
            bottomSection.tvExpirationDate.typeface = value
        }

    var topContainerContentDescription: CharSequence?
        get() = binding.viewTopTicket.vgTopTicket.contentDescription
        set(value) {
            binding.viewTopTicket.vgTopTicket.contentDescription = value
        }

    init {
        orientation = VERTICAL
        binding = CustomViewTicketStackBinding.inflate(LayoutInflater.from(context), this)
        alertSection.vgAlertMessage.visibility = GONE
        binding.viewTicketStackWarnOnPurchase.root.visibility = GONE
        bottomSection.mgvProgressBarMarquee.visibility = GONE
        bottomSection.tvPrice.visibility = GONE
        bottomSection.tvExpirationDate.visibility = GONE
        adjustTicketCount(1, false)
        applyColors()
    }

    /**
     * Replaces the top ticket's rows: each row puts its left views at the start and its right
     * views at the end of one line.
     */
    fun setTicketComponents(rows: List<TicketRow>) {
        val container = topSection.vgTopContainer
        container.removeAllViews()
        val inflater = LayoutInflater.from(context)
        for (row in rows) {
            val rowBinding = TicketStackTopTicketMetadataRowBinding.inflate(inflater, container, true)
            detach(row.leftViews)
            detach(row.rightViews)
            rowBinding.tscMetadataLeftText.setViews(row.leftViews)
            rowBinding.tscMetadataRightText.setViews(row.rightViews)
            rowBinding.tscMetadataRightText.orientRight()
        }
    }

    /**
     * Views handed in again after a rebind may still sit in an earlier row.
     */
    private fun detach(views: List<View>) {
        views.forEach { (it.parent as? ViewGroup)?.removeView(it) }
    }

    /**
     * Shows one ticket behind the top one for two tickets and two for three or more; the bundle
     * badge shows the count when there is more than one ticket.
     */
    fun adjustTicketCount(count: Int, animate: Boolean) {
        ticketCount = count
        showBehind(binding.vgSecondTicket, count > 1, animate)
        showBehind(binding.vgThirdTicket, count > 2, animate)
        bottomSection.tvBadgeTicketBundleCount.text = count.toString()
        bottomSection.tvBadgeTicketBundleCount.visibility = if (count > 1) VISIBLE else GONE
    }

    private fun showBehind(ticket: View, show: Boolean, animate: Boolean) {
        val visibility = if (show) VISIBLE else GONE
        if (ticket.visibility == visibility) {
            return
        }
        ticket.visibility = visibility
        if (animate && show) {
            ticket.alpha = 0f
            ticket.animate().alpha(1f).start()
        }
    }

    fun updateTicketsLabel(@StringRes ticketLabel: Int) {
        bottomSection.tvTicketsLabel.setText(ticketLabel)
    }

    fun transitionTicketToActive(@StringRes ticketCountLabel: Int, expiration: String, isSingleQuantity: Boolean) {
        resetStates()
        updateTicketsLabel(ticketCountLabel)
        bottomSection.mgvProgressBarMarquee.visibility = VISIBLE
        showTicketExpiration(expiration)
        // A single ticket needs no bundle count.
        if (isSingleQuantity) {
            bottomSection.tvBadgeTicketBundleCount.visibility = GONE
        }
    }

    fun transitionTicketToExpired(@StringRes ticketCountLabel: Int, expiration: String) {
        resetStates()
        updateTicketsLabel(ticketCountLabel)
        showTicketExpiration(expiration)
    }

    fun transitionTicketToStored(@StringRes ticketCountLabel: Int, expiration: String) {
        resetStates()
        updateTicketsLabel(ticketCountLabel)
        showTicketExpiration(expiration)
    }

    fun transitionTicketToCartPriceDisplay(@StringRes ticketCountLabel: Int, price: String) {
        resetStates()
        updateTicketsLabel(ticketCountLabel)
        bottomSection.tvPrice.text = price
        bottomSection.tvPrice.visibility = VISIBLE
    }

    fun transitionTicketToRetrievable(@StringRes ticketCountLabel: Int) {
        resetStates()
        updateTicketsLabel(ticketCountLabel)
    }

    /**
     * Shows the warning under the stack with the given message.
     */
    fun transitionTicketToNonretrievable(@StringRes message: Int, @StringRes ticketCountLabel: Int) {
        resetStates()
        updateTicketsLabel(ticketCountLabel)
        binding.viewTicketStackWarnOnPurchase.tvTicketStackUnavailableMessage.setText(message)
        binding.viewTicketStackWarnOnPurchase.root.visibility = VISIBLE
    }

    /**
     * Shows the alert section with the glyph and message; a null message leaves the alert hidden.
     * The glyph takes the error colour of the given colours when there are any.
     */
    fun transitionTicketToUnavailable(glyphTypeface: Typeface?, glyph: String, colors: Colors?, message: String?) {
        glyphTypeface?.let { alertSection.tvAlertMessageGlyph.typeface = it }
        alertSection.tvAlertMessageGlyph.text = glyph
        colors?.let { alertSection.tvAlertMessageGlyph.setTextColor(UiColors(it).errorColor) }
        alertSection.tvAlertMessage.text = message
        alertSection.vgAlertMessage.visibility = if (message.isNullOrEmpty()) GONE else VISIBLE
    }

    fun showTicketExpiration(expiration: String) {
        bottomSection.tvExpirationDate.text = expiration
        bottomSection.tvExpirationDate.visibility = VISIBLE
    }

    private fun resetStates() {
        bottomSection.mgvProgressBarMarquee.visibility = GONE
        bottomSection.tvPrice.visibility = GONE
        bottomSection.tvExpirationDate.visibility = GONE
        alertSection.vgAlertMessage.visibility = GONE
        binding.viewTicketStackWarnOnPurchase.root.visibility = GONE
        bottomSection.tvBadgeTicketBundleCount.visibility = if (ticketCount > 1) VISIBLE else GONE
    }

    private fun applyColors() {
        listOf(
                topSection.vSideColorTabTopSection,
                bottomSection.vSideColorTabBottomSection,
                alertSection.vSideColorTabAlertMessageSection,
                binding.viewTopTicket.vSideColorTabDividerSection
        ).forEach { it.setBackgroundColor(primaryColor) }
        bottomSection.backgroundColorBar.setBackgroundColor(primaryColor)
        binding.vgSecondTicket.setColorFilter(primaryColor)
        binding.vgThirdTicket.setColorFilter(primaryColor)

        topSection.vgTicketTopSection.setBackgroundColor(contrastColor)
        bottomSection.vgTicketBottomSection.setBackgroundColor(contrastColor)
        binding.viewTopTicket.vgDividerIndentsSection.setBackgroundColor(contrastColor)
        alertSection.vgAlertMessage.setBackgroundColor(contrastColor)
        bottomSection.tvBadgeTicketBundleCount.setTextColor(contrastColor)
        bottomSection.tvBadgeTicketBundleCount.setBackgroundColor(primaryColor)

        binding.viewTopTicket.vSectionDivider.setBackgroundColor(dividerColor)

        bottomSection.tvPrice.setTextColor(priceColor)
        bottomSection.tvTicketsLabel.setTextColor(defaultTextColor)
        bottomSection.tvExpirationDate.setTextColor(defaultTextColor)
        alertSection.tvAlertMessage.setTextColor(ticketAlertTextColor)
        binding.viewTicketStackWarnOnPurchase.tvTicketStackUnavailableMessage.setTextColor(ticketAlertTextColor)
    }

    companion object {
        /** The side of a ticket cell row that the next component goes to. */
        enum class AvailableCell { LEFT, RIGHT }
    }
}
