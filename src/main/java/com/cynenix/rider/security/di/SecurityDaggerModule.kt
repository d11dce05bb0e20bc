/*
 * Several providers share single instances. The named local encryption module encrypts both the
 * device-lock and phone-home preference files. The phone-home repository feeds both the
 * time-traveler repository and PhoneHomeSecurityRule. Each engine provider builds its own rule
 * objects, so a rule's cached state in one engine is kept apart from the same rule type in
 * another. The priority and default engines both include the turndown, device-lock, time-traveler
 * and phone-home rules; only the priority engine adds the forced and deprecation update rules. The
 * phone-home rule sends its pings through PingService.
 */
package com.cynenix.rider.security.di

import android.content.Context
import android.content.SharedPreferences

import com.cynenix.BiometricsProvider
import com.cynenix.DeviceLockRepository
import com.cynenix.PhoneHomeRepository
import com.cynenix.SchedulerProvider
import com.cynenix.authentication.repository.AccountManagerRepository
import com.cynenix.encryption.Client
import com.cynenix.encryption.EncryptionSetupModule
import com.cynenix.encryption.LocalEncryptionModule
import com.cynenix.encryption.MtsEncryptionModule
import com.cynenix.encryption.tozny.DefaultEncryptionSetupModule
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.configuration.MinAppVersionModule
import com.cynenix.rider.security.AndroidBiometricsProvider
import com.cynenix.rider.security.DefaultSecurityRulesEngine
import com.cynenix.rider.security.DeviceLockSecurityRule
import com.cynenix.rider.security.PhoneHomeSecurityRule
import com.cynenix.rider.security.PingService
import com.cynenix.rider.security.SecurityRulesEngine
import com.cynenix.rider.security.TimeTravelerSecurityRule
import com.cynenix.rider.security.TurndownSecurityRule
import com.cynenix.rider.security.repository.AccountExternalSecurityStorageRepository
import com.cynenix.rider.security.repository.DefaultTimeTravelerRepository
import com.cynenix.rider.security.repository.ExternalSecurityStorageRepository
import com.cynenix.rider.security.repository.SharedPrefsDeviceLockRepository
import com.cynenix.rider.security.repository.SharedPrefsPhoneHomeRepository
import com.cynenix.rider.security.repository.TimeTravelerRepository
import com.cynenix.rider.security.updates.AppUpdatesRepository
import com.cynenix.rider.security.updates.DeprecationAppUpdateSecurityRule
import com.cynenix.rider.security.updates.ForceAppUpdateSecurityRule
import com.cynenix.rider.security.updates.SuggestAppUpdateSecurityRule
import com.cynenix.rider.turndown.TurndownManager
import com.cynenix.security.EncryptionModule
import com.cynenix.ticketing.repository.TicketActionRepository
import com.cynenix.ticketing.repository.TicketEditRepository
import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

/**
 * Security wiring: the encryption modules, the repositories the security rules read, and the rules
 * engines. The engines check their rules in list order and report the first violated one.
 */
@Module
class SecurityDaggerModule {

    /**
     * The engine every screen checks on resume: app turned down, device locked, forced update,
     * deprecated OS, clock set back, phone home overdue.
     */
    @Provides
    @Singleton
    @Named("priority")
    fun provideHighPrioritySecurityRulesEngineModule(
        configurationManager: ConfigurationManager,
        phoneHomeRepository: PhoneHomeRepository,
        timeTravelerRepository: TimeTravelerRepository,
        deviceLockRepository: DeviceLockRepository,
        pingService: PingService,
        schedulerProvider: SchedulerProvider,
        turndownManager: TurndownManager,
        appUpdatesRepository: AppUpdatesRepository,
        context: Context
    ): SecurityRulesEngine = DefaultSecurityRulesEngine(
        listOf(
            TurndownSecurityRule(turndownManager),
            DeviceLockSecurityRule(deviceLockRepository),
            ForceAppUpdateSecurityRule(appUpdatesRepository, configurationManager, context),
            DeprecationAppUpdateSecurityRule(appUpdatesRepository, configurationManager, context),
            TimeTravelerSecurityRule(timeTravelerRepository),
            PhoneHomeSecurityRule(configurationManager, phoneHomeRepository, pingService, schedulerProvider)
        )
    )

    /**
     * The same checks without the app-update rules.
     */
    @Provides
    @Singleton
    fun provideSecurityRulesEngineModule(
        configurationManager: ConfigurationManager,
        phoneHomeRepository: PhoneHomeRepository,
        timeTravelerRepository: TimeTravelerRepository,
        deviceLockRepository: DeviceLockRepository,
        pingService: PingService,
        @Suppress("UNUSED_PARAMETER") minAppVersionModule: MinAppVersionModule,
        schedulerProvider: SchedulerProvider,
        turndownManager: TurndownManager,
        @Suppress("UNUSED_PARAMETER") context: Context
    ): SecurityRulesEngine = DefaultSecurityRulesEngine(
        listOf(
            TurndownSecurityRule(turndownManager),
            DeviceLockSecurityRule(deviceLockRepository),
            TimeTravelerSecurityRule(timeTravelerRepository),
            PhoneHomeSecurityRule(configurationManager, phoneHomeRepository, pingService, schedulerProvider)
        )
    )

    /**
     * The app-update rules the splash screen checks before anything else.
     */
    @Provides
    @Singleton
    @Named("startup")
    fun provideStartupSecurityRulesEngineModule(
        configurationManager: ConfigurationManager,
        appUpdatesRepository: AppUpdatesRepository,
        context: Context
    ): SecurityRulesEngine = DefaultSecurityRulesEngine(
        listOf(
            ForceAppUpdateSecurityRule(appUpdatesRepository, configurationManager, context),
            DeprecationAppUpdateSecurityRule(appUpdatesRepository, configurationManager, context),
            SuggestAppUpdateSecurityRule(appUpdatesRepository, configurationManager, context)
        )
    )

    /**
     * Built from the adapter named noAuthRetrofitAdapter, whereas purchases use
     * oAuthRetrofitAdapter. PingService's relative path "rider/graphql/" is resolved against this
     * adapter's base URL.
     */
    @Provides
    @Singleton
    fun providePingService(@Named("noAuthRetrofitAdapter") retrofit: Retrofit): PingService =
        retrofit.create(PingService::class.java)

    /**
     * A single repository over the injected SharedPreferences. It is shared by every update rule
     * in the priority and startup engines, so what one rule records is seen by the others.
     */
    @Provides
    @Singleton
    fun providesAppUpdatesRepository(sharedPreferences: SharedPreferences): AppUpdatesRepository =
        AppUpdatesRepository(sharedPreferences)

    /**
     * Bound as a singleton, so every screen that injects BiometricsProvider shares the stored
     * prompt, activity and callback. Each initializeBiometricsPrompt call replaces them for all
     * users.
     */
    @Provides
    @Singleton
    fun providesBiometricsModule(context: Context): BiometricsProvider = AndroidBiometricsProvider(context)

    /**
     * Requests the named local encryption module, the same instance the phone-home repository
     * uses. Both preference files are therefore encrypted through the same Client.
     */
    @Provides
    @Singleton
    fun providesDeviceLockRepository(
        context: Context,
        @Named("localEncryptionModule") encryptionModule: EncryptionModule
    ): DeviceLockRepository = SharedPrefsDeviceLockRepository(context, encryptionModule)

    @Provides
    @Singleton
    @Named("localEncryptionModule")
    fun providesEncryptionModuleImplementation(encryptClient: Client): EncryptionModule =
        LocalEncryptionModule(encryptClient)

    /**
     * Uses the same Client as the encryption modules and runs its work on schedulers from
     * SchedulerProvider.
     */
    @Provides
    @Singleton
    fun providesEncryptionSetupModuleImplementation(
        encryptClient: Client,
        schedulerProvider: SchedulerProvider
    ): EncryptionSetupModule = DefaultEncryptionSetupModule(encryptClient, schedulerProvider)

    /**
     * Unsynced ticket actions are copied into account user data through AccountManagerRepository
     * and serialised with the injected Gson.
     */
    @Provides
    @Singleton
    fun providesExternalSecurityStorageRepository(
        gson: Gson,
        ticketActionRepository: TicketActionRepository,
        accountManagerRepository: AccountManagerRepository
    ): ExternalSecurityStorageRepository =
        AccountExternalSecurityStorageRepository(gson, ticketActionRepository, accountManagerRepository)

    /**
     * Another wrapper over the same Client. It is bound by its concrete type, not as an
     * EncryptionModule.
     */
    @Provides
    @Singleton
    fun providesMtsEncryptionModule(encryptionClient: Client): MtsEncryptionModule =
        MtsEncryptionModule(encryptionClient)

    /**
     * One instance read by GetPhoneHomeTimeInteractor, the time-traveler repository and
     * PhoneHomeSecurityRule. The time it keeps is in seconds.
     */
    @Provides
    @Singleton
    fun providesPhoneHomeRepository(
        context: Context,
        @Named("localEncryptionModule") encryptionModule: EncryptionModule
    ): PhoneHomeRepository = SharedPrefsPhoneHomeRepository(context, encryptionModule)

    /**
     * Taking the phone-home repository means each phone home also raises the time the clock must
     * not fall below. For example, after a phone home at 1,000,000 s, a clock reading 999,000 s
     * makes isDeviceTimeInvalid true and violates the time-traveler rule.
     */
    @Provides
    @Singleton
    fun providesTimeTravelerRepository(
        phoneHomeRepository: PhoneHomeRepository,
        ticketEditRepository: TicketEditRepository
    ): TimeTravelerRepository = DefaultTimeTravelerRepository(phoneHomeRepository, ticketEditRepository)
}
