/*
 * Supplies the tour screen's style from the app configuration. On each resume it reads the rider
 * app style and passes it to the view if one is attached; with no view attached, nothing is
 * applied.
 */
package com.cynenix.rider.upgrade.tour

import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.rider.configuration.ConfigurationManager

import javax.inject.Inject

class RaToMa1UpgradeTourPresenter @Inject
constructor(private val configurationManager: ConfigurationManager) : CynenixBasePresenter<RaToMa1UpgradeTourView>(), DisposableHandler by DisposingDisposableHandler() {

    override fun onResume() {
        super.onResume()

        getConfigurationAndBindView()
    }

    private fun getConfigurationAndBindView() {
        val raRaToMa1UpgradeTourView = view
        raRaToMa1UpgradeTourView?.applyStyle(configurationManager.get().riderApp.style)
    }
}
