/*
 * Builds the networking layer: three named Retrofit adapters, all against the base URL given to
 * the constructor. "unencryptedRetrofitAdapter" targets "/api" with the basic interceptors only.
 * "noAuthRetrofitAdapter" adds the encryption and phone-home interceptors and targets
 * "/rider/graphql". "oAuthRetrofitAdapter" adds an HTTP cache, the access-token interceptor and
 * the authenticator on that same path. RefreshService is built on the no-auth adapter, and
 * AccountManagerRepository combines it with the Android AccountManager.
 */
package com.cynenix.rider.di

import android.accounts.AccountManager
import android.content.Context

import com.cynenix.ScopeProvider
import com.cynenix.authentication.oauth.AccessTokenAuthenticator
import com.cynenix.authentication.oauth.AccessTokenInterceptor
import com.cynenix.authentication.oauth.RefreshService
import com.cynenix.authentication.repository.AccountManagerRepository
import com.cynenix.authentication.repository.DefaultAccountManagerRepository
import com.cynenix.network.graphql.GraphQLErrorHandler
import com.cynenix.network.na.RetrofitFactory
import com.cynenix.rider.R

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.Interceptor

import retrofit2.Converter
import retrofit2.Retrofit

/**
 * The module has a constructor argument, so Dagger cannot create it itself; it must be passed in
 * when the component is built.
 */
@Module
class OAuthNetworkModule(private val graphqlBaseServiceUrl: String) {

    @Provides
    @Singleton
    fun provideRefreshService(
        @Named("noAuthRetrofitAdapter") retrofit: Retrofit
    ): RefreshService {
        // Token refresh goes through the no-auth adapter, which has neither the access-token
        // interceptor nor the authenticator.
        return retrofit.create(RefreshService::class.java)
    }

    @Provides
    @Named("unencryptedRetrofitAdapter")
    @Singleton
    fun provideUnencryptedRetrofit(
        @Named("stethoInterceptor") stethoInterceptor: Interceptor,
        @Named("httpLoggingInterceptor") loggingInterceptor: Interceptor,
        @Named("headerInterceptor") headerInterceptor: Interceptor,
        @Named("networkConnectionInterceptor") networkConnectionInterceptor: Interceptor,
        converterFactory: Converter.Factory
    ): Retrofit {
        // Has neither the encryption nor the phone-home interceptor, and uses "/api" instead of
        // the GraphQL path the other two adapters share.
        return RetrofitFactory.createUnencryptedRetrofit(
            stethoInterceptor,
            loggingInterceptor,
            headerInterceptor,
            networkConnectionInterceptor,
            graphqlBaseServiceUrl,
            "/api",
            converterFactory
        )
    }

    @Provides
    @Named("noAuthRetrofitAdapter")
    @Singleton
    fun provideNoAuthRetrofit(
        @Named("stethoInterceptor") stethoInterceptor: Interceptor,
        @Named("httpLoggingInterceptor") loggingInterceptor: Interceptor,
        @Named("headerInterceptor") headerInterceptor: Interceptor,
        @Named("networkConnectionInterceptor") networkConnectionInterceptor: Interceptor,
        @Named("encryptionInterceptor") encryptionInterceptor: Interceptor,
        @Named("phoneHomeUpdateInterceptor") phoneHomeUpdateInterceptor: Interceptor,
        converterFactory: Converter.Factory
    ): Retrofit {
        // Same base URL and "/rider/graphql" path as the OAuth adapter, but with no token handling
        // and no cache, for calls made before or without sign-in.
        return RetrofitFactory.createEncryptedNoAuthRetrofit(
            stethoInterceptor,
            loggingInterceptor,
            headerInterceptor,
            networkConnectionInterceptor,
            encryptionInterceptor,
            phoneHomeUpdateInterceptor,
            graphqlBaseServiceUrl,
            "/rider/graphql",
            converterFactory
        )
    }

    @Provides
    @Named("oAuthRetrofitAdapter")
    @Singleton
    fun provideOAuthRetrofit(
        cache: Cache,
        accessTokenAuthenticator: AccessTokenAuthenticator,
        accessTokenInterceptor: AccessTokenInterceptor,
        @Named("stethoInterceptor") stethoInterceptor: Interceptor,
        @Named("httpLoggingInterceptor") loggingInterceptor: Interceptor,
        @Named("headerInterceptor") headerInterceptor: Interceptor,
        @Named("networkConnectionInterceptor") networkConnectionInterceptor: Interceptor,
        @Named("encryptionInterceptor") encryptionInterceptor: Interceptor,
        @Named("phoneHomeUpdateInterceptor") phoneHomeUpdateInterceptor: Interceptor,
        converterFactory: Converter.Factory
    ): Retrofit {
        // The only adapter given the Cache, the AccessTokenInterceptor and the
        // AccessTokenAuthenticator; services created from it, such as AuthAgencyMetadataService,
        // get token handling.
        return RetrofitFactory.createEncryptedAuthenticatedRetrofit(
            cache,
            accessTokenAuthenticator,
            accessTokenInterceptor,
            stethoInterceptor,
            loggingInterceptor,
            headerInterceptor,
            networkConnectionInterceptor,
            encryptionInterceptor,
            phoneHomeUpdateInterceptor,
            graphqlBaseServiceUrl,
            "/rider/graphql",
            converterFactory
        )
    }

    @Provides
    @Singleton
    internal fun providesAccountManagerRepository(
        refreshService: RefreshService,
        context: Context,
        scopeProvider: ScopeProvider,
        graphQLErrorHandler: GraphQLErrorHandler
    ): AccountManagerRepository {
        // AccountManager.get returns the platform's account manager for this context.
        val accountManager = AccountManager.get(context)
        // The account type comes from a string resource, so the repository only works with
        // accounts of that type.
        val accountType = context.getString(R.string.account_manager_account_type)
        return DefaultAccountManagerRepository(
            context,
            refreshService,
            accountManager,
            scopeProvider,
            accountType,
            graphQLErrorHandler
        )
    }
}
