package com.cynenix.rider.di

import android.content.Context
import com.cynenix.SchedulerProvider
import com.cynenix.encryption.Client
import com.cynenix.encryption.ToznyClient
import com.cynenix.encryption.tozny.InsecureStore
import com.cynenix.encryption.tozny.SetupOrchestrator

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
open class EncryptionClientDaggerModule {

    /**
     * One encryption client for the app: building it loads the stored keys, blocking the calling
     * thread.
     */
    @Provides
    @Singleton
    fun providesCynenixEncryptionClient(
        context: Context,
        insecureStore: InsecureStore,
        setupOrchestrator: SetupOrchestrator,
        schedulerProvider: SchedulerProvider
    ): Client {
        return ToznyClient(context, insecureStore, setupOrchestrator, schedulerProvider)
    }
}
