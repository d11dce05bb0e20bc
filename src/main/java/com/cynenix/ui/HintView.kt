/*
 * Shows one validation hint row: a glyph whose color reports the state, next to a line of hint
 * text. Every state change (acceptance, error flag or glyph) ends in processValidation, which
 * rewrites both views from the stored fields.
 */
package com.cynenix.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import com.cynenix.ui.databinding.CustomViewHintAndValidationRowBinding

class HintView : RelativeLayout {
    private val binding: CustomViewHintAndValidationRowBinding

    private var isAccepted: Boolean = false
    private var hintText: String = ""
    private var satisfiedColor: Int = Color.GREEN
    private var unsatisfiedColor: Int = Color.BLACK
    private var errorColor: Int = Color.RED
    private var validationIcon: TextView? = null
    private var hintTextView: TextView? = null
    private var isError: Boolean = false
    var hintGlyph: String = "\u2b24"
        set(value) {
            field = value
            processValidation()
        }

    /**
     * This is the main constructor; the others delegate here with an empty hint and green, black
     * and red colors. Fields are set before inflation, and processValidation runs last, once both
     * child views exist.
     */
    constructor(
            context: Context,
            isAccepted: Boolean = false,
            hintText: String = "",
            satisfiedColor: Int = Color.GREEN,
            unsatisfiedColor: Int = Color.BLACK,
            errorColor: Int = Color.RED,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = -1
    ) : super(context, attrs, defStyleAttr) {

        this.isAccepted = isAccepted
        this.hintText = hintText
        this.satisfiedColor = satisfiedColor
        this.unsatisfiedColor = unsatisfiedColor
        this.errorColor = errorColor

        this.binding = CustomViewHintAndValidationRowBinding.inflate(
                LayoutInflater.from(context),
                this,
        )

        this.validationIcon = binding.validationToken
        this.hintTextView = binding.hintText

        processValidation()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context,
            false,
            "",
            Color.GREEN,
            Color.BLACK,
            Color.RED,
            attrs,
            defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context) : this(context, null, -1)

    fun updateValidation(newValidation: Boolean) {
        isAccepted = newValidation
        processValidation()
    }

    /**
     * Colors follow a precedence of accepted, then error, then unsatisfied. With isAccepted and
     * isError both true, the glyph uses satisfiedColor, so the error color shows only while the
     * hint is unmet.
     */
    private fun processValidation() {
        hintTextView?.text = hintText
        validationIcon?.text = hintGlyph
        validationIcon?.setTextColor(if (isAccepted) {
            satisfiedColor
        } else if (isError) {
            errorColor
        } else {
            unsatisfiedColor
        })
    }

    /**
     * This changes only the typeface and does not rerun processValidation.
     */
    fun setGlyphFont(glyphs: Typeface?) {
        validationIcon?.typeface = glyphs
    }

    fun setHintTypeface(textTypeface: Typeface?) {
        hintTextView?.typeface = textTypeface
    }

    /**
     * This stores the flag and recolors the glyph; the change is not visible while isAccepted is
     * true.
     */
    fun toggleError(isError: Boolean) {
        this.isError = isError
        processValidation()
    }
}
