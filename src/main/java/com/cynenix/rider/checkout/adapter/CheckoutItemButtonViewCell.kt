/*
 * A cell that inflates one button and a separator view and colors them from an optional style. The
 * constructor resolves two colors from the style once. After that, setButtonEnabled and
 * setButtonDisabled restyle the same button with one of those colors and attach or clear its click
 * listener, while the separator is shown or removed on its own.
 */
package com.cynenix.rider.checkout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.cynenix.configuration.model.Style
import com.cynenix.rider.databinding.CellProductCheckoutButtonBinding
import com.cynenix.ui.util.StyleUtils.Companion.setButtonStyle_Inverted
import com.cynenix.ui.util.uiColors

class CheckoutItemButtonViewCell @JvmOverloads constructor(
    context: Context,
    style: Style? = null
) : LinearLayout(context) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this cell at
     * once.
     */
    private val itemBinding = CellProductCheckoutButtonBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Define colors to for styling
     */
    private var midGrayColor = 0
    private var primaryColor = 0

    init {
        // If the style, its colors or the uiColors result is null, both colors stay 0 and no
        // initial styling is applied. Later enable or disable calls then pass 0 as the color.
        style?.colors?.run {
            uiColors(this)?.run {
                this@CheckoutItemButtonViewCell.midGrayColor = this.midGrayColor
                this@CheckoutItemButtonViewCell.primaryColor = this.primaryColor
                setButtonStyle_Inverted(itemBinding.btnProductCell, this@CheckoutItemButtonViewCell.primaryColor)
            }
        }
    }

    fun setButtonDisplayText(@StringRes stringRes: Int) {
        itemBinding.btnProductCell.setText(stringRes)
    }

    fun toggleSeparatorDisplay(shouldDisplay: Boolean) {
        if (shouldDisplay) itemBinding.vMaxLimitMessageSeparator.visibility = View.VISIBLE else itemBinding.vMaxLimitMessageSeparator.visibility = View.GONE
    }

    fun setButtonEnabled(clickListener: View.OnClickListener) {
        itemBinding.btnProductCell.run {
          setOnClickListener(clickListener)
            setButtonStyle_Inverted(this, primaryColor)
        }
    }

    fun setButtonDisabled() {
        itemBinding.btnProductCell.run {
            setOnClickListener(null)
            setButtonStyle_Inverted(this, midGrayColor)
        }
    }
}
