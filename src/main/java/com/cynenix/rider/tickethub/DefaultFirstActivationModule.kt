/*
 * Records in the user-behavior key-value store whether the first-activation dialog was
 * acknowledged. A missing key reads as false.
 */
package com.cynenix.rider.tickethub

import com.cynenix.keyvaluestore.KeyValueStore
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class DefaultFirstActivationModule @Inject constructor(
    @param:Named("userBehaviorKeyValueStore") private val keyValueStore: KeyValueStore,
) : FirstActivationModule {

    companion object {
        const val HAS_ACKNOWLEDGED_DIALOG_KEY = "has_acknowledged_dialog"
    }

    override fun getWasFirstActivationShown(): Single<Boolean> {
        return keyValueStore.getBoolean(HAS_ACKNOWLEDGED_DIALOG_KEY).switchIfEmpty(Single.just(false))
    }

    override fun setWasFirstActivationShown(): Completable {
        return keyValueStore.put(HAS_ACKNOWLEDGED_DIALOG_KEY, true)
    }

    /**
     * Blocks the calling thread until the store has removed the key.
     */
    override fun clear() {
        return keyValueStore.clear(HAS_ACKNOWLEDGED_DIALOG_KEY)
            .blockingAwait()
    }
}
