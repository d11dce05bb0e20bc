package com.cynenix.rider.upgrade

import android.annotation.SuppressLint
import com.cynenix.SchedulerProvider

/**
 * This call will run the upgraders for the
 * application ID. It will block the calling
 * thread until each upgrade is complete
 */
class AppIdUpgrader(
  private val schedulerProvider: SchedulerProvider,
  private val upgraders: List<UpgradeIfRequired>
) {

  /**
   * Runs all associated upgraders and blocks the calling thread
   * until complete
   */
  @SuppressLint("CheckResult")
  fun checkIfUpgradeIsRequiredAndUpgrade() {
    // Upgraders run one at a time in list order. blockingAwait rethrows any error, so a failing
    // upgrader stops the rest and the error reaches the caller.
    upgraders.forEach {
      it.upgradeIfRequired()
          .subscribeOn(schedulerProvider.io())
          .observeOn(schedulerProvider.io())
          .blockingAwait()
    }
  }
}
