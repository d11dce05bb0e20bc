package com.cynenix.rider.eventtracking.di

import android.app.Application
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.eventtracking.eventtracker.EventTrackers
import com.cynenix.rider.thirdparty.ThirdPartyManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * trackingEnabled is fixed when the app builds its component. The app has no analytics back end of
 * its own, so no tracker receives events either way.
 */
@Module
open class TrackingDaggerModule(private val trackingEnabled: Boolean) {

    @Provides
    @Singleton
    fun providesEventTrackersList(
        application: Application,
        configurationManager: ConfigurationManager,
        thirdPartyManager: ThirdPartyManager
    ): EventTrackers {
        return EventTrackers { emptyList() }
    }
}
