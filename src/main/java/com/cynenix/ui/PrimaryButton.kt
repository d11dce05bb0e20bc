/*
 * A button that takes its text, text color and background color from XML attributes, using black
 * text on white for any color left unset; setButtonEnabled switches whether it can be clicked and
 * dims it to 60% opacity while disabled.
 */
package com.cynenix.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class PrimaryButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatButton(context, attrs) {

    private val defaultButtonColor = Color.WHITE
    private val defaultButtonTextColor = Color.BLACK

    init {
        // When the button is built in code with no attributes, none of these values are applied,
        // so the platform button's defaults stay.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it, R.styleable.PrimaryButton, 0, 0
            )
            // An unset text attribute yields null, which leaves the button with no text.
            text = typedArray.getString(R.styleable.PrimaryButton_primary_button_text)
            setTextColor(
                typedArray.getColor(
                    R.styleable.PrimaryButton_primary_button_text_color,
                    defaultButtonTextColor
                )
            )
            setBackgroundColor(
                typedArray.getColor(
                    R.styleable.PrimaryButton_primary_button_color,
                    defaultButtonColor
                )
            )
            // Recycled only after all three values have been read from the array.
            typedArray.recycle()
        }
    }

    fun setButtonEnabled(enabled: Boolean) {
        when {
            enabled -> {
                isEnabled = true
                alpha = 1f
            }
            else -> {
                isEnabled = false
                alpha = .6f
            }
        }
    }
}
