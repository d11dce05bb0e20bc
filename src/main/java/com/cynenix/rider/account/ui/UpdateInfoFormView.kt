package com.cynenix.rider.account.ui

import com.cynenix.layout.FormView
import com.cynenix.rider.ui.SignedInView
import com.cynenix.user.model.User

/**
 * The edit-personal-info form; its reduced-fare row opens the reduced-fare ID screen.
 */
interface UpdateInfoFormView : FormView, SignedInView {
    fun showReducedFareId(user: User?)
}
