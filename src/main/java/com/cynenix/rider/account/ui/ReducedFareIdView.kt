/*
 * Screen contract for reduced-fare ID editing. Covers styling for add or edit mode, the current
 * ID, its expiry or expiry warning from format resources, invalid-ID and submit toggles, loading,
 * global errors, and the outcome of set and delete.
 */
package com.cynenix.rider.account.ui

import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView
import com.cynenix.user.model.User

import org.threeten.bp.Instant

interface ReducedFareIdView : CynenixBaseView {
    fun applyStyle(style: Style)
    fun styleForEditMode()
    fun styleForAddMode()
    fun showCurrentReducedFareId(reducedFareId: String?)
    fun showExpirationWarning(expireDateTime: Instant, dateFormatResId: Int, messageResId: Int)
    fun showExpiration(expireDateTime: Instant, dateFormatResId: Int, messageResId: Int)
    fun toggleInvalidReducedFareId(invalid: Boolean)
    fun toggleSubmitActions(enabled: Boolean)
    fun showGlobalError(resId: Int)
    fun reducedFareIdSet(user: User?)
    fun reducedFareIdSetFailed()
    fun reducedFareIdDeleted(user: User?)
    fun reducedFareIdDeleteFailed()
    fun toggleLoadingView(shouldDisplay: Boolean)
}
