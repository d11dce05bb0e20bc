/*
 * Each time the presenter resumes, it sends the rider app style from the current configuration to
 * the attached view; disposal handling is delegated to a DisposingDisposableHandler instance.
 */
package com.cynenix.rider.account.ui

import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.rider.configuration.ConfigurationManager
import javax.inject.Inject

class AttributionsPresenter @Inject constructor(
    val configurationManager: ConfigurationManager
) : CynenixBasePresenter<AttributionsView>(), DisposableHandler by DisposingDisposableHandler() {

    override fun onResume() {
        super.onResume()
        // If no view is attached, the ?. skips the call and no style is applied on that resume.
        view?.applyStyle(configurationManager.get().riderApp.style)
    }
}
