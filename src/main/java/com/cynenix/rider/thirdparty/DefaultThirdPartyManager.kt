/*
 * Starts third-party integrations for the application: the integrator first, then Firebase only
 * when isEnabled reports its type as on.
 */
package com.cynenix.rider.thirdparty

import android.app.Application
import com.google.firebase.FirebaseApp
import com.cynenix.SchedulerProvider
import com.cynenix.rider.ThirdPartyIntegrator

/**
 * An concrete implementation of the [ThirdPartyManager] interface.
 */
class DefaultThirdPartyManager(private val schedulerProvider: SchedulerProvider) : ThirdPartyManager {
    
    override fun initializeAll(application: Application) {
        // This runs on every call, whichever types are enabled.
        ThirdPartyIntegrator.init(application, schedulerProvider)
        if (isEnabled(ThirdPartyType.FIREBASE_MESSAGING)) {
            FirebaseApp.initializeApp(application.baseContext)            
        }
    }

    override fun isEnabled(thirdPartyType: ThirdPartyType): Boolean {
        // With no else branch this when must cover every ThirdPartyType, so a new value needs a
        // branch here before it compiles.
        return when (thirdPartyType) {
            ThirdPartyType.FIREBASE_MESSAGING -> true            
        }
    }
}
