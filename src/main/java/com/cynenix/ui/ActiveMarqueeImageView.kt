/*
 * A view that scrolls a repeated chevron bitmap sideways over a rounded background, one small step
 * per timer tick. On attach, if neither the animator duration scale nor the transition animation
 * scale is zero, an Rx interval fires every animationSpeed milliseconds on an I/O thread. Each
 * tick is handled on the main thread, where it advances offset and invalidates the view. onDraw
 * recomputes the stride as the bitmap width plus a 24sp gap and draws enough copies to cover the
 * width, shifted by offset. Offset wraps at the stride so the pattern loops without a jump, and
 * detaching disposes the timer.
 */
package com.cynenix.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.provider.Settings
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.cynenix.ui.util.ConversionUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.math.ceil

import timber.log.Timber

class ActiveMarqueeImageView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : View(context, attrs, defStyleAttr) {

    /**
     * Set once from the chevron drawable in init; while it is null, onDraw draws nothing.
     */
    private var imageToMarquee: Bitmap? = null
    /**
     * Pixel shift applied to every copy, kept between 0 and just under the stride by
     * updateAllImages.
     */
    var offset: Int = 0

    /**
     * Stride between copies, which stays 0 until the first onDraw, so ticks before then keep
     * offset at 0.
     */
    var imagePlusPaddingWidth: Float =  0f

    var myPaint: Paint = Paint()

    /**
     * Tick interval in milliseconds, read from the animationSpeed attribute and defaulting to 50.
     */
    var animationSpeed: Long = 50
    /**
     * Step per tick, which is 1sp converted to pixels.
     */
    var onePixel: Int = 0

    var disposable: Disposable? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null, 0)

    init {
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.MarqueeImageView, 0, 0)

            try {
                // If reading fails, the error is logged and the 50 ms default stays.
                animationSpeed = typedArray.getInt(R.styleable.MarqueeImageView_animationSpeed, 50).toLong()
            } catch (e: Throwable) {
                Timber.tag("REPORT_TAG").e(e, "Failed reading attrs for MarqueeImageView")
            } finally {
                typedArray.recycle()
            }

        }

        myPaint.alpha = resources.getInteger(R.integer.active_ticket_chevron_alpha)

        val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.chevron_active_ticket)
        setImageMarquee(bitmap)

        onePixel = ConversionUtils.convertSpToPixels(1f, context)

        background = ContextCompat.getDrawable(context, R.drawable.active_bg_rounded_edges_30)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (areSystemAnimationsEnabled()) {
            // Subscribe to an Observable that does nothing but emit data every X milliseconds to tickle the UX
            if (disposable == null || disposable!!.isDisposed) {
                // Runs only when no live subscription exists, so a repeated attach does not start
                // a second timer; errors are only logged.
                disposable = Observable.interval(
                        animationSpeed, TimeUnit.MILLISECONDS, Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            updateAllImages(onePixel)
                            invalidate()
                        }, { e -> Timber.tag("REPORT_TAG").e(e) })
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (disposable?.isDisposed == false) disposable?.dispose()
        // Cleared so the next attach starts a fresh timer.
        disposable = null
    }

    override fun onDraw(canvas: Canvas?) {
        // pixel decorator to the paddingEnd of the marquee text area.
        val caretPaddingDecorator = ConversionUtils.convertSpToPixels(24f, context)

        // pull all the images that will go on the screen
        val widthOfScreen  = width
        val imageOrPaddingAdditional = imageToMarquee?.width?.toFloat() ?: 0f
        imagePlusPaddingWidth =  (caretPaddingDecorator + imageOrPaddingAdditional)

        // we should display one image for every increment of image + padding that fits inside the view.
        val numberOfImagesToDisplayCeiling = ceil((widthOfScreen / imagePlusPaddingWidth).toDouble()).toInt()

        imageToMarquee?.let { image ->
            var currentLoopImageHorizontalPosition = 0f - image.width
            // The inclusive range draws ceil plus one copies, starting one bitmap width left of
            // the edge. With width 300 and stride 120 (a 72 px gap plus a 48 px image), ceil gives
            // 3, and the four copies land at -48, 72, 192 and 312 plus offset, so both edges stay
            // covered as offset grows.
            for (i in 0..numberOfImagesToDisplayCeiling) {
                canvas?.drawBitmap(image,
                        currentLoopImageHorizontalPosition + offset.toFloat(),
                        0f,
                        myPaint)
                // increment our x position to the paddingEnd of where we just drew.
                currentLoopImageHorizontalPosition += imagePlusPaddingWidth
            }
        }
    }

    private fun updateAllImages(offsetModifyAmount: Int) {
        // Wrapping at the stride moves each copy back to where its neighbour started: an offset of
        // 119 plus 1 reaches 120 and resets to 0.
        if (offset + offsetModifyAmount >= imagePlusPaddingWidth) {
            offset = 0
        } else {
            offset += offsetModifyAmount
        }
    }

    private fun setImageMarquee(imageBitmap: Bitmap) {
       imageToMarquee = imageBitmap
    }

    @Suppress("deprecation")
    private fun areSystemAnimationsEnabled(): Boolean {
        var duration = android.provider.Settings.Global.getFloat(
                this.context.contentResolver,
                android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 1f)

        val transition = android.provider.Settings.Global.getFloat(
                this.context.contentResolver,
                android.provider.Settings.Global.TRANSITION_ANIMATION_SCALE, 1f)

        // Either scale at zero keeps the timer off, and a missing setting counts as 1.
        return duration != 0f && transition != 0f
    }
}
