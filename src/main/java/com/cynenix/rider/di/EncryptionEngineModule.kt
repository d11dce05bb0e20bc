/*
 * Supplies the singletons the encryption client is built from: a preferences-backed store, a
 * registration service made from the unencrypted Retrofit adapter, and a setup orchestrator that
 * uses that service. It also exposes the injected client object itself as the
 * EncryptionClientState, so no separate state holder exists.
 */
package com.cynenix.rider.di

import android.content.Context
import com.cynenix.encryption.ToznyClient
import com.cynenix.encryption.tozny.EncryptionClientState
import com.cynenix.encryption.tozny.InsecurePrefsStore
import com.cynenix.encryption.tozny.InsecureStore
import com.cynenix.encryption.tozny.SetupOrchestrator
import com.cynenix.encryption.tozny.network.RegistrationService

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
open class EncryptionEngineModule {

    @Provides
    @Singleton
    fun providesInsecureStore(context: Context): InsecureStore {
        return InsecurePrefsStore(context)
    }

    /**
     * Client registration runs before any encrypted call can be made, so it goes through the
     * adapter without the encryption interceptor.
     */
    @Provides
    @Singleton
    fun providesRegistrationService(
        @Named("unencryptedRetrofitAdapter") retrofit: Retrofit
    ): RegistrationService {
        return retrofit.create(RegistrationService::class.java)
    }

    @Provides
    @Singleton
    fun providesSetupOrchestrator(registrationService: RegistrationService): SetupOrchestrator {
        // Singleton scope means the orchestrator and the registration service inside it are
        // created once per component.
        return SetupOrchestrator(registrationService)
    }

    @Provides
    @Singleton
    fun providesEncryptionClientState(toznyClient: ToznyClient): EncryptionClientState = toznyClient
}
