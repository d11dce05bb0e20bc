package com.cynenix.rider.thirdparty

import android.app.Application

/**
 * Starts the outside libraries the app uses and tells which of them are turned on.
 */
interface ThirdPartyManager {

    fun initializeAll(application: Application)

    fun isEnabled(thirdPartyType: ThirdPartyType): Boolean
}
