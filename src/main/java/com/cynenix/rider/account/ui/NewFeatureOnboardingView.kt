/*
 * Blocking-screen contract that sets an accessibility title and can finish the page.
 */
package com.cynenix.rider.account.ui

import com.cynenix.rider.security.BaseBlockingView

interface NewFeatureOnboardingView : BaseBlockingView {
    fun setTitleForAccessibility()
    fun finishViewingPage()
}
