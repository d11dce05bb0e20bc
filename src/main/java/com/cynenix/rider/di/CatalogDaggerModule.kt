/*
 * Wires the ticketing catalog, menu and ticket-state objects into the Dagger graph. The catalog
 * path starts at the helper's writable database, which feeds one singleton SqliteCatalogDao. That
 * DAO is shared by the catalog repository, the activation engine, both availability calculators
 * and the display item module. The menu path runs from the Room menu-node database and the named
 * key-value store, through RoomBackedMenuDao, into DefaultMenuRepository, which also takes both
 * agency metadata services. Most bindings are singletons; the activation engine, display item
 * module and display cache are unscoped, so Dagger builds a fresh one for each injection.
 */
package com.cynenix.rider.di

import android.app.Application

import com.google.gson.Gson
import com.cynenix.SchedulerProvider
import com.cynenix.authentication.repository.AccountManagerRepository
import com.cynenix.keyvaluestore.KeyValueStore
import com.cynenix.keyvaluestore.room.RoomKeyValueStore
import com.cynenix.network.graphql.GraphQLErrorHandler
import com.cynenix.phrase.PhraseManager
import com.cynenix.ticketing.menu.DefaultDisplayItemModule
import com.cynenix.ticketing.menu.DisplayItemCache
import com.cynenix.ticketing.menu.DisplayItemModule
import com.cynenix.ticketing.network.AuthAgencyMetadataService
import com.cynenix.ticketing.network.NoAuthAgencyMetadataService
import com.cynenix.ticketing.persistence.CatalogDao
import com.cynenix.ticketing.persistence.MenuDao
import com.cynenix.ticketing.persistence.MenuNodeDao
import com.cynenix.ticketing.persistence.TicketDao
import com.cynenix.ticketing.persistence.room.RoomBackedMenuDao
import com.cynenix.ticketing.persistence.room.RoomMenuNodeDatabase
import com.cynenix.ticketing.persistence.sqlite.SqliteCatalogDao
import com.cynenix.ticketing.persistence.sqlite.TicketingSqliteHelper
import com.cynenix.ticketing.repository.CatalogRepository
import com.cynenix.ticketing.repository.DefaultCatalogRepository
import com.cynenix.ticketing.repository.DefaultMenuRepository
import com.cynenix.ticketing.repository.MenuRepository
import com.cynenix.ticketing.state.DependencyConstraintCalculator
import com.cynenix.ticketing.state.IsUnavailableTicketCalculator
import com.cynenix.ticketing.state.MeetsDependencyCalculator
import com.cynenix.ticketing.state.TicketActivationEngine
import com.cynenix.ticketing.state.TicketStateManager
import com.cynenix.ticketing.state.engine.DefaultTicketActivationEngine
import com.cynenix.ticketing.ticketrules.RulesEngine

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@Suppress("TooManyFunctions")
class CatalogDaggerModule {

    /**
     * Built on the "oAuthRetrofitAdapter" instance from OAuthNetworkModule, so calls through this
     * service go through that adapter's cache, access-token interceptor and authenticator.
     */
    @Provides
    @Singleton
    fun provideAuthAgencyMetadataService(
        @Named("oAuthRetrofitAdapter") retrofit: Retrofit
    ): AuthAgencyMetadataService {
        return retrofit.create(AuthAgencyMetadataService::class.java)
    }

    @Provides
    @Singleton
    fun provideMenuNodeDao(menuNodeDatabase: RoomMenuNodeDatabase): MenuNodeDao {
        return menuNodeDatabase.menuNodeDao()
    }

    /**
     * The qualifier keeps this store apart from any other KeyValueStore binding; provideMenuDao
     * must request it with the same name or Dagger cannot match it. The store is given the entity
     * name string and the IO scheduler from SchedulerProvider.
     */
    @Provides
    @Named("ticketingKeyValueStore")
    @Singleton
    fun provideKeyValueStore(application: Application, schedulerProvider: SchedulerProvider): KeyValueStore {
        return RoomKeyValueStore(application, "ticketingKeyValueEntityName", schedulerProvider.io())
    }

    @Provides
    @Singleton
    fun provideMenuDao(
        menuNodeDao: MenuNodeDao,
        @Named("ticketingKeyValueStore") keyValueStore: KeyValueStore
    ): MenuDao {
        // Menu nodes come from Room and the remaining menu state goes to the named key-value
        // store. Both are singletons, so every consumer of MenuDao sees the same pair.
        return RoomBackedMenuDao(
            menuNodeDao,
            keyValueStore
        )
    }

    @Provides
    @Singleton
    fun provideMenuRepository(
        noAuthAgencyMetadataService: NoAuthAgencyMetadataService,
        authAgencyMetadataService: AuthAgencyMetadataService,
        accountManagerRepository: AccountManagerRepository,
        menuDao: MenuDao,
        graphQLErrorHandler: GraphQLErrorHandler
    ): MenuRepository {
        // Receives both the no-auth and the OAuth metadata services, unlike the catalog repository
        // below, which gets only the no-auth one.
        return DefaultMenuRepository(
            noAuthAgencyMetadataService,
            authAgencyMetadataService,
            accountManagerRepository,
            menuDao,
            graphQLErrorHandler
        )
    }

    @Provides
    @Singleton
    fun provideCatalogRepository(
        noAuthAgencyMetadataService: NoAuthAgencyMetadataService,
        catalogDao: CatalogDao,
        graphQLErrorHandler: GraphQLErrorHandler
    ): CatalogRepository {
        // The argument order differs from the parameter order: catalogDao goes first here. Keep
        // this in step with the constructor when editing.
        return DefaultCatalogRepository(
            catalogDao,
            noAuthAgencyMetadataService,
            graphQLErrorHandler
        )
    }

    /**
     * Not scoped, so each injection point gets its own DefaultTicketActivationEngine, though all
     * of them share the singleton CatalogDao.
     */
    @Provides
    fun provideActivationEngine(
        rulesEngine: RulesEngine,
        catalogDao: CatalogDao
    ): TicketActivationEngine {
        return DefaultTicketActivationEngine(
            rulesEngine,
            catalogDao
        )
    }

    @Provides
    @Singleton
    fun provideIsUnAvailableTicketCalc(
        rulesEngine: RulesEngine,
        catalogDao: CatalogDao
    ): IsUnavailableTicketCalculator {
        return IsUnavailableTicketCalculator(
            rulesEngine,
            catalogDao
        )
    }

    @Provides
    @Singleton
    fun provideMeetDependencyCalc(
        rulesEngine: RulesEngine,
        catalogDao: CatalogDao,
        ticketDao: TicketDao
    ): MeetsDependencyCalculator {
        // ticketDao is passed before catalogDao, the reverse of the parameter list, to match the
        // constructor's order.
        return MeetsDependencyCalculator(
            rulesEngine,
            ticketDao,
            catalogDao
        )
    }

    @Provides
    @Singleton
    fun provideTicketStateManager(
        isUnavailableTicketCalculator: IsUnavailableTicketCalculator,
        meetsDependencyCalculator: MeetsDependencyCalculator,
        dependencyConstraintCalculator: DependencyConstraintCalculator
    ): TicketStateManager {
        // Combines the two singleton calculators above with a DependencyConstraintCalculator taken
        // from the graph. The manager is a singleton, so it holds those same instances for its
        // whole lifetime.
        return TicketStateManager(
            isUnavailableTicketCalculator,
            meetsDependencyCalculator,
            dependencyConstraintCalculator
        )
    }

    @Provides
    fun provideDisplayItemModule(catalogDao: CatalogDao, phraseManager: PhraseManager): DisplayItemModule {
        // Unscoped, so each request gets a new DefaultDisplayItemModule reading from the shared
        // catalog DAO.
        return DefaultDisplayItemModule(
            catalogDao,
            phraseManager
        )
    }

    @Provides
    fun provideDisplayCache(displayItemModule: DisplayItemModule): DisplayItemCache {
        // Unscoped, so generateDisplayItemDataLookup runs again on every injection of
        // DisplayItemCache. Each consumer gets a lookup produced at that moment rather than one
        // shared instance.
        return displayItemModule.generateDisplayItemDataLookup()
    }

    @Provides
    @Singleton
    fun provideCatalogDao(ticketingSqliteHelper: TicketingSqliteHelper, gson: Gson): CatalogDao {
        // As a singleton, writableDatabase is read once, on first injection, and that one DAO then
        // backs every catalog consumer in this module.
        return SqliteCatalogDao(ticketingSqliteHelper.writableDatabase, gson)
    }
}
