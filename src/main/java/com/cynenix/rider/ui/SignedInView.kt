package com.cynenix.rider.ui

import com.cynenix.mvp.CynenixBaseView

/**
 * A screen that needs a signed-in user; it is told when there is none.
 */
interface SignedInView : CynenixBaseView {
    fun handleUserNotSignedIn()
}
