package com.cynenix.rider.payment.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cynenix.rider.databinding.CustomViewPaymentSelectionCellBinding

/**
 * The checkout row that shows the payment chosen for a purchase: an image or glyph, a label, a
 * subtext or the two halves of a split, an expiration warning and a chevron that opens the
 * payment list. In confirm mode the icon and chevron fade out and the text moves into the icon's
 * place.
 */
class PaymentSelectionCell @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CustomViewPaymentSelectionCellBinding.inflate(LayoutInflater.from(context), this, true)

    val paymentCheckoutLabelText: String
        get() = binding.tvPaymentCheckoutLabel.text.toString()

    init {
        binding.viewExpirationWarning.root.visibility = View.GONE
        binding.vgPaymentCheckoutSubtextSplitLayout.visibility = View.GONE
    }

    fun setPaymentImageVisibility(visibility: Int) {
        binding.ivPaymentImage.visibility = visibility
    }

    fun setPaymentImage(@DrawableRes paymentImage: Int) {
        binding.ivPaymentImage.setImageResource(paymentImage)
    }

    fun setPaymentGlyphVisibility(visibility: Int) {
        binding.tvPaymentGlyph.visibility = visibility
    }

    fun setPaymentGlyphImage(glyph: String?) {
        binding.tvPaymentGlyph.text = glyph
    }

    fun setPaymentGlyphFont(typeface: Typeface?) {
        binding.tvPaymentGlyph.typeface = typeface
    }

    /**
     * A null colour leaves the glyph colour as it is.
     */
    fun setPaymentGlyphColor(color: String?) {
        color?.let { binding.tvPaymentGlyph.setTextColor(Color.parseColor(it)) }
    }

    fun setPaymentCheckoutLabelText(text: String?) {
        binding.tvPaymentCheckoutLabel.text = text
    }

    fun setPaymentCheckoutLabelText(@StringRes resId: Int) {
        binding.tvPaymentCheckoutLabel.setText(resId)
    }

    fun setPaymentCheckoutSubText(text: String) {
        binding.tvPaymentCheckoutSubtext.text = text
    }

    fun setPaymentCheckoutSubTextVisibility(visibility: Int) {
        binding.tvPaymentCheckoutSubtext.visibility = visibility
    }

    fun setPaymentCheckoutSubTextColor(color: Int) {
        binding.tvPaymentCheckoutSubtext.setTextColor(color)
    }

    fun setPaymentCheckoutSplitSubTextVisibility(visibility: Int) {
        binding.vgPaymentCheckoutSubtextSplitLayout.visibility = visibility
    }

    /**
     * Shows the two halves of a split payment, one on each side of the delimiter.
     */
    fun setPaymentCheckoutSplitSubText(firstPaymentText: String?, secondPaymentText: String?) {
        binding.tvPaymentCheckoutSplitFirstPayment.text = firstPaymentText
        binding.tvPaymentCheckoutSplitSecondPayment.text = secondPaymentText
    }

    fun setPaymentCheckoutContentDescription(contentDescription: String?) {
        binding.root.contentDescription = contentDescription
    }

    /**
     * Shows the warning with the expiration text when the card is expiring, else hides it.
     */
    fun setExpirationText(isExpiring: Boolean, expirationText: String? = null) {
        binding.viewExpirationWarning.tvExpirationWarningText.text = expirationText
        binding.viewExpirationWarning.root.visibility =
                if (isExpiring && !expirationText.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    fun setPaymentCheckoutChevronTextColor(color: Int) {
        binding.tvPaymentCheckoutChevron.setTextColor(color)
    }

    fun setPaymentCheckoutChevronTypeface(typeface: Typeface?) {
        binding.tvPaymentCheckoutChevron.typeface = typeface
    }

    fun setPaymentCheckoutChevronText(text: String?) {
        binding.tvPaymentCheckoutChevron.text = text
    }

    /**
     * Moves the text into the icon's place for confirm mode (true) or back (false).
     */
    fun createPaymentAnimator(toConfirmMode: Boolean): Animator =
            ObjectAnimator.ofFloat(binding.vgText, View.TRANSLATION_X, if (toConfirmMode) -binding.vgPaymentIcon.width.toFloat() else 0f)

    /**
     * Fades the icon out for confirm mode (true) or back in (false).
     */
    fun createIconAnimator(toConfirmMode: Boolean): Animator =
            ObjectAnimator.ofFloat(binding.vgPaymentIcon, View.ALPHA, if (toConfirmMode) 0f else 1f)

    /**
     * Fades the chevron out for confirm mode (true) or back in (false).
     */
    fun createChevronAnimator(toConfirmMode: Boolean): Animator =
            ObjectAnimator.ofFloat(binding.tvPaymentCheckoutChevron, View.ALPHA, if (toConfirmMode) 0f else 1f)
}
