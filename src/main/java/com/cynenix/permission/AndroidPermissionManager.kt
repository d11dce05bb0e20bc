/*
 * Requests Android runtime permissions through RxPermission and records in a KeyValueStore which
 * permissions have been asked for. Two flags are kept per permission. The first is written before
 * the system request starts and is read by hasBeenRequested. The second is written only after the
 * request stream completes, and request reads it to decide whether to prompt again. Store reads
 * block the calling thread.
 */
package com.cynenix.permission

import android.app.Application
import com.cynenix.keyvaluestore.KeyValueStore
import com.vanniktech.rxpermission.Permission
import com.vanniktech.rxpermission.RealRxPermission
import com.vanniktech.rxpermission.RxPermission
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Provides an interface to request Android permissions and remember
 * if they have been requested.
 */
class AndroidPermissionManager @JvmOverloads constructor(
        private val application: Application,
        private val keyValueStore: KeyValueStore,
        private val rxPermission: RxPermission = RealRxPermission.getInstance(application)
) : PermissionManager {
    /**
     * Request the given permissions.
     *
     * @return user's permission response
     */
    override fun request(force: Boolean, vararg permissions: String) =
            if (!requestedPermissionGranted(permissions)) {
                // Any permission lacking the completion flag makes the whole set be prompted, e.g.
                // camera flagged but microphone not prompts for both.
                permissionRequest(permissions)
            } else {
                // With every flag set, force prompts again; otherwise only the current grant state
                // is reported, so a permission denied earlier is not asked again.
                if (force) permissionRequest(permissions) else Single.just(isGranted(*permissions))
            }

    private fun permissionRequest(permissions: Array<out String>): Single<Boolean> {
        // An empty array resolves false here, but request without force never reaches this for an
        // empty array, because the completion check holds vacuously.
        if (permissions.isEmpty()) {
            return Single.just(false)
        }
        // Store write failures are swallowed by onErrorComplete so they never stop the permission
        // dialog from being requested.
        return Completable.merge(permissions.map { permission ->
            keyValueStore.put("permission-has-been-requested-$permission", true).onErrorComplete()
        })
                .andThen(
                        rxPermission.requestEach(*permissions)
                                .onExceptionResumeNext(Observable.empty<Permission>())
                )
                .doOnComplete {
                    // The completion flag is written only after every result has arrived, one
                    // blocking write each, so a stream that never completes leaves it unset and
                    // the next request prompts again.
                    permissions.forEach { permission ->
                        keyValueStore.put("permission-request-$permission", true).onErrorComplete().blockingAwait()
                    }
                }
                .all { it.state() == Permission.State.GRANTED }
    }

    /**
     * Does this app have permission?
     *
     * @return true if user has granted the permission to this app.
     */
    override fun isGranted(vararg permissions: String) =
            permissions.map { rxPermission.isGranted(it) }.none { !it }

    /**
     * A key never written reads as false through toSingle(false); an empty array yields true.
     */
    private fun requestedPermissionGranted(permissions: Array<out String>) =
            permissions.all { permission ->
                keyValueStore.getBoolean("permission-request-$permission")
                        .toSingle(false).blockingGet()
            }

    /**
     * Check if a permission has already been requested
     */
    override fun hasBeenRequested(permission: String): Boolean =
            keyValueStore.getBoolean("permission-has-been-requested-$permission")
                    .toSingle(false).blockingGet()
}
