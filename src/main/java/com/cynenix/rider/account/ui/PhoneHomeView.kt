/*
 * Blocking-screen contract that can open device settings, the splash or the navigation activity,
 * finish itself, or toggle a loader.
 */
package com.cynenix.rider.account.ui

import com.cynenix.rider.security.BaseBlockingView

interface PhoneHomeView : BaseBlockingView {
    fun goToDeviceSettings()
    fun goToSplashActivity()
    fun goToNavigationActivity()
    fun finishActivity()
    fun toggleLoadingView(shouldDisplay: Boolean)
}
