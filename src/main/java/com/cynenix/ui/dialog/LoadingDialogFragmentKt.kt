@file:JvmName("LoadingDialogFragmentKt")

package com.cynenix.ui.dialog

import androidx.appcompat.app.AppCompatActivity

@Synchronized
fun AppCompatActivity.displayLoadingView(
    shouldDisplay: Boolean,
    isCancelable: Boolean = true,
    loadingFragmentTag: String? = null
) {
    val loadingFragmentTag = loadingFragmentTag
    ?: "LoadingDialogFragment ${this::class.java.simpleName}"

    val loadingFragment = supportFragmentManager.findFragmentByTag(loadingFragmentTag) as? LoadingDialogFragment

    // The flag is global, so a dialog under another tag or activity also blocks this one.
    if (shouldDisplay && !LoadingDialogFragment.isShown) {
        val fragment = when (loadingFragment) {
            /** Create a new fragment if one doesn't already exist. */
            null -> LoadingDialogFragment()
            else -> loadingFragment
        }

        // Set before show(), so a second call made before the transaction runs sees the dialog as
        // shown.
        LoadingDialogFragment.isShown = true
        fragment.isCancelable = isCancelable
        fragment.show(supportFragmentManager, loadingFragmentTag)
    } else if (!shouldDisplay) {
        // Reached only for a hide request, so a repeated show request leaves the dialog visible.
        LoadingDialogFragment.isShown = false
        /** Remove the fragment if it is displayed. */
        loadingFragment?.dismissAllowingStateLoss()
    }
}
