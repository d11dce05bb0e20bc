package com.cynenix.rider.upgrade

import io.reactivex.Completable

/**
 * An upgrade that checks by itself whether it applies, and completes at once when it does not.
 */
interface UpgradeIfRequired {

    fun upgradeIfRequired(): Completable
}
