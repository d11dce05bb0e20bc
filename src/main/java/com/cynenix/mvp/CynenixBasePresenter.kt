/*
 * Base presenter that also acts as an Espresso IdlingResource. It reports busy until onResume
 * marks it idle. Resume, pause and destroy run the superclass step first, then the matching
 * DisposableHandler hook.
 */
package com.cynenix.mvp

import androidx.test.espresso.IdlingResource

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

abstract class CynenixBasePresenter<V : CynenixBaseView> :
    MvpPresenter<V>(), IdlingResource, DisposableHandler {

    // Idling Resource support
    private var idlingResourceCallback: IdlingResource.ResourceCallback? = null
    /**
     * The random suffix makes getName unique per instance, so two presenters of one class register
     * as distinct idling resources.
     */
    private val idlingResourceId = UUID.randomUUID().toString()
    private var idleNow = AtomicBoolean(false)

    override fun onResume() {
        super.onResume()
        setIdle(true)
        onDisposableResume()
    }

    override fun onPause() {
        super.onPause()
        onDisposablePause()

    }

    override fun onDestroy() {
        super.onDestroy()
        onDisposableDestroy()
    }

    override fun getName() = "${this::class.java.name} $idlingResourceId"

    override fun isIdleNow() = idleNow.get()

    override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback) {
        idlingResourceCallback = callback
    }

    /**
     * Notifies the callback on every call with true, even if already idle; false only marks the
     * presenter busy.
     */
    protected fun setIdle(isIdleNow: Boolean) {
        idleNow.set(isIdleNow)
        if (idleNow.get()) {
            idlingResourceCallback?.onTransitionToIdle()
        }
    }

    fun getIdlingResources(): Collection<IdlingResource> = listOf(this)

}
