package com.cynenix.mvp

import androidx.test.espresso.IdlingResource

import com.cynenix.network.graphql.GraphQLServiceException
import com.cynenix.user.exceptions.UserServiceException
import com.tozny.e3db.E3DBVerificationException

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.atomic.AtomicBoolean

import timber.log.Timber

/**
 * Base class for business logic that should be done off of the UI thread, usually providing results
 * that need to be added to the View's state
 *
 * Basic usage:
 * Define returned data type as specified by data model, then create subclass that overrides
 * observableWork() method, which executes the business logic and returns the results. Create subclass
 * instance, call execute() passing in the Consumer that will receive results, or call
 * observable() directly and do setup to RxJava subscription yourself.
 *
 * @param T The object we are returning
 */
abstract class Interactor<T> {
    // Idling Resource support
    private var idlingResourceCallback: IdlingResource.ResourceCallback? = null
    /**
     * Holds only the latest execute() subscription, so cancel() disposes just that one.
     */
    private var subscription: Disposable? = null
    private var idleNow = AtomicBoolean(true)

    /**
     * Execute the business logic indicated in observableWork() method, send the results to the passed in
     * Consumer
     * @param consumer The consumer that will receive the result
     */
    fun execute(consumer: Consumer<T>) {
        // An onError from observable() is logged here rather than delivered to the caller.
        subscription = observable().subscribe(consumer, Consumer { t -> Timber.e(t) })
    }

    /**
     * Cancel the observable if it is currently running
     */
    fun cancel() {
        // Local copy lets the mutable property be smart-cast after the null check.
        val subscription = subscription
        if (subscription != null && !subscription.isDisposed) {
            subscription.dispose()
        }
    }

    /**
     * Executes the business logic that should happen off of the UI thread and returns results
     *
     * @return The result of the business logic, will be passed to consumer if using execute()
     */
    @Throws(
        GraphQLServiceException::class,
        UserServiceException::class,
        E3DBVerificationException::class,
        IOException::class,
        NoSuchAlgorithmException::class
    )
    protected abstract fun observableWork(): T

    /**
     * Returns the underlying work as an observable, allows custom scheduler and consumer setup
     * @return The work to be done as an observable
     */
    open fun observable(): Observable<T> {
        // The work runs synchronously on the subscribing thread; callers must add subscribeOn to
        // move it off the UI thread.
        return Observable.create { emitter: ObservableEmitter<T> ->
            try {
                val obj = observableWork()
                // observableWork() still runs to the end after disposal, but its result is
                // dropped.
                if (!emitter.isDisposed) {
                    // A null result completes with no item, because RxJava 2 rejects null in
                    // onNext.
                    if (obj != null) emitter.onNext(obj)
                    emitter.onComplete()
                }
            } catch (t: Throwable) {
                // Errors raised after disposal are neither delivered nor logged.
                if (!emitter.isDisposed) {
                    emitter.onError(t)
                    Timber.tag("REPORT_TAG").e(t)
                }
            }
        }
    }
}
