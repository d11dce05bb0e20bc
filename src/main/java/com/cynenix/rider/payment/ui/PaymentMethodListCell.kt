package com.cynenix.rider.payment.ui

import android.graphics.Typeface
import android.view.View
import com.cynenix.rider.payment.model.PaymentMethodListItem

/**
 * One row of a [PaymentMethodList]. Rows are shown in ascending [sortOrder]; rows of equal order
 * keep the order of their list items.
 */
interface PaymentMethodListCell {

    val sortOrder: Int

    val view: View

    fun bind(paymentMethodListItem: PaymentMethodListItem)

    /**
     * A null typeface leaves the text typefaces as they are.
     */
    fun setTypeface(typeface: Typeface?)

    fun setGlyphFont(typeface: Typeface?)

    /**
     * Colours are "#RRGGBB" strings; null leaves the colour as it is.
     */
    fun setGlyphColor(color: String?)

    fun setTextColor(color: String?)

    fun setSubtextColor(color: String?)

    /**
     * The checkmark marks the rider's default method.
     */
    fun toggleCheckmarkVisibility(isChecked: Boolean)

    fun setCheckmarkGlyph(glyph: String?)

    fun setConfirmationColor(color: String?)
}
