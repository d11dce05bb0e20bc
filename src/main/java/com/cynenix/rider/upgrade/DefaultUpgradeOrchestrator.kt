/*
 * Merges one observable per upgrade event, so a subscriber gets a true for each event whose
 * isUpgradeRequired holds, and the stream ends once every event has completed or one has failed.
 */
package com.cynenix.rider.upgrade

import io.reactivex.Observable
import timber.log.Timber

/**
 * Default implementation of the upgrade orchestrator
 */
class DefaultUpgradeOrchestrator(
  private val upgradeEvents: List<UpgradeEvent>
) : UpgradeOrchestrator {

  override fun walkUpgradePath(): Observable<Boolean> {
    val observables = upgradeEvents.map { upgradeEvent ->
      Observable.create<Boolean> { emitter ->
        if (upgradeEvent.isUpgradeRequired()) {
          // true is emitted before doUpgrade runs, so it marks that an upgrade began, not that it
          // succeeded.
          emitter.onNext(true)
          try {
            upgradeEvent
                .doUpgrade()
                .subscribe(
                    {
                      emitter.onComplete()
                    },
                    { error ->
                      emitter.onError(error)
                    }
                )
          } catch (error: Exception) {
            Timber.tag("REPORT_TAG").e(error, "Squelching error from upgrade")
            emitter.onError(error)
          }

        }
        emitter.onComplete()
      }
    }

    return Observable.merge(observables)
  }
}
