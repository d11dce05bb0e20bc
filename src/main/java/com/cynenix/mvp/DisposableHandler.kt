package com.cynenix.mvp

import io.reactivex.disposables.CompositeDisposable

/**
 * Holds a presenter's Rx subscriptions and ends them as its screen pauses or is destroyed.
 * Presenters take one of the implementations by delegation
 * (`DisposableHandler by DisposingDisposableHandler()`).
 */
interface DisposableHandler {
    var subscriptions: CompositeDisposable

    fun onDisposableResume()

    fun onDisposablePause()

    fun onDisposableDestroy()
}
