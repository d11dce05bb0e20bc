/*
 * A dismissible alert banner: a ConstraintLayout that inflates its own layout and exposes colors,
 * typefaces and texts as properties whose setters push each value straight into the bound views.
 * The constructor applies the background color, texts and text color from XML attributes, then
 * sends every touch on the layout to a gesture detector backed by a swipe listener. Callers attach
 * behaviour afterwards through onCancelSelected for the cancel glyph and onSwipeEvent for swipes.
 */
package com.cynenix.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GestureDetectorCompat
import com.cynenix.ui.databinding.CustomViewInAppAlertBinding
import com.cynenix.ui.gesture.SwipeDirection
import com.cynenix.ui.gesture.SwipeGestureListener

class InAppAlertView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ConstraintLayout(
  context,
  attrs,
  defStyleAttr,
) {

  /**
   * Setters wrapped in let ignore null and keep the previous value and view state; the text
   * properties instead accept null and clear their text.
   */
  var backgroundColor: Int? = null
    set(value) {
      value?.let {
        field = it
        // Requires the layout's background to be a GradientDrawable; any other drawable makes this
        // cast throw.
        val background = binding.vgInAppAlert.background as GradientDrawable
        background.setColor(it)
      }
    }

  var bodyText: String? = null
    set(value) {
      field = value
      binding.tvInAppAlertBody.text = field
    }

  var boldTypeface: Typeface? = null
    set(value) {
      value?.let {
        field = it
        binding.tvInAppAlertTitle.typeface = it
      }
    }

  var cancelGlyphText: String? = null
    set(value) {
      field = value
      binding.tvInAppAlertCancelGlyph.text = field
    }

  var glyphTypeface: Typeface? = null
    set(value) {
      value?.let {
        field = it
        binding.tvInAppAlertCancelGlyph.typeface = it
      }
    }

  var textColor: Int? = null
    set(value) {
      value?.let {
        field = it
        binding.tvInAppAlertBody.setTextColor(it)
        binding.tvInAppAlertCancelGlyph.setTextColor(it)
        binding.tvInAppAlertTitle.setTextColor(it)
      }
    }

  var textTypeface: Typeface? = null
    set(value) {
      value?.let {
        field = it
        binding.tvInAppAlertBody.typeface = it
      }
    }

  var titleText: String? = null
    set(value) {
      field = value
      binding.tvInAppAlertTitle.text = field
    }

  /**
   * The same instance is handed to the gesture detector below, so handlers registered through
   * onSwipeEvent are the ones the detector drives.
   */
  private val swipeGestureListener = SwipeGestureListener()

  private val binding: CustomViewInAppAlertBinding = CustomViewInAppAlertBinding
    .inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

  private val gestureDetector = GestureDetectorCompat(context, swipeGestureListener)

  /**
   * Must follow the binding initializer: the setters called here write to binding, which would not
   * yet be assigned if this block ran earlier.
   */
  init {
    attrs?.let { attributeSet ->
      val typedArray = context.theme.obtainStyledAttributes(
          attributeSet,
          R.styleable.InAppAlertView,
          0,
          0,
      )

      with(typedArray) {
        backgroundColor = getColor(
            R.styleable.InAppAlertView_inAppAlert_background_color,
            DEFAULT_RED,
        )
        // getString returns null when the attribute is absent, which leaves the body text empty.
        bodyText = getString(
            R.styleable
              .InAppAlertView_inAppAlert_body_text,
        )
        textColor = getColor(
            R.styleable.InAppAlertView_inAppAlert_text_color,
            Color.WHITE,
        )
        titleText = getString(
            R.styleable
              .InAppAlertView_inAppAlert_title_text,
        )
      }

      typedArray.recycle()
    }

    setOnTouchListener { _, event ->
      gestureDetector.onTouchEvent(event)
      // Returning true claims every touch that reaches this listener, whatever the detector
      // decided, so the rest of the gesture keeps arriving here.
      true
    }
  }

  /**
   * Setups a cancel listener on the view
   */
  fun onCancelSelected(eventListener: () -> Unit) {
    // Replaces any earlier cancel handler, because a view keeps only one click listener.
    binding.tvInAppAlertCancelGlyph.setOnClickListener { eventListener.invoke() }
  }

  /**
   * Listens for a certain swipe event on the view
   */
  fun onSwipeEvent(
    direction: SwipeDirection,
    eventListener: () -> Unit,
  ) {
    swipeGestureListener.onSwipeDetection(direction, eventListener)
  }

  private companion object {
    /**
     * Opaque red in ARGB; the literal is outside Int range as written, hence toInt.
     */
    const val DEFAULT_RED = 0xFFFF0000.toInt()
  }
}
