/*
 * Base presenter for blocking screens: disposable tracking comes by delegation, and each resume
 * restyles the view from configuration.
 */
package com.cynenix.rider.security

import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.rider.configuration.ConfigurationManager

abstract class BaseBlockingPresenter<V : BaseBlockingView>(
        val configurationManager: ConfigurationManager
) : CynenixBasePresenter<V>(),
        DisposableHandler by DisposingDisposableHandler() {
    
    override fun onResume() {
        super.onResume()
        // Configuration is read again on every resume, and nothing happens when no view is
        // attached.
        view?.applyStyle(configurationManager.get().riderApp.style
        )
    }
}
