/*
 * A TscBasicLayout whose constructor inflates the empty-cell binding into itself. It redeclares
 * the three container properties, so its own fields back them. Its constructor body then changes
 * indexInContainer from its initial 0 to -1.
 */
package com.cynenix.ui.ticketStack

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import com.cynenix.ui.databinding.CustomViewTscEmptyCellBinding

/**
 * Padded Container For Icon Within Grid
 */
class TscTextViewCell : TscBasicLayout {

    override lateinit var containingView: ViewGroup
    override var indexInContainer: Int = 0
    override var isOrientedRight = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        CustomViewTscEmptyCellBinding.inflate(inflater, this)
        indexInContainer = -1
    }

}
