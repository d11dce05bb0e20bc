/*
 * This activity runs the account-creation form full screen and carries out the navigation and
 * permission checks that CreateAccountView declares. Each navigation method starts a new activity
 * without finishing this one, so the form stays on the back stack behind it. The permission primer
 * check is field-injected, so it has to be injected before shouldShowPermissionPrimer runs;
 * reading the lateinit field any earlier throws UninitializedPropertyAccessException.
 */
package com.cynenix.rider.account.ui

import android.content.Context
import android.content.Intent
import com.cynenix.PermissionPrimerCheck
import com.cynenix.rider.R
import com.cynenix.rider.account.CreateAccountPresenter
import com.cynenix.rider.account.CreateAccountView
import com.cynenix.rider.form.ui.FullScreenFormActivity
import com.cynenix.rider.ftux.screens.LocationPermissionActivity
import com.cynenix.rider.ftux.screens.PushNotificationPermissionActivity
import javax.inject.Inject

class CreateAccountActivity : FullScreenFormActivity<CreateAccountPresenter>(), CreateAccountView {

    companion object {
        const val CREATE_ACCOUNT_ACTIVITY_RESULT_INT = 29
        fun buildIntent(activity: Context): Intent {
            // The literal is passed through to the shared full-screen form intent builder along
            // with this class as the target.
            return FullScreenFormActivity.buildIntent(activity, "account_setup", CreateAccountActivity::class.java)
        }
    }

    @Inject
    lateinit var permissionPrimerCheck: PermissionPrimerCheck

    override fun showNewFeaturePage(newFeatureAdded: String) {
        startActivity(NewFeatureOnboardingActivity.buildIntent(this, newFeatureAdded))
    }

    override fun navigateToLocationPermissionPrimer() {
        // The primer screen's title comes from a string resource that is resolved here, in this
        // activity's locale.
        startActivity(LocationPermissionActivity.buildIntent(this, getString(R.string.ra_locationservices_title)))
    }

    override fun navigateToPushNotificationPermissionPrimer() {
        startActivity(PushNotificationPermissionActivity.buildIntent(this, getString(R.string.ra_push_enable_header_text)))
    }

    override fun shouldShowPermissionPrimer(permissionFlag: String): Boolean {
        // Passes this activity as the Context for the check, along with the flag it was given, and
        // returns the check's answer unchanged.
        return permissionPrimerCheck.shouldShowPermissionPrimer(this, permissionFlag)
    }
}
