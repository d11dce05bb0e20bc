/*
 * Callbacks a splash screen exposes: applying a style, toggling the splash animation and anonymous
 * access, starting sync, announcing a phrase, and routing to account creation, login, home,
 * new-feature pages, the upgrade tour, warnings and security blocking screens.
 */
package com.cynenix.rider.ftux.screens

import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView
import com.cynenix.rider.security.model.SecurityRuleType

interface SplashView : CynenixBaseView {
    fun applyStyle(style: Style)
    fun showGetStarted()
    fun toggleSplashAnimationVisibility(isVisible: Boolean)
    fun toggleAnonymousAccess(active: Boolean)
    fun startSyncService()
    fun announcePhrase(resId: Int)
    fun navigateToCreateAccount(formId: String)
    fun navigateToLogin(formId: String)
    fun navigateToHomeScreen(shouldFinishSplashActivity: Boolean)
    fun showNewFeaturePage(newFeatureAdded: String, shouldFinishSplashActivity: Boolean)
    fun navigateToUpgradeTour()
    fun navigateToWarning()
    fun startEncryptionSetupFailActivity()
    fun startBlockingActivity(blockingType: SecurityRuleType)
}
