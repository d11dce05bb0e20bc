/*
 * Shows the purchase history title, colored mid-gray when the style yields colors. It uses the
 * same margin rule as the date header: side margins left and right, a top gap and zero bottom
 * margin.
 */
package com.cynenix.rider.tickethub.ui.cells

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.cynenix.configuration.model.Style
import com.cynenix.rider.R
import com.cynenix.rider.databinding.CustomViewPurchaseHistoryTitleCellBinding
import com.cynenix.ui.util.uiColors

class PurchaseHistoryTitleHeaderCell @JvmOverloads constructor(
    context: Context,
    style: Style? = null
) : FrameLayout(context) {

    val itemBinding = CustomViewPurchaseHistoryTitleCellBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        style?.colors?.uiColors()?.let { colors ->
            itemBinding.tvPurchaseHistoryHeaderText.setTextColor(colors.midGrayColor)
        }
        setMargins()
    }

    private fun setMargins() {
        // LayoutParams here is FrameLayout's type, and during construction it is normally null, so
        // full-width wrap-content params are created.
        var lp = layoutParams as LayoutParams?
        if (lp == null) {
            lp = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val horizontalMargin = context.resources.getDimensionPixelSize(R.dimen.purchase_history_horizontal_margin)
        lp.setMargins(
            horizontalMargin,
            context.resources.getDimensionPixelSize(R.dimen.purchase_history_vertical_margin),
            horizontalMargin,
            0
        )
        // Assigning the params back makes the view take up the new margins.
        layoutParams = lp
    }
}
