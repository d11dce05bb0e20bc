/*
 * Blocking-screen contract that can set an accessibility title and open contact-us with a Uri,
 * title and body.
 */
package com.cynenix.rider.account.ui

import android.net.Uri

import com.cynenix.rider.security.BaseBlockingView

interface DeviceLockView : BaseBlockingView {
    fun setTitleForAccessibility()
    fun goToContactUs(uri: Uri, title: String?, body: String?)
}
