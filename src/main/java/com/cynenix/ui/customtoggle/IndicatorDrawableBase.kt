/*
 * Draws a toggle indicator as a rectangle filled with `color` over the shared `rect`, then paints
 * two white circles over its top and bottom corners so they look rounded. Subclasses choose the x
 * coordinate of those circles through `outerEdgeX`. `isRtl` is read from the resources at
 * construction and refreshed whenever the layout direction changes.
 */
package com.cynenix.ui.customtoggle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.cynenix.ui.util.isRTL

abstract class IndicatorDrawableBase(protected val rect: RectF, protected val context: Context) : Drawable() {
    companion object {
        private const val CORNER_RADIUS = 5.0f
        private const val ROUND_CORNERS_WITH_WHITE = Color.WHITE
    }

    protected val paint = Paint()
    var color = Color.GRAY
    var iconColor = Color.BLACK
    /**
     * Protected so subclasses can read it, for example to pick which edge gets the rounded
     * corners.
     */
    protected var isRtl = context.resources.isRTL()


    override fun draw(canvas: Canvas) {
        paint.color = color

        // The single Paint is reused, so its color is reset before each shape; the rectangle comes
        // first so the white circles paint over its corners.
        canvas.drawRect(rect, paint)
        /* Manually draw the corners */
        paint.color = ROUND_CORNERS_WITH_WHITE
        canvas.drawCircle(outerEdgeX(), rect.top,CORNER_RADIUS,paint)
        canvas.drawCircle(outerEdgeX(), rect.bottom,CORNER_RADIUS,paint)
    }
    /**
     * Centre x of both corner circles, which have a radius of 5 px and sit on rect.top and
     * rect.bottom.
     */
    abstract fun outerEdgeX():Float
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun onLayoutDirectionChanged(layoutDirection: Int): Boolean {
        isRtl = context.resources.isRTL()
        return true
    }
    @Suppress("OverridingDeprecatedMember")
    override fun getOpacity() = PixelFormat.OPAQUE

}
