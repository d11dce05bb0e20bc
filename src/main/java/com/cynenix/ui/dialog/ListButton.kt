/*
 * Builds one tappable row for the dialog's button list: it inflates a single text view into a
 * vertical, end-aligned layout, picks a text appearance from the style enum, then sets the text
 * color.
 */
package com.cynenix.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cynenix.ui.R
import com.cynenix.ui.databinding.CustomViewListButtonBinding
import com.cynenix.ui.util.CynenixCompat

/**
 * The view displayed at the bottom of a [NextTimeArrivalDialog], one per [DialogButton]
 */
class ListButton(
    context: Context?,
    buttonText: String?,
    buttonStyle: ButtonStyle,
    buttonTextColor: String
) : LinearLayout(context) {

    enum class ButtonStyle(val style: String) {
        Focus("focus"),
        Normal("normal")
    }

    /**
     * Inflating with this layout as parent attaches the button text view directly to it.
     */
    private val binding = CustomViewListButtonBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        orientation = VERTICAL
        gravity = Gravity.END

        binding.tvButton.text = buttonText
        when (buttonStyle) {
            ButtonStyle.Focus -> { applyFocusStyle() }
            ButtonStyle.Normal -> { applyNormalStyle() }
        }

        // Color is applied after the text appearance, so it overrides any color the style sets;
        // parseColor throws on an unparseable string.
        binding.tvButton.setTextColor(Color.parseColor(buttonTextColor))
    }

    private fun applyNormalStyle() {
        CynenixCompat.setTextAppearance(binding.tvButton, R.style.Body)
    }

    private fun applyFocusStyle() {
        CynenixCompat.setTextAppearance(binding.tvButton, R.style.Button_FullScreen)
    }
}
