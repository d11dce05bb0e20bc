/*
 * Plays a layered sprite animation for a ticket. displayTicketAnimation parses a sprite dictionary
 * and a layer string, keeps only layers whose sprite exists, and builds one AnimatorSet of
 * ObjectAnimators. These animators move the mutable Point objects held in positions and
 * dupPositions. Every animator frame calls invalidate, and onDraw reads those same Points to copy
 * each sprite's region of the shared sheet onto the canvas, with y measured upward from the bottom
 * edge in dp. A click flips between lights-on and lights-off tints, grayScale adds a desaturating
 * filter, and after onDestroy the sheet is recycled and drawing stops.
 */
package com.cynenix.rider.ticketing.flash

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.annotation.ColorInt

import com.cynenix.security.ticket.model.AnimationModel
import com.cynenix.security.ticket.model.Layer
import com.cynenix.security.ticket.model.Point
import com.cynenix.security.ticket.model.Sprite
import com.cynenix.security.ticket.model.TicketAnimation
import com.cynenix.security.ticket.parsers.RendererParser

import java.util.concurrent.TimeUnit

class FlashPassAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr),
        View.OnClickListener,
        ValueAnimator.AnimatorUpdateListener {

    /**
     * Bitmap filtering smooths sprites when they are scaled up by screen density.
     */
    private val paint by lazy { Paint().apply {
        isFilterBitmap = true
        isAntiAlias = true
        isDither = true
    } }

    /**
     * Holds the live draw position for each sprite name, and the animators mutate it in place.
     * Layers that share a sprite name share one entry, and the last layer's start point wins.
     */
    private val positions: MutableMap<String, Point> = HashMap()
    /**
     * Holds the second copy's position for layers with a dup. It keeps its offset from the main
     * copy while both move.
     */
    private val dupPositions: MutableMap<String, Point> = HashMap()
    private val animatorSet = AnimatorSet().apply { interpolator = LinearInterpolator() }
    private var bitmap: Bitmap? = null
    private var sprites: Map<String, Sprite>? = null
    private var layerList: List<Layer>? = null

    /**
     * Selects lightsOnColor or lightsOffColor in draw, and each click toggles it.
     */
    private var lightsOn: Boolean = true

    private val grayScaleColorMatrix by lazy {
        // Each output channel becomes the same weighted sum of R, G and B. The weights sum to 1,
        // so white stays white and pure red 255 gives about 54 in every channel.
        ColorMatrix(floatArrayOf(0.213f, 0.715f, 0.072f, 0f, 0f, // red multiplier
                0.213f, 0.715f, 0.072f, 0f, 0f, // green multiplier
                0.213f, 0.715f, 0.072f, 0f, 0f, // blue multiplier
                0f, 0f, 0f, 1f, 0f)) // alpha multiplier
    }

    var grayScale :Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    init {
        setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        lightsOn = !lightsOn
        invalidate()
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if(canvas != null && bitmap != null) {
            canvas.save()
            val density = context.resources.displayMetrics.density
            // Moves the origin to the bottom-left and scales by density, so sprite coordinates are
            // dp measured upward. At density 2, a 20-tall sprite at y 10 covers 20 to 60 px above
            // the bottom edge.
            canvas.translate(0f, height.toFloat())
            canvas.scale(density, density)
            renderLayers(canvas, bitmap!!)
            canvas.restore()
        }
    }

    fun onPause() {
        animatorSet.pause()
    }

    fun onResume() {
        animatorSet.resume()
    }

    fun onDestroy() {
        // Clearing the recycled sheet makes onDraw's null check skip further drawing.
        bitmap?.recycle()
        bitmap = null
        animatorSet.cancel()
    }

    internal fun displayTicketAnimation( ticketAnimation: TicketAnimation ,spriteSheet: Bitmap) {
        // Stops the previous ticket's animators so they no longer request redraws before the
        // Points are replaced.
        animatorSet.cancel()
        bitmap = spriteSheet
        sprites = RendererParser.parseDictionary(ticketAnimation.dictionary)
        // Drops layers whose sprite is missing from the dictionary, and renderLayers relies on
        // this.
        layerList = RendererParser.parseComponentString(ticketAnimation.ticketString).filter {
            (sprites?.containsKey(it.spriteName) ?: false)
        }

        animatorSet.playTogether(setupPositionsAndAnimators())
        animatorSet.start()
        invalidate()
    }

    private fun setupPositionsAndAnimators(): MutableList<Animator> {
        // Rebuilds from layerList on each call. Only layers with a move animation get animators,
        // and the rest stay at their render point.
        positions.clear()
        dupPositions.clear()
        val animators = ArrayList<Animator>()
        layerList?.forEach { layer ->
            val position = Point(layer.renderPoint.x, layer.renderPoint.y)
            positions[layer.spriteName] = position
            val animation = layer.animationData
            if (animation != null && animation.animationType == "move") {
                // The start point overrides the render point. Only an end value is given, so
                // ObjectAnimator takes this as its starting value.
                position.set(animation.startX, animation.startY)
                // The copy starts dup.y below the start. With startY 0, endY 100 and dup.y 100, it
                // sits at -100 and addYAnimators moves it by the same 100 to 0.
                layer.dup?.let { dup ->
                    dupPositions[layer.spriteName] = Point(layer.initPoint.x, animation.startY - dup.y)

                }
                addXAnimators(animation, position, dupPositions[layer.spriteName], animators)
                addYAnimators(animation, position, dupPositions[layer.spriteName], animators)
            }
        }
        return animators
    }

    private fun addXAnimators(animation: AnimationModel, position: Point?, dupPosition: Point?, animators: ArrayList<Animator>) {
        // Adds no animator when this axis doesn't move. The copy's target is its own start plus
        // the main copy's travel.
        if (animation.startX != animation.endX) {
            animators.add(createAnimator(position, "x", animation.endX, animation.duration, animation.repeat))
            if (dupPosition != null) {
                animators.add(createAnimator(dupPosition, "x", dupPosition.x + (animation.endX - animation.startX), animation.duration, animation.repeat))
            }
        }
    }

    private fun addYAnimators(animation: AnimationModel, position: Point?, dupPosition: Point?, animators: ArrayList<Animator>) {
        if (animation.startY != animation.endY) {
            animators.add(createAnimator(position, "y", animation.endY, animation.duration, animation.repeat))
            if (dupPosition != null) {
                animators.add(createAnimator(dupPosition, "y", dupPosition.y + (animation.endY - animation.startY), animation.duration, animation.repeat))
            }
        }
    }

    private fun createAnimator(position: Point?, property: String, end: Float, duration: Float, repeat: Float): Animator {
        // ObjectAnimator sets the named property through the Point's setter by reflection, going
        // from the current value to end.
        val animator = ObjectAnimator.ofFloat(position, property, end)
        // Fractional seconds are dropped, so 2.5 becomes 2000 ms and 0.5 becomes 0.
        animator.duration = TimeUnit.SECONDS.toMillis(duration.toLong())
        // Only -1 loops forever, and any other value keeps the default single run.
        if (repeat == -1f) {
            animator.repeatCount = ValueAnimator.INFINITE
            animator.repeatMode = ValueAnimator.RESTART
        }
        // Each frame invalidates the view so that onDraw picks up the new Point values.
        animator.addUpdateListener(this)
        return animator
    }

    private fun renderLayers(canvas: Canvas, bitmap: Bitmap) {
        // The bare return inside run leaves renderLayers entirely. A missing sprite or a null
        // dictionary therefore stops drawing of all later layers, not just this one.
        layerList?.forEach { layer ->
            val sprite = sprites?.run { get(layer.spriteName) ?: return } ?: return
            positions[layer.spriteName]?.let { draw(canvas, bitmap, sprite, it, layer.lightsOnColor, layer.lightsOffColor) }
            dupPositions[layer.spriteName]?.let { draw(canvas, bitmap, sprite, it, layer.lightsOnColor, layer.lightsOffColor) }
        }
    }

    private fun draw(canvas: Canvas, bitmap: Bitmap, sprite: Sprite, pos: Point, lightsOnColor: Int, lightsOffColor: Int) {
        // The tint applies only when both colors differ from -1, which as an int is also opaque
        // white. With grayScale, the gray matrix is applied after the tint, or alone when there is
        // no tint.
        val colorMatrix = if(lightsOffColor != -1 && lightsOnColor != -1) {
            if (lightsOn) {
                getTintColorMatrix(lightsOnColor)
            } else {
                getTintColorMatrix(lightsOffColor)
            }
        } else {
            null
        }?.also { if (grayScale) it.postConcat(grayScaleColorMatrix) } ?: if(grayScale) grayScaleColorMatrix else null

        paint.colorFilter = colorMatrix?.let { ColorMatrixColorFilter(it) }

        // The source starts one pixel in from the sprite's x and y in the sheet. The destination
        // negates y, so pos.y is the sprite's bottom edge above the view's bottom.
        canvas.drawBitmap(bitmap,
                Rect((sprite.x + 1), (sprite.y + 1), sprite.x + sprite.width, sprite.y + sprite.height),
                RectF(pos.x, -pos.y - sprite.height, pos.x + sprite.width, -pos.y),
                paint
        )
    }

    private fun getTintColorMatrix(@ColorInt color: Int): ColorMatrix {
        // Scales each channel by the color's component over 255. With 0xFF808080, red, green and
        // blue drop to about half and alpha is unchanged.
        return ColorMatrix(floatArrayOf(Color.red(color) / 255f, 0f, 0f, 0f, 0f, // red multiplier
                0f, Color.green(color) / 255f, 0f, 0f, 0f, // green multiplier
                0f, 0f, Color.blue(color) / 255f, 0f, 0f, // blue multiplier
                0f, 0f, 0f, Color.alpha(color) / 255f, 0f)) // alpha multiplier
    }
}
