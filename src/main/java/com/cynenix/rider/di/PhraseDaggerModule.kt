/*
 * Builds the phrase chain: a PhraseService from the no-auth adapter, a file-system repository that
 * uses it with Gson, the app context and a default JSON path, and a manager over that repository.
 * All three are singletons, so every consumer shares one repository and one manager.
 */
package com.cynenix.rider.di

import android.content.Context
import com.google.gson.Gson
import com.cynenix.phrase.DefaultPhraseManager
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.network.PhraseService
import com.cynenix.phrase.repository.FileSystemPhraseRepository
import com.cynenix.phrase.repository.PhraseRepository

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
open class PhraseDaggerModule {

    /**
     * Phrases are fetched before sign-in, so the service uses the no-auth adapter.
     */
    @Provides
    @Singleton
    fun providePhraseService(
        @Named("noAuthRetrofitAdapter") retrofit: Retrofit
    ): PhraseService {
        return retrofit.create(PhraseService::class.java)
    }

    @Provides
    @Singleton
    fun providesPhraseRepository(
        phraseService: PhraseService,
        gson: Gson,
        applicationContext: Context,
        @Named("defaultPhraseJsonPath") defaultPhraseJsonPath: String
    ): PhraseRepository {
        // The default path must be bound as a String under the name defaultPhraseJsonPath, or
        // Dagger rejects the graph at build time.
        return FileSystemPhraseRepository(phraseService, gson, applicationContext, defaultPhraseJsonPath)
    }

    @Provides
    @Singleton
    fun providesPhraseManager(
        applicationContext: Context,
        phraseRepository: PhraseRepository
    ): PhraseManager {
        return DefaultPhraseManager(applicationContext, phraseRepository)
    }
}
