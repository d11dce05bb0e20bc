package com.cynenix.rider.payment.ui

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.cynenix.rider.databinding.CustomViewPaymentMethodLiBinding

/**
 * A payment method row of one line or two: an icon (image or glyph), the card number or title, an
 * optional nickname, subtext and expiration warning, and the checkmark of the default method.
 * Subclasses fill it in from their list item in bind.
 */
abstract class SimplePaymentMethodListCell(viewGroup: ViewGroup) : PaymentMethodListCell {

    private val binding = CustomViewPaymentMethodLiBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)

    override val sortOrder = 0

    override val view: View = binding.root

    /**
     * Shows the image and hides the glyph.
     */
    @DrawableRes
    var iconImage = 0
        set(value) {
            field = value
            binding.ivListPickerImage.setImageResource(value)
            binding.ivListPickerImage.visibility = View.VISIBLE
            binding.tvListPickerGlyph.visibility = View.GONE
        }

    /**
     * Shows the glyph and hides the image.
     */
    var iconGlyph: String? = null
        set(value) {
            field = value
            binding.tvListPickerGlyph.text = value
            binding.tvListPickerGlyph.visibility = View.VISIBLE
            binding.ivListPickerImage.visibility = View.GONE
        }

    var cardNumAbbreviationText: String? = null
        set(value) {
            field = value
            binding.tvCardNumAbbreviation.text = value
        }

    /**
     * An empty or null nickname hides the nickname line.
     */
    var nickNameText: String? = null
        set(value) {
            field = value
            binding.tvNickname.text = value
            binding.tvNickname.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    /**
     * An empty or null subtext hides the subtext line.
     */
    var subtext: String? = null
        set(value) {
            field = value
            binding.tvSubtext.text = value
            binding.tvSubtext.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    var alpha: Float
        get() = binding.root.alpha
        set(value) {
            binding.root.alpha = value
        }

    init {
        binding.tvNickname.visibility = View.GONE
        binding.tvSubtext.visibility = View.GONE
        binding.viewExpirationWarning.root.visibility = View.GONE
        binding.tvDefaultPaymentCheckGlyph.visibility = View.GONE
    }

    /**
     * Shows the expiration warning with the given text; an empty text hides it.
     */
    fun setExpirationText(expirationText: String?) {
        binding.viewExpirationWarning.tvExpirationWarningText.text = expirationText
        binding.viewExpirationWarning.root.visibility = if (expirationText.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun setTypeface(typeface: Typeface?) {
        typeface?.let {
            binding.tvCardNumAbbreviation.typeface = it
            binding.tvNickname.typeface = it
            binding.tvSubtext.typeface = it
        }
    }

    override fun setGlyphFont(typeface: Typeface?) {
        binding.tvListPickerGlyph.typeface = typeface
        binding.tvDefaultPaymentCheckGlyph.typeface = typeface
        binding.viewExpirationWarning.tvExpirationWarningGlyph.typeface = typeface
    }

    override fun setGlyphColor(color: String?) {
        color?.let { binding.tvListPickerGlyph.setTextColor(Color.parseColor(it)) }
    }

    override fun setTextColor(color: String?) {
        color?.let {
            binding.tvCardNumAbbreviation.setTextColor(Color.parseColor(it))
            binding.tvNickname.setTextColor(Color.parseColor(it))
        }
    }

    override fun setSubtextColor(color: String?) {
        color?.let {
            binding.tvSubtext.setTextColor(Color.parseColor(it))
            binding.viewExpirationWarning.tvExpirationWarningText.setTextColor(Color.parseColor(it))
        }
    }

    override fun toggleCheckmarkVisibility(isChecked: Boolean) {
        binding.tvDefaultPaymentCheckGlyph.visibility = if (isChecked) View.VISIBLE else View.GONE
    }

    override fun setCheckmarkGlyph(glyph: String?) {
        glyph?.let { binding.tvDefaultPaymentCheckGlyph.text = it }
    }

    override fun setConfirmationColor(color: String?) {
        color?.let { binding.tvDefaultPaymentCheckGlyph.setTextColor(Color.parseColor(it)) }
    }
}
