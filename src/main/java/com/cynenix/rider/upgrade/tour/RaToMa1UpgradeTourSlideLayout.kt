/*
 * Inflates a slide view for the upgrade tour and pushes string resources, a click listener and
 * configured colors onto its title, body, bottom area and action button. Every setter writes
 * straight into the binding made at construction, so they can be called in any order once the view
 * exists.
 */
package com.cynenix.rider.upgrade.tour

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.cynenix.configuration.model.Colors
import com.cynenix.rider.databinding.CustomViewRaToMa1UpgradeTourSlideBinding
import com.cynenix.ui.util.uiColors

class RaToMa1UpgradeTourSlideLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the slide's children become children of this
     * ConstraintLayout itself.
     */
    private val binding: CustomViewRaToMa1UpgradeTourSlideBinding =
        CustomViewRaToMa1UpgradeTourSlideBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitleText(@StringRes resId: Int) {
        binding.ra1ToMa1UpgradeTourSlideTitle.setText(resId)
    }

    fun setBodyText(@StringRes resId: Int) {
        binding.ra1ToMa1UpgradeTourSlideBody.setText(resId)
    }

    fun setActionButtonText(@StringRes resId: Int) {
        binding.ra1ToMa1UpgradeTourSlideActionButton.setText(resId)
    }

    /**
     * Assigning null is ignored: the button keeps its earlier listener and the getter keeps
     * returning the earlier value.
     */
    var actionButtonClickListener: View.OnClickListener? = null
        set(value) {
            if (value != null) {
                binding.ra1ToMa1UpgradeTourSlideActionButton.setOnClickListener(value)
                field = value
            }
        }

    /**
     * Does nothing when colors is null or uiColors yields null, leaving the colors from the
     * layout.
     */
    fun setColors(colors: Colors?) {
        colors?.uiColors()?.let {
            binding.ra1ToMa1UpgradeTourSlideActionButton.setTextColor(it.primaryColor)
            binding.ra1ToMa1UpgradeTourSlideBottom.setBackgroundColor(it.whiteColor)
        }
    }
}
