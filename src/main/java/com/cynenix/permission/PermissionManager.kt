package com.cynenix.permission

import io.reactivex.Single

/**
 * Asks for Android permissions and remembers which ones have been asked for.
 */
interface PermissionManager {
    /** Emits true when every permission is granted; force asks again even if asked before. */
    fun request(force: Boolean, vararg permissions: String): Single<Boolean>

    fun isGranted(vararg permissions: String): Boolean

    fun hasBeenRequested(permission: String): Boolean
}
