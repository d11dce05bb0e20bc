package com.cynenix.rider.upgrade

import io.reactivex.Completable

/**
 * One step of the upgrade from an older app: it says whether it is needed, and performs it.
 */
interface UpgradeEvent {

    fun isUpgradeRequired(): Boolean

    fun doUpgrade(): Completable
}
