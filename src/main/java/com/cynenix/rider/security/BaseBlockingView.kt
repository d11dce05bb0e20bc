package com.cynenix.rider.security

import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView

/**
 * A screen that blocks the app until its condition is dealt with. BaseBlockingPresenter styles it
 * on every resume.
 */
interface BaseBlockingView : CynenixBaseView {
    fun applyStyle(style: Style)
}
