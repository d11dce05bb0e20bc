/*
 * The presenter for the location prompt sets the accessibility title when a view attaches. It then
 * asks `PermissionManager` for fine location access and finishes the activity when that request
 * ends, whatever its outcome. Subscriptions are tied to the presenter's lifetime.
 */
package com.cynenix.rider.ftux.screens

import android.Manifest
import com.cynenix.SchedulerProvider
import com.cynenix.permission.PermissionManager
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.security.BaseBlockingPresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class LocationPermissionPresenter @Inject constructor(
    configurationManager: ConfigurationManager,
    private val permissionManager: PermissionManager,
    private val schedulerProvider: SchedulerProvider
) : BaseBlockingPresenter<LocationPermissionRequest>(configurationManager) {
    /**
     * Cleared in `onDestroy`, so a pending request no longer calls back into a destroyed view.
     */
    private val disposeOnDestroy = CompositeDisposable()

    override fun onDestroy() {
        disposeOnDestroy.clear()
        super.onDestroy()
    }

    override fun attachView(mvpView: LocationPermissionRequest) {
        super.attachView(mvpView)
        // Safe-call, so nothing happens if the base class left no view attached.
        view?.apply { setTitleForAccessibility() }
    }

    fun requestLocationPermission() {
        // The request runs on io and is observed on the main thread. `doAfterTerminate` runs after
        // both success and error, so the activity finishes either way, but not when the
        // subscription is disposed. Errors are only logged at debug level.
        disposeOnDestroy.add(
            permissionManager.request(
                false,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doAfterTerminate { view?.finishActivity() }
                .subscribe({ }, { e -> Timber.d(e, "Something went wrong with permission request. Finishing activity") })
        )
    }
}
