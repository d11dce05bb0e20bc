/*
 * Provides the tour's two pages as views built in code. Position 0 is an intro slide whose button
 * skips the tour, and every other position is the final slide whose button completes it. Each
 * slide takes its colours from the given Style.
 */
package com.cynenix.rider.upgrade.tour

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.viewpager.widget.PagerAdapter

import com.cynenix.configuration.model.Style
import com.cynenix.rider.R

class RaToMa1UpgradeTourPagerAdapter(private val context: Context, private val style: Style, private val raRaToMa1UpgradeTourView: RaToMa1UpgradeTourView) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val slide: RaToMa1UpgradeTourSlideLayout
        if (position == 0) {
            // Each button calls back to the view rather than to the activity directly; both
            // callbacks currently finish the activity.
            slide = instantiateTourSlide(R.string.ra_upgrade_tour_slide1_title, R.string.ra_upgrade_tour_slide1_body, R.string.ra_upgrade_tour_button_skip, View.OnClickListener { raRaToMa1UpgradeTourView.skipTour() })
        } else {
            slide = instantiateTourSlide(R.string.ra_upgrade_tour_slide2_title, R.string.ra_upgrade_tour_slide2_body, R.string.ra_upgrade_tour_button_done, View.OnClickListener { raRaToMa1UpgradeTourView.completeTour() })
        }

        container.addView(slide)
        // The slide itself is returned as the page key, which isViewFromObject matches by
        // identity.
        return slide
    }

    private fun instantiateTourSlide(@StringRes title: Int, @StringRes body: Int, @StringRes actionButtonText: Int, actionButtonClick: View.OnClickListener): RaToMa1UpgradeTourSlideLayout {
        val slide = RaToMa1UpgradeTourSlideLayout(context)
        slide.setTitleText(title)
        slide.setBodyText(body)
        slide.setActionButtonText(actionButtonText)
        slide.actionButtonClickListener = actionButtonClick
        slide.setColors(style.colors)

        return slide
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun getCount(): Int {
        // Fixed at two, so only positions 0 and 1 occur, and the else branch is always the final
        // slide.
        return 2
    }

    override fun getItemPosition(obj: Any): Int {
        // Every page is treated as changed, so each notifyDataSetChanged destroys and recreates
        // both slides.
        return PagerAdapter.POSITION_NONE
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view === any
    }
}
