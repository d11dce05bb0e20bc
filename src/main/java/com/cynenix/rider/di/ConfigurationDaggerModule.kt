/*
 * Provides app configuration: a no-auth ConfigurationService feeds a
 * FileSystemConfigurationRepository. The repository also takes a default JSON path, the local
 * encryption module and Gson. InMemoryConfigurationManager wraps that repository and is the single
 * source read by the feature manager and the minimum-app-version module. Every binding is a
 * singleton, so all of them share one configuration state.
 */
package com.cynenix.rider.di

import android.content.Context

import com.google.gson.Gson
import com.cynenix.ScopeProvider
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.configuration.DefaultMinAppVersionModule
import com.cynenix.rider.configuration.InMemoryConfigurationManager
import com.cynenix.rider.configuration.MinAppVersionModule
import com.cynenix.rider.configuration.feature.FeatureManager
import com.cynenix.rider.configuration.feature.InMemoryCachedFeatureManager
import com.cynenix.rider.configuration.network.ConfigurationService
import com.cynenix.rider.configuration.network.MinAppVersionService
import com.cynenix.rider.configuration.repository.ConfigurationRepository
import com.cynenix.rider.configuration.repository.FileSystemConfigurationRepository
import com.cynenix.security.EncryptionModule
import com.cynenix.ui.font.DefaultFontProvider
import com.cynenix.ui.font.FontProvider

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

/**
 * Declared open because Kotlin classes are final by default, and a subclass may need to replace
 * these bindings.
 */
@Module
open class ConfigurationDaggerModule {

    @Provides
    @Singleton
    fun provideConfigurationManager(configurationRepository: ConfigurationRepository): ConfigurationManager {
        // The manager reads through the repository; as a singleton it is the one in-memory
        // configuration every dependent below sees.
        return InMemoryConfigurationManager(configurationRepository)
    }

    @Provides
    @Singleton
    fun defaultFontProvider(applicationContext: Context): FontProvider {
        return DefaultFontProvider(applicationContext)
    }

    @Provides
    @Singleton
    fun provideFeatureManager(configurationManager: ConfigurationManager): FeatureManager {
        // Feature flags are derived from the shared ConfigurationManager, so they follow whatever
        // configuration that manager currently holds.
        return InMemoryCachedFeatureManager(configurationManager)
    }

    /* Networking */

    @Provides
    @Singleton
    fun provideConfigurationService(
        @Named("noAuthRetrofitAdapter") retrofit: Retrofit
    ): ConfigurationService {
        // Uses the "noAuthRetrofitAdapter", so configuration can be fetched without a signed-in
        // account.
        return retrofit.create(ConfigurationService::class.java)
    }

    @Provides
    @Singleton
    fun provideMinAppVersionService(
        @Named("noAuthRetrofitAdapter") retrofit: Retrofit
    ): MinAppVersionService {
        // Like the configuration service, this is built on the no-auth adapter, so it can be
        // called without a signed-in account.
        return retrofit.create(MinAppVersionService::class.java)
    }

    @Provides
    @Singleton
    fun provideMinAppServiceModule(
        scopeProvider: ScopeProvider,
        configurationManager: ConfigurationManager
    ): MinAppVersionModule {
        // The version check reads the shared ConfigurationManager and gets the ScopeProvider for
        // its asynchronous work.
        return DefaultMinAppVersionModule(
            scopeProvider,
            configurationManager
        )
    }

    @Provides
    @Singleton
    fun providesConfigurationRepository(
        configurationService: ConfigurationService,
        applicationContext: Context,
        @Named("defaultConfigurationJsonPath") defaultConfigFile: String,
        @Named("localEncryptionModule") encryptionModule: EncryptionModule,
        gson: Gson
    ): ConfigurationRepository {
        // Both qualifiers must match the names bound elsewhere in the graph: the default config
        // path and "localEncryptionModule". Note that the argument order differs from the
        // parameter order.
        return FileSystemConfigurationRepository(
            applicationContext,
            defaultConfigFile,
            configurationService,
            encryptionModule,
            gson
        )
    }
}
