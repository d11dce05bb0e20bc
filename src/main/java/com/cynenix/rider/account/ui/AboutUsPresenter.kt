/*
 * On every resume, records the about-screen event and pushes the configured rider app style and
 * freshly generated device details to the view. view is nullable, so when no view is attached the
 * two view calls are skipped.
 */
package com.cynenix.rider.account.ui

import com.cynenix.DeviceUtils
import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.eventtracking.events.MobilityAppEvents
import javax.inject.Inject

/**
 * Presenter class for the About Us Activity.
 */
class AboutUsPresenter @Inject constructor(
    private val configurationManager: ConfigurationManager,
    private val deviceUtils: DeviceUtils
) : CynenixBasePresenter<AboutUsView>(), DisposableHandler by DisposingDisposableHandler() {

    override fun onResume() {
        super.onResume()
        MobilityAppEvents.SCREEN_ABOUT_THIS_APP.track()

        view?.applyStyle(configurationManager.get().riderApp.style)
        view?.showDetails(deviceUtils.generateDeviceDetails())
    }
}
