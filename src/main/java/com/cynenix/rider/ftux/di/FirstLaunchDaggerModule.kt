/*
 * Provides the two first-launch objects as singletons: a Room-backed key-value store under the
 * name "firstLaunchKeyValueStore", and a DefaultFirstLaunchSetupModule that receives that same
 * store along with the configuration, phrase, feature and catalog dependencies.
 */
package com.cynenix.rider.ftux.di

import android.app.Application

import com.cynenix.SchedulerProvider
import com.cynenix.keyvaluestore.KeyValueStore
import com.cynenix.keyvaluestore.room.RoomKeyValueStore
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.repository.PhraseRepository
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.configuration.feature.FeatureManager
import com.cynenix.rider.configuration.repository.ConfigurationRepository
import com.cynenix.rider.ftux.DefaultFirstLaunchSetupModule
import com.cynenix.rider.ftux.FirstLaunchSetupModule
import com.cynenix.ticketing.repository.CatalogRepository

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

/**
 * Wires the first-launch setup and the store that remembers it completed.
 */
@Module
class FirstLaunchDaggerModule {

    @Provides
    @Named("firstLaunchKeyValueStore")
    @Singleton
    fun provideKeyValueStore(application: Application, schedulerProvider: SchedulerProvider): KeyValueStore {
        // The entity name is a fixed string, so every run opens the same stored data.
        return RoomKeyValueStore(application, "firstLaunchKeyValueEntityName", schedulerProvider.io())
    }

    /**
     * The arguments follow the constructor's order, which puts catalogRepository before
     * featureManager, unlike the parameter list above.
     */
    @Provides
    @Singleton
    fun providesFirstLaunchSetupRepository(
        configurationRepository: ConfigurationRepository,
        phraseRepository: PhraseRepository,
        phraseManager: PhraseManager,
        configurationManager: ConfigurationManager,
        featureManager: FeatureManager,
        catalogRepository: CatalogRepository,
        @Named("firstLaunchKeyValueStore") keyValueStore: KeyValueStore
    ): FirstLaunchSetupModule = DefaultFirstLaunchSetupModule(
        configurationRepository,
        phraseRepository,
        phraseManager,
        configurationManager,
        catalogRepository,
        featureManager,
        keyValueStore
    )
}
