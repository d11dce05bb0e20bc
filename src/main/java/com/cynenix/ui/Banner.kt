/*
 * A message strip that starts out GONE, slides in with animateIn and hides itself after a timer or
 * when tapped. After the reveal animation ends, its listener starts a 4000 ms Timer and sends an
 * accessibility announcement. The timer's task posts animateOut back to the UI thread. animStarted
 * blocks a new animation while one is running. The hide listener cancels both the pending task and
 * its Timer, so no stale task hides a banner shown later. Text, text colour and background colour
 * can come from XML attributes.
 */
package com.cynenix.ui

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.core.widget.TextViewCompat
import com.cynenix.ui.databinding.CustomViewBannerBinding
import java.util.Timer
import java.util.TimerTask

class Banner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) :
    LinearLayout(context, attrs, defStyleAttr) {
    private val binding: CustomViewBannerBinding = CustomViewBannerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * init reads text and textColor, which the attribute set overrides when one is given.
     */
    private var text: String = ""
    private var textColor: String = "#FF0000"
    private var backgroundColor: String? = null
    /**
     * Assigned only by setText. While empty, resolveAccessibilityLogic announces text instead.
     */
    private var accessibilityText: String = ""
    /**
     * The pending auto-hide task. The reveal animation cancels it when it starts, and the hide
     * animation cancels it when it ends.
     */
    var displayTimer: TimerTask? = null
    /**
     * The Timer that runs displayTimer. It is replaced on each startDisplayTimer call, and the old
     * one is cancelled first so its thread ends.
     */
    private var displayTimerThread: Timer? = null
    private val revealAnimation = AnimationUtils.loadAnimation(context, R.anim.reveal_banner)
    private val hideAnimation = AnimationUtils.loadAnimation(context, R.anim.hide_banner)

    /**
     * True from the start to the end of either animation. animateIn and animateOut do nothing
     * while it is set.
     */
    private var animStarted = false

    private val inAnimationListener: Animation.AnimationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            animStarted = true
            if (displayTimer != null) {
                // Cancelling here stops a task left over from an earlier display from hiding the
                // banner during this reveal.
                displayTimer!!.cancel()
            }
        }

        override fun onAnimationEnd(animation: Animation) {
            animStarted = false
            // The countdown starts only once the reveal has finished, so the banner stays fully
            // visible for the whole delay.
            startDisplayTimer()
            resolveAccessibilityLogic()
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }
    private val outAnimationListener: Animation.AnimationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            animStarted = true
        }

        override fun onAnimationEnd(animation: Animation) {
            animStarted = false
            if (displayTimer != null) {
                displayTimer!!.cancel()
            }
            displayTimerThread?.cancel()
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }

    init {
        // Both animations last 500 ms and decelerate, so showing and hiding take the same time.
        revealAnimation.duration = 500
        revealAnimation.interpolator = DecelerateInterpolator()

        hideAnimation.duration = 500
        hideAnimation.interpolator = DecelerateInterpolator()
        // Without attributes, the defaults declared on the fields stay in place: empty text and
        // "#FF0000".
        if (attrs != null) {
            val typedArray =
                context.theme.obtainStyledAttributes(attrs, R.styleable.Banner, 0, 0)
            try {
                text = typedArray.getString(R.styleable.Banner_text) ?: ""
                textColor = typedArray.getString(R.styleable.Banner_text_color) ?: "#FF0000"
                backgroundColor = typedArray.getString(R.styleable.Banner_background_color)
            } finally {
                // TypedArray instances are pooled, so recycle runs in finally even if reading an
                // attribute throws.
                typedArray.recycle()
            }
        }
        customizeRoot()
        customizeViews()
        hideAnimation.setAnimationListener(outAnimationListener)
        revealAnimation.setAnimationListener(inAnimationListener)
    }

    private fun customizeRoot() {
        visibility = GONE
        // A null background attribute falls back to "#FCFCFC". Any string that Color.parseColor
        // cannot read throws during construction.
        binding.bannerContainer.setBackgroundColor(Color.parseColor(backgroundColor ?: "#FCFCFC"))
        // Returning true consumes every touch event. Lifting a finger anywhere on the banner hides
        // it.
        setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> animateOut()
                MotionEvent.ACTION_BUTTON_PRESS -> v.performClick()
            }
            true
        }
    }

    private fun customizeViews() {
        colorTextViews()
        // Shows the attribute text. setText later changes only the view and accessibilityText, not
        // this field.
        binding.tvBannerMessage.text = text
    }

    private fun colorTextViews() {
        val textColor = Color.parseColor(textColor)
        binding.tvBannerMessage.setTextColor(textColor)
    }

    fun setTextColor(textColor: String) {
        this.textColor = textColor
        colorTextViews()
    }

    fun setText(resId: Int) {
        val text = context.getString(resId)
        setText(text)
    }

    fun setText(text: String) {
        // Once this is set, announcements use it instead of the text from the XML attribute.
        accessibilityText = text
        val autoSizeTextSizeInPx = intArrayOf(11, 12, 13, 14)
        // The preset sizes are passed with COMPLEX_UNIT_SP, so the message shrinks or grows
        // between 11 and 14 sp to fit.
        TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
            binding.tvBannerMessage, autoSizeTextSizeInPx, TypedValue.COMPLEX_UNIT_SP
        )
        binding.tvBannerMessage.text = text
    }

    internal fun animateOut() {
        if (!animStarted) {
            startAnimation(hideAnimation)
            // Visibility is set in the same call that starts the hide animation.
            visibility = GONE
        }
    }

    fun animateIn() {
        if (!animStarted) {
            // The banner is made visible before the reveal starts, so the animation has something
            // to draw.
            visibility = VISIBLE
            startAnimation(revealAnimation)
        }
    }

    fun startDisplayTimer() {
        displayTimerThread?.cancel()
        // A new non-daemon Timer is created for each display.
        val timer = Timer("displayTimer", false)
        displayTimerThread = timer
        displayTimer = object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's own thread, so the hide is posted to the view's UI
                // thread instead of touching the view directly.
                post {
                    animateOut()
                }
                // The Timer cancels itself after its one task, so its thread ends.
                timer.cancel()
            }
        }
        timer.schedule(displayTimer, 4000)
    }

    fun resolveAccessibilityLogic() {
        if (accessibilityEnabled()) {
            val event: AccessibilityEvent
            // Below API 33 the pooled AccessibilityEvent.obtain is used. From API 33, where obtain
            // is deprecated, the plain constructor is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                @Suppress("DEPRECATION")
                event = AccessibilityEvent.obtain()
            } else {
                event = AccessibilityEvent()
            }
            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            // Falls back to the XML attribute text while setText has not been called.
            val msg = if (TextUtils.isEmpty(accessibilityText)) text else accessibilityText
            event.contentDescription = msg
            event.setSource(this)
            // The banner's parent is dereferenced, so the banner must be attached to a view
            // hierarchy when this runs. The animation listener only calls it after a reveal.
            parent.requestSendAccessibilityEvent(this, event)
        }
    }

    /**
     * If the system service is missing or is not an AccessibilityManager, the safe cast yields
     * null and announcements are skipped.
     */
    private fun accessibilityEnabled() = (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.isEnabled ?: false
}
