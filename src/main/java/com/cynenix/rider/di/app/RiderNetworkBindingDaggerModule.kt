package com.cynenix.rider.di.app

import android.app.Application
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.cynenix.AppIdManager
import com.cynenix.DeviceLockRepository
import com.cynenix.NetworkStatusProvider
import com.cynenix.PhoneHomeRepository
import com.cynenix.ScopeProvider
import com.cynenix.encryption.EncryptionInterceptor
import com.cynenix.encryption.MtsEncryptionModule
import com.cynenix.network.graphql.GraphQLErrorHandler
import com.cynenix.network.na.HeaderInterceptor
import com.cynenix.network.na.NaGraphQLErrorHandler
import com.cynenix.network.na.NetworkConnectionInterceptor
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.configuration.Iso8601InstantSerializer

import dagger.Module
import dagger.Provides

import java.io.File

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.Interceptor

import org.threeten.bp.Instant

import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The pieces the Retrofit adapters of OAuthNetworkModule are built from: JSON conversion, the HTTP
 * cache and the interceptors, each bound under the name the adapters ask for.
 */
@Module
open class RiderNetworkBindingDaggerModule {

    companion object {
        private const val HTTP_CACHE_DIRECTORY = "http_cache"
        private const val HTTP_CACHE_SIZE_BYTES = 10L * 1024 * 1024
    }

    /**
     * Instants travel as ISO-8601 strings.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(Instant::class.java, Iso8601InstantSerializer())
            .create()
    }

    @Provides
    @Singleton
    fun provideGsonConverterFactory(gson: Gson): Converter.Factory {
        return GsonConverterFactory.create(gson)
    }

    @Provides
    @Singleton
    fun provideOkHttpCache(application: Application): Cache {
        return Cache(File(application.cacheDir, HTTP_CACHE_DIRECTORY), HTTP_CACHE_SIZE_BYTES)
    }

    /**
     * The agency scope of the configuration in use at the time of each call.
     */
    @Provides
    @Singleton
    internal fun provideScopeProvider(configurationManager: ConfigurationManager): ScopeProvider {
        return object : ScopeProvider {
            override fun scope(): String = configurationManager.get().scope
        }
    }

    @Provides
    @Singleton
    internal fun providesGraphqlErrorHandler(deviceLockRepository: DeviceLockRepository): GraphQLErrorHandler {
        return NaGraphQLErrorHandler(deviceLockRepository)
    }

    @Provides
    @Named("encryptionInterceptor")
    @Singleton
    internal fun providesEncryptionInterceptor(mtsEncryptionModule: MtsEncryptionModule): Interceptor {
        return EncryptionInterceptor(mtsEncryptionModule)
    }

    @Provides
    @Named("headerInterceptor")
    @Singleton
    internal fun providesHeaderInterceptor(appIdManager: AppIdManager): Interceptor {
        return HeaderInterceptor(appIdManager)
    }

    @Provides
    @Named("networkConnectionInterceptor")
    @Singleton
    internal fun providesNetworkConnectionInterceptor(networkStatusProvider: NetworkStatusProvider): Interceptor {
        return NetworkConnectionInterceptor(networkStatusProvider)
    }

    /**
     * Every successful answer from the server counts as the app having phoned home.
     */
    @Provides
    @Named("phoneHomeUpdateInterceptor")
    @Singleton
    internal fun providesPhoneHomeUpdateInterceptor(phoneHomeRepository: PhoneHomeRepository): Interceptor {
        return Interceptor { chain ->
            val response = chain.proceed(chain.request())
            if (response.isSuccessful) {
                phoneHomeRepository.updateLastUpdatedTimeToNow()
            }
            response
        }
    }

    /**
     * The release build logs no HTTP traffic: the request passes through unchanged.
     */
    @Provides
    @Named("httpLoggingInterceptor")
    @Singleton
    internal fun providesLoggingInterceptor(): Interceptor {
        return Interceptor { chain -> chain.proceed(chain.request()) }
    }

    /**
     * The network inspector is a debug tool; in the release build the request passes through
     * unchanged.
     */
    @Provides
    @Named("stethoInterceptor")
    @Singleton
    internal fun providesStethoInterceptor(): Interceptor {
        return Interceptor { chain -> chain.proceed(chain.request()) }
    }
}
