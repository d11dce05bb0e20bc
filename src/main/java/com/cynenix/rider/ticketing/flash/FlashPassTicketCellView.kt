/*
 * Renders one flash pass ticket card and switches its QR code between a thumbnail and an enlarged
 * view. Taps wired in init go through setQrExpanded, which swaps view visibility in showExploded
 * and reports the new state to the QrEventListener. The launch scan path shows the enlarged code
 * at full screen brightness, and it can swap in its own tap handler until
 * hideExplodedOnLaunchQrCode or transitionToTicketDetails clears it. The remaining methods push
 * text, colors, components, bitmaps and accessibility descriptions into the bound views.
 */
package com.cynenix.rider.ticketing.flash

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.cynenix.DeviceUtils
import com.cynenix.configuration.model.Style
import com.cynenix.rider.databinding.ItemFlashPassTicketViewBinding
import com.cynenix.ticketing.ui.TscComponentsListView
import com.cynenix.ui.font.FontProvider
import com.cynenix.ui.ticketStack.TscBasicLayout
import com.cynenix.ui.util.uiColors
import org.threeten.bp.Instant

/**
 * One card of the flash pass. It shows the ticket's agency components, its time, the security
 * code, the multi-rider summary and the QR code, either small (details) or enlarged (scan mode).
 */
class FlashPassTicketCellView(context: Context) : FrameLayout(context) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * FrameLayout itself.
     */
    private val binding = ItemFlashPassTicketViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Earliest valid-from time of the page's tickets, shown in scan mode.
     */
    var ticketActivationTime: Instant = Instant.ofEpochSecond(0)

    /**
     * Stays null until setQrEventListener is called; until then, expand and shrink changes are not
     * reported to anyone.
     */
    private var qrEventListener: QrEventListener? = null
    private var isQrExpanded = false
    /**
     * When set, a tap on the enlarged code runs this handler and the code stays enlarged.
     */
    private var expandedClickListener: (() -> Unit)? = null

    init {
        // The card fills the parent's width and is only as tall as its content.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Tapping the small code enlarges it; tapping the enlarged code shrinks it again.
        binding.ivFlashPassScanCode.setOnClickListener { setQrExpanded(true) }
        binding.ivFlashPassScanCodeExplodedView.setOnClickListener {
            // invoke() returns Unit, which is non-null, so the elvis branch runs only when no
            // handler is set. With a handler, the code stays enlarged; without one, it shrinks and
            // the listener is told.
            expandedClickListener?.invoke() ?: setQrExpanded(false)
        }
    }

    fun updateAppearance(style: Style, fontProvider: FontProvider) {
        // Only the time and the security code get the bold typeface; the other labels keep their
        // font and only change color.
        val colors = uiColors(style.colors)
        binding.tvExpiredTitle.setTextColor(colors.errorColor)
        binding.tvFlashPassTicketTimeHours.setTextColor(colors.blackColor)
        binding.tvFlashPassTicketTimeDay.setTextColor(colors.blackColor)
        binding.tvFlashPassDayUseCode.setTextColor(colors.primaryColor)
        binding.tvFlashPassMultiRiderStackTicketCount.setTextColor(colors.blackColor)
        binding.tvFlashPassMultiRiderStackTotalTicketCount.setTextColor(colors.midGrayColor)
        binding.tvFlashPassTicketTimeHours.typeface = fontProvider.boldTypeface
        binding.tvFlashPassDayUseCode.typeface = fontProvider.boldTypeface
    }

    fun setTicketExpired(isExpired: Boolean) {
        // GONE rather than INVISIBLE, so the tag takes no space on a ticket that has not expired.
        binding.vgFlashPassExpiredTag.visibility = if (isExpired) View.VISIBLE else View.GONE
    }

    fun adaptExpiredTitle(title: String) {
        binding.tvExpiredTitle.text = title
    }

    fun adaptSecurityCodeLabel(securityCode: String?) {
        binding.tvFlashPassDayUseCode.text = securityCode ?: ""
        // Both null and "" hide the label, and null is shown as empty text.
        binding.tvFlashPassDayUseCode.visibility = if (securityCode.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun adaptPrimaryComponents(
        components: List<TscBasicLayout>,
        componentsAccessibilityDescription: String,
        expirationAccessibilityDescription: String
    ) {
        // A component view can only have one parent, so it is taken from its previous card first.
        components.forEach { (it.parent as? android.view.ViewGroup)?.removeView(it) }
        // The components were detached from any previous parent just above, so the section can
        // attach them again before it redraws.
        binding.vgFlashPassAgencySection.components = components
        binding.vgFlashPassAgencySection.notifyDataSetChanged()
        binding.vgFlashPassPrimarySection.contentDescription = componentsAccessibilityDescription
        binding.vgFlashPassTicketDate.contentDescription = expirationAccessibilityDescription
    }

    fun adaptTicketDateTimeTitle(hours: String, day: String, flashRepeatCount: Int) {
        binding.tvFlashPassTicketTimeHours.text = hours
        binding.tvFlashPassTicketTimeDay.text = day
        // A ticket activated moments ago blinks its time for the remaining seconds.
        binding.tvFlashPassTicketTimeHours.animate().cancel()
        binding.tvFlashPassTicketTimeHours.alpha = 1f
        if (flashRepeatCount > 0) {
            binding.tvFlashPassTicketTimeHours.alpha = 0.3f
            binding.tvFlashPassTicketTimeHours.animate().alpha(1f).setDuration(flashRepeatCount * 1000L).start()
        }
    }

    fun setNonExplodedQrCodeContentDescription(description: String) {
        binding.ivFlashPassScanCode.contentDescription = description
    }

    fun setExplodedQrCodeContentDescription(description: String) {
        binding.ivFlashPassScanCodeExplodedView.contentDescription = description
    }

    fun toggleMultiRiderVisibility(isVisible: Boolean) {
        binding.vgFlashPassMultiRiderSection.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @Suppress("LongParameterList")
    internal fun adaptMultiRiderComponents(
        numberOfTickets: Int,
        displayTotalNumberOfTickets: String,
        ticketCountById: Map<String, Int>,
        componentsById: Map<String, List<TscBasicLayout>>,
        onMultiRiderItemSelected: FlashPassTicketAdapter.MultiRiderItemSelected,
        ticketCountAccessibilityDescription: String,
        totalTicketCountAccessibilityDescription: String,
        itemAccessibilityDescriptionById: Map<String, String>
    ) {
        // The count shown is the sum of the per-group counts, not numberOfTickets. For example,
        // {a=2, b=1} shows "3", and an empty map shows "0".
        binding.tvFlashPassMultiRiderStackTicketCount.text = ticketCountById.values.sum().toString()
        binding.tvFlashPassMultiRiderStackTotalTicketCount.text = displayTotalNumberOfTickets
        binding.tvFlashPassMultiRiderStackTicketCount.contentDescription = ticketCountAccessibilityDescription
        binding.vgFlashPassMultiRiderTicketCountSection.contentDescription = totalTicketCountAccessibilityDescription
        // The listener is replaced on every call and only forwards the selected group's id.
        binding.tscListviewFlashPassMultiRider.onItemSelectedListener = object : TscComponentsListView.OnItemSelectedListener {
            override fun onItemSelected(componentWithCountId: String) {
                onMultiRiderItemSelected.onTicketGroupSelected(componentWithCountId)
            }
        }
        binding.tscListviewFlashPassMultiRider.updateViewData(componentsById, ticketCountById, itemAccessibilityDescriptionById)
        // numberOfTickets is kept only as the section's view tag.
        binding.vgFlashPassMultiRiderSection.tag = numberOfTickets
    }

    fun setQrEventListener(listener: QrEventListener) {
        qrEventListener = listener
    }

    fun setQrCodeBitmaps(thumbnail: Bitmap, fullSize: Bitmap) {
        // Both bitmaps are set together, so expanding or shrinking only changes visibility.
        binding.ivFlashPassScanCode.setImageBitmap(thumbnail)
        binding.ivFlashPassScanCodeExplodedView.setImageBitmap(fullSize)
    }

    /**
     * Scan mode: the card opens with the QR code enlarged and the screen at full brightness.
     */
    fun transitionToInitialLaunchScanMode(shouldNotify: Boolean, deviceUtils: DeviceUtils) {
        // showExploded is called directly rather than setQrExpanded, so the listener hears of the
        // change only when shouldNotify is true.
        showExploded(true)
        // Brightness is changed only when the context is an Activity that has a window.
        windowOrNull()?.let { deviceUtils.adjustBrightness(it, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL) }
        if (shouldNotify) qrEventListener?.onQrExpandedStateChanged(true)
    }

    /**
     * While the card is in its launch scan mode, a tap on the enlarged code runs this instead of
     * the usual shrink.
     */
    fun fullscreenOnLaunchQrClickListener(onClick: () -> Unit) {
        // The handler stays in place until hideExplodedOnLaunchQrCode or transitionToTicketDetails
        // sets it back to null.
        expandedClickListener = onClick
    }

    fun hideExplodedOnLaunchQrCode(deviceUtils: DeviceUtils) {
        // The override is cleared first, so later taps on the enlarged code shrink it the usual
        // way.
        expandedClickListener = null
        // BRIGHTNESS_OVERRIDE_NONE hands screen brightness back to the user's setting.
        windowOrNull()?.let { deviceUtils.adjustBrightness(it, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE) }
        setQrExpanded(false)
    }

    fun transitionToTicketDetails() {
        // Unlike hideExplodedOnLaunchQrCode, this neither notifies the listener nor resets
        // brightness.
        expandedClickListener = null
        showExploded(false)
    }

    private fun setQrExpanded(expanded: Boolean) {
        showExploded(expanded)
        qrEventListener?.onQrExpandedStateChanged(expanded)
    }

    private fun showExploded(expanded: Boolean) {
        isQrExpanded = expanded
        // The enlarged code and the thumbnail with the primary section are never visible at the
        // same time.
        binding.ivFlashPassScanCodeExplodedView.visibility = if (expanded) View.VISIBLE else View.GONE
        binding.vgFlashPassNonExplodedView.visibility = if (expanded) View.GONE else View.VISIBLE
        binding.vgFlashPassPrimarySection.visibility = if (expanded) View.GONE else View.VISIBLE
    }

    /**
     * This is null unless the context is an Activity instance, and a wrapping Context is not one.
     */
    private fun windowOrNull() = (context as? android.app.Activity)?.window
}
