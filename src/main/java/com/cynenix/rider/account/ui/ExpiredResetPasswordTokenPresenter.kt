/*
 * Presenter for the expired-token screen. On each onResume it reads the rider-app style from the
 * configuration and hands it to the view. It forwards resend-link clicks to the view's
 * forgot-password navigation. With no view attached, both calls do nothing.
 */
package com.cynenix.rider.account.ui

import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.rider.configuration.ConfigurationManager

import javax.inject.Inject

class ExpiredResetPasswordTokenPresenter @Inject constructor(val configurationManager: ConfigurationManager):
    CynenixBasePresenter<ExpiredResetPasswordTokenView>(), DisposableHandler by DisposingDisposableHandler() {

    override fun onResume() {
        super.onResume()
        view?.applyStyle(configurationManager.get().riderApp.style)
    }

    fun resendLinkButtonClicked() {
        view?.navigateToForgotPassword()
    }
}
