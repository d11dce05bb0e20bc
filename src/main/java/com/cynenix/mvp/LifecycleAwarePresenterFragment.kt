package com.cynenix.mvp

import android.os.Bundle

import androidx.fragment.app.Fragment

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * A fragment that is the VIEW of its injected presenter: it attaches itself in onCreate,
 * forwards each lifecycle call and detaches in onDestroy. Subclasses inject before
 * super.onCreate so the presenter is set by then.
 */
abstract class LifecycleAwarePresenterFragment<VIEW : CynenixBaseView, PRESENTER : CynenixBasePresenter<VIEW>> :
    Fragment() {

    @Inject
    lateinit var presenter: PRESENTER

    protected val subscriptions = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        presenter.attachView(this as VIEW)
        presenter.onCreate(savedInstanceState ?: Bundle())
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        presenter.onLowMemory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        subscriptions.dispose()
        presenter.onDestroy()
        presenter.detachView()
    }
}
