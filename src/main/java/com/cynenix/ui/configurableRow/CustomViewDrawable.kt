/*
 * Draws a rounded outline, 20 px wide with 35 px corner radii, in one color. One Paint, built at
 * construction, is shared by draw, setAlpha and setColorFilter, so alpha or filter changes show on
 * the next draw.
 */
package com.cynenix.ui.configurableRow

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

class CustomViewDrawable(private val colorCode: String) : Drawable() {

    private val drawablePaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth  = 20f
        // colorCode comes without '#', so "FF0000" becomes "#FF0000"; unparsable text throws at
        // construction.
        color = Color.parseColor("#$colorCode")
    }

    override fun draw(canvas: Canvas) {
        // Uses only the size of bounds, anchored at the canvas origin.
        val rectangle = RectF(Rect(0, 0, bounds.width(), bounds.height()))
        canvas.drawRoundRect(
            rectangle,
            35f,
            35f,
            drawablePaint
        )
    }


    override fun setAlpha(alpha: Int) {
        drawablePaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawablePaint.colorFilter = colorFilter
    }

    @Deprecated(
        "Deprecated in Java",
        ReplaceWith("PixelFormat.TRANSPARENT", "android.graphics.PixelFormat")
    )
    override fun getOpacity() = PixelFormat.TRANSPARENT

}
