/*
 * Sets up the app on first launch as a single `Observable` that completes without emitting items.
 * It first registers an encryption engine under a name built from `appId` and the current time.
 * Only after that succeeds does it run the first-launch setup module. An error from either step
 * goes to the subscriber, except a setup failure when setup has succeeded before: that one is
 * logged and treated as completion. Call `setAppId` before subscribing, and note that both steps
 * subscribe and observe on the io scheduler.
 */
package com.cynenix.rider.ftux

import com.cynenix.SchedulerProvider
import com.cynenix.encryption.EncryptionSetupModule
import com.cynenix.mvp.Interactor
import com.cynenix.mvp.InteractorIllegalStateException
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject
import timber.log.Timber

class FirstLaunchSetupInteractor @Inject constructor(
    private val defaultEncryptionSetupModule: EncryptionSetupModule,
    private val schedulerProvider: SchedulerProvider,
    private val firstLaunchSetupModule: FirstLaunchSetupModule
) : Interactor<Void>() {

    /**
     * Stays null until `setAppId` is called, and the string template in `ensureEncryption` would
     * then print it as "null".
     */
    private var appId: String? = null

    /**
     * Returns this, so the call can be chained straight into `observable()`.
     */
    fun setAppId(appId: String): FirstLaunchSetupInteractor {
        this.appId = appId
        return this
    }

    /**
     * Always throws, because this interactor builds its stream in `observable()` and never uses
     * this hook.
     */
    override fun observableWork() = throw InteractorIllegalStateException(
        "Special case interactor, overrides observable() directly, this observableWork() should not be called"
    )

    override fun observable(): Observable<Void> {

        return Observable.create<Void> { firstLaunchFullyCompleteEmitter ->

            val encryptionSettingUpCompletable = ensureEncryption()
            // The setup step is subscribed only from the success callback, so it starts strictly
            // after encryption completes and never runs if encryption fails.
            encryptionSettingUpCompletable.subscribe(encryptionSuccess(firstLaunchFullyCompleteEmitter), emitError(firstLaunchFullyCompleteEmitter))
        }
    }

    private fun encryptionSuccess(emitter: ObservableEmitter<Void>): () -> Unit {
        return {
            val firstLaunchSetupCompletable = ensureFirstLaunchSetup()
            firstLaunchSetupCompletable.subscribe(emitSuccess(emitter), emitError(emitter))
        }
    }

    /**
     * Both helpers return lambdas, so each subscribe call can pass them in the same form for the
     * success and error handlers.
     */
    private fun emitError(emitter: ObservableEmitter<Void>) = { throwable: Throwable -> emitter.onError(throwable) }
    private fun emitSuccess(emitter: ObservableEmitter<Void>) = { emitter.onComplete() }

    private fun ensureFirstLaunchSetup(): Completable {

        return Completable.create { emitter ->
            try {
                // `blockingAwait` rethrows the setup error on this io thread, so the catch below
                // sees every failure of the setup call.
                firstLaunchSetupModule.performFirstLaunchSetup().blockingAwait()
                emitter.onComplete()
            } catch(firstLaunchSetupError: Throwable) {

                // If this lookup itself fails, its exception escapes the catch block instead of
                // reaching `onError` here.
                val wasFirstSuccessful = firstLaunchSetupModule.wasFirstLaunchSetupEverSuccessful().blockingGet()

                // For example, a setup that failed on the second launch but succeeded on the first
                // still completes, while a failure on the very first launch is reported as an
                // error.
                if (wasFirstSuccessful) {
                    Timber.tag("REPORT_TAG").e(firstLaunchSetupError, "Running first launch setup unsuccessful but completed before so continuing on")
                    emitter.onComplete()
                } else {
                    emitter.onError(firstLaunchSetupError)
                }
            }

        }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
    }

    private fun ensureEncryption(): Completable {

        // The engine name has the form `<appId>-t-<millis>`, so appId "abc" at time 1000 gives
        // "abc-t-1000", and each call gets a new name.
        val encryptionEnginePromise = defaultEncryptionSetupModule.registerEncryptionEngine(
            "$appId-t-${System.currentTimeMillis()}"
        )
        return encryptionEnginePromise
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
    }
}
