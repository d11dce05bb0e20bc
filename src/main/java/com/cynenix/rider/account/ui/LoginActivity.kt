/*
 * Sign-in form screen, opened under the "sign_in" form key, that acts as the login view. It turns
 * presenter decisions into navigation: forgot password, new-feature onboarding, location and push
 * permission primers, and device lock. Whether to show a permission primer is decided by the
 * injected PermissionPrimerCheck, with this activity as its context.
 */
package com.cynenix.rider.account.ui

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.cynenix.PermissionPrimerCheck
import com.cynenix.rider.R
import com.cynenix.rider.account.LoginPresenter
import com.cynenix.rider.account.LoginView
import com.cynenix.rider.common.actions.Actions
import com.cynenix.rider.form.ui.FullScreenFormActivity
import com.cynenix.rider.ftux.screens.LocationPermissionActivity
import com.cynenix.rider.ftux.screens.PushNotificationPermissionActivity

import javax.inject.Inject

class LoginActivity : FullScreenFormActivity<LoginPresenter>(), LoginView {

    companion object {
        const val LOGIN_ACTIVITY_RESULT_INT = 19

        fun buildIntent(activity: Context): Intent =
            FullScreenFormActivity.buildIntent(
                activity,
                "sign_in",
                LoginActivity::class.java
            )
    }


    /**
     * This field is lateinit, so it must be injected before shouldShowPermissionPrimer runs;
     * otherwise reading it throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var permissionPrimerCheck: PermissionPrimerCheck

    /**
     * The title and url are ignored; the click is only reported back to the presenter.
     */
    override fun navigateToViewLink(title: String, url: String) {
        presenter.onLinkClicked()
    }

    override fun navigateToForgotPassword() {
        // The safe-call chain gives null if features, config, links or the link itself is missing.
        // In that case the built-in ForgotPasswordActivity opens. When a link is configured, it is
        // parsed and handed to Actions as a URI.
        val forgotPasswordUrl = configManager.get().riderApp.features?.config?.links?.forgotPasswordLink
        forgotPasswordUrl?.let {
            Actions.startActivityForUri(this, Uri.parse(it))
        } ?: run {
            startActivity(ForgotPasswordActivity.buildInent(this))
        }
    }

    override fun showNewFeaturePage(newFeatureAdded: String) {
        startActivity(NewFeatureOnboardingActivity.buildIntent(this, newFeatureAdded))
    }

    /**
     * The primer receives a localized title string; the push primer below follows the same pattern
     * with its own header text.
     */
    override fun navigateToLocationPermissionPrimer() {
        startActivity(
            LocationPermissionActivity.buildIntent(
                this,
                getString(R.string.ra_locationservices_title)
            )
        )
    }

    override fun navigateToPushNotificationPermissionPrimer() {
        startActivity(
            PushNotificationPermissionActivity.buildIntent(
                this,
                getString(R.string.ra_push_enable_header_text)
            )
        )
    }

    override fun navigateToDeviceLock() {
        startActivity(DeviceLockActivity.buildIntent(this))
    }

    override fun shouldShowPermissionPrimer(permissionFlag: String): Boolean {
        return permissionPrimerCheck.shouldShowPermissionPrimer(this, permissionFlag)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
