package com.cynenix.ui.util

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.BounceInterpolator
import kotlin.jvm.JvmStatic

object MobilityAnimationUtils {

    /**
     * Create an Android AnimatorSet that modifies the passed View elementToBounce to have a bounce
     * animation in the X direction. These animations can be set around popup windows, modals, etc.
     * that need to alert the user about something requiring the user's attention.
     *
     * @param elementToBounce The element for which to create a bounce animation.
     */
    @JvmStatic
    fun getBounceAnimatorSetFor(elementToBounce: View): AnimatorSet {
        val animatorSet = AnimatorSet()

        // Six swings of 24, 16 and 8 px each way, shortening from 120 to 40 ms, 480 ms in all.
        // Each swing restarts from translation 0.
        animatorSet.playSequentially(
            getViewBounceAnimation(elementToBounce, 120L, 24f),
            getViewBounceAnimation(elementToBounce, 120L, -24f),
            getViewBounceAnimation(elementToBounce, 80L, 16f),
            getViewBounceAnimation(elementToBounce, 80L, -16f),
            getViewBounceAnimation(elementToBounce, 40L, 8f),
            getViewBounceAnimation(elementToBounce, 40L, -8f)
        )

        return animatorSet
    }

    private fun getViewBounceAnimation(view: View, duration: Long, intensity: Float): ObjectAnimator {
        // The animator ends at the intensity, so the last swing leaves the view translated by -8
        // px rather than back at 0.
        val viewAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, intensity)
        viewAnimator.interpolator = BounceInterpolator()
        viewAnimator.duration = duration

        return viewAnimator
    }
}
