/*
 * Builds the user security settings module on top of a Room-backed key-value store whose entity
 * name is itself injected. The named string provider feeds provideKeyValueStore, and that store is
 * then passed to providesUserSecuritySettingsModule together with biometrics and shared
 * preferences.
 */
package com.cynenix.rider.userSecuritySettings.di

import android.app.Application
import android.content.Context

import com.cynenix.BiometricsProvider
import com.cynenix.SchedulerProvider
import com.cynenix.keyvaluestore.KeyValueStore
import com.cynenix.keyvaluestore.room.RoomKeyValueStore
import com.cynenix.userSecuritySettings.DefaultUserSecuritySettingsModule
import com.cynenix.userSecuritySettings.UserSecuritySettingsModule

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
class UserSecuritySettingDaggerModule {

    /**
     * One name qualifier tags both a String and a KeyValueStore; Dagger keys bindings by type plus
     * qualifier, so the two do not clash. Singleton scope gives one store instance, which works on
     * the io scheduler.
     */
    @Provides
    @Named("userSecuritySettingsRoomEntityName")
    @Singleton
    fun provideKeyValueStore(
        application: Application,
        schedulerProvider: SchedulerProvider,
        @Named("userSecuritySettingsRoomEntityName") entityName: String
    ): KeyValueStore {
        // We provide an injectable entity name so the RoomKeyValueStore can specify it at runtime
        return RoomKeyValueStore(application, entityName, schedulerProvider.io())
    }

    @Provides
    @Singleton
    fun providesUserSecuritySettingsModule(
        @Named("userSecuritySettingsRoomEntityName") keyValueStore: KeyValueStore,
        context: Context,
        biometricsProvider: BiometricsProvider
    ): UserSecuritySettingsModule {

        // Opens the named preferences file in private mode, so only this app can read it.
        val sharedPreferences =
            context.getSharedPreferences("cynenix.riderapp.sharedPrefs", Context.MODE_PRIVATE)

        return DefaultUserSecuritySettingsModule(keyValueStore, biometricsProvider, sharedPreferences)
    }

    @Provides
    @Named("userSecuritySettingsRoomEntityName")
    fun providesUserSecuritySettingsRoomEntityName() =
        "userSecuritySettingsRoomEntityName"
}
