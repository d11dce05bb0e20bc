package com.cynenix.rider.account.repository

import io.reactivex.Completable

/**
 * Remembers, per feature key, whether its new-feature page should still be shown.
 */
interface NewFeatureOnboardingRepository {

    fun updateShowNewFeatureScreen(featureKey: String, shouldShow: Boolean): Completable

    fun shouldShowNewFeatureScreen(featureKey: String): Boolean
}
