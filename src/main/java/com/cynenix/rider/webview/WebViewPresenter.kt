/*
 * Presenter for the web view screen. It relays title and URL to the view, reports whether fine
 * location is granted, and on each start pushes the configured rider app style to the view.
 */
package com.cynenix.rider.webview

import android.Manifest

import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.permission.PermissionManager
import com.cynenix.rider.configuration.ConfigurationManager

import javax.inject.Inject

class WebViewPresenter @Inject constructor(
    private val configurationManager: ConfigurationManager,
    private val permissionManager: PermissionManager
) : CynenixBasePresenter<WebViewView>(), DisposableHandler by DisposingDisposableHandler() {

    fun onUrlReady(url: String) = view?.showUrl(url)
    /**
     * A null title, or no attached view, does nothing.
     */
    fun onTitleReady(title: String?) = title?.run { view?.showTitle(title) }

    fun hasLocationPermission(): Boolean = permissionManager.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)

    override fun onStart() {
        super.onStart()
        view?.updateStyles(configurationManager.get().riderApp.style)
    }
}
