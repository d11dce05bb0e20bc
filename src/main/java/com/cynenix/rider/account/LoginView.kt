package com.cynenix.rider.account

import com.cynenix.layout.FormView

/**
 * The sign-in form, which after sign-in may show the new-feature page, the permission primers or
 * the device lock screen.
 */
interface LoginView : FormView {
    fun navigateToForgotPassword()
    fun showNewFeaturePage(newFeatureAdded: String)
    fun navigateToLocationPermissionPrimer()
    fun navigateToPushNotificationPermissionPrimer()
    fun navigateToDeviceLock()
    fun shouldShowPermissionPrimer(permissionFlag: String): Boolean
}
