package com.cynenix.rider.account

import com.cynenix.layout.FormView

/**
 * The set-a-new-password form opened from the reset link.
 */
interface NewPasswordView : FormView {
    /**
     * The password was changed; the user goes on to sign in with it.
     */
    fun passwordWasReset()

    /**
     * The reset link is no longer valid.
     */
    fun navigateToExpiredToken()
}
