/*
 * A horizontal LinearLayout that places a list of views into one wrapping FlexboxLayout child. It
 * also offers setters that return this, so calls can be chained, and they act on its direct
 * TextView children. Subclasses override the three open container properties.
 */
package com.cynenix.ui.ticketStack

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.cynenix.ui.R

/**
 * Basic view block grouping other views
 */
open class TscBasicLayout : LinearLayout, TscGlyphComponent<TscBasicLayout> {

    /**
     * It has no initializer, so reading it before anything assigns it throws
     * UninitializedPropertyAccessException.
     */
    open lateinit var containingView: ViewGroup
    open var isOrientedRight: Boolean = false

    open var indexInContainer: Int = -1

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        orientation = HORIZONTAL
    }

    /**
     * Each call appends another FlexboxLayout and never removes an earlier one.
     */
    fun setViews(views: List<View>) {
        val cellPadding = context.resources
            .getDimensionPixelSize(R.dimen.common_layout_margin_quarter)

        val flexBox = FlexboxLayout(getContext()).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        addView(flexBox)

        views.forEachIndexed { index, viewTscCell ->
            flexBox.addView(viewTscCell, FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // Only inner edges get padding. With three views the margins are (0, p), (p, p)
                // and (p, 0), so neighbours sit 2p apart and the outer edges stay flush. A single
                // view gets 0 on both sides.
                setMargins(
                    if (index == 0) 0 else cellPadding,
                    0,
                    if (index == views.size - 1) 0 else cellPadding,
                    0
                )
            })

        }
    }

    /**
     * Only direct children are visited. TextViews that setViews placed inside the flexbox are not
     * reached, and the same holds for the two color methods below.
     */
    override fun setGlyphTypeface(typeface: Typeface): TscBasicLayout {
        for (i in 0 until childCount) {
            if (getChildAt(i) is TextView) {
                (getChildAt(i) as TextView).typeface = typeface
            }
        }
        return this
    }

    fun setTscTextColor(textColor: Int): TscBasicLayout {
        for (i in 0 until childCount) {
            if (getChildAt(i) is TextView) {
                (getChildAt(i) as TextView).setTextColor(textColor)
            }
        }
        return this
    }

    // Text color of the first TextView child; throws when there is none
    fun getTscTextColor(): Int? {
        for (i in 0 until childCount) {
            if (getChildAt(i) is TextView) {
                return (getChildAt(i) as TextView).currentTextColor
            }
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * END or BOTTOM moves the content to the right and bottom edges of this layout.
     */
    fun orientRight() {
        isOrientedRight = true
        gravity = Gravity.END or Gravity.BOTTOM
    }

}
