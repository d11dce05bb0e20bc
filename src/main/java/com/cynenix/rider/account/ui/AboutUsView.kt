/*
 * Screen contract that applies a Style and shows a list of DeviceDetail entries.
 */
package com.cynenix.rider.account.ui

import com.cynenix.configuration.model.Style
import com.cynenix.models.DeviceDetail
import com.cynenix.mvp.CynenixBaseView

interface AboutUsView : CynenixBaseView {
    fun applyStyle(style: Style)
    fun showDetails(details: List<DeviceDetail>)
}
