package com.cynenix.rider.security

import com.cynenix.configuration.model.Style
import com.cynenix.rider.di.activity.CynenixBaseActivity
import com.cynenix.ui.util.CynenixCompat

/**
 * Base of the blocking screens. CynenixBaseActivity skips its own security check for these, so a
 * blocking screen never opens another one on top of itself.
 */
abstract class BaseBlockingActivity<VIEW : BaseBlockingView, PRESENTER : BaseBlockingPresenter<VIEW>> :
    CynenixBaseActivity<VIEW, PRESENTER>(), BaseBlockingView {

    /**
     * Colours the status bar like the screen; subclasses bind the style to their layout after
     * calling this.
     */
    override fun applyStyle(style: Style) {
        CynenixCompat.setStatusBarColorIfPossible(window, style.colors.white)
    }
}
