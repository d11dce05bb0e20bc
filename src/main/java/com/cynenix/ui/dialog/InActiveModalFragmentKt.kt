@file:JvmName("InActiveModalFragmentKt")

package com.cynenix.ui.dialog

import androidx.appcompat.app.AppCompatActivity

/**
 * On a top-level extension this locks one shared class monitor, so calls from every activity run
 * one at a time.
 */
@Synchronized
fun AppCompatActivity.showFullScreenFragment(shouldDisplay: Boolean) {
    // The activity class name is part of the tag, so each activity type tracks its own modal, e.g.
    // "InActiveModalFragment MainActivity".
    val loadingFragmentTag = "InActiveModalFragment ${this::class.java.simpleName}"
    // A fragment of another type under this tag yields null, so a new modal is shown.
    val loadingFragment = supportFragmentManager.findFragmentByTag(loadingFragmentTag) as? InActiveModalFragment
    if (shouldDisplay) {
        when (loadingFragment) {
            /** Create a new fragment if one doesn't already exist. */
            null -> InActiveModalFragment().show(supportFragmentManager, loadingFragmentTag)
            else -> {
                /** Only show the existing fragment if it is neither added nor visible. */
                if (!loadingFragment.isAdded and !loadingFragment.isVisible) {
                    loadingFragment.show(supportFragmentManager, loadingFragmentTag)
                }
            }
        }
    } else {
        /** Remove the fragment if it is displayed. */
        loadingFragment?.dismissAllowingStateLoss()
    }
}
