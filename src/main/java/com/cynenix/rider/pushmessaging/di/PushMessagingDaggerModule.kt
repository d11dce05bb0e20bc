/*
 * Dagger module that builds the app-wide PushMessengers. Which messengers it holds is fixed from
 * feature and third-party settings when the singleton is first created.
 */
package com.cynenix.rider.pushmessaging.di

import android.app.Application
import com.cynenix.rider.configuration.feature.FeatureFlagType
import com.cynenix.rider.configuration.feature.FeatureManager
import com.cynenix.rider.pushmessaging.PushMessenger
import com.cynenix.rider.pushmessaging.PushMessengers
import com.cynenix.rider.pushmessaging.firebase.DefaultFirebasePushMessenger
import com.cynenix.rider.thirdparty.ThirdPartyManager
import com.cynenix.rider.thirdparty.ThirdPartyType
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PushMessagingDaggerModule {

    /**
     * Firebase messaging is offered only when push notifications are on for the agency and the
     * Firebase integration is enabled.
     */
    @Provides
    @Singleton
    fun providesPushMessengers(
        application: Application,
        featureManager: FeatureManager,
        thirdPartyManager: ThirdPartyManager
    ): PushMessengers {
        val messengers = mutableListOf<PushMessenger>()
        // Both checks run only when Dagger first creates the singleton. Turning either setting on
        // or off later does not change the list until the component is rebuilt.
        if (featureManager.isActive(FeatureFlagType.USE_PUSH_NOTIFICATIONS) &&
            thirdPartyManager.isEnabled(ThirdPartyType.FIREBASE_MESSAGING)
        ) {
            messengers.add(DefaultFirebasePushMessenger(application))
        }
        // When either check fails, the list is empty. The any() call in PushMessengers then
        // returns false for every message, so nothing is shown and the no-messenger log line is
        // written each time.
        return PushMessengers(messengers)
    }
}
