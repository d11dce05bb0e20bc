package com.cynenix.rider.di.app

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.cynenix.AppIdManager
import com.cynenix.CrashReporter
import com.cynenix.CurrencyFormatter
import com.cynenix.NetworkStatusProvider
import com.cynenix.PermissionPrimerCheck
import com.cynenix.SchedulerProvider
import com.cynenix.keyvaluestore.KeyValueStore
import com.cynenix.keyvaluestore.room.RoomKeyValueStore
import com.cynenix.permission.PermissionManager
import com.cynenix.rider.DefaultAppIdManager
import com.cynenix.rider.DefaultCrashReporter
import com.cynenix.rider.NoOpCrashReporter
import com.cynenix.rider.account.repository.DefaultNewFeatureOnboardingRepository
import com.cynenix.rider.account.repository.NewFeatureOnboardingRepository
import com.cynenix.rider.common.permissions.DefaultPermissionPrimerCheck
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.network.AndroidNetworkStatusProvider
import com.cynenix.rider.payment.ConfigurationCurrencyFormatter
import com.cynenix.rider.turndown.DefaultTurndownManager
import com.cynenix.rider.turndown.TurndownManager
import com.cynenix.user.DefaultRateAppModule
import com.cynenix.user.RateAppModule

import dagger.Module
import dagger.Provides

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

/**
 * A Dagger Module that provides dependencies that only need to be available once across the entire
 * application lifecycle. These individual components (classes used to inject dependencies) are
 * available across the entire application spectrum. They are available in any [Activity], [Service],
 * or other object that is injected via [AppComponent]
 */
@Module
class AppModule(
    @Transient private val application: Application,
    private val crashReportingEnabled: Boolean,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * Provides the application singleton, which is a direct subclass of [Context]
     */
    @Provides
    @Singleton
    fun providesApplication(): Application = application

    /**
     * Provides the context
     */
    @Provides
    @Singleton
    fun providesContext(): Context = application

    /**
     * Provides the scheduler which is used to control where RxJava Observables subscribe and observe
     */
    @Provides
    @Singleton
    fun providerSchedulerProvider(): SchedulerProvider = schedulerProvider

    /**
     * Provides the app ID manager for retrieving a unique ID that identifies this app instance.
     */
    @Provides
    @Singleton
    fun providerAppIdManager(context: Context): AppIdManager {
        return DefaultAppIdManager(context)
    }

    /**
     * Provides the turndown manager for determining when the app or specific features are no
     * longer available.
     */
    @Provides
    @Singleton
    fun providerTurndownManager(configurationManager: ConfigurationManager): TurndownManager {
        // The turndown state is derived from configuration, so it depends on ConfigurationManager
        // being bound elsewhere in the graph.
        return DefaultTurndownManager(configurationManager)
    }

    /**
     * Provides the network status provider to tell us if the user is online.
     */
    @Provides
    fun providesNetworkStatusProvider(context: Context): NetworkStatusProvider {
        // This provider is unscoped, so every injection gets a new AndroidNetworkStatusProvider.
        // If the service lookup returned null, the non-null cast would throw.
        return AndroidNetworkStatusProvider(
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
    }

    /**
     * Provides a reference to a [CurrencyFormatter] which is used to format or parse a currency
     * value, given its minor units (i.e. cents), based on the [ConfigurationManager].
     */
    @Provides
    @Singleton
    fun providesCurrencyFormatter(configurationManager: ConfigurationManager): CurrencyFormatter {
        return ConfigurationCurrencyFormatter(configurationManager)
    }

    /**
     * Provides a reference to a [PermissionPrimerCheck] which is used to check if the user can be
     * shown a screen to prime their permission grant, dialog
     */
    @Provides
    @Singleton
    fun providesPermissionPrimerCheck(permissionManager: PermissionManager): PermissionPrimerCheck {
        return DefaultPermissionPrimerCheck(permissionManager)
    }

    /**
     * Provides a reference to a [CrashReporter]. If crash reporting is disabled, a no-op
     * reporter is used instead.
     */
    @Provides
    @Singleton
    fun providesCrashReporter(): CrashReporter {
        // The flag is fixed at construction. Because the binding is @Singleton, the choice is made
        // once per component.
        return if (crashReportingEnabled) {
            DefaultCrashReporter(application)
        } else {
            NoOpCrashReporter()
        }
    }

    /**
     * The qualifier must match "appRatingKeyValueStore" exactly, or Dagger reports a missing
     * binding.
     */
    @Provides
    @Singleton
    fun provideRateAppModule(
        @Named("appRatingKeyValueStore") keyValueStore: KeyValueStore,
        schedulerProvider: SchedulerProvider
    ): RateAppModule{
        return DefaultRateAppModule(keyValueStore, schedulerProvider)
    }

    @Provides
    @Singleton
    @Named("appRatingKeyValueStore")
    fun provideAppRatingKeyValueStore(
        application: Application,
        schedulerProvider: SchedulerProvider,
        @Named("appRatingRoomEntityName") roomEntityName: String
    ): KeyValueStore {
        // Store work runs on the io scheduler. The entity name differs from the new-feature
        // store's, so the two stores hold separate data.
        return RoomKeyValueStore(application, roomEntityName, schedulerProvider.io())
    }

    @Provides
    @Singleton
    fun provideNewFeatureOnboarding(
        @Named("newFeatureKeyValueStore") keyValueStore: KeyValueStore
    ): NewFeatureOnboardingRepository{
        return DefaultNewFeatureOnboardingRepository(keyValueStore)
    }

    /**
     * Same shape as the app-rating store, but it uses its own qualifier and entity name.
     */
    @Provides
    @Singleton
    @Named("newFeatureKeyValueStore")
    fun provideNewFeatureKeyValueStore(
        application: Application,
        schedulerProvider: SchedulerProvider,
        @Named("newFeatureRoomEntityName") roomEntityName: String
    ): KeyValueStore {
        return RoomKeyValueStore(application, roomEntityName, schedulerProvider.io())
    }

    /**
     * Provides the relative path to the json file that contains/will contain all variant defined
     * phrases for this application.
     */
    @Provides
    @Singleton
    @Named("defaultPhraseJsonPath")
    fun providesDefaultPhraseJsonPath() = "json/copy.json"

    /**
     * Provides the app rating storage room database entity name
     */
    @Provides
    @Named("appRatingRoomEntityName")
    fun providesAppRatingRoomEntityName() = "cynenixAppRatingRoomEntityName"

    /**
     * Provides the new feature onboarding storage room database entity name
     */
    @Provides
    @Named("newFeatureRoomEntityName")
    fun providesNewFeatureRoomEntityName() = "cynenixNewFeatureRoomEntityName"

    /**
     * Provides the relative path to the json file that contains/will contain all variant defined
     * configurations for this application.
     */
    @Provides
    @Singleton
    @Named("defaultConfigurationJsonPath")
    fun providesDefaultConfigurationJsonPath() = "json/config.json"

    @Singleton
    class ViewModelFactory @Inject constructor(
        private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
    ) : ViewModelProvider.Factory {
        /**
         * The cast to T is unchecked. It holds only while each map key is bound to a provider of
         * that same class.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The lookup uses the exact class. A subclass of a mapped ViewModel finds no entry.
            val creator = viewModels[modelClass]
            return creator?.get() as T
        }
    }
}
