/*
 * A BasicLayout cell that inflates the empty-cell layout into itself and starts with
 * isOrientedRight false.
 */
package com.cynenix.ui.configurableRow

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.cynenix.ui.R

class TextViewCell : BasicLayout {
    override var isOrientedRight: Boolean = false
    override var indexInContainer: Int = 0
    /**
     * Unset until assigned; reading it earlier throws.
     */
    override lateinit var containingView: ViewGroup

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.custom_view_tsc_empty_cell, this)
        // This runs after the field initializers, so a new cell reports -1 rather than 0.
        indexInContainer = -1
    }
}
