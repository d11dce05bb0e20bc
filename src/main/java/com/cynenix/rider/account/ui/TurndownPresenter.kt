/*
 * Picks the text for the turndown screen from the state that TurndownManager computes, then passes
 * it to the view. Each title, message and button label starts from the bundled string resource and
 * is replaced by a non-blank phrase looked up under a key string that matches the resource name.
 * onResume marks the warning as shown before it computes the state. onBackPressed computes the
 * state again and only navigates back in three named states. openNextStepsUri reads its link from
 * configuration, not from the phrase lookup.
 */
package com.cynenix.rider.account.ui

import com.cynenix.phrase.PhraseManager
import com.cynenix.rider.R
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.security.BaseBlockingPresenter
import com.cynenix.rider.turndown.TurndownManager
import com.cynenix.rider.turndown.TurndownState
import javax.inject.Inject
import timber.log.Timber

class TurndownPresenter @Inject constructor(
  configurationManager: ConfigurationManager,
  private val turndownManager: TurndownManager,
  private val phraseManager: PhraseManager
) : BaseBlockingPresenter<TurndownView>(configurationManager) {

  override fun onResume() {
    super.onResume()
    // Set on every resume, whatever state follows, so the flag is already true when
    // computeTurndownState runs below.
    turndownManager.hasWarningBeenShown = true
    // A non-blank phrase looked up by key overrides the bundled string resource
    var nextStepsButtonText = phraseManager[R.string.ra_turndown_next_steps_button_text]
    val nextStepsButtonPhrase = phraseManager["ra_turndown_next_steps_button_text"]
    if (!nextStepsButtonPhrase.isNullOrBlank()) {
      nextStepsButtonText = nextStepsButtonPhrase
    }
    // These empty defaults never reach the view, because every branch of the when assigns both
    // values first.
    var title: String = ""
    var message: String = ""
    when (turndownManager.computeTurndownState()) {
      // WARNING reads the ra_turndown_purchase_warning_* keys, while PURCHASE_DISABLED reads the
      // ra_turndown_warning_* keys.
      TurndownState.WARNING -> {
        message = phraseManager[R.string.ra_turndown_purchase_warning_body]
        title = phraseManager[R.string.ra_turndown_purchase_warning_title]
        val messagePhrase = phraseManager["ra_turndown_purchase_warning_body"]
        if (!messagePhrase.isNullOrBlank()) {
          message = messagePhrase
        }
        val titlePhrase = phraseManager["ra_turndown_purchase_warning_title"]
        if (!titlePhrase.isNullOrBlank()) {
          title = titlePhrase
        }
        // The fourth argument is always true here and in PURCHASE_DISABLED; only the else branch
        // makes it depend on the manager.
        view?.displayTurndownState(message, title, nextStepsButtonText, true)
        view?.setTitleForAccessibility(title)
      }

      TurndownState.PURCHASE_DISABLED -> {
        message = phraseManager[R.string.ra_turndown_warning_body]
        title = phraseManager[R.string.ra_turndown_warning_title]
        val messagePhrase = phraseManager["ra_turndown_warning_body"]
        if (!messagePhrase.isNullOrBlank()) {
          message = messagePhrase
        }
        val titlePhrase = phraseManager["ra_turndown_warning_title"]
        if (!titlePhrase.isNullOrBlank()) {
          title = titlePhrase
        }
        view?.displayTurndownState(message, title, nextStepsButtonText, true)
        view?.setTitleForAccessibility(title)
      }

      else -> {
        // Any other state, APP_DISABLED_SKIP_TURNDOWN included, gets the app-disabled title and
        // message.
        message = phraseManager[R.string.ra_turndown_app_disabled]
        title = phraseManager[R.string.ra_turndown_app_disabled_title]
        val messagePhrase = phraseManager["ra_turndown_app_disabled"]
        if (!messagePhrase.isNullOrBlank()) {
          message = messagePhrase
        }
        val titlePhrase = phraseManager["ra_turndown_app_disabled_title"]
        if (!titlePhrase.isNullOrBlank()) {
          title = titlePhrase
        }
        // For example, if shouldBlockOnAppStartUp returns true, false is passed as the last
        // argument.
        view?.displayTurndownState(message, title, nextStepsButtonText, !turndownManager.shouldBlockOnAppStartUp())
        view?.setTitleForAccessibility(title)
      }
    }
  }

  fun openNextStepsUri() {
    // Any null step in this safe-call chain leaves turnDownLink null, which sends the code down
    // the null path below.
    val turnDownLink = configurationManager.get().riderApp.features?.config?.turnDownConfig?.nextStepsLink
    val url = if (!turnDownLink.isNullOrBlank() && turnDownLink.isNotEmpty()) {
      turnDownLink
    } else {
      null
    }
    // With a null or blank link, openNextSteps is never called and the tap does nothing.
    url?.let {
      view?.openNextSteps(it)
    }
  }

  fun onBackPressed() {
    // The state is computed again on each press rather than reused from onResume.
    when (turndownManager.computeTurndownState()) {
      TurndownState.WARNING -> {
        view?.navigateBack()
      }

      TurndownState.PURCHASE_DISABLED -> {
        view?.navigateBack()
      }

      TurndownState.APP_DISABLED_SKIP_TURNDOWN -> {
        view?.navigateBack()
      }

      else -> {
        // Here the view is not told to navigate, so the press only writes a debug log and the
        // screen stays.
        Timber.d("Application is Disabled")
      }
    }
  }
}
