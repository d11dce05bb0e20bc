package com.cynenix.ui.customtoggle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/**
 * The "off" half of the toggle: rounded on its outer (end) edge, with a cross in iconColor.
 */
class NegativeIndicatorDrawable(rect: RectF, context: Context) : IndicatorDrawableBase(rect, context) {

    override fun outerEdgeX(): Float = if (isRtl) rect.left else rect.right

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        paint.color = iconColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = rect.height() / 10f
        val cx = rect.centerX()
        val cy = rect.centerY()
        val size = rect.height() / 6f
        canvas.drawLine(cx - size, cy - size, cx + size, cy + size, paint)
        canvas.drawLine(cx - size, cy + size, cx + size, cy - size, paint)
        paint.style = Paint.Style.FILL
    }
}
