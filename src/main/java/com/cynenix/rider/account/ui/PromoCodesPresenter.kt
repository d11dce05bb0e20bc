/*
 * Presenter for a promo code screen: on every resume it styles the view from the rider app
 * configuration, and confirmPromoCode validates a code on the io scheduler, delivers the result on
 * the main thread, and shows the redeemed product name or an error.
 */
package com.cynenix.rider.account.ui

import com.cynenix.SchedulerProvider
import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.network.graphql.GraphQLErrorException
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.toPhrase
import com.cynenix.rider.R
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.user.PromoCodeModule

import javax.inject.Inject

class PromoCodesPresenter @Inject constructor(
  private val configurationManager: ConfigurationManager,
  private val schedulerProvider: SchedulerProvider,
  private val phraseManager: PhraseManager,
  private val promoCodeModule: PromoCodeModule
) : CynenixBasePresenter<PromoCodesView>(), DisposableHandler by DisposingDisposableHandler() {

  override fun onResume() {
    super.onResume()

    view?.apply {
      applyStyle(configurationManager.get().riderApp.style)
    }
  }

  fun confirmPromoCode(promoCode: String) {
    // The subscription goes into subscriptions so the handler can dispose it; view calls use
    // view?, so nothing is shown if the view is detached.
    subscriptions.add(
      promoCodeModule.validate(promoCode)
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.mainThread())
        .doOnSubscribe {
          view?.apply {
            toggleLoadingView(true)
          }
        }.doFinally {
          view?.apply {
            toggleLoadingView(false)
          }
        }
        .subscribe({ product ->
          view?.apply {
            showPromoCodeRedemptionAlert(product.productName)
          }
        }, { error ->
          if (error is GraphQLErrorException) {
            view?.showError(error.errorSlug().toPhrase(phraseManager))
          } else {
            view?.showError(R.string.ra_common_error)
          }
        })
    )
  }
}
