/*
 * This presenter serves the lockout view. It sets the accessibility title when a view attaches and
 * builds a contact request when the button is clicked. The click reads the contact link from
 * configuration and fetches the user on the IO scheduler. Back on the main thread, it asks the
 * view to open the link, using a title and a body that ContactUsFormatter builds from the user and
 * the device details. The subscription is added to the inherited subscriptions container.
 */
package com.cynenix.rider.account.ui

import android.content.Context
import android.net.Uri
import com.cynenix.DeviceUtils
import com.cynenix.SchedulerProvider
import com.cynenix.rider.account.ContactUsFormatter
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.security.BaseBlockingPresenter
import com.cynenix.user.model.UserResult
import com.cynenix.user.module.UserModule
import timber.log.Timber
import javax.inject.Inject

class DeviceLockPresenter @Inject constructor(
    configurationManager: ConfigurationManager,
    private val context: Context,
    private val deviceUtils: DeviceUtils,
    private val schedulerProvider: SchedulerProvider,
    private val userModule: UserModule
) : BaseBlockingPresenter<DeviceLockView>(configurationManager) {

    override fun attachView(mvpView: DeviceLockView) {
        super.attachView(mvpView)
        // This runs after super.attachView, so view is already set when the title is requested.
        view?.setTitleForAccessibility()
    }

    fun goToSettingsClicked() {
        // A null at any level of this chain makes url null, and then the click does nothing.
        val url = configurationManager.get().riderApp.features?.config?.links?.contactUs
        if (url != null) {
            // Each click starts its own user fetch. A result that is not LoggedIn passes a null
            // user to the body builder instead of failing. An error is only logged, so in that
            // case the view gets no callback and nothing opens.
            subscriptions.add(
                userModule.user.subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.mainThread()).subscribe(
                        { userResult ->
                            view?.goToContactUs(
                                Uri.parse(url),
                                ContactUsFormatter.generateTitle(context),
                                ContactUsFormatter.generateBody(
                                    context,
                                    (userResult as? UserResult.LoggedIn)?.user,
                                    deviceUtils.generateDeviceDetails()
                                )
                            )
                        },
                        { error ->
                            Timber.e(error)
                        }
                    )
            )
        }
    }
}
