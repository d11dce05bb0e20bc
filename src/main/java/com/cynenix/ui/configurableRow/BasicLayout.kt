package com.cynenix.ui.configurableRow

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.cynenix.ui.R

/**
 * Component to lay out elements on a row horizontally from left to right.
 */
open class BasicLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), GlyphComponent<BasicLayout> {

    open lateinit var containingView: ViewGroup
    open var indexInContainer: Int = -1

    open var isOrientedRight = false

    init {
        orientation = HORIZONTAL
    }

    fun setViews(views: List<View>) {
        val marginQuarter = context.resources.getDimensionPixelSize(R.dimen.common_layout_margin_quarter)
        views.forEachIndexed { index, view ->
            val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // Outer edges get no margin, so gaps between views are two quarter margins wide.
            // Example: with three views and quarter q, the left/right margins are (0,q), (q,q),
            // (q,0). A single view gets 0 on both sides.
            layoutParams.setMargins(
                    if (index == 0) 0 else marginQuarter,
                    0,
                    if (index == views.size - 1) 0 else marginQuarter,
                    0
            )
            // Views are appended after existing children, so calling setViews again adds more
            // views.
            addView(view, layoutParams)
        }
    }

    /**
     * Returns this so calls can be chained.
     */
    override fun setGlyphTypeface(typeface: Typeface) = (0 until childCount).filter { getChildAt(it) is TextView }.forEach {
        (getChildAt(it) as TextView).typeface = typeface
    }.let { this }

    fun setTextColor(@ColorInt textColor: Int) = (0 until childCount).filter { getChildAt(it) is TextView }.forEach {
        (getChildAt(it) as TextView).setTextColor(textColor)
    }.let { this }

    /**
     * Reads only the first TextView child. Returns null when no child is a TextView.
     */
    fun getTextColor(): Int? = (0 until childCount).filter { getChildAt(it) is TextView }.firstOrNull()?.let {
        (getChildAt(it) as TextView).currentTextColor
    }

    /**
     * Shows the element as this layout's only child. A view can have only one parent, so the
     * element is first detached from any previous parent.
     */
    fun showOnly(element: View) {
        removeAllViews()
        (element.parent as? ViewGroup)?.removeView(element)
        addView(element)
    }

    fun orientRight() {
        isOrientedRight = true
        // End and bottom gravity align the children to the trailing edge and bottom of the row.
        gravity = Gravity.END or Gravity.BOTTOM
    }
}
