package com.cynenix.rider.ftux

import io.reactivex.Completable
import io.reactivex.Single

/**
 * The one-off setup of a first launch: configuration, phrases and catalog brought down once.
 */
interface FirstLaunchSetupModule {

    /**
     * Emits true if the first launch setup has been completed before, false otherwise.
     */
    fun wasFirstLaunchSetupEverSuccessful(): Single<Boolean>

    fun performFirstLaunchSetup(): Completable
}
