package com.cynenix.mvp

import io.reactivex.disposables.CompositeDisposable

/**
 * Subscriptions last only while the screen is resumed: pause clears them (the set stays usable
 * for the next resume) and destroy disposes the set.
 */
class ClearingDisposableHandler : DisposableHandler {

    override var subscriptions: CompositeDisposable = CompositeDisposable()

    override fun onDisposableResume() {
        if (subscriptions.isDisposed) {
            subscriptions = CompositeDisposable()
        }
    }

    override fun onDisposablePause() {
        subscriptions.clear()
    }

    override fun onDisposableDestroy() {
        subscriptions.dispose()
    }
}
