package com.cynenix.rider.account.ui

import com.cynenix.rider.security.BaseBlockingView

interface TurndownView : BaseBlockingView {
    /**
     * canContinue tells whether the user may leave the notice and go on into the app.
     */
    fun displayTurndownState(message: String, title: String, nextStepsButtonText: String, canContinue: Boolean)
    fun setTitleForAccessibility(title: String)
    fun openNextSteps(url: String)
    fun navigateBack()
}
