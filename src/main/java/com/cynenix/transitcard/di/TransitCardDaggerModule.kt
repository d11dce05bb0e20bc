/*
 * Dagger provider methods, each scoped @Singleton, so the component shares one instance of each.
 * The service is created from the Retrofit adapter named oAuthRetrofitAdapter. The repository is
 * built on that service. The payload factory is built on the v3 generator, which reads the app id
 * from AppIdManager.
 */
package com.cynenix.transitcard.di

import com.google.gson.Gson
import com.cynenix.AppIdManager
import com.cynenix.ScopeProvider
import com.cynenix.network.graphql.GraphQLErrorHandler
import com.cynenix.ticketing.location.CynenixLocationManager
import com.cynenix.ticketing.repository.MenuRepository
import com.cynenix.transitcard.payload.DefaultTransitPayloadFactory
import com.cynenix.transitcard.payload.TransitPayloadFactory
import com.cynenix.transitcard.payload.v3.V3TransitPayloadGenerator
import com.cynenix.transitcard.repository.TransitCardRepository
import com.cynenix.transitcard.services.TransitCardService
import com.cynenix.user.persistence.UserDao
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Wires the transit card: its service on the OAuth adapter, its repository and payload generators.
 */
@Module
class TransitCardDaggerModule {

    @Provides
    @Singleton
    fun providesTransitCardService(@Named("oAuthRetrofitAdapter") retrofit: Retrofit): TransitCardService =
        retrofit.create(TransitCardService::class.java)

    /**
     * Arguments are passed by position, so they must stay in the order of TransitCardRepository's
     * constructor.
     */
    @Provides
    @Singleton
    fun providesTransitCardRepository(
        transitCardService: TransitCardService,
        menuRepository: MenuRepository,
        scopeProvider: ScopeProvider,
        userDao: UserDao,
        locationManager: CynenixLocationManager,
        gson: Gson,
        errorHandler: GraphQLErrorHandler
    ): TransitCardRepository = TransitCardRepository(
        transitCardService,
        menuRepository,
        scopeProvider,
        userDao,
        locationManager,
        gson,
        errorHandler
    )

    @Provides
    @Singleton
    fun providesV3TransitPayloadGenerator(appIdManager: AppIdManager): V3TransitPayloadGenerator =
        V3TransitPayloadGenerator(appIdManager)

    /**
     * The factory receives the same singleton generator provided above, so both use one
     * AppIdManager.
     */
    @Provides
    @Singleton
    fun providesTransitPayloadFactory(v3TransitPayloadGenerator: V3TransitPayloadGenerator): TransitPayloadFactory =
        DefaultTransitPayloadFactory(v3TransitPayloadGenerator)
}
