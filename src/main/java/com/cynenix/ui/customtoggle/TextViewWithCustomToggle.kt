/*
 * Builds a compound view: two text lines plus a toggle made of a positive and a negative indicator
 * drawable with a sliding shadow view on top. The constructor reads styled attributes, then
 * applies them to the texts and to the drawables. `state` sets the shadow's translationX: 0 when
 * true, and half the container width toward the negative side when false. onLayout snaps the
 * shadow to that position and resizes the shared rect that both drawables paint.
 * toggleClickActivated flips the state, updates the content description and animates the shadow
 * over 300 ms.
 */
package com.cynenix.ui.customtoggle

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.cynenix.ui.R
import com.cynenix.ui.databinding.CustomViewTwoLineTvWithCustomToggleBinding
import com.cynenix.ui.util.isRTL
import timber.log.Timber

/*
Two-line text view with a custom two-state toggle. The sliding shadow is translated between the
positive and negative indicator depending on the current state.
 */
class TextViewWithCustomToggle : ConstraintLayout {
    companion object{
        private const val DEFAULT_TITLE_TEXT_COLOR = Color.BLACK
        private const val DEFAULT_SUBTEXT_TEXT_COLOR = Color.GRAY
        private const val DEFAULT_ACTIVE_COLOR = Color.GRAY
        private const val DEFAULT_INACTIVE_COLOR = Color.GRAY
        private const val DEFAULT_ACTIVE_ICON_COLOR = Color.BLACK
        private const val DEFAULT_INACTIVE_ICON_COLOR = Color.BLACK
        private const val DEFAULT_ANIMATION_DURATION = 300L
        private const val INSTANT_ANIMATION_DURATION = 0L
    }
    /* Default properties */
    var state = false
    var mainText: String? = null
    @ColorInt var mainTextColor = 0
    var subText: String? = null
    @ColorInt var subTextColor = 0
    /**
     * The `= 0` initializer writes the field directly. The setter first runs from the constructor
     * body, after the drawables below exist.
     */
    @ColorInt var activeColor = 0
        set(value) {
            field = value
            positiveIndicatorDrawable.color = value
        }
    @ColorInt var inactiveColor = 0
        set(value) {
            field = value
            negativeIndicatorDrawable.color = value
        }
    @ColorInt var activeIconColor = 0
        set(value) {
            field = value
            positiveIndicatorDrawable.iconColor = value
        }
    @ColorInt var inactiveIconColor = 0
        set(value) {
            field = value
            negativeIndicatorDrawable.iconColor = value
        }
    /**
     * Shared by both drawables, so the bounds set in onLayout apply to both of them.
     */
    private val rect = RectF()
    private val positiveIndicatorDrawable = PositiveIndicatorDrawable(rect,context)
    private val negativeIndicatorDrawable = NegativeIndicatorDrawable(rect,context)
    /**
     * Inflates the layout with this view as parent, so its views become children here.
     */
    private val binding = CustomViewTwoLineTvWithCustomToggleBinding.inflate(LayoutInflater.from(context),this)
    private var toggleOn: String? = null
    private var toggleOff: String? = null
    /**
     * In the active state the shadow stays at its laid-out position.
     */
    private fun getActiveTranslationDistance() = 0f
    /**
     * Example: a container 200 px wide gives -100 in LTR and +100 in RTL. The result is 0 before
     * the first layout, because the width is still 0.
     */
    private fun getInactiveTranslationDistance() = (if (resources.isRTL()) {
        1
    } else {
        -1
    }) * (binding.vgIndicatorButtonsCustomToggle.width / 2f)

    constructor(context: Context):this(context, null)
    constructor(context: Context, attrs: AttributeSet?):this(context, attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr) {

        // A view created in code has no attrs, so texts stay null and all colors stay 0
        // (transparent) until the setters are called.
        if (attrs != null) {

            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.TextViewWithCustomToggle,
                0, 0).apply {

                // If a read throws, the values read before it are kept and the later ones stay 0;
                // recycle runs in every case.
                try {
                    /* Should this have a default value in case it is not set? */
                    mainText = getString(R.styleable.TextViewWithCustomToggle_mainText)
                    mainTextColor = getColor(R.styleable.TextViewWithCustomToggle_mainTextColor,DEFAULT_TITLE_TEXT_COLOR)
                    subText = getString(R.styleable.TextViewWithCustomToggle_subText)

                    subTextColor = getColor(R.styleable.TextViewWithCustomToggle_subTextColor,DEFAULT_SUBTEXT_TEXT_COLOR)

                    activeColor = getColor(R.styleable.TextViewWithCustomToggle_activeColor,DEFAULT_ACTIVE_COLOR)
                    activeIconColor = getColor(R.styleable.TextViewWithCustomToggle_activeIconColor,DEFAULT_ACTIVE_ICON_COLOR)

                    inactiveColor = getColor(R.styleable.TextViewWithCustomToggle_inactiveColor,DEFAULT_INACTIVE_COLOR)

                    inactiveIconColor = getColor(R.styleable.TextViewWithCustomToggle_inactiveIconColor,DEFAULT_INACTIVE_ICON_COLOR)
                } catch (exception: Throwable) {
                    Timber.e(exception,"Error reading attrs for TextViewWithCustomToggle")
                } finally {
                    recycle()
                }
            }


        }

        binding.tvMainText.text = mainText
        binding.tvSubtext.text = subText

        // The subtext color is applied only later, by setSubtitleText.
        binding.tvMainText.setTextColor(mainTextColor)

        // This pushes the same values the setters already pushed. When attrs is null, it pushes
        // the 0 defaults.
        positiveIndicatorDrawable.color = activeColor
        positiveIndicatorDrawable.iconColor = activeIconColor
        binding.tvPositiveIndicatorCustomToggle.setImageDrawable(positiveIndicatorDrawable)

        negativeIndicatorDrawable.color = inactiveColor
        negativeIndicatorDrawable.iconColor = inactiveIconColor
        binding.tvNegativeIndicatorCustomToggle.setImageDrawable(negativeIndicatorDrawable)
    }

    /**
     * The inactive offset depends on the container width, which is only known after layout. So
     * every layout pass snaps the shadow to the current state with zero duration.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        updateToggleToCurrentStateValue(INSTANT_ANIMATION_DURATION)
        // In LTR, for example, an indicator at x=0 and y=0 inside a 200×48 container gives rect
        // (0, 0, 100, 48).
        rect.set(
            if (resources.isRTL()) {
                binding.tvPositiveIndicatorCustomToggle.x - binding.tvPositiveIndicatorCustomToggle.width
            }else{
                binding.tvPositiveIndicatorCustomToggle.x
            },
            binding.tvPositiveIndicatorCustomToggle.y,
            binding.vgIndicatorButtonsCustomToggle.width / 2f,
            binding.vgIndicatorButtonsCustomToggle.height.toFloat()
        )

    }
    /**
     * The texts are only stored here. They become the content description on the next
     * initializeState or toggleClickActivated.
     */
    fun setAccessibilityToggleText(
        toggleOnTxt: String?,
        toggleOffTxt: String?) {
        toggleOn = toggleOnTxt
        toggleOff = toggleOffTxt
    }

    /**
     * Sets the state with no animation. Call setAccessibilityToggleText first, or the content
     * description becomes null.
     */
    fun initializeState(initState: Boolean){
        changeToggleSelection(initState)
        changeToggleContentDescription(initState)
        updateToggleToCurrentStateValue(INSTANT_ANIMATION_DURATION)
    }

    fun setTitleText(title: String?){
        binding.tvMainText.text = title
    }
    fun setTitleTextColor(@ColorInt color: Int){
        binding.tvMainText.setTextColor(color)
    }
    /**
     * This also makes the subtext visible.
     */
    fun setSubtitleText(subtitle: String?){
        binding.tvSubtext.visibility = View.VISIBLE
        binding.tvSubtext.text = subtitle
        //TODO may need to change this call if another class is passing in a color
        binding.tvSubtext.setTextColor(subTextColor)

    }
    private fun changeToggleSelection(toggleIsSelected: Boolean) {
        state = toggleIsSelected
    }

    private fun changeToggleContentDescription(turnToggleOn: Boolean){
        if(turnToggleOn){
            binding.vgIndicatorButtonsCustomToggle.contentDescription = toggleOn
        }else{
            binding.vgIndicatorButtonsCustomToggle.contentDescription = toggleOff
        }
    }

    /**
     * Returns the new state, after the content description has been updated and the 300 ms
     * animation has started.
     */
    fun toggleClickActivated(): Boolean {
        changeToggleSelection(!state)
        changeToggleContentDescription(state)
        updateToggleToCurrentStateValue(DEFAULT_ANIMATION_DURATION)
        return state
    }

    /**
     * Each call builds and starts a new animator, going from the current translationX to the
     * target. A null duration keeps the animator's default, and 0 makes the shadow jump.
     */
    private fun updateToggleToCurrentStateValue(optionalDuration: Long?) {

        ObjectAnimator.ofFloat(
            binding.vSlidingButtonShadowCustomToggle, View.TRANSLATION_X,
            if (state) {
                getActiveTranslationDistance()
            } else {
                getInactiveTranslationDistance()
            }
        ).run{
            optionalDuration?.let{
                duration = it
            }
            start()
        }
    }
}
