/*
 * Contract of the account-management screen as its presenter drives it. The toggle methods switch
 * sections on or off by login state and configuration, the show and navigate methods open the
 * screens behind each row, and the launch methods hand a link, an app package or an SMS off to
 * another app. Errors arrive either as a ready message or as a string resource id. The biometrics
 * prompt and the password dialog take callbacks, so the user's answer flows back to the caller
 * through those callbacks rather than through a return value.
 */
package com.cynenix.rider.accountManagement

import android.net.Uri

import com.cynenix.BiometricsAuthenticationCallback
import com.cynenix.BiometricsProvider
import com.cynenix.configuration.model.Screen
import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView
import com.cynenix.rider.configuration.ConfigurationManager

interface AccountManagementView : CynenixBaseView {
    fun applyStyle(style: Style)
    fun toggleHowToState(showHowToUse: Boolean)
    fun toggleCustomAccountLink(showAccountCustomLink: Boolean)
    fun toggleLoggedInAcctMgmtState(isLoggedIn: Boolean)
    fun togglePromoCodes(showPromoCodes: Boolean)
    fun loadTripToolsSections(screen: Screen, style: Style)
    fun toggleTripToolsSections(show: Boolean)
    fun launchUriLink(uri: Uri, title: String?)
    fun launchAppPackage(androidPackageName: String)
    fun launchSmsDialog(
        smsDialogTitle: String,
        smsDialogMessage: String,
        smsDialogPositiveButton: String,
        negativeSlug: String,
        smsNumber: String,
        style: Style
    )
    fun createAndShowDialog(configurationManager: ConfigurationManager)
    fun toggleLoadingView(shouldDisplay: Boolean)
    fun logoutWasProcessed()
    fun onError(message: String)
    fun onError(resId: Int)
    fun navigateToSignIn()
    fun navigateToCreateAccount()
    fun showContactUs(contactUsUri: Uri, subject: String?, body: String?)
    fun showFaq()
    fun showHowToUseApp(resId: Int)
    fun showAccountCustomLink(resId: Int)
    fun showPromoCodes()
    fun showAboutUs()
    fun showTermsAndConditions(resId: Int)
    fun showPaymentMethods()
    fun showSecuritySettings()
    fun initializeBiometricsPromptForAccountManagement(
        biometricsProvider: BiometricsProvider,
        biometricsAuthenticationCallback: BiometricsAuthenticationCallback
    )
    fun showPasswordDialog(positiveClickCallback: () -> Unit)
    fun showPersonalInfo()
}
