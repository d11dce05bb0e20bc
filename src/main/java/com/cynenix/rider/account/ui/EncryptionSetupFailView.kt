/*
 * Blocking-screen contract for retrying the encryption setup, reporting its failure or success,
 * and toggling a loader.
 */
package com.cynenix.rider.account.ui

import com.cynenix.rider.security.BaseBlockingView

interface EncryptionSetupFailView : BaseBlockingView {
    fun retryEncryptionSetup()
    fun encryptionSetupFailed()
    fun encryptionSetupSucceeded()
    fun toggleLoadingView(shouldDisplay: Boolean)
}
