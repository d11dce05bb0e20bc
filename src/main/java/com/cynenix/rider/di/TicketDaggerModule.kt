/*
 * Wires ticketing into the Dagger graph. One shared TicketingSqliteHelper backs the ticket,
 * action, animation and security-code DAOs, and those DAOs feed repositories that also call
 * metadata services built from Retrofit. Payload generation goes through
 * DefaultTicketPayloadFactory, which receives a map from PayloadVersion to one generator per
 * version. Those generators in turn depend on the location manager, app id, security-code
 * repository and DAOs provided alongside them. A Room-backed key-value store under the
 * "userBehaviorKeyValueStore" qualifier feeds the first-activation module, and the ticketing grace
 * period is read from ConfigurationManager whenever it is injected.
 */
package com.cynenix.rider.di

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.google.gson.Gson
import com.cynenix.AppIdManager
import com.cynenix.SchedulerProvider
import com.cynenix.configuration.model.PayloadVersion
import com.cynenix.keyvaluestore.KeyValueStore
import com.cynenix.keyvaluestore.room.RoomKeyValueStore
import com.cynenix.network.graphql.GraphQLErrorHandler
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.tickethub.DefaultFirstActivationModule
import com.cynenix.rider.tickethub.FirstActivationModule
import com.cynenix.security.EncryptionModule
import com.cynenix.ticketing.location.DefaultCynenixLocationManager
import com.cynenix.ticketing.location.CynenixLocationManager
import com.cynenix.ticketing.network.AuthAgencyMetadataService
import com.cynenix.ticketing.network.NoAuthAgencyMetadataService
import com.cynenix.ticketing.payload.AmtrakVreTicketPayloadGenerator
import com.cynenix.ticketing.payload.DefaultTicketPayloadFactory
import com.cynenix.ticketing.payload.TicketPayloadFactory
import com.cynenix.ticketing.payload.simplified.SimplifiedTicketPayloadGenerator
import com.cynenix.ticketing.payload.v3.V3TicketPayloadGenerator
import com.cynenix.ticketing.payload.v4.V4TicketPayloadGenerator
import com.cynenix.ticketing.persistence.CatalogDao
import com.cynenix.ticketing.persistence.TicketActionDao
import com.cynenix.ticketing.persistence.TicketAnimationDao
import com.cynenix.ticketing.persistence.TicketDao
import com.cynenix.ticketing.persistence.TicketSecurityCodesDao
import com.cynenix.ticketing.persistence.room.RoomMenuNodeDatabase
import com.cynenix.ticketing.persistence.sqlite.SqliteTicketActionDao
import com.cynenix.ticketing.persistence.sqlite.SqliteTicketAnimationDao
import com.cynenix.ticketing.persistence.sqlite.SqliteTicketDao
import com.cynenix.ticketing.persistence.sqlite.SqliteTicketSecurityCodesDao
import com.cynenix.ticketing.persistence.sqlite.TicketingSqliteHelper
import com.cynenix.ticketing.repository.DefaultTicketActionRepository
import com.cynenix.ticketing.repository.DefaultTicketAnimationRepository
import com.cynenix.ticketing.repository.DefaultTicketEditRepository
import com.cynenix.ticketing.repository.DefaultTicketRepository
import com.cynenix.ticketing.repository.DefaultTicketSecurityCodesRepository
import com.cynenix.ticketing.repository.TicketActionRepository
import com.cynenix.ticketing.repository.TicketAnimationRepository
import com.cynenix.ticketing.repository.TicketEditRepository
import com.cynenix.ticketing.repository.TicketRepository
import com.cynenix.ticketing.repository.TicketSecurityCodesRepository
import com.cynenix.ticketing.selection.engine.InMemoryMenuNodeTracker
import com.cynenix.ticketing.selection.engine.MenuNodeTracker
import com.cynenix.ticketing.ticketrules.DuktapeRulesEngine
import com.cynenix.ticketing.ticketrules.RulesEngine
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import org.threeten.bp.ZoneId
import retrofit2.Retrofit

@Module
class TicketDaggerModule {
    @Provides
    @Singleton
    fun provideNoAuthAgencyMetadataService(@Named("noAuthRetrofitAdapter") retrofit: Retrofit): NoAuthAgencyMetadataService {
        // Uses the Retrofit adapter qualified as "noAuthRetrofitAdapter", which also backs the
        // animation and security-code repositories below.
        return retrofit.create(NoAuthAgencyMetadataService::class.java)
    }

    @Provides
    @Singleton
    fun provideTicketsDao(ticketingSqliteHelper: TicketingSqliteHelper): TicketDao {
        // Each DAO wraps the writable database of the same singleton helper, so all four SQLite
        // DAOs here share one underlying connection.
        return SqliteTicketDao(ticketingSqliteHelper.writableDatabase)
    }

    @Provides
    @Singleton
    fun provideTicketRepository(defaultTicketRepository: DefaultTicketRepository): TicketRepository {
        return defaultTicketRepository
    }


    @Provides
    @Singleton
    fun provideSqliteHelper(context: Context): TicketingSqliteHelper {
        return TicketingSqliteHelper(context)
    }

    @Provides
    @Singleton
    fun provideRoomMenuNodeDatabase(context: Context): RoomMenuNodeDatabase =
            Room.databaseBuilder(context, RoomMenuNodeDatabase::class.java, "menu-node-db").build()

    @Provides
    @Singleton
    fun provideTicketActionDao(ticketingSqliteHelper: TicketingSqliteHelper): TicketActionDao {
        return SqliteTicketActionDao(ticketingSqliteHelper.writableDatabase)
    }
    @Provides
    @Singleton
    fun provideTicketAnimationRepository(
        ticketAnimationDao: TicketAnimationDao,
        noAuthAgencyMetadataService: NoAuthAgencyMetadataService,
        graphQLErrorHandler: GraphQLErrorHandler
    ): TicketAnimationRepository {
        return DefaultTicketAnimationRepository(ticketAnimationDao, noAuthAgencyMetadataService, graphQLErrorHandler)
    }

    @Provides
    @Singleton
    fun providesLocationManager(context: Context): CynenixLocationManager = DefaultCynenixLocationManager(context)

    /**
     * The animation DAO and the edit repository both take the "localEncryptionModule" instance, so
     * both use the same local encryption setup.
     */
    @Provides
    @Singleton
    fun providesTicketAnimationDao(
        ticketingSqliteHelper: TicketingSqliteHelper,
        @Named("localEncryptionModule") encryptionModule: EncryptionModule): TicketAnimationDao {
        return SqliteTicketAnimationDao(ticketingSqliteHelper.writableDatabase, encryptionModule)
    }

    @Provides
    @Singleton
    fun provideTicketActionRepository(
        agencyMetadataService: AuthAgencyMetadataService,
        ticketActionDao: TicketActionDao,
        appIdManager: AppIdManager,
        graphQLErrorHandler: GraphQLErrorHandler
    ): TicketActionRepository {
        // The constructor's argument order differs from this method's parameter order, with the
        // DAO first and the service second.
        return DefaultTicketActionRepository(ticketActionDao, agencyMetadataService, appIdManager, graphQLErrorHandler)
    }

    @Provides
    @Singleton
    fun provideSecurityCodesDao(ticketingSqliteHelper: TicketingSqliteHelper): TicketSecurityCodesDao {
        return SqliteTicketSecurityCodesDao(ticketingSqliteHelper.writableDatabase)
    }

    @Provides
    @Singleton
    fun provideTicketSecurityCodeRepository(ticketSecurityCodesDao: TicketSecurityCodesDao, noAuthAgencyMetadataService: NoAuthAgencyMetadataService, graphQLErrorHandler: GraphQLErrorHandler): TicketSecurityCodesRepository {
        return DefaultTicketSecurityCodesRepository(ticketSecurityCodesDao, noAuthAgencyMetadataService, graphQLErrorHandler)
    }

    @Provides
    @Singleton
    fun providesTicketEditRepository(
        context: Context,
        @Named("localEncryptionModule") encryptionModule: EncryptionModule
    ): TicketEditRepository {
        return DefaultTicketEditRepository(context, encryptionModule)
    }

    @Provides
    @Singleton
    fun provideLocalRulesEngine(context: Context, gson: Gson): RulesEngine {
        return DuktapeRulesEngine(context, gson)
    }

    @Provides
    @Singleton
    fun providesFirstActivationModule(
            @Named("userBehaviorKeyValueStore") keyValueStore: KeyValueStore)
    : FirstActivationModule {
        return DefaultFirstActivationModule(keyValueStore)
    }

    @Provides
    @Named("userBehaviorKeyValueStore")
    @Singleton
    fun providesBehaviorKeyValueStore(application: Application, schedulerProvider: SchedulerProvider): KeyValueStore
        = RoomKeyValueStore(application, "userBehaviorEntity", schedulerProvider.io())

    /**
     * This binding is unscoped, so each injection site gets its own InMemoryMenuNodeTracker, and
     * tracked state is not shared between them.
     */
    @Provides
    fun providesMenuNodeTracker(): MenuNodeTracker = InMemoryMenuNodeTracker()

    /**
     * This binding is unscoped, so configuration is read again at each injection. Any null link in
     * the chain, such as missing features or ticketing, yields 0L. A configured
     * expirationGraceWindow of 30 becomes 30L through toLong.
     */
    @Provides
    @Named("ticketingGracePeriodInSeconds") fun providesTicketingGracePeriodInSeconds(configManager: ConfigurationManager): Long {
        return configManager.get().riderApp.features?.config?.ticketing?.expirationGraceWindow?.toLong() ?: 0L
    }

    /**
     * The V3 and V4 generators take the same two dependencies. Each is a singleton, so the factory
     * and any direct injector share one instance per version.
     */
    @Provides
    @Singleton
    fun providesV3PayloadGenerator(
            appIdManager: AppIdManager,
            locationManager: CynenixLocationManager
    ): V3TicketPayloadGenerator {
        return V3TicketPayloadGenerator(appIdManager, locationManager)
    }
    @Provides
    @Singleton
    fun providesV4PayloadGenerator(
            appIdManager: AppIdManager,
            locationManager: CynenixLocationManager
    ): V4TicketPayloadGenerator {
        return V4TicketPayloadGenerator(appIdManager, locationManager)
    }

    @Provides
    @Singleton
    fun providesSimplifiedPayloadGenerator(securityCodesRepository: TicketSecurityCodesRepository): SimplifiedTicketPayloadGenerator {
        return SimplifiedTicketPayloadGenerator(securityCodesRepository)
    }

    @Provides
    @Singleton
    fun providesAmtrackVrePayloadGenerator(ticketDao: TicketDao, catalogDao: CatalogDao): AmtrakVreTicketPayloadGenerator =
        AmtrakVreTicketPayloadGenerator(ticketDao, catalogDao, ZoneId.systemDefault())

    /**
     * Each PayloadVersion key maps to exactly one generator. The V3 generator appears both in the
     * map and as a separate second argument, so removing the V3 entry from the map still leaves
     * that argument in place.
     */
    @Provides
    @Singleton
    fun provideTicketPayloadFactory(
        simplifiedTicketPayloadGenerator: SimplifiedTicketPayloadGenerator,
        v3TicketPayloadGenerator: V3TicketPayloadGenerator,
        v4TicketPayloadGenerator: V4TicketPayloadGenerator,
        amtrakVreTicketPayloadGenerator: AmtrakVreTicketPayloadGenerator
    ): TicketPayloadFactory =
            DefaultTicketPayloadFactory(
                mapOf(
                    PayloadVersion.SIMPLIFIED to simplifiedTicketPayloadGenerator,
                    PayloadVersion.V3 to v3TicketPayloadGenerator,
                    PayloadVersion.V4 to v4TicketPayloadGenerator,
                    PayloadVersion.AMTRAK_VRE to amtrakVreTicketPayloadGenerator
                ),
                v3TicketPayloadGenerator)
}
