package com.cynenix.mvp

import io.reactivex.disposables.CompositeDisposable

/**
 * Subscriptions live until the screen is destroyed, pauses included; destroy disposes them all.
 * A resume after that starts a fresh set.
 */
class DisposingDisposableHandler : DisposableHandler {

    override var subscriptions: CompositeDisposable = CompositeDisposable()

    override fun onDisposableResume() {
        if (subscriptions.isDisposed) {
            subscriptions = CompositeDisposable()
        }
    }

    override fun onDisposablePause() {
    }

    override fun onDisposableDestroy() {
        subscriptions.dispose()
    }
}
