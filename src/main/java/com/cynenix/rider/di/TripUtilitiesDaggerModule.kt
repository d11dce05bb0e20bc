/*
 * Supplies the trip-utilities objects to Dagger: each @Provides method builds one implementation
 * behind an interface, and all but the entity-name string are @Singleton, so the component shares
 * one instance of each. The providers feed each other. The Retrofit-built NextTimeArrivalService
 * and the private SharedPreferences go into the arrival repository. The entity-name string feeds
 * the Room key-value store, which in turn feeds the permission manager. Qualified bindings only
 * connect when both sides carry the same @Named string.
 */
package com.cynenix.rider.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.cynenix.AppIdManager
import com.cynenix.SchedulerProvider
import com.cynenix.ScopeProvider
import com.cynenix.keyvaluestore.KeyValueStore
import com.cynenix.keyvaluestore.room.RoomKeyValueStore
import com.cynenix.network.graphql.GraphQLErrorHandler
import com.cynenix.permission.AndroidPermissionManager
import com.cynenix.permission.PermissionManager
import com.cynenix.phrase.PhraseManager
import com.cynenix.rider.R
import com.cynenix.rider.common.ui.DefaultNTALayoutConfigParser
import com.cynenix.rider.common.ui.NTALayoutConfigParser
import com.cynenix.rider.tripUtilities.DefaultLinkParser
import com.cynenix.rider.tripUtilities.LinkParser
import com.cynenix.rider.tripUtilities.nextTimeArrival.DefaultNextTimeArrivalRepository
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalDataLookup
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalRepository
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalService
import com.cynenix.user.module.UserModule
import com.cynenix.user.persistence.UserDao
import com.vanniktech.rxpermission.RealRxPermission

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import kotlin.text.Regex

import retrofit2.Retrofit

@Module
class TripUtilitiesDaggerModule {

    /**
     * The regex finds placeholders such as "{phrase:help_link}" inside text and captures the named
     * group slug = "help_link"; [^}]+ stops at the first closing brace. The base URL is read from
     * string resources once, when this singleton is first built.
     */
    @Singleton
    @Provides
    fun provideLinkParser(
        appIdManager: AppIdManager,
        scopeProvider: ScopeProvider,
        userModule: UserModule,
        context: Context,
        schedulerProvider: SchedulerProvider,
        phraseManager: PhraseManager
    ): LinkParser = DefaultLinkParser(
        phraseManager, appIdManager, scopeProvider, userModule, context.getString(
                R.string.rider_web_url
        ), Regex("\\{phrase:(?<slug>[^}]+)\\}"), schedulerProvider
    )

    @Singleton
    @Provides
    fun provideNextTimeArrival(
        sharedPreferences: SharedPreferences,
        scopeProvider: ScopeProvider,
        graphQLErrorHandler: GraphQLErrorHandler,
        nextTimeArrivalService: NextTimeArrivalService,
        userDao: UserDao
    ): NextTimeArrivalRepository = DefaultNextTimeArrivalRepository(
        sharedPreferences,
        nextTimeArrivalService,
        scopeProvider,
        graphQLErrorHandler,
        userDao
    )

    @Singleton
    @Provides
    fun providNTALayoutConfigParser(
        nextTimeArrivalDataLookup: NextTimeArrivalDataLookup
    ): NTALayoutConfigParser = DefaultNTALayoutConfigParser(nextTimeArrivalDataLookup)

    /**
     * Retrofit builds the interface from the adapter qualified "oAuthRetrofitAdapter", so a
     * Retrofit binding with that exact qualifier has to be present in the component.
     */
    @Singleton
    @Provides
    fun provideNextTimeArrivalService(
        @Named("oAuthRetrofitAdapter")
        retrofit: Retrofit
    ): NextTimeArrivalService =
        retrofit.create(NextTimeArrivalService::class.java)

    @Singleton
    @Provides
    @Named("tripSearchRoomEntityName")
    fun provideKeyValueStore(
        application: Application,
        schedulerProvider: SchedulerProvider,
        @Named("tripSearchRoomEntityName")
        entityName: String
    ): KeyValueStore = RoomKeyValueStore(
        application, entityName,
        schedulerProvider.io()
    )

    @Singleton
    @Provides
    fun providePermissionModule(
        application: Application,
        @Named("tripSearchRoomEntityName")
        keyValueStore: KeyValueStore
    ): PermissionManager = AndroidPermissionManager(
            application, keyValueStore, RealRxPermission.getInstance(
                application
            )
    )

    /**
     * This binding is unqualified, so every unqualified SharedPreferences injection in the
     * component gets this MODE_PRIVATE file, including the arrival repository above; a second
     * unqualified binding would be a Dagger duplicate-binding error.
     */
    @Singleton
    @Provides
    fun provideNtaSharedPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences(
                    "cynenix.riderapp.favorites.sharedPrefs",
                    Context.MODE_PRIVATE
            )

    /**
     * Unscoped, but it only returns the constant below, so every request gets the same value.
     */
    @Named("tripSearchRoomEntityName")
    @Provides
    fun providesTripSearchRoomEntityName(): String {
        return tripSearchRoomEntityName
    }

    companion object {
        private const val tripSearchRoomEntityName: String = "cynenixTripSearchRoomEntityName"
    }
}
