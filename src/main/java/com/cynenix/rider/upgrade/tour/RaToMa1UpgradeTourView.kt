/*
 * Screen contract of the upgrade tour: it takes a Style and ends by being skipped or completed.
 */
package com.cynenix.rider.upgrade.tour

import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView

interface RaToMa1UpgradeTourView : CynenixBaseView {
    fun applyStyle(style: Style)
    fun skipTour()
    fun completeTour()
}
