/*
 * Remembers per feature key whether a new-feature screen should be shown, stored under
 * "newFeaturePrompt" plus the key.
 */
package com.cynenix.rider.account.repository

import com.cynenix.keyvaluestore.KeyValueStore
import io.reactivex.Completable
import javax.inject.Inject

class DefaultNewFeatureOnboardingRepository @Inject constructor(
    private val keyValueStore: KeyValueStore
) : NewFeatureOnboardingRepository {

    override fun updateShowNewFeatureScreen(featureKey: String, shouldShow: Boolean): Completable = Completable.create {
        // blockingAwait holds the subscriber until the write finishes, so onComplete follows the
        // stored value.
        keyValueStore.put("newFeaturePrompt" + featureKey, shouldShow).blockingAwait()
        it.onComplete()
    }

    override fun shouldShowNewFeatureScreen(featureKey: String): Boolean {
        // A key never written reads as true.
        return keyValueStore.getBoolean("newFeaturePrompt" + featureKey).blockingGet(true)
    }
}
