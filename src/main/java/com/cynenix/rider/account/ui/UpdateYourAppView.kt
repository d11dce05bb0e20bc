package com.cynenix.rider.account.ui

import com.cynenix.rider.security.BaseBlockingView

interface UpdateYourAppView : BaseBlockingView {
    /**
     * The user chose to go on without updating.
     */
    fun updateAcknowledged()

    /**
     * Opens the store page of this app; both urls get the package name appended.
     */
    fun goToStorePage(webUrl: String, appUrl: String)
}
