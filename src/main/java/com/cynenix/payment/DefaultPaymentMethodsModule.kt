/*
 * Exposes stored payment methods as Rx streams that first emit what the local repository holds and
 * then, when asked, what a server sync returns. Each stream runs its repository calls when
 * subscribed and tracks a failure flag for the local step and for the sync step. It signals an
 * error only when the local step failed and no sync step ran or the sync step also failed.
 * Otherwise it completes. Saving runs as a Single that can also mark the saved method as the
 * user's default.
 */
package com.cynenix.payment

import com.cynenix.payment.model.PaymentMethod
import com.cynenix.payment.repository.PaymentRepository
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber

class DefaultPaymentMethodsModule(
    private val paymentRepository: PaymentRepository
) : PaymentMethodsModule {

    /**
     * Can emit up to two items: first the local match, then the synced match, which subscribers
     * should treat as the newer value. If no method has the id, the stream completes without
     * emitting anything.
     */
    override fun getPaymentMethodById(id: String, syncWithServer: Boolean): Observable<PaymentMethod> {
        return Observable.create { emitter ->
            val localFailed = try {
                // A missing id is not a failure: the local step still counts as successful and
                // just emits nothing.
                val paymentMethod = paymentRepository.getPaymentMethods().firstOrNull { it.id == id }
                if (paymentMethod != null) {
                    emitter.onNext(paymentMethod)
                }
                false
            } catch (th: Throwable) {
                Timber.tag("REPORT_TAG").e(th, "Error retrieving local payment method with id")
                true
            }

            val syncFailed = if (syncWithServer) {
                try {
                    val syncedPaymentMethod = paymentRepository.syncPaymentMethods().firstOrNull { it.id == id }
                    if (syncedPaymentMethod != null) {
                        emitter.onNext(syncedPaymentMethod)
                    }
                    false
                } catch (th: Throwable) {
                    Timber.e(th, "Error syncing payment methods")
                    true
                }
            } else {
                false
            }

            // Example: the local read throws and the sync succeeds, so the stream completes. If
            // the local read throws and syncWithServer is false, the stream errors.
            if (localFailed && (!syncWithServer || syncFailed)) {
                emitter.onError(Exception("Could not retrieve payment method by id from local or server"))
            } else {
                emitter.onComplete()
            }
        }
    }

    override fun getPaymentMethods(syncWithServer: Boolean): Observable<List<PaymentMethod>> {
        return Observable.create { emitter ->
            val localFailed = try {
                // The whole list is emitted, even when it is empty, so an empty list still counts
                // as local success.
                emitter.onNext(paymentRepository.getPaymentMethods())
                false
            } catch (th: Throwable) {
                Timber.tag("REPORT_TAG").e(th, "Error retrieving local payment methods")
                true
            }

            val syncFailed = if (syncWithServer) {
                try {
                    emitter.onNext(paymentRepository.syncPaymentMethods())
                    false
                } catch (th: Throwable) {
                    Timber.e(th, "error syncing payment methods")
                    true
                }
            } else {
                false
            }

            if (localFailed && (!syncWithServer || syncFailed)) {
                emitter.onError(Exception("Could not retrieve payment methods from local or server"))
            } else {
                emitter.onComplete()
            }
        }
    }

    override fun savePaymentMethod(paymentMethod: PaymentMethod, shouldSetAsDefaultPayment: Boolean): Single<PaymentMethod> {
        return Single.create { emitter ->
            try {
                // The value returned by the repository, not the argument, is the one passed on to
                // setting the default and to onSuccess.
                val defaultPayment = paymentRepository.savePaymentMethod(paymentMethod)

                if (shouldSetAsDefaultPayment) {
                    paymentRepository.setUserDefaultPaymentMethodId(defaultPayment)
                }

                // If setting the default throws, the Single errors even though the save step
                // before it has already run.
                emitter.onSuccess(defaultPayment)
            } catch (th: Throwable) {
                emitter.onError(th)
            }
        }
    }
}
