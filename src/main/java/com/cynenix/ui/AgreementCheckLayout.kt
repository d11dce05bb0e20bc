/*
 * A tappable agreement line made of a glyph checkbox and a message that can contain clickable
 * phrases. Tapping anywhere on the layout flips isChecked through setChecked, which redraws the
 * glyph and notifies the listener. setMessage builds coloured ClickableSpans for each ClickTarget
 * whose copy appears in the message and reports taps on them through OnClickTargetClickedListener.
 * Through DataAware, the checked state travels as the strings "true" and "false", and
 * bounceUncheckedAgreementMessage can animate the message while the box is still unchecked.
 */
package com.cynenix.ui

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.cynenix.ui.databinding.CustomViewAgreementCheckLayoutBinding
import com.cynenix.ui.util.MobilityAnimationUtils

class AgreementCheckLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : RelativeLayout(context, attrs, defStyleAttr), DataAware {

    private val binding: CustomViewAgreementCheckLayoutBinding = CustomViewAgreementCheckLayoutBinding
            .inflate(LayoutInflater.from(context), this)
    /**
     * Nullable copies of the binding's views. They are assigned once in init and used with ?.
     * everywhere else.
     */
    private var tvCheck: TextView? = null
    private var tvMessage: TextView? = null
    private var checkTypeface: Typeface? = null
    private var messageTypeface: Typeface? = null
    /**
     * The only checked state. toggleCheck, getData and bounceUncheckedAgreementMessage all read
     * it.
     */
    private var isChecked = false

    // glyphs
    private var checkedGlyph: String? = null
    private var uncheckedGlyph: String? = null
    /**
     * Read as an ARGB int, DEFAULT_COLOR is -0x1000000, which is 0xFF000000: opaque black.
     */
    private var checkGlyphColor = DEFAULT_COLOR
    private var glyphColor = DEFAULT_COLOR

    // colors
    private var clickableMessageColor = DEFAULT_COLOR

    private var onCheckedChangeListener: OnCheckedChangeListener? = null

    init {
        tvCheck = binding.tvCheck
        tvMessage = binding.tvMessage
        // Without LinkMovementMethod, the ClickableSpans that setMessage adds would never receive
        // taps.
        tvMessage?.movementMethod = LinkMovementMethod.getInstance()
        // The whole layout is the tap target, and each tap goes through setChecked, so the glyph
        // and the listener stay in step.
        setOnClickListener { setChecked(!isChecked) }
    }

    @JvmName("getCheckedGlyph")
    fun getCheckedGlyph(): String? {
        return checkedGlyph
    }

    @JvmName("setCheckedGlyph")
    fun setCheckedGlyph(checkedGlyph: String?) {
        this.checkedGlyph = checkedGlyph
        if (checkedGlyph !== null) {
            // toggleCheck redraws whichever glyph matches the current state, so setting the
            // checked glyph while unchecked leaves the unchecked glyph on screen.
            toggleCheck()
        }
    }

    @JvmName("getUncheckedGlyph")
    fun getUncheckedGlyph(): String? {
        return uncheckedGlyph
    }

    @JvmName("setUncheckedGlyph")
    fun setUncheckedGlyph(uncheckedGlyph: String?) {
        this.uncheckedGlyph = uncheckedGlyph
        if (uncheckedGlyph !== null) {
            toggleCheck()
        }
    }

    private fun toggleCheck() {
        // If the glyph for the current state is still null, the check view shows empty text.
        tvCheck?.text = if (isChecked) checkedGlyph else uncheckedGlyph
    }

    fun toggleSeparator(enabled: Boolean) {
        binding.viewGradientSeparator.vSeparator.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    @JvmName("getCheckTypeface")
    fun getCheckTypeface(): Typeface? {
        return checkTypeface
    }

    @JvmName("setCheckTypeface")
    fun setCheckTypeface(checkTypeface: Typeface?) {
        this.checkTypeface = checkTypeface
        // A null typeface is stored but not applied, so the check view keeps its previous
        // typeface.
        if (checkTypeface != null) {
            tvCheck?.typeface = checkTypeface
        }
    }

    @JvmName("getMessageTypeface")
    fun getMessageTypeface(): Typeface? {
        return messageTypeface
    }

    @JvmName("setMessageTypeface")
    fun setMessageTypeface(messageTypeface: Typeface?) {
        this.messageTypeface = messageTypeface
    }

    @JvmName("getCheckGlyphColor")
    fun getCheckGlyphColor(): Int {
        return checkGlyphColor
    }

    @JvmName("setCheckGlyphColor")
    fun setCheckGlyphColor(@ColorInt checkGlyphColor: Int) {
        this.checkGlyphColor = checkGlyphColor
        // setGlyphColor writes the same view, so whichever of the two setters ran last decides the
        // check glyph's colour.
        tvCheck?.setTextColor(checkGlyphColor)
    }

    @JvmName("getGlyphColor")
    fun getGlyphColor(): Int {
        return glyphColor
    }

    @JvmName("setGlyphColor")
    fun setGlyphColor(@ColorInt glyphColor: Int) {
        this.glyphColor = glyphColor
        tvCheck?.setTextColor(glyphColor)
    }

    @JvmName("getClickableMessageColor")
    fun getClickableMessageColor(): Int {
        return clickableMessageColor
    }

    @JvmName("setClickableMessageColor")
    fun setClickableMessageColor(@ColorInt clickableMessageColor: Int) {
        // Only stored here. setMessage reads it when it builds the spans, so it has to be set
        // before setMessage to affect the clickable phrases.
        this.clickableMessageColor = clickableMessageColor
    }

    /**
     * @param messageResId  message to display
     * @param clickTargets  optional clickable spans
     * @param clickListener optional click listener to each
     */
    fun setMessage(
            messageResId: Int, clickTargets: List<ClickTarget>?, clickListener: OnClickTargetClickedListener?
    ) {
        val message = context.getString(messageResId)
        setMessage(message, clickTargets, clickListener)
    }

    fun setMessage(
            message: String,
            clickTargets: List<ClickTarget>?,
            clickListener: OnClickTargetClickedListener?
    ) {
        tvMessage?.text = message
        // The description includes the whole message, so screen readers announce the agreement
        // text with the check glyph.
        tvCheck?.contentDescription = "$message radio button."

        // With null targets the message stays as plain text. An empty list still replaces it with
        // a SpannableString that has no spans.
        clickTargets?.apply {
            val string = SpannableString(message)
            for (ct in clickTargets) {
                val span: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        clickListener?.onClick(ct)
                    }
                }
                val copy = ct.copy
                val start = message.indexOf(copy)
                val end = start + copy.length
                if (start >= 0 && end <= message.length) {
                    // The clickable span and the colour span cover the same range, so the coloured
                    // text matches exactly the region that responds to taps.
                    string.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    string.setSpan(
                            ForegroundColorSpan(clickableMessageColor),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            tvMessage?.text = string
        }
    }

    fun bounceUncheckedAgreementMessage() {
        // Checked agreements are never bounced, so callers can call this on every failed submit.
        if (!isChecked) {
            tvMessage?.let {
                MobilityAnimationUtils.getBounceAnimatorSetFor(it).start()
            }
        }
    }

    fun setMessageColor(@ColorInt messageColor: Int) {
        tvMessage?.setTextColor(messageColor)
    }

    @JvmName("isChecked")
    fun isChecked(): Boolean {
        return isChecked
    }

    @JvmName("setChecked")
    fun setChecked(checked: Boolean) {
        // The listener fires on every call, even when the value does not change, and that includes
        // calls made through setData.
        isChecked = checked
        toggleCheck()
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener?.onCheckChange(checked)
        }
    }

    fun setOnCheckedChangeListener(onCheckedChangeListener: OnCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener
    }

    override fun getData(): String {
        // Serialises the state as "true" or "false", which setData reads back.
        return (isChecked).toString()
    }

    override fun setData(data: String) {
        // String.toBoolean is true only for "true", ignoring case. Any other string, including an
        // empty one, unchecks the box.
        setChecked(data.toBoolean())
    }

    interface OnCheckedChangeListener {
        fun onCheckChange(checked: Boolean)
    }

    companion object {
        private const val DEFAULT_COLOR = -0x1000000
    }
}
