package com.cynenix.ui.customtoggle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/**
 * The "on" half of the toggle: rounded on its outer (start) edge, with a check mark in iconColor.
 */
class PositiveIndicatorDrawable(rect: RectF, context: Context) : IndicatorDrawableBase(rect, context) {

    override fun outerEdgeX(): Float = if (isRtl) rect.right else rect.left

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        paint.color = iconColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = rect.height() / 10f
        val cx = rect.centerX()
        val cy = rect.centerY()
        val size = rect.height() / 5f
        canvas.drawLine(cx - size, cy, cx - size / 3f, cy + size * 2f / 3f, paint)
        canvas.drawLine(cx - size / 3f, cy + size * 2f / 3f, cx + size, cy - size * 2f / 3f, paint)
        paint.style = Paint.Style.FILL
    }
}
