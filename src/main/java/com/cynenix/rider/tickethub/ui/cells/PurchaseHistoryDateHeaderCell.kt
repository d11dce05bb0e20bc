/*
 * Shows a date label above a group of purchase history rows. The label is mid-gray when a style is
 * given and uses the supplied typeface. Margins are fixed at construction: equal side margins, a
 * top gap and no bottom gap.
 */
package com.cynenix.rider.tickethub.ui.cells

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cynenix.configuration.model.Style
import com.cynenix.rider.R
import com.cynenix.rider.databinding.CustomViewPurchaseHistoryDateHeaderBinding
import com.cynenix.ui.util.uiColors

class PurchaseHistoryDateHeaderCell @JvmOverloads constructor(
    context: Context,
    style: Style? = null,
    regularTypeface: Typeface? = null
) : LinearLayout(context) {
    val itemBinding = CustomViewPurchaseHistoryDateHeaderBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        if (style != null) {
            itemBinding.tvPurchaseHistoryDateText.setTextColor(style.colors.uiColors().midGrayColor)
        }
        setMargins()
        itemBinding.tvPurchaseHistoryDateText.typeface = regularTypeface
    }

    private fun setMargins() {
        // A freshly constructed view has no layout params yet, so this normally builds new
        // MATCH_PARENT by WRAP_CONTENT params.
        var lp = layoutParams as LayoutParams?
        if (lp == null) {
            lp = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val horizontalMargin = context.resources.getDimensionPixelSize(R.dimen.purchase_history_horizontal_margin)
        // For example, a horizontal dimension of 16 px and a vertical one of 8 px give margins of
        // 16, 8, 16, 0.
        lp.setMargins(
            horizontalMargin,
            context.resources.getDimensionPixelSize(R.dimen.purchase_history_vertical_margin),
            horizontalMargin,
            0
        )
        layoutParams = lp
    }
}
