package com.cynenix.mvp

import android.os.Bundle

import java.util.LinkedList

/**
 * A LifecycleObserver that dispatches all lifecycle calls to a list of other LifecycleObservers
 */
class CompositeLifecycleObserver : LifecycleObserver {
    /**
     * Kept in registration order. Setup callbacks walk it forward and teardown callbacks walk it
     * backward, so the last observer added is the first torn down.
     */
    private val observers: LinkedList<LifecycleObserver> = LinkedList()

    /**
     * Adds a LifecycleObserver that will receive all lifecycle calls
     * Does nothing if the observer has already been added
     * @param plugin LifecycleObserver to add
     */
    fun addLifecycleObserver(plugin: LifecycleObserver) {
        // Duplicates are rejected by equals(), so each observer gets every call once.
        if (!observers.contains(plugin)) {
            observers.add(plugin)
        }
    }

    /**
     * Removes a LifecycleObserver that will no longer receive lifecycle calls
     * @param plugin LifecycleObserver to remove
     */
    fun removeLifecycleObserver(plugin: LifecycleObserver) {
        // Removing an observer that was never added does nothing.
        observers.remove(plugin)
    }

    /**
     * Call onCreate on all observers in chronological order
     */
    override fun onCreate(inState: Bundle) {
        for (i in observers.indices) {
            observers.get(i).onCreate(inState)
        }
    }

    /**
     * Call onStart on all observers in chronological order
     */
    override fun onStart() {
        for (i in observers.indices) {
            observers.get(i).onStart()
        }
    }

    /**
     * Call onResume on all observers in chronological order
     */
    override fun onResume() {
        for (i in observers.indices) {
            observers.get(i).onResume()
        }
    }

    /**
     * Call onPause on all observers in reverse chronological order
     */
    override fun onPause() {
        // On an empty list this starts at -1 and the loop never runs. With observers A, B, C,
        // onResume runs A, B, C and onPause runs C, B, A.
        var i = observers.size - 1
        while (i >= 0) {
            observers.get(i--).onPause()
        }
    }

    /**
     * Call onStop on all observers in reverse chronological order
     */
    override fun onStop() {
        var i = observers.size - 1
        while (i >= 0) {
            observers.get(i--).onStop()
        }
    }

    /**
     * Call onDestroy on all observers in reverse chronological order
     */
    override fun onDestroy() {
        var i = observers.size - 1
        while (i >= 0) {
            observers.get(i--).onDestroy()
        }
    }

    /**
     * Call onSaveInstanceState on all observers in reverse chronological order
     */
    override fun onSaveInstanceState(outState: Bundle) {
        var i = observers.size - 1
        while (i >= 0) {
            observers.get(i--).onSaveInstanceState(outState)
        }
    }

    /**
     * Call onLowMemory on all observers in chronological order
     */
    override fun onLowMemory() {
        for (i in observers.indices) {
            observers.get(i).onLowMemory()
        }
    }

    /**
     * Call onDestroyView on all observers in chronological order
     */
    override fun onDestroyView() {
        for (i in observers.indices) {
            observers.get(i).onDestroyView()
        }
    }
}
