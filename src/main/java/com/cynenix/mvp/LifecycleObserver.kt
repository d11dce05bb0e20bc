package com.cynenix.mvp

import android.os.Bundle

/**
 * The lifecycle calls that a screen forwards to its presenter. Every call does nothing unless
 * overridden.
 */
interface LifecycleObserver {
    fun onCreate(inState: Bundle) {}
    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
    fun onDestroy() {}
    fun onSaveInstanceState(outState: Bundle) {}
    fun onLowMemory() {}
    fun onDestroyView() {}
}
