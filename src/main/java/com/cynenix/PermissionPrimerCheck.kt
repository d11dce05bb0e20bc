package com.cynenix

import android.app.Activity

/**
 * Decides whether a screen explaining a permission should be shown before the system asks for it.
 */
interface PermissionPrimerCheck {
    fun shouldShowPermissionPrimer(activity: Activity, permission: String): Boolean
}
