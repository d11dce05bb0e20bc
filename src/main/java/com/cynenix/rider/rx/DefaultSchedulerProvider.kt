/*
 * Hands out RxJava schedulers for SchedulerProvider: the shared I/O and computation pools and the
 * Android main-thread scheduler, built with an injectable no-argument constructor.
 */
package com.cynenix.rider.rx

import com.cynenix.SchedulerProvider

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class DefaultSchedulerProvider @Inject constructor() : SchedulerProvider {
    override fun io(): Scheduler = Schedulers.io()
    override fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
    override fun computation(): Scheduler = Schedulers.computation()
}
