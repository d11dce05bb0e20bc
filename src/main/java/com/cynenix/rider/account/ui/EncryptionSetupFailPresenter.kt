/*
 * This presenter retries first-launch setup after encryption has failed. retryFirstLaunchSetup
 * shows the loader, clears the encryption module's observables, and re-runs setAppId with the
 * current app id on the IO scheduler. Completion or error arrives on the main thread, where the
 * loader is hidden and either encryptionSetupSucceeded or encryptionSetupFailed is called.
 */
package com.cynenix.rider.account.ui

import com.cynenix.AppIdManager
import com.cynenix.SchedulerProvider
import com.cynenix.encryption.EncryptionSetupModule
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.ftux.FirstLaunchSetupInteractor
import com.cynenix.rider.security.BaseBlockingPresenter
import timber.log.Timber
import javax.inject.Inject

class EncryptionSetupFailPresenter @Inject constructor(
    configurationManager: ConfigurationManager,
    private val defaultEncryptionModule: EncryptionSetupModule,
    private val appIdManager: AppIdManager,
    private val firstLaunchSetupInteractor: FirstLaunchSetupInteractor,
    private val schedulerProvider: SchedulerProvider,
) : BaseBlockingPresenter<EncryptionSetupFailView>(configurationManager) {

    fun retryFirstLaunchSetup() {
        view?.toggleLoadingView(shouldDisplay = true)
        // This runs before the new chain is built, so the retry subscribes only after the module's
        // observables have been cleared.
        defaultEncryptionModule.clearObservables()
        // ignoreElements drops any emitted items, so only completion reaches onFirstLaunchSuccess
        // and only an error reaches onFirstLaunchFailure.
        subscriptions.add(
            firstLaunchSetupInteractor.setAppId(
                appIdManager.getAppId()
            ).observable()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .ignoreElements()
                .subscribe(
                    ::onFirstLaunchSuccess,
                    ::onFirstLaunchFailure
                )
        )
    }

    private fun onFirstLaunchSuccess() {
        view?.toggleLoadingView(shouldDisplay = false)
        view?.encryptionSetupSucceeded()
    }

    private fun onFirstLaunchFailure(err: Throwable) {
        Timber.e("error'd registering first time interactor")
        // The throwable is logged separately under a fixed tag, after the plain message above.
        Timber.tag("REPORT_TAG").e(err)

        view?.toggleLoadingView(shouldDisplay = false)
        view?.encryptionSetupFailed()
    }

    override fun onResume() {
        super.onResume()
        // The loader is hidden on every resume, even while a retry is still running; that retry's
        // callback hides it again when it finishes.
        view?.toggleLoadingView(shouldDisplay = false)
    }
}
