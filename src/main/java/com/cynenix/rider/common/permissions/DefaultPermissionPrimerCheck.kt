package com.cynenix.rider.common.permissions

import android.app.Activity
import androidx.core.app.ActivityCompat
import com.cynenix.PermissionPrimerCheck
import com.cynenix.permission.PermissionManager

/**
 * A primer is worth showing only while the system can still ask for the permission: it is not yet
 * granted, and it was either never asked for or the user declined without choosing "don't ask
 * again".
 */
class DefaultPermissionPrimerCheck(private val permissionManager: PermissionManager) : PermissionPrimerCheck {

    override fun shouldShowPermissionPrimer(activity: Activity, permission: String): Boolean {
        if (permissionManager.isGranted(permission)) {
            return false
        }
        return !permissionManager.hasBeenRequested(permission) ||
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }
}
