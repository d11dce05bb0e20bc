/*
 * Keeps the user handed in by setUser and decides from it between add and edit mode. In edit mode
 * it can also show an expiry line, a warning when the expiry falls within the configured months.
 * Text changes set hasChangedValue and the submit buttons. onSet and onDelete build a copy of the
 * user and send it through updateUser, which replaces the held user with the server's answer and
 * clears hasChangedValue. They do nothing until setUser has given a user.
 */
package com.cynenix.rider.account.ui

import com.cynenix.SchedulerProvider
import com.cynenix.exception.NoNetworkException
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.phrase.common.isExpiringWithinMonths
import com.cynenix.rider.R
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.user.model.ReducedFare
import com.cynenix.user.model.User
import com.cynenix.user.module.UserModule

import javax.inject.Inject

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

import timber.log.Timber

/**
 * Adds, changes or deletes the user's reduced-fare ID. A user that already has an ID opens the
 * screen in edit mode, otherwise in add mode.
 */
class ReducedFareIdPresenter @Inject constructor(
    private val configurationManager: ConfigurationManager,
    private val schedulerProvider: SchedulerProvider,
    private val userModule: UserModule
) : CynenixBasePresenter<ReducedFareIdView>(), DisposableHandler by DisposingDisposableHandler() {

    /**
     * Null until setUser runs. After each successful update it holds the user the server returned,
     * so later comparisons use the saved id.
     */
    private var user: User? = null

    /**
     * True once the entered ID differs from the stored one.
     */
    var hasChangedValue: Boolean = false
        /**
         * Only this presenter changes it: setUser and successful updates reset it to false, and
         * text changes recompute it.
         */
        private set

    override fun onResume() {
        super.onResume()
        view?.applyStyle(configurationManager.get().riderApp.style)
    }

    /**
     * A null reducedFare, a null id or an empty id all mean add mode. Example: id "" gives add
     * mode, id "A1" gives edit mode.
     */
    fun isEditMode(): Boolean = !user?.reducedFare?.id.isNullOrEmpty()

    fun setUser(user: User?) {
        this.user = user
        if (isEditMode()) {
            view?.styleForEditMode()
            view?.showCurrentReducedFareId(user?.reducedFare?.id)
            user?.reducedFare?.expireDateTime?.let { expireDateTime ->
                val monthsWarning = configurationManager.get().riderApp.features?.config?.payment?.warnMonthsToExpire ?: 0
                // The expiry Instant is placed in the device's time zone before the month
                // comparison.
                val expiringSoon = isExpiringWithinMonths(
                    expiresDateTime = ZonedDateTime.ofInstant(expireDateTime, ZoneId.systemDefault()),
                    numMonths = monthsWarning
                )
                if (expiringSoon) {
                    view?.showExpirationWarning(expireDateTime, R.string.ra_reduced_fare_date_format, R.string.ra_reduced_fare_expiring_format)
                } else {
                    view?.showExpiration(expireDateTime, R.string.ra_reduced_fare_date_format, R.string.ra_reduced_fare_expires_format)
                }
            }
        } else {
            view?.styleForAddMode()
        }
        // Reset after the fields are shown, so a freshly loaded user never starts out as changed.
        hasChangedValue = false
    }

    /**
     * An empty ID is invalid; submitting is possible only for a valid ID that differs from the
     * stored one.
     */
    fun onReducedFareIdTextChanged(reducedFareId: String) {
        val isValid = reducedFareId.isNotBlank()
        // Compared against the stored id, or "" when there is none, using the raw text. Example:
        // stored "A1" and typed "A1" keeps submit disabled, while typed "A2" enables it. onSet
        // trims before saving.
        hasChangedValue = reducedFareId != (user?.reducedFare?.id ?: "")
        view?.toggleInvalidReducedFareId(!isValid)
        view?.toggleSubmitActions(isValid && hasChangedValue)
    }

    fun onSet(reducedFareId: String?) {
        // Null or blank input only marks the field invalid; no request is sent.
        if (reducedFareId.isNullOrBlank()) {
            view?.toggleInvalidReducedFareId(true)
            return
        }
        val currentUser = user ?: return
        // The new ReducedFare is built from the trimmed id alone, not copied from the old one.
        updateUser(
            currentUser.copy(reducedFare = ReducedFare(id = reducedFareId.trim())),
            { view?.reducedFareIdSet(it) },
            { view?.reducedFareIdSetFailed() }
        )
    }

    fun onDelete() {
        val currentUser = user ?: return
        // Deleting sends the same user with reducedFare set to null.
        updateUser(
            currentUser.copy(reducedFare = null),
            { view?.reducedFareIdDeleted(it) },
            { view?.reducedFareIdDeleteFailed() }
        )
    }

    /**
     * Shared by set and delete: the callers supply what the view hears on success and on failure.
     * The request is held in subscriptions.
     */
    private fun updateUser(updatedUser: User, onSuccess: (User) -> Unit, onFailure: () -> Unit) {
        view?.toggleLoadingView(true)
        subscriptions.add(
            userModule.updateUser(updatedUser)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({
                    view?.toggleLoadingView(false)
                    user = it
                    hasChangedValue = false
                    onSuccess(it)
                }, {
                    Timber.tag("REPORT_TAG").e(it, "Unable to update the reduced fare id")
                    view?.toggleLoadingView(false)
                    // A network failure shows the generic network error instead of the caller's
                    // failure callback.
                    if (it is NoNetworkException) {
                        view?.showGlobalError(R.string.ra_generic_network_error_title)
                    } else {
                        onFailure()
                    }
                })
        )
    }
}
