package com.cynenix.ui

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import com.cynenix.ui.databinding.CustomViewClickableTextLayoutBinding

/**
 * A message whose parts matching each [ClickTarget]'s copy are coloured and clickable.
 */
class ClickableTextLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = CustomViewClickableTextLayoutBinding.inflate(LayoutInflater.from(context), this)

    @ColorInt
    private var messageColor = Color.BLACK

    @ColorInt
    private var clickableMessageColor = Color.BLACK

    init {
        // Without LinkMovementMethod the ClickableSpans never receive taps.
        binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setMessageColor(@ColorInt messageColor: Int) {
        this.messageColor = messageColor
        binding.tvMessage.setTextColor(messageColor)
    }

    /**
     * Applied by later setMessage calls; spans already built keep their colour.
     */
    fun setClickableMessageColor(@ColorInt clickableMessageColor: Int) {
        this.clickableMessageColor = clickableMessageColor
    }

    fun setMessageTextGravity(gravity: Int) {
        binding.tvMessage.gravity = gravity
    }

    /**
     * The appearance may carry its own colour, so the message colour is applied again after it.
     */
    fun setMessageTextAppearance(@StyleRes textAppearance: Int) {
        TextViewCompat.setTextAppearance(binding.tvMessage, textAppearance)
        binding.tvMessage.setTextColor(messageColor)
    }

    /**
     * @param message       message to display
     * @param clickTargets  optional clickable parts; with null the message stays plain text
     * @param clickListener optional listener told which target was tapped
     */
    fun setMessage(message: String, clickTargets: List<ClickTarget>?, clickListener: OnClickTargetClickedListener?) {
        binding.tvMessage.text = message
        if (clickTargets == null) {
            return
        }
        val string = SpannableString(message)
        for (clickTarget in clickTargets) {
            val start = message.indexOf(clickTarget.copy)
            val end = start + clickTarget.copy.length
            if (start >= 0 && end <= message.length) {
                string.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        clickListener?.onClick(clickTarget)
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                string.setSpan(ForegroundColorSpan(clickableMessageColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        binding.tvMessage.text = string
    }

    /**
     * The message view consumes its own taps, so the listener is set on it as well as on this
     * layout.
     */
    fun setOnWholeViewClickListener(listener: OnClickListener?) {
        setOnClickListener(listener)
        binding.tvMessage.setOnClickListener(listener)
    }
}
