package com.cynenix.mvp

import com.cynenix.SchedulerProvider

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * An interactor that returns after a specified time delay
 */
class DelayInteractor @Inject constructor(val schedulerProvider: SchedulerProvider)
    : Interactor<Long>() {
    /**
     * Defaults to a zero delay, so without setDelay the timer fires at once, still on the
     * computation scheduler.
     */
    private var delay: Long = 0
    private var timeUnit: TimeUnit = TimeUnit.SECONDS

    /**
     * Sets the amount of time to wait before the interactor returns
     * @param delay Amount of time to wait before the interactor returns
     * @return This DelayInteractor with delay applied for easy method chaining
     */
    fun setDelay(delay: Long): DelayInteractor {
        this.delay = delay

        return this
    }

    /**
     * Sets the time unit for the interactor delay
     * @param timeUnit The time unit to use for the interactor delay
     *
     * @return This DelayInteractor with timeUnit applied for easy method chaining
     */
    fun setTimeUnit(timeUnit: TimeUnit): DelayInteractor {
        this.timeUnit = timeUnit

        return this
    }

    /**
     * Should never be called for this interactor
     */
    override fun observableWork(): Long {
        // observable() is overridden and never calls this, so it throws only if invoked directly.
        throw InteractorIllegalStateException("Special case interactor, overrides observable() directly, this observableWork() should not be called")
    }

    /**
     * {@inheritdoc}
     */
    override fun observable(): Observable<Long> {
        return Observable.create { emitter: ObservableEmitter<Long> ->
            try {
                // Runs at subscribe time, so setDelay and setTimeUnit called after observable()
                // but before subscribing still apply. The timer emits a single 0L, which is
                // forwarded before completing.
                emitter.setDisposable(Observable.timer(delay, timeUnit, schedulerProvider.computation())
                        .subscribe { x ->
                            emitter.onNext(x)
                            emitter.onComplete()
                        })
            } catch (t: Throwable) {
                // Only catches exceptions thrown synchronously while setting up the timer.
                emitter.onError(t)
            }
        }
    }
}
