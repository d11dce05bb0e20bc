/*
 * Runs client registration once per cycle and shares its outcome through a subject. The first
 * registerEncryptionEngine call subscribes on the io scheduler, and every call gets a Completable
 * view of that subject. clearObservables empties the composite, so the next call registers again.
 */
package com.cynenix.encryption.tozny

import com.cynenix.SchedulerProvider
import com.cynenix.encryption.Client
import com.cynenix.encryption.EncryptionSetupModule

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import javax.inject.Inject

class DefaultEncryptionSetupModule @Inject constructor(
    private val encryptionClient: Client,
    private val schedulerProvider: SchedulerProvider
) : EncryptionSetupModule {

    private val compositeDisposable = CompositeDisposable()

    private lateinit var registrationSubject: Subject<Void>

    override fun registerEncryptionEngine(clientName: String): Completable {
        // The composite keeps the subscription after registration ends, so later calls reuse the
        // finished subject and replay its completion or error.
        if (compositeDisposable.size() == 0) {
            registrationSubject = BehaviorSubject.create<Void>().toSerialized()
            compositeDisposable.add(
                encryptionClient.registerClient(clientName)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.mainThread())
                    .subscribe(
                        registrationSubject::onComplete,
                        registrationSubject::onError
                    )
            )
        }
        return registrationSubject.ignoreElements()
    }

    override fun clearObservables() {
        compositeDisposable.clear()
    }
}
