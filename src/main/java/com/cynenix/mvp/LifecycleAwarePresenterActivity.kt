package com.cynenix.mvp

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * An activity that is the VIEW of its injected presenter: it attaches itself in onCreate,
 * forwards each lifecycle call and detaches in onDestroy. Subclasses inject before
 * super.onCreate so the presenter is set by then. `subscriptions` holds the activity's own Rx
 * work and is disposed in onDestroy.
 */
abstract class LifecycleAwarePresenterActivity<VIEW : CynenixBaseView, PRESENTER : CynenixBasePresenter<VIEW>> :
    AppCompatActivity() {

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

    override fun onDestroy() {
        super.onDestroy()
        subscriptions.dispose()
        presenter.onDestroy()
        presenter.detachView()
    }
}
