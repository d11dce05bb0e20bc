/*
 * Screen contract whose only member applies a Style to the screen.
 */
package com.cynenix.rider.account.ui

import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView

interface AttributionsView : CynenixBaseView {
    fun applyStyle(style: Style)
}
