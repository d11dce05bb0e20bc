/*
 * Marks a named feature's onboarding screen as not to be shown again by setting that feature's
 * show flag to false in the repository. The result is observed on the main thread, and the
 * subscription is kept in the inherited subscriptions collection.
 */
package com.cynenix.rider.account.ui

import com.cynenix.SchedulerProvider
import com.cynenix.rider.account.repository.NewFeatureOnboardingRepository
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.security.BaseBlockingPresenter
import javax.inject.Inject
import timber.log.Timber

class NewFeatureOnboardingPresenter @Inject constructor(configurationManager: ConfigurationManager,
                                                        private val schedulerProvider: SchedulerProvider,
                                                        private val newFeatureOnboardingRepository: NewFeatureOnboardingRepository
) : BaseBlockingPresenter<NewFeatureOnboardingView>(configurationManager) {

    fun doNotShowNewFeatureAgain(featureName: String) {
        subscriptions.add(
                newFeatureOnboardingRepository.updateShowNewFeatureScreen(
                        featureName, false)
                        .observeOn(schedulerProvider.mainThread())
                        .subscribe({
                            // success
                        }, {
                            // Errors are only logged, so the view gets no feedback on success or
                            // failure.
                            Timber.e(it)
                        }))
    }

}
