/*
 * Blocking-screen contract that sets an accessibility title, opens date settings and finishes
 * itself.
 */
package com.cynenix.rider.account.ui

import com.cynenix.rider.security.BaseBlockingView

interface TimeTravelerView : BaseBlockingView {
    fun setTitleForAccessibility()
    fun goToDateSettings()
    fun finishActivity()
}
