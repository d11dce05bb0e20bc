/*
 * Shows one rider's transit account as a card: a dollar balance, an auto-load switch, a rider type
 * label, a QR code image and an overlay for inactive or offline state. All views come from a data
 * binding that is inflated once and attached to this frame. The host calls setStyle,
 * setTransitCard and the other setters, and registers click callbacks. setStyle must run with a
 * non-null style before showOfflineCardSymbol, because that method reads the lateinit style. The
 * account passed to setTransitCard is kept so that later auto-load clicks can report the state the
 * rider is asking for.
 */
package com.cynenix.rider.transitcard.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.LightingColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.cynenix.configuration.model.StoredValueConfig
import com.cynenix.configuration.model.Style
import com.cynenix.payment.model.TransitAccount
import com.cynenix.payment.model.TransitCardType
import com.cynenix.rider.R
import com.cynenix.rider.databinding.CustomViewTransitCardBinding
import com.cynenix.transitcard.repository.PENNIES_IN_A_DOLLAR
import com.cynenix.ui.font.FontProvider
import com.cynenix.ui.font.IconType
import com.cynenix.ui.util.uiColors

/**
 * Displays transit pass, along with the QR code representing it.
 */
class TransitCardView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Set only by setStyle, and only when it gets a non-null value; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var style: Style
    private var transitAccount: TransitAccount? = null

    /**
     * attachToRoot is true, so the inflated layout becomes this frame's child right away.
     */
    private val binding = CustomViewTransitCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun setFontProvider(fontProvider: FontProvider?) {
        fontProvider ?: return

        with(binding) {
            tvTransitCardIcon.text = fontProvider.icon(IconType.ADULT_MD.defaultValue)
            tvTransitCardIcon.typeface = fontProvider.typeface("cynenix-GDL.ttf")
        }
    }

    /**
     * A null style is ignored and keeps the current one.
     */
    fun setStyle(style: Style?) {
        style ?: return
        this.style = style
        with(binding) {
            this.style = style
            // Applies the new binding variable now rather than on the next frame, so views are
            // styled before the content description is set.
            executePendingBindings()
            ivQrCode.contentDescription = context.getString(R.string.ra_transit_qrcode_thumbnail_accessibility_QR_maximized)
        }
    }

    /**
     * Colours the inner content layout instead of the frame, so rounded or padded areas outside it
     * keep their own look.
     */
    override fun setBackgroundColor(color: Int) {
        binding.llTransitCardContent.setBackgroundColor(color)
    }

    fun setTransitCard(transitAccount: TransitAccount?, storedValueConfig: StoredValueConfig) {
        this.transitAccount = transitAccount

        with(binding) {
            // INVISIBLE keeps the card's space in the layout, so the screen does not jump when an
            // account arrives.
            if (transitAccount == null) {
                cvTransitCard.visibility = View.INVISIBLE
                tvQrPrompt.visibility = View.INVISIBLE
            } else {
                // The balance is in pennies, so 1250 becomes "$12.50"; a missing stored value
                // shows "$0.00".
                val dollars = String.format("$%.2f", (transitAccount.storedValue?.balance
                        ?: 0) / PENNIES_IN_A_DOLLAR.toDouble())
                cvTransitCard.visibility = View.VISIBLE
                tvQrPrompt.visibility = View.VISIBLE
                tvStoredValue.text = dollars
                binding.llAutoLoadContainer.visibility = if(transitAccount.isAutoPurchasable) View.VISIBLE else View.GONE
                binding.sAutoLoad.isChecked = transitAccount.autoLoadEnabled

                // Only the first VIRTUAL card supplies the rider type; with none, the label keeps
                // its previous text.
                val transitCard = transitAccount.transitCards?.firstOrNull {
                    it.transitCardType == TransitCardType.VIRTUAL
                }

                transitCard?.let {
                    val riderType = it.riderType
                    val riderTypeCap = riderType.toString()
                    if (it.riderType == null) {
                        binding.tvTransitCardRiderType.text = storedValueConfig.defaultRiderType.toString()
                    } else {
                        // Capitalises the first letter only, so a value printed as "ADULT" shows
                        // as "Adult".
                        binding.tvTransitCardRiderType.text = String.format("${riderTypeCap.first()}%s", riderTypeCap.substring(1).lowercase())
                    }
                }
            }
        }
    }

    fun setOnQrClickedListener(listener: () -> Unit) {
        binding.ivQrCode.setOnClickListener { listener() }
    }

    fun setQrCode(qrCode: Bitmap?) {
        binding.ivQrCode.setImageBitmap(qrCode)
    }

    fun showInactiveCardSymbol(shouldShow: Boolean) {
        binding.flInactiveCardSymbol.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }
    /**
     * Uses the same overlay view as showInactiveCardSymbol, and the error-tinted background set
     * here stays on that view afterwards.
     */
    fun showOfflineCardSymbol(shouldShow: Boolean) {
        val background = ContextCompat.getDrawable(context, R.drawable.rounded_corner_background)
        // The same error colour is used as both multiply and add factor, which pushes the
        // drawable's pixels toward that colour.
        background?.colorFilter = LightingColorFilter(uiColors(style.colors).errorColor, uiColors(style.colors).errorColor)

        binding.flInactiveCardSymbol.background = background
        binding.flInactiveCardSymbol.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    fun setOnAutoLoadClickedListener(listener: (Boolean) -> Unit) {
        binding.llAutoLoadContainer.setOnClickListener {
            // Reports the opposite of the stored flag, which is the state being requested; the
            // switch itself changes only when setTransitCard gets an updated account. With no
            // account, clicks do nothing.
            transitAccount?.let {account ->
                listener(!account.autoLoadEnabled)
            }
        }
    }

}
