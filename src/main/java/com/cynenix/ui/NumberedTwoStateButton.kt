package com.cynenix.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import com.cynenix.ui.databinding.CustomViewNumberedTwoStateButtonBinding

/**
 * A button with two states: the initial state shows its initial title; the confirmed state shows
 * its confirmed title with a count beside it. A click reports which state it came from.
 */
class NumberedTwoStateButton @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Told which state the button was in when it was clicked.
     */
    interface TwoStateButtonOnChangedListener {
        fun onClickFromInitialState()

        fun onClickFromConfirmedState()
    }

    private val binding = CustomViewNumberedTwoStateButtonBinding.inflate(LayoutInflater.from(context), this)

    private var isInitialState = true
    private var count: Int? = null
    private var titleDisplayInitialState = ""
    private var titleDisplayConfirmedState = ""
    @ColorInt
    private var initialStateButtonColor = Color.BLACK
    @ColorInt
    private var confirmedStateButtonColor = Color.BLACK
    private var stateChangedListener: TwoStateButtonOnChangedListener? = null

    init {
        binding.vgNumberedTwoState.setOnClickListener {
            if (isInitialState) {
                stateChangedListener?.onClickFromInitialState()
            } else {
                stateChangedListener?.onClickFromConfirmedState()
            }
        }
        update(false)
    }

    fun setStateChangedListener(listener: TwoStateButtonOnChangedListener?) {
        stateChangedListener = listener
    }

    fun setTitleDisplayInitialState(title: String) {
        titleDisplayInitialState = title
        update(false)
    }

    fun setTitleDisplayConfirmedState(title: String) {
        titleDisplayConfirmedState = title
        update(false)
    }

    fun setInitialStateButtonColor(@ColorInt color: Int) {
        initialStateButtonColor = color
        update(false)
    }

    fun setConfirmedStateButtonColor(@ColorInt color: Int) {
        confirmedStateButtonColor = color
        update(false)
    }

    fun setTextColor(@ColorInt color: Int) {
        binding.tvNtsbTitle.setTextColor(color)
        binding.tvNumberedCount.setTextColor(color)
        binding.tvSecondaryDisplay.setTextColor(color)
    }

    /**
     * A null or empty text hides the secondary line.
     */
    fun setSecondaryDisplay(secondaryDisplay: String?) {
        binding.tvSecondaryDisplay.text = secondaryDisplay
        binding.tvSecondaryDisplay.visibility = if (secondaryDisplay.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Applies a typeface style (for example [Typeface.BOLD]) to the title and the count.
     */
    fun setBoldTypefaceStyle(typefaceStyle: Int) {
        binding.tvNtsbTitle.setTypeface(binding.tvNtsbTitle.typeface, typefaceStyle)
        binding.tvNumberedCount.setTypeface(binding.tvNumberedCount.typeface, typefaceStyle)
    }

    /**
     * @param initialState true for the initial state, false for the confirmed one
     * @param count        shown beside the confirmed title; null shows no count
     * @param animate      fades the content in when true
     */
    fun setStateAndUpdate(initialState: Boolean, count: Int?, animate: Boolean) {
        isInitialState = initialState
        this.count = count
        update(animate)
    }

    private fun update(animate: Boolean) {
        binding.vgNumberedTwoState.setBackgroundColor(if (isInitialState) initialStateButtonColor else confirmedStateButtonColor)
        binding.tvNtsbTitle.text = if (isInitialState) titleDisplayInitialState else titleDisplayConfirmedState
        val count = count
        if (isInitialState || count == null) {
            binding.tvNumberedCount.visibility = View.GONE
        } else {
            binding.tvNumberedCount.text = count.toString()
            binding.tvNumberedCount.visibility = View.VISIBLE
        }
        if (animate) {
            binding.vgNumberedTwoState.alpha = 0f
            binding.vgNumberedTwoState.animate().alpha(1f).setDuration(ANIMATION_DURATION_MS).start()
        }
    }

    companion object {
        private const val ANIMATION_DURATION_MS = 300L
    }
}
