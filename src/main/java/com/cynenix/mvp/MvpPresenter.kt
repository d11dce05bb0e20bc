package com.cynenix.mvp

/**
 * Holds the view between attachView and detachView; `view` is null outside that window, so
 * presenters reach it as `view?`.
 */
abstract class MvpPresenter<V : CynenixBaseView> : LifecycleObserver {

    var view: V? = null
        private set

    open fun attachView(mvpView: V) {
        view = mvpView
    }

    open fun detachView() {
        view = null
    }

    fun isViewAttached(): Boolean = view != null
}
