package com.cynenix.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.provider.Settings
import android.util.AttributeSet
import android.view.View
import com.cynenix.ui.util.ConversionUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

/*
    The background image is a chevron with a lot of extra transparent space around it.
    This makes it so the height of the image view goes to the edges, but the image width only spans
    a thin section of the middle of the view.
    The actual image has a long width added to it so it starts on the left and repeatedly scrolls
    to the right and off the image view on the right side as though a line of them were being
    pulled by chains. When they reach the end of the line on the right hand side, all of them
    return to the left hand side of the view.
 */

class MarqueeImageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : View(
  context,
  attrs,
  defStyleAttr,
) {

  private var imageToMarquee: Bitmap? = null
  var imagePlusPaddingWidth = 0f
  var offset = 0
  var myPaint = Paint()
  var animationSpeed = 50L
  var onePixel = 0

  var disposable: Disposable? = null

  init {
    attrs?.let { attributeSet ->
      val ta = context.theme.obtainStyledAttributes(
          attributeSet,
          R.styleable.MarqueeImageView,
          0,
          0,
      )
      try {
        // Period of the animation timer in milliseconds, with a default of 50. Each tick moves the
        // images by onePixel.
        animationSpeed = ta.getInt(R.styleable.MarqueeImageView_animationSpeed, 50).toLong()
      } catch (throwable: Throwable) {
        Timber.tag("REPORT_TAG").e(
            throwable,
            "Failed reading attrs for MarqueeImageView",
        )
      } finally {
        ta.recycle()
      }
    }

    myPaint.alpha = resources.getInteger(R.integer.active_ticket_chevron_alpha)

    // Prepare FYL Background image here
    val marqueeImage =
      BitmapFactory.decodeResource(context.resources, R.drawable.chevron_active_ticket)
    setImageMarquee(marqueeImage)

    val onePixelForAPI22 = 1f
    onePixel = ConversionUtils.convertSpToPixels(onePixelForAPI22, context)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    if (this.areSystemAnimationsEnabled()) {
      // Only one timer runs at a time. Attaching again while a subscription is live does not start
      // a second one.
      if (disposable == null || disposable!!.isDisposed) {
        disposable = Observable.interval(
            animationSpeed,
            TimeUnit.MILLISECONDS,
            Schedulers.io(),
        )
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              {
                updateAllImages(onePixel)
                invalidate()
              },
              { throwable -> Timber.tag("REPORT_TAG").e(throwable) },
          )
      }
    }
    // Else we have Animator Animation and Transition Duration set to zero.
    // Do nothing.
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    if (disposable != null && !disposable!!.isDisposed) {
      disposable!!.dispose()
    }
    // Clearing the field lets the next attach start a new timer.
    disposable = null
  }

  override fun onDraw(canvas: Canvas?) {

    // Ok finally. Draw bitmaps. We will draw marquee.

    val marginTopPx = context.resources.getDimensionPixelSize(
        R.dimen
          .active_ticket_animation_chevron_vertical_offset,
    )
      .toFloat()
    // Until the first draw, imagePlusPaddingWidth is 0, so updateAllImages resets offset to 0 on
    // every tick.
    val paddingWithoutImage = ConversionUtils.convertSpToPixels(24f, context)
    val totalWidth = width
    imagePlusPaddingWidth = paddingWithoutImage + (imageToMarquee?.width?.toFloat() ?: 0f)
    val calculatedMarqueeItemsOnScreen = Math.ceil((totalWidth / imagePlusPaddingWidth).toDouble())
      .toInt()

    imageToMarquee?.let {
      // Starts one image width off the left edge, and the inclusive range draws one copy beyond
      // the count. For example, width 300 with pitch 40+24=64 gives ceil(4.69)=5, so six copies
      // are drawn at -40, 24, 88, 152, 216 and 280, plus offset.
      var xPosition = -it.width.toFloat()
      for (i in 0..calculatedMarqueeItemsOnScreen) {
        canvas?.drawBitmap(it, xPosition + offset.toFloat(), marginTopPx, myPaint)
        xPosition += imagePlusPaddingWidth
      }
    }
  }

  private fun updateAllImages(offsetModifyAmount: Int) {
    // offset wraps back to 0 before it reaches one pitch. Because the copies are spaced one pitch
    // apart, the row looks continuous.
    if (offset + offsetModifyAmount >= imagePlusPaddingWidth) {
      offset = 0
    } else {
      offset += offsetModifyAmount
    }
  }

  private fun setImageMarquee(imageBitmap: Bitmap) {
    imageToMarquee = imageBitmap
  }

  private fun areSystemAnimationsEnabled(): Boolean {
    val durationScale = Settings.Global.getFloat(
        context.contentResolver,
        Settings.Global.ANIMATOR_DURATION_SCALE,
        1f,
    )
    val transitionScale = Settings.Global.getFloat(
        context.contentResolver,
        Settings.Global.TRANSITION_ANIMATION_SCALE,
        1f,
    )
    // Animation runs only when both scales are non-zero. A missing setting counts as 1.
    return durationScale != 0f && transitionScale != 0f
  }
}
