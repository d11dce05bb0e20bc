/*
 * Draws one bitmap, loaded from the src attribute and shrunk to fit viewHeight, tiled across the
 * view's width, and scrolls it by shifting a shared offset each frame. The constructor reads the
 * attributes, loads the bitmap and starts scrolling only when initialState is 0. onMeasure takes
 * the view height from the loaded bitmap. While started, each onDraw moves the offset and
 * schedules the next frame; start, stop and setSpeed only flip the flag or request a redraw.
 */
package com.cynenix.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

class HorizontalScrollingImageView(
  context: Context,
  attr: AttributeSet
) : View(context, attr) {

  /**
   * Only ever decreases from zero; onDraw folds it into the range from minus one bitmap width up
   * to 0 before drawing, so the first tile starts at or just left of the edge.
   */
  private var offset = 0f
  /**
   * Pixels moved per frame: the sign only picks the drawing direction in getBitmapLeft, and zero
   * stops movement.
   */
  private var speed = 0f
  private var viewHeight = 0f
  private val clipViewBounds = Rect()
  private var maxBitmapHeightInDp = 0f
  private var isStarted = false
  private var bitmap: Bitmap? = null
  private var bitmapId: Int = 0

  init {
    val styledAttributes = context.obtainStyledAttributes(attr, R.styleable.HorizontalScrollingImageView, 0, 0)
    val initState = try {
      // Defaults to 1, so the view stays still unless the attribute is 0.
      val initState = styledAttributes.getInt(R.styleable.HorizontalScrollingImageView_initialState, 1)
      speed = styledAttributes.getDimension(R.styleable.HorizontalScrollingImageView_speed, 0f)
      viewHeight = styledAttributes.getDimension(R.styleable.HorizontalScrollingImageView_viewHeight, 0f)
      bitmapId = styledAttributes.getResourceId(R.styleable.HorizontalScrollingImageView_src, 0)
      loadBitmap()
      initState
    } finally {
      styledAttributes.recycle()
    }

    if (initState == 0) {
      start()
    }
  }

  private fun loadBitmap() {
    maxBitmapHeightInDp = viewHeight
    bitmap = properlyScaledBitmap(maxBitmapHeightInDp)
    // Becomes the real bitmap height, which is below viewHeight when the image is shorter;
    // onMeasure uses it as the view height.
    maxBitmapHeightInDp = bitmap?.height?.toFloat() ?: 0f
  }

  private fun properlyScaledBitmap(maxHeight: Float): Bitmap {
    var bitmapResource = BitmapFactory.decodeResource(context.resources, bitmapId)
    val bitmapWidth = bitmapResource.width
    val bitmapHeight = bitmapResource.height

    // Only shrinks, keeping the aspect ratio: a 400x200 image with maxHeight 100 gives ratio 0.5
    // and a 200x100 bitmap, while a maxHeight of 0 leaves the image unscaled.
    if (maxHeight > 0f && bitmapHeight > maxHeight) {
      val ratio = maxHeight.toDouble() / bitmapHeight
      bitmapResource = Bitmap.createScaledBitmap(
        bitmapResource,
        (bitmapWidth * ratio).toInt(), maxHeight.toInt(), true
      )
    }
    return bitmapResource
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    val expectedWidth = MeasureSpec.getSize(widthMeasureSpec)
    setMeasuredDimension(expectedWidth, maxBitmapHeightInDp.toInt())
  }

  override fun onDraw(canvas: Canvas?) {
    if (!isInEditMode) {
      super.onDraw(canvas)

      if (canvas == null || bitmap == null) return

      canvas.getClipBounds(clipViewBounds)

      bitmap?.let { bitmapToDraw ->
        val bitmapWidth = bitmapToDraw.width.toFloat()
        // Example: width 100 and offset -130 give -30, so tiles are drawn at -30, 70, 170 and so
        // on until left reaches the clip width.
        offset %= bitmapWidth

        var left = offset
        while (left < clipViewBounds.width()) {
          canvas.drawBitmap(bitmapToDraw, getBitmapLeft(bitmapWidth, left), 0f, null)
          left += bitmapWidth
        }
      }
    }

    // Runs in edit mode too; each frame schedules the next, so the loop lasts until stop clears
    // isStarted or speed becomes 0.
    if (isStarted && speed != 0f) {
      offset -= Math.abs(speed)
      postInvalidateOnAnimation()
    }
  }

  /**
   * When the Bitmap is scrolling to the left (speed is negative), we need to position it in a different location
   * because the Bitmap's reference point is relative from the top left of the View (aka ClipViewBounds)
   *
   */
  private fun getBitmapLeft(layerWidth: Float, left: Float): Float = if (speed < 0) {
    // Mirrors the tile position inside the clip bounds, so as offset decreases these tiles move
    // rightward instead of leftward.
    clipViewBounds.width() - layerWidth - left
  } else {
    left
  }

  fun start() {
    if (!isStarted) {
      isStarted = true
      postInvalidateOnAnimation()
    }
  }

  fun stop() {
    if (isStarted) {
      isStarted = false
      // A plain invalidate draws one final frame that schedules no further frame.
      invalidate()
    }
  }

  fun setSpeed(speed: Float) {
    this.speed = speed
    if (isStarted) {
      postInvalidateOnAnimation()
    }
  }
}
