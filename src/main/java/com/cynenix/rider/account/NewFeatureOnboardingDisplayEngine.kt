package com.cynenix.rider.account

import com.cynenix.rider.account.repository.NewFeatureOnboardingRepository

import javax.inject.Inject

/**
 * Picks the new feature whose onboarding page should be shown next.
 */
class NewFeatureOnboardingDisplayEngine @Inject constructor(
    private val newFeatureOnboardingRepository: NewFeatureOnboardingRepository
) {

    /**
     * Returns the first configured feature key whose page the user has not dismissed, or null when
     * there is none (or no list). Blocks the calling thread while the stored flags are read.
     */
    fun checkNewFeatures(featureList: List<String>?): String? =
        featureList?.firstOrNull { newFeatureOnboardingRepository.shouldShowNewFeatureScreen(it) }
}
