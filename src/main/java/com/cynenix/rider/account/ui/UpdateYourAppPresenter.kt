package com.cynenix.rider.account.ui

import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.security.BaseBlockingPresenter
import com.cynenix.rider.security.updates.AppUpdatesRepository

import javax.inject.Inject

/**
 * Backs the update-your-app screen: update opens the store page, skip closes the screen, and
 * don't-remind-me also stores the offered version so it is not suggested again.
 */
class UpdateYourAppPresenter @Inject constructor(
    configurationManager: ConfigurationManager,
    private val appUpdatesRepository: AppUpdatesRepository
) : BaseBlockingPresenter<UpdateYourAppView>(configurationManager) {

    companion object {
        const val STORE_WEB_URL = "https://play.google.com/store/apps/details?id="
        const val STORE_APP_URL = "market://details?id="
    }

    fun updateMyAppClicked() {
        view?.goToStorePage(STORE_WEB_URL, STORE_APP_URL)
    }

    fun temporarilyIgnoreUpdate() {
        view?.updateAcknowledged()
    }

    /**
     * The suggest-update rule matches dismissals by the configured entry's version.
     */
    fun permanentlyIgnoreUpdate() {
        appUpdatesRepository.violatedAppVersion?.let { appUpdatesRepository.setDoNotWarnAgain(it.version) }
        view?.updateAcknowledged()
    }
}
