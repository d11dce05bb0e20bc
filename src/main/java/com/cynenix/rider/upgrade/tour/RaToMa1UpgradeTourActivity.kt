/*
 * Shows a two-slide full-screen tour and animates the layout as the slides change. The presenter
 * calls applyStyle on resume, which builds the pager adapter and the dot indicator. onResume
 * resets the slide constraints from a snapshot taken in onCreate and installs one page-change
 * listener. That listener swaps between the original constraints and a variant with the image
 * pinned above the pager. Both the skip and done buttons simply close the activity.
 */
package com.cynenix.rider.upgrade.tour

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets

import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import androidx.viewpager.widget.ViewPager

import com.cynenix.configuration.model.Style
import com.cynenix.rider.BR
import com.cynenix.rider.R
import com.cynenix.rider.databinding.ActivityRaToMa1OnboardingBinding
import com.cynenix.rider.di.activity.CynenixBaseActivity

import dagger.android.AndroidInjection

class RaToMa1UpgradeTourActivity : CynenixBaseActivity<RaToMa1UpgradeTourView, RaToMa1UpgradeTourPresenter>(), RaToMa1UpgradeTourView {
    /**
     * Set in onCreate; applyStyle and onResume depend on it being inflated first.
     */
    private lateinit var binding: ActivityRaToMa1OnboardingBinding
    internal var style: Style? = null
    /**
     * Snapshot of the layout's constraints as inflated, reused on every resume as the starting
     * point.
     */
    private val baseConstraintSet = ConstraintSet()
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the presenter is available when the base
        // activity starts using it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityRaToMa1OnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        baseConstraintSet.clone(binding.ra1ToMa1UpgradeTourSlideConstraint)
    }

    override fun applyStyle(style: Style) {
        this.style = style
        // executePendingBindings pushes the style into the bound views at once rather than on the
        // next frame.
        binding.setVariable(BR.style, style)
        binding.executePendingBindings()
        // A new adapter is created each time the style is applied, which happens on every resume.
        // The adapter takes this activity as its view so its buttons can call skipTour and
        // completeTour.
        binding.tourPager.adapter = RaToMa1UpgradeTourPagerAdapter(this, style, this)
        // The second argument keeps the dots refreshed when the pager's adapter changes.
        binding.onboardingTabDots.setupWithViewPager(binding.tourPager, true)
    }

    override fun onResume() {
        super.onResume()

        // Hide the system bars
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.systemBars())
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }

        // Create two constraint sets that we can update the rules on, animate between them
        // as the ViewPager slides.
        val originalConstraintSet = ConstraintSet()
        val slideOnePinnedToTop = ConstraintSet()

        // Both sets start from the snapshot, and applying the original one resets the layout on
        // each resume.
        originalConstraintSet.clone(baseConstraintSet)
        slideOnePinnedToTop.clone(baseConstraintSet)
        originalConstraintSet.applyTo(binding.ra1ToMa1UpgradeTourSlideConstraint)

        // The only difference between the two sets: the image's bottom is tied to the top of the
        // pager.
        slideOnePinnedToTop.connect(R.id.ra1_to_ma1_upgrade_tour_slide_image, ConstraintSet.BOTTOM, R.id.tour_pager, ConstraintSet.TOP)

        // The listener ignores the position and just alternates. From a reset, selecting page 1
        // applies the pinned set and sets changed to true. Selecting page 0 then applies the
        // original set and sets it back to false.
        var changed = false
        // The old listener is removed before the new one is added, so repeated resumes never stack
        // listeners that toggle the layout more than once.
        pageChangeListener?.let { binding.tourPager.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Animates the constraint change that follows.
                TransitionManager.beginDelayedTransition(binding.ra1ToMa1UpgradeTourSlideConstraint)

                if (changed) {
                    originalConstraintSet.applyTo(binding.ra1ToMa1UpgradeTourSlideConstraint)
                } else {
                    slideOnePinnedToTop.applyTo(binding.ra1ToMa1UpgradeTourSlideConstraint)
                }

                changed = !changed
            }
        }
        binding.tourPager.addOnPageChangeListener(pageChangeListener!!)
    }

    companion object {
        /**
         * Build intent to launch the RaToMa1UpgradeTourActivity.
         *
         * @param context the calling context
         * @return intent that can be used to launch the RaToMa1UpgradeTourActivity.
         */
        fun buildIntent(context: Context): Intent {
            return Intent(context, RaToMa1UpgradeTourActivity::class.java)
        }
    }

    override fun skipTour() {
        finish()
    }

    override fun completeTour() {
        finish()
    }
}
