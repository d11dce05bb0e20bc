package com.cynenix.rider.account.ui

import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.security.BaseBlockingPresenter

import javax.inject.Inject

/**
 * Backs the device-clock-invalid screen. The user is sent to the date settings; on return the
 * screen closes, and the screen below checks the security rules again on its resume, which
 * reopens this one if the clock is still wrong.
 */
class TimeTravelerPresenter @Inject constructor(
    configurationManager: ConfigurationManager
) : BaseBlockingPresenter<TimeTravelerView>(configurationManager) {

    private var openedDateSettings = false

    override fun attachView(mvpView: TimeTravelerView) {
        super.attachView(mvpView)
        view?.setTitleForAccessibility()
    }

    override fun onResume() {
        super.onResume()
        if (openedDateSettings) {
            openedDateSettings = false
            view?.finishActivity()
        }
    }

    fun dateSettingsClicked() {
        openedDateSettings = true
        view?.goToDateSettings()
    }
}
