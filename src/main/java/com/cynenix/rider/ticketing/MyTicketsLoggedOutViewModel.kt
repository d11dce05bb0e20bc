package com.cynenix.rider.ticketing

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cynenix.configuration.model.Style
import com.cynenix.mvp.viewmodel.BaseViewModel
import com.cynenix.mvp.viewmodel.toSingleEvent
import com.cynenix.phrase.PhraseManager
import com.cynenix.rider.R
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.eventtracking.events.MobilityAppEvents
import com.cynenix.rider.turndown.TurndownManager
import com.cynenix.ui.font.FontProvider
import javax.inject.Inject

class MyTicketsLoggedOutViewModel @Inject constructor(
        val configurationManager: ConfigurationManager,
        val turndownManager: TurndownManager,
        val phraseManager: PhraseManager,
        val fontProvider: FontProvider,
        app: Application)
    : BaseViewModel(app) {

    val style = MutableLiveData<Style>()
    val onPurchaseDisabled = MutableLiveData<Boolean>().toSingleEvent()
    val canBuyTickets = MutableLiveData<Boolean>().toSingleEvent()
    val canCreateAccount = MutableLiveData<Boolean>().toSingleEvent()

    init {
        // postValue delivers on the main thread later; LiveData keeps the latest value, so
        // observers added after init still receive the style.
        style.postValue(configurationManager.get().riderApp.style)
    }
    fun buyTicketsSelected() {
        // If purchase is disabled, display turndown message.
        if(turndownManager.isPurchaseDisabled()) {
            // Only show the turndown message; don't track the buy event or open the purchase flow.
            onPurchaseDisabled.postValue(true)
        } else {
            // Record event for ticket hub buy
            MobilityAppEvents.TICKET_HUB_BUY.track()
            // canBuyTickets is only ever posted true; when purchase is disabled,
            // onPurchaseDisabled is posted instead.
            canBuyTickets.postValue(true)
        }
    }

    fun trackView() {
        MobilityAppEvents.SCREEN_TICKET_HUB.track()
    }

    fun createAccountRequested() {
        // Posts the inverse of the turndown flag, so both true and false reach the observer.
        canCreateAccount.postValue(!turndownManager.isCreateAccountDisabled())
    }

    /**
     * Return the ra_turndown_purchase_disabled_title phrase, falling back to the bundled string.
     *
     * @return the non-blank phrase or the default.
     */
    val titleTextForPurchaseDisabled: String
        get() {
            // Falls back to the bundled resource when the remote phrase looked up by key is null
            // or blank. For example, a remote value of "  " yields the bundled title.
            val default: String = phraseManager.get(
                R.string.ra_turndown_purchase_disabled_title)
            val remote: String? =
                phraseManager?.get("ra_turndown_purchase_disabled_title")
            // isNullOrBlank rejects empty and whitespace-only phrases as well as null.
            return (remote.takeUnless { it.isNullOrBlank() }) ?:
            default
        }

    /**
     * Return the ra_turndown_purchase_disabled phrase, falling back to the bundled string.
     *
     * @return the non-blank phrase or the default.
     */
    val bodyTextForPurchaseDisabled: String
        get() {
            val default: String =
                phraseManager.get(R.string.ra_turndown_purchase_disabled)
            val remote: String? =
                phraseManager?.get("ra_turndown_purchase_disabled")
            return (remote.takeUnless { it.isNullOrBlank() }) ?:
            default
        }

    /**
     * Return the ra_turndown_account_creation_disabled_title phrase, falling back to the bundled string.
     *
     * @return the non-blank phrase or the default.
     */
    val titleTextForCreateAccountDisabled: String
        get() {
            val default: String =
                phraseManager.get(R.string.ra_turndown_account_creation_disabled_title)
            val remote: String? =
                phraseManager?.get("ra_turndown_account_creation_disabled_title")
            return (remote.takeUnless { it.isNullOrBlank() }) ?:
            default
        }

    /**
     * Return the ra_turndown_account_creation_disabled phrase, falling back to the bundled string.
     *
     * @return the non-blank phrase or the default.
     */
    val bodyTextForCreateAccountDisabled: String
        get() {
            val default: String =
                phraseManager.get(R.string.ra_turndown_account_creation_disabled)
            val remote: String? =
                phraseManager?.get("ra_turndown_account_creation_disabled")
            return (remote.takeUnless { it.isNullOrBlank() }) ?:
            default
        }
}
