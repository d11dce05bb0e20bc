package com.cynenix.rider.account

import com.cynenix.layout.FormView

/**
 * The create-account form, which after creation may show the new-feature page and the permission
 * primers.
 */
interface CreateAccountView : FormView {
    fun showNewFeaturePage(newFeatureAdded: String)
    fun navigateToLocationPermissionPrimer()
    fun navigateToPushNotificationPermissionPrimer()
    fun shouldShowPermissionPrimer(permissionFlag: String): Boolean
}
